/*
 * Holds typed references to the seven TextViews of the wallet personal authentication info layout.
 * inflate builds the tree and always finishes in bind, which finds each required id beneath the
 * root, in the order the fields are declared. The object is built only when all seven are found,
 * so every field is non-null. The first absent id aborts with a NullPointerException naming it.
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

public final class ActivityWalletPersionAuthInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; a LinearLayout because bind casts the root it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAuthReviewTips;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtBankCardNo;

  @NonNull
  public final TextView txtBankMobile;

  @NonNull
  public final TextView txtBindMobile;

  @NonNull
  public final TextView txtIdNo;

  @NonNull
  public final TextView txtName;

  /**
   * All seven views share the TextView type, so arguments swapped at the call in bind would still
   * compile and bind the wrong widgets; keep both orders in step.
   */
  private ActivityWalletPersionAuthInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAuthReviewTips, @NonNull TextView txtBack,
      @NonNull TextView txtBankCardNo, @NonNull TextView txtBankMobile,
      @NonNull TextView txtBindMobile, @NonNull TextView txtIdNo, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.txtAuthReviewTips = txtAuthReviewTips;
    this.txtBack = txtBack;
    this.txtBankCardNo = txtBankCardNo;
    this.txtBankMobile = txtBankMobile;
    this.txtBindMobile = txtBindMobile;
    this.txtIdNo = txtIdNo;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletPersionAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletPersionAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; the
    // parent, if any, only provides LayoutParams.
    View root = inflater.inflate(R.layout.activity_wallet_persion_auth_info, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletPersionAuthInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // First of seven checks; if both txtAuthReviewTips and txtName are missing, only
      // txtAuthReviewTips is reported.
      id = R.id.txtAuthReviewTips;
      TextView txtAuthReviewTips = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthReviewTips == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtBankCardNo;
      TextView txtBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBankCardNo == null) {
        break missingId;
      }

      id = R.id.txtBankMobile;
      TextView txtBankMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtBankMobile == null) {
        break missingId;
      }

      id = R.id.txtBindMobile;
      TextView txtBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtBindMobile == null) {
        break missingId;
      }

      id = R.id.txtIdNo;
      TextView txtIdNo = ViewBindings.findChildViewById(rootView, id);
      if (txtIdNo == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the LinearLayout cast fails with
      // ClassCastException on any other root type.
      return new ActivityWalletPersionAuthInfoBinding((LinearLayout) rootView, txtAuthReviewTips,
          txtBack, txtBankCardNo, txtBankMobile, txtBindMobile, txtIdNo, txtName);
    }
    // getResourceName turns the id left by the break into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
