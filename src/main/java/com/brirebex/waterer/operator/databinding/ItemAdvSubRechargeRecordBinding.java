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

/**
 * A view binding class for the layout R.layout.item_adv_sub_recharge_record.
 */
public final class ItemAdvSubRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtReceivedAmount;

  @NonNull
  public final TextView txtRecharge;

  @NonNull
  public final TextView txtRechargeAmountName;

  private ItemAdvSubRechargeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCardNo, @NonNull TextView txtReceivedAmount,
      @NonNull TextView txtRecharge, @NonNull TextView txtRechargeAmountName) {
    this.rootView = rootView;
    this.txtCardNo = txtCardNo;
    this.txtReceivedAmount = txtReceivedAmount;
    this.txtRecharge = txtRecharge;
    this.txtRechargeAmountName = txtRechargeAmountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding, but don't attach it to a parent.
   *
   * @param inflater the LayoutInflater.
   * @return The new ViewBinding instance.
   */
  @NonNull
  public static ItemAdvSubRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view binding optionally attaching the inflated view hierarchy to an existing parent.
   *
   * @param inflater the LayoutInflater.
   * @param parent a parent to attach to.
   * @param attachToParent true to attach the new view hierarchy to {parent}, false to leave the
   *     new hierarchy unattached.
   * @return The new ViewBinding instance.
   */
  @NonNull
  public static ItemAdvSubRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, since it would then return the parent instead of the
    // item root that bind expects. Parent is passed for layout params only.
    View root = inflater.inflate(R.layout.item_adv_sub_recharge_record, parent, false);
    if (attachToParent) {
      // NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method used to inflate the layout R.layout.item_adv_sub_recharge_record by binding the data
   * present in {@code rootView} with the appropriate layout fields.
   *
   * @param rootView The view to bind.
   * @return The new ViewBinding instance.
   */
  @NonNull
  public static ItemAdvSubRechargeRecordBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so the message below names the first missing view; lookups
    // follow field order.
    int id;
    missingId: {
      // Layout IDs here are snake_case, e.g. txt_card_no, while the fields are camelCase.
      id = R.id.txt_card_no;
      // The result is cast to TextView on assignment; a view with this ID of another class throws
      // ClassCastException.
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txt_received_amount;
      TextView txtReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedAmount == null) {
        break missingId;
      }

      id = R.id.txt_recharge;
      TextView txtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRecharge == null) {
        break missingId;
      }

      id = R.id.txt_recharge_amount_name;
      TextView txtRechargeAmountName = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeAmountName == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast.
      return new ItemAdvSubRechargeRecordBinding((ConstraintLayout) rootView, txtCardNo,
          txtReceivedAmount, txtRecharge, txtRechargeAmountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
