/*
 * Wraps the wallet withdraw-record row layout, holding its five text views as typed final fields.
 * The inflate overloads build R.layout.item_wallet_withdraw_record and route it through bind,
 * which also serves rows that are already inflated. bind resolves every child before calling the
 * private constructor, so a returned instance has no null fields, and a failed lookup ends in an
 * exception naming the missing view.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemWalletWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCommissionFee;

  @NonNull
  public final TextView txtReceivedAmount;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtWithdrawAmount;

  /**
   * Private; its arguments are exactly the views bind found, in the same order as the fields.
   */
  private ItemWalletWithdrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCommissionFee, @NonNull TextView txtReceivedAmount,
      @NonNull TextView txtState, @NonNull TextView txtTime,
      @NonNull TextView txtWithdrawAmount) {
    this.rootView = rootView;
    this.txtCommissionFee = txtCommissionFee;
    this.txtReceivedAmount = txtReceivedAmount;
    this.txtState = txtState;
    this.txtTime = txtTime;
    this.txtWithdrawAmount = txtWithdrawAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is the row for bind; attaching happens by
    // hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletWithdrawRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each id is stored before its lookup, so after a break id names the first absent view. With
    // txtState missing, the two fee and amount lookups succeed and the error reports txtState.
    missingId: {
      id = R.id.txtCommissionFee;
      TextView txtCommissionFee = ViewBindings.findChildViewById(rootView, id);
      if (txtCommissionFee == null) {
        break missingId;
      }

      id = R.id.txtReceivedAmount;
      TextView txtReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedAmount == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtWithdrawAmount;
      TextView txtWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawAmount == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemWalletWithdrawRecordBinding((ConstraintLayout) rootView, txtCommissionFee,
          txtReceivedAmount, txtState, txtTime, txtWithdrawAmount);
    }
    // Runs only after a break and turns the stored id into a resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
