/*
 * Binds view_horizontal_item, whose root is itself exposed as linRoot alongside txtName,
 * txtRightArrow and txtValue. bind casts the root once, then looks up the three children by id;
 * the first one absent ends the block and throws with its resource name.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * Holds the views of view_horizontal_item; the root itself is linRoot.
 */
public final class ViewHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the one cast root for both, so a change made through
   * either is seen through the other.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final IconFontTextView txtName;

  @NonNull
  public final TextView txtRightArrow;

  @NonNull
  public final TextView txtValue;

  private ViewHorizontalItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linRoot,
      @NonNull IconFontTextView txtName, @NonNull TextView txtRightArrow,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.linRoot = linRoot;
    this.txtName = txtName;
    this.txtRightArrow = txtRightArrow;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup and so can never be reported missing; a root that is not a
      // LinearLayout fails here with ClassCastException before any id is tried.
      LinearLayout linRoot = (LinearLayout) rootView;

      // txtName is typed IconFontTextView, so the view with this id in the XML must be that class
      // or a subclass.
      id = R.id.txtName;
      IconFontTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRightArrow;
      TextView txtRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (txtRightArrow == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already held as
      // linRoot.
      return new ViewHorizontalItemBinding((LinearLayout) rootView, linRoot, txtName, txtRightArrow,
          txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
