/*
 * Binds the dialog_recharge_detail layout: five TextViews plus an included sub-layout wrapped in
 * its own InclDialogBottomBtnBinding, under a LinearLayout root. inflate builds the tree and calls
 * bind. bind first finds the include's root view and hands it to InclDialogBottomBtnBinding.bind,
 * then resolves the remaining TextViews in order. The constructor receives the nested binding
 * rather than the raw included view, so callers reach the included views through inclBottomBtn. A
 * missing top-level child ends bind with an exception that names its resource ID.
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

public final class DialogRechargeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included layout; the views inside it are reached through its fields,
   * not through fields of this class.
   */
  @NonNull
  public final InclDialogBottomBtnBinding inclBottomBtn;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final TextView txtPresentAmount;

  @NonNull
  public final TextView txtReceiveAmount;

  @NonNull
  public final TextView txtRechargeAmount;

  @NonNull
  public final TextView txtTitle;

  private DialogRechargeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull InclDialogBottomBtnBinding inclBottomBtn, @NonNull TextView txtCardNo,
      @NonNull TextView txtCredit, @NonNull TextView txtPresentAmount,
      @NonNull TextView txtReceiveAmount, @NonNull TextView txtRechargeAmount,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.inclBottomBtn = inclBottomBtn;
    this.txtCardNo = txtCardNo;
    this.txtCredit = txtCredit;
    this.txtPresentAmount = txtPresentAmount;
    this.txtReceiveAmount = txtReceiveAmount;
    this.txtRechargeAmount = txtRechargeAmount;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, which bind needs for the
    // lookups and the final cast.
    View root = inflater.inflate(R.layout.dialog_recharge_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.inclBottomBtn;
      // The include is found as a plain View by its ID in this layout, so this block checks only
      // that it is present.
      View inclBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (inclBottomBtn == null) {
        break missingId;
      }
      // The checks inside the included tree run in InclDialogBottomBtnBinding.bind, before any
      // TextView here is looked up; the missingId label covers only this layout's own lookups.
      InclDialogBottomBtnBinding binding_inclBottomBtn = InclDialogBottomBtnBinding.bind(inclBottomBtn);

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtCredit;
      TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      id = R.id.txtPresentAmount;
      TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmount == null) {
        break missingId;
      }

      id = R.id.txtReceiveAmount;
      TextView txtReceiveAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiveAmount == null) {
        break missingId;
      }

      id = R.id.txtRechargeAmount;
      TextView txtRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeAmount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached after all six lookups succeed; the root cast to LinearLayout can still throw
      // ClassCastException here.
      return new DialogRechargeDetailBinding((LinearLayout) rootView, binding_inclBottomBtn,
          txtCardNo, txtCredit, txtPresentAmount, txtReceiveAmount, txtRechargeAmount, txtTitle);
    }
    // Example: if txtCredit is missing, the include and txtCardNo were already resolved and the
    // message names txtCredit; later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
