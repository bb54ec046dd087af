/*
 * Holds typed references to the views of the item_vending_card_sale_record layout: a
 * ConstraintLayout root with one Guideline and eight TextViews. Callers either inflate the layout,
 * which then goes through bind, or pass an already inflated view straight to bind. bind looks up
 * each child by id and stops at the first one that is absent. Otherwise it hands every reference
 * to the private constructor, so each public field is non-null once an instance exists.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemVendingCardSaleRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtPayAmount;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtPrepay;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtSalePrice;

  @NonNull
  public final TextView txtTradeTime;

  @NonNull
  public final TextView txtVendingDeviceNo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemVendingCardSaleRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView txtDeviceNo, @NonNull TextView txtPayAmount,
      @NonNull TextView txtPayType, @NonNull TextView txtPrepay, @NonNull TextView txtResult,
      @NonNull TextView txtSalePrice, @NonNull TextView txtTradeTime,
      @NonNull TextView txtVendingDeviceNo) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtDeviceNo = txtDeviceNo;
    this.txtPayAmount = txtPayAmount;
    this.txtPayType = txtPayType;
    this.txtPrepay = txtPrepay;
    this.txtResult = txtResult;
    this.txtSalePrice = txtSalePrice;
    this.txtTradeTime = txtTradeTime;
    this.txtVendingDeviceNo = txtVendingDeviceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendingCardSaleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendingCardSaleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. The inflater is told not
    // to attach, and the view is added below only when requested. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_vending_card_sale_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendingCardSaleRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block with id still naming the view that was
    // not found, which skips the construction at the end.
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtPayAmount;
      TextView txtPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPayAmount == null) {
        break missingId;
      }

      id = R.id.txtPayType;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.txtPrepay;
      TextView txtPrepay = ViewBindings.findChildViewById(rootView, id);
      if (txtPrepay == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtSalePrice;
      TextView txtSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSalePrice == null) {
        break missingId;
      }

      id = R.id.txtTradeTime;
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeTime == null) {
        break missingId;
      }

      id = R.id.txtVendingDeviceNo;
      TextView txtVendingDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVendingDeviceNo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another class throws
      // ClassCastException here.
      return new ItemVendingCardSaleRecordBinding((ConstraintLayout) rootView, guideLine,
          txtDeviceNo, txtPayAmount, txtPayType, txtPrepay, txtResult, txtSalePrice, txtTradeTime,
          txtVendingDeviceNo);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, if
    // txtResult is absent, guideLine through txtPrepay are found first, id holds R.id.txtResult,
    // and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
