/*
 * Inflates the statistics item layout into a parent and binds an icon-font text view and two text
 * views. bind checks them in field order and throws on the first one missing. Because inflate
 * passes the parent to bind, the binding's root is the parent, not a separate view.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ViewStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IconFontTextView txtIcon;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtViewRanking;

  private ViewStatisticsItemBinding(@NonNull View rootView, @NonNull IconFontTextView txtIcon,
      @NonNull TextView txtItemName, @NonNull TextView txtViewRanking) {
    this.rootView = rootView;
    this.txtIcon = txtIcon;
    this.txtItemName = txtItemName;
    this.txtViewRanking = txtViewRanking;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null argument at runtime, so this check gives a named
    // exception instead of a failure inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_statistics_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStatisticsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so leaving the block by break reports exactly
    // the view that was absent. If all three are found, the method returns from inside the block
    // and never reaches the throw.
    missingId: {
      id = R.id.txtIcon;
      // findChildViewById is generic, so the assignment casts the result. A view with this id that
      // is not an IconFontTextView fails with ClassCastException rather than the missing-view
      // message.
      IconFontTextView txtIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtIcon == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtViewRanking;
      TextView txtViewRanking = ViewBindings.findChildViewById(rootView, id);
      if (txtViewRanking == null) {
        break missingId;
      }

      return new ViewStatisticsItemBinding(rootView, txtIcon, txtItemName, txtViewRanking);
    }
    // Converts the failing id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
