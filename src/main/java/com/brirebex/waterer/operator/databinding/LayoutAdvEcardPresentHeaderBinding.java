/*
 * Wraps the inflated layout_adv_ecard_present_header layout, a LinearLayout root with one nested
 * LinearLayout and four text views, and exposes each of them as a final field. inflate creates the
 * tree and passes it to bind, which finds all five children by id and only then calls the private
 * constructor, so a returned binding never holds a null view. If any child is missing, bind throws
 * instead of returning.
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

public final class LayoutAdvEcardPresentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout below the root, separate from it, which bind finds by id like the text views.
   */
  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  @NonNull
  public final TextView txtPresentAmount;

  @NonNull
  public final TextView txtPresentAmountSetting;

  /**
   * Private; bind is the only caller, and it supplies arguments it has already null-checked.
   */
  private LayoutAdvEcardPresentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull TextView txtListName, @NonNull TextView txtListSize,
      @NonNull TextView txtPresentAmount, @NonNull TextView txtPresentAmountSetting) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
    this.txtPresentAmount = txtPresentAmount;
    this.txtPresentAmountSetting = txtPresentAmountSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvEcardPresentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvEcardPresentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root rather than the
    // parent, while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_adv_ecard_present_header, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvEcardPresentHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so it is the one reported when it and any later view are all missing.
      id = R.id.linListDesc;
      LinearLayout linListDesc = ViewBindings.findChildViewById(rootView, id);
      if (linListDesc == null) {
        break missingId;
      }

      id = R.id.txtListName;
      TextView txtListName = ViewBindings.findChildViewById(rootView, id);
      if (txtListName == null) {
        break missingId;
      }

      id = R.id.txtListSize;
      TextView txtListSize = ViewBindings.findChildViewById(rootView, id);
      if (txtListSize == null) {
        break missingId;
      }

      id = R.id.txtPresentAmount;
      TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmount == null) {
        break missingId;
      }

      id = R.id.txtPresentAmountSetting;
      TextView txtPresentAmountSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmountSetting == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutAdvEcardPresentHeaderBinding((LinearLayout) rootView, linListDesc,
          txtListName, txtListSize, txtPresentAmount, txtPresentAmountSetting);
    }
    // id still holds the id from the lookup that failed, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
