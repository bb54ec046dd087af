/*
 * Maps the dialog_device_pause_mode layout onto typed fields: a LinearLayout root, a nested
 * LinearLayout, a RadioGroup with two IconRadioButtons, and four TextViews. Either inflate
 * overload inflates the layout and hands its root to bind; a caller can also pass an already
 * inflated root to bind directly. bind resolves every view by ID and is the only caller of the
 * private constructor. An instance holds nothing but these view references, all final, so it stays
 * valid for as long as the view hierarchy it came from.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class DialogDevicePauseModeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the View return type of the ViewBinding interface
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linDesc;

  @NonNull
  public final IconRadioButton radioBtnPause;

  @NonNull
  public final IconRadioButton radioBtnSettlement;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSettlementDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind, and each argument has already passed its null
   * check there.
   */
  private DialogDevicePauseModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linDesc, @NonNull IconRadioButton radioBtnPause,
      @NonNull IconRadioButton radioBtnSettlement, @NonNull RadioGroup radioGroup,
      @NonNull TextView txtCancel, @NonNull TextView txtOk, @NonNull TextView txtSettlementDesc,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.linDesc = linDesc;
    this.radioBtnPause = radioBtnPause;
    this.radioBtnSettlement = radioBtnSettlement;
    this.radioGroup = radioGroup;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtSettlementDesc = txtSettlementDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static DialogDevicePauseModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may only be true with a non-null parent, since parent.addView is then called
   * directly; with it false, parent may be null.
   */
  @NonNull
  public static DialogDevicePauseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps bind working on the layout's own root: with
    // true the inflater would return the parent instead. The parent here only supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_device_pause_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDevicePauseModeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // The label and the String declared after the block share a name, which Java allows because
    // labels and variables live in separate namespaces. Checks run in field order, so if both
    // radio buttons are missing, the error names radioBtnPause.
    missingId: {
      id = R.id.linDesc;
      LinearLayout linDesc = ViewBindings.findChildViewById(rootView, id);
      if (linDesc == null) {
        break missingId;
      }

      id = R.id.radioBtnPause;
      IconRadioButton radioBtnPause = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnPause == null) {
        break missingId;
      }

      id = R.id.radioBtnSettlement;
      IconRadioButton radioBtnSettlement = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSettlement == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtSettlementDesc;
      TextView txtSettlementDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSettlementDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root fails here
      // with a ClassCastException instead of the missing-view message.
      return new DialogDevicePauseModeBinding((LinearLayout) rootView, linDesc, radioBtnPause,
          radioBtnSettlement, radioGroup, txtCancel, txtOk, txtSettlementDesc, txtTitle);
    }
    // getResourceName gives the full form, so a missing txtOk reads "Missing required view with
    // ID: com.brirebex.waterer.operator:id/txtOk".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
