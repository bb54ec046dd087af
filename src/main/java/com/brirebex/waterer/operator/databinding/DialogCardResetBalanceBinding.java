/*
 * Binds dialog_card_reset_balance the same way: inflate builds the tree, bind resolves two
 * EditTexts and six TextViews by id, and the private constructor stores them. A missing id stops
 * the lookup at once and throws with that id's name; a root that is not a LinearLayout fails the
 * final cast.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

/**
 * Holds the views of dialog_card_reset_balance.
 */
public final class DialogCardResetBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etResetPresent;

  @NonNull
  public final EditText etResetReceipt;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSurplusPresent;

  @NonNull
  public final TextView txtSurplusReceipt;

  @NonNull
  public final TextView txtTimeRechargeDesc;

  /**
   * Arguments arrive in field order; the six TextViews share a type, so only this order keeps each
   * field bound to its own view.
   */
  private DialogCardResetBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etResetPresent, @NonNull EditText etResetReceipt,
      @NonNull TextView txtCancel, @NonNull TextView txtCardNo, @NonNull TextView txtOk,
      @NonNull TextView txtSurplusPresent, @NonNull TextView txtSurplusReceipt,
      @NonNull TextView txtTimeRechargeDesc) {
    this.rootView = rootView;
    this.etResetPresent = etResetPresent;
    this.etResetReceipt = etResetReceipt;
    this.txtCancel = txtCancel;
    this.txtCardNo = txtCardNo;
    this.txtOk = txtOk;
    this.txtSurplusPresent = txtSurplusPresent;
    this.txtSurplusReceipt = txtSurplusReceipt;
    this.txtTimeRechargeDesc = txtTimeRechargeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardResetBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: nothing is attached and the root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardResetBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation, not by the inflater, so a true flag
    // with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.dialog_card_reset_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardResetBalanceBinding bind(@NonNull View rootView) {
    // Holds the most recently tried id; the throw below reads it to name the view that was absent.
    int id;
    missingId: {
      id = R.id.etResetPresent;
      // Lookups run top to bottom and the first null breaks out, so if both etResetReceipt and
      // txtOk are missing the error names etResetReceipt alone.
      EditText etResetPresent = ViewBindings.findChildViewById(rootView, id);
      if (etResetPresent == null) {
        break missingId;
      }

      id = R.id.etResetReceipt;
      EditText etResetReceipt = ViewBindings.findChildViewById(rootView, id);
      if (etResetReceipt == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtSurplusPresent;
      TextView txtSurplusPresent = ViewBindings.findChildViewById(rootView, id);
      if (txtSurplusPresent == null) {
        break missingId;
      }

      id = R.id.txtSurplusReceipt;
      TextView txtSurplusReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtSurplusReceipt == null) {
        break missingId;
      }

      id = R.id.txtTimeRechargeDesc;
      TextView txtTimeRechargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRechargeDesc == null) {
        break missingId;
      }

      return new DialogCardResetBalanceBinding((LinearLayout) rootView, etResetPresent,
          etResetReceipt, txtCancel, txtCardNo, txtOk, txtSurplusPresent, txtSurplusReceipt,
          txtTimeRechargeDesc);
    }
    // getResourceName turns the int id back into its package:id/name form for the message; it
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
