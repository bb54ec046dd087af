/*
 * Exposes the views of the dialog_vending_price_setting layout: card sale price and pre-deposit
 * amount inputs, a sale card instruction text, and cancel and OK texts. Whether a caller inflates
 * the layout here or passes an existing root, the binding is created only by bind. bind resolves
 * each of the five children in turn and throws a NullPointerException naming the first missing ID.
 * The root is cast to LinearLayout, so the layout must use one as its root element.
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

public final class DialogVendingPriceSettingBinding implements ViewBinding {
  /**
   * Hidden behind getRoot so that callers receive the root only through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardSalePrice;

  @NonNull
  public final EditText etPreDepositAmount;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSaleCardInstruction;

  /**
   * Private; reached only from bind, which passes non-null references in this parameter order.
   */
  private DialogVendingPriceSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCardSalePrice, @NonNull EditText etPreDepositAmount,
      @NonNull TextView txtCancel, @NonNull TextView txtOk,
      @NonNull TextView txtSaleCardInstruction) {
    this.rootView = rootView;
    this.etCardSalePrice = etCardSalePrice;
    this.etPreDepositAmount = etPreDepositAmount;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtSaleCardInstruction = txtSaleCardInstruction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVendingPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container given, the returned root is detached, and the caller adds it to a dialog
    // or other view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVendingPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the following branch calls addView
    // on it.
    View root = inflater.inflate(R.layout.dialog_vending_price_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVendingPriceSettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.etCardSalePrice;
      EditText etCardSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (etCardSalePrice == null) {
        break missingId;
      }

      // This dialog's ID for the second amount is etPreDepositAmount, unlike the etPrepayAmount
      // used in the vending device add layout.
      id = R.id.etPreDepositAmount;
      EditText etPreDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPreDepositAmount == null) {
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

      id = R.id.txtSaleCardInstruction;
      TextView txtSaleCardInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleCardInstruction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogVendingPriceSettingBinding((LinearLayout) rootView, etCardSalePrice,
          etPreDepositAmount, txtCancel, txtOk, txtSaleCardInstruction);
    }
    // For example, if both inputs are found but txtCancel is missing, id equals R.id.txtCancel,
    // and txtOk and txtSaleCardInstruction are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
