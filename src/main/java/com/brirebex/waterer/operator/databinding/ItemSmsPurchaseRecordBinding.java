/*
 * Gives typed access to the views of the item_sms_purchase_record layout: a guideline and six text
 * views under a ConstraintLayout root. Both inflate overloads create the layout and pass its root
 * to bind, and callers holding a root inflated elsewhere can call bind directly. bind looks up
 * each required child by id in field order and hands them to the private constructor. The first
 * lookup that fails ends bind with a NullPointerException naming that id, so a binding is returned
 * only when all seven views exist, and its final references never change afterwards.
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

public final class ItemSmsPurchaseRecordBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtCashAmount;

  @NonNull
  public final TextView txtMsgCount;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtPayTypeKey;

  @NonNull
  public final TextView txtPurchase;

  @NonNull
  public final TextView txtPurchaseTime;

  private ItemSmsPurchaseRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView txtCashAmount, @NonNull TextView txtMsgCount,
      @NonNull TextView txtPayType, @NonNull TextView txtPayTypeKey, @NonNull TextView txtPurchase,
      @NonNull TextView txtPurchaseTime) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtCashAmount = txtCashAmount;
    this.txtMsgCount = txtMsgCount;
    this.txtPayType = txtPayType;
    this.txtPayTypeKey = txtPayTypeKey;
    this.txtPurchase = txtPurchase;
    this.txtPurchaseTime = txtPurchaseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because parent only supplies layout params
    // for the root and attaching happens below. This keeps root as the layout's own top view
    // rather than the parent it is added to.
    View root = inflater.inflate(R.layout.item_sms_purchase_record, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the cast in the return throws ClassCastException
   * otherwise, though only after all seven lookups succeed.
   */
  @NonNull
  public static ItemSmsPurchaseRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error below can name its id.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txtCashAmount;
      TextView txtCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCashAmount == null) {
        break missingId;
      }

      id = R.id.txtMsgCount;
      TextView txtMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgCount == null) {
        break missingId;
      }

      id = R.id.txtPayType;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.txtPayTypeKey;
      TextView txtPayTypeKey = ViewBindings.findChildViewById(rootView, id);
      if (txtPayTypeKey == null) {
        break missingId;
      }

      id = R.id.txtPurchase;
      TextView txtPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchase == null) {
        break missingId;
      }

      id = R.id.txtPurchaseTime;
      TextView txtPurchaseTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchaseTime == null) {
        break missingId;
      }

      return new ItemSmsPurchaseRecordBinding((ConstraintLayout) rootView, guideline,
          txtCashAmount, txtMsgCount, txtPayType, txtPayTypeKey, txtPurchase, txtPurchaseTime);
    }
    // For example "com.brirebex.waterer.operator:id/txtMsgCount". Only the first missing view in
    // field order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
