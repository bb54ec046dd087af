/*
 * Binds the item_adv_marketing_rebate_record row, whose ConstraintLayout root holds eleven text
 * views and a plain View used as a dotted line. As in the other bindings, both inflate overloads
 * end in bind, and bind does all the work. It looks up each of the twelve children in declaration
 * order, stops at the first absent one, and reports it by resource name in a NullPointerException.
 * The private constructor only assigns, so a returned instance has all twelve fields set, all
 * taken from the one root it was bound from.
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

public final class ItemAdvMarketingRebateRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtPayTypeName;

  @NonNull
  public final TextView txtReceivedMoney;

  @NonNull
  public final TextView txtRechargeMoney;

  @NonNull
  public final TextView txtRewardAmount;

  @NonNull
  public final TextView txtRewardCard;

  @NonNull
  public final TextView txtRewardMobile;

  @NonNull
  public final TextView txtTradeTime;

  @NonNull
  public final TextView txtTradeType;

  /**
   * Typed as View rather than a subclass, so any view type under this ID is accepted and callers
   * get only base View methods.
   */
  @NonNull
  public final View viewDottedLine;

  private ItemAdvMarketingRebateRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtCardNo, @NonNull TextView txtMobile, @NonNull TextView txtPayType,
      @NonNull TextView txtPayTypeName, @NonNull TextView txtReceivedMoney,
      @NonNull TextView txtRechargeMoney, @NonNull TextView txtRewardAmount,
      @NonNull TextView txtRewardCard, @NonNull TextView txtRewardMobile,
      @NonNull TextView txtTradeTime, @NonNull TextView txtTradeType,
      @NonNull View viewDottedLine) {
    this.rootView = rootView;
    this.txtCardNo = txtCardNo;
    this.txtMobile = txtMobile;
    this.txtPayType = txtPayType;
    this.txtPayTypeName = txtPayTypeName;
    this.txtReceivedMoney = txtReceivedMoney;
    this.txtRechargeMoney = txtRechargeMoney;
    this.txtRewardAmount = txtRewardAmount;
    this.txtRewardCard = txtRewardCard;
    this.txtRewardMobile = txtRewardMobile;
    this.txtTradeTime = txtTradeTime;
    this.txtTradeType = txtTradeType;
    this.viewDottedLine = viewDottedLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvMarketingRebateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvMarketingRebateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value the row itself; with true it would return parent
    // instead, and the bind call below would look in the wrong view.
    View root = inflater.inflate(R.layout.item_adv_marketing_rebate_record, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvMarketingRebateRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is only assigned right before a break; every success path returns inside the block, so
    // the code after it runs only when a view is missing.
    missingId: {
      // findChildViewById returns its result with an unchecked cast, so a view under this ID that
      // is not a TextView makes the assignment throw ClassCastException instead of the missing-ID
      // error.
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, R.id.txtCardNo);
      if (txtCardNo == null) {
        id = R.id.txtCardNo;
        break missingId;
      }

      TextView txtMobile = ViewBindings.findChildViewById(rootView, R.id.txtMobile);
      if (txtMobile == null) {
        id = R.id.txtMobile;
        break missingId;
      }

      TextView txtPayType = ViewBindings.findChildViewById(rootView, R.id.txtPayType);
      if (txtPayType == null) {
        id = R.id.txtPayType;
        break missingId;
      }

      TextView txtPayTypeName = ViewBindings.findChildViewById(rootView, R.id.txtPayTypeName);
      if (txtPayTypeName == null) {
        id = R.id.txtPayTypeName;
        break missingId;
      }

      TextView txtReceivedMoney = ViewBindings.findChildViewById(rootView, R.id.txtReceivedMoney);
      if (txtReceivedMoney == null) {
        id = R.id.txtReceivedMoney;
        break missingId;
      }

      TextView txtRechargeMoney = ViewBindings.findChildViewById(rootView, R.id.txtRechargeMoney);
      if (txtRechargeMoney == null) {
        id = R.id.txtRechargeMoney;
        break missingId;
      }

      TextView txtRewardAmount = ViewBindings.findChildViewById(rootView, R.id.txtRewardAmount);
      if (txtRewardAmount == null) {
        id = R.id.txtRewardAmount;
        break missingId;
      }

      TextView txtRewardCard = ViewBindings.findChildViewById(rootView, R.id.txtRewardCard);
      if (txtRewardCard == null) {
        id = R.id.txtRewardCard;
        break missingId;
      }

      TextView txtRewardMobile = ViewBindings.findChildViewById(rootView, R.id.txtRewardMobile);
      if (txtRewardMobile == null) {
        id = R.id.txtRewardMobile;
        break missingId;
      }

      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, R.id.txtTradeTime);
      if (txtTradeTime == null) {
        id = R.id.txtTradeTime;
        break missingId;
      }

      TextView txtTradeType = ViewBindings.findChildViewById(rootView, R.id.txtTradeType);
      if (txtTradeType == null) {
        id = R.id.txtTradeType;
        break missingId;
      }

      // Checked last: a layout that has all eleven text views but no divider still fails here,
      // with id set to R.id.viewDottedLine.
      View viewDottedLine = ViewBindings.findChildViewById(rootView, R.id.viewDottedLine);
      if (viewDottedLine == null) {
        id = R.id.viewDottedLine;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemAdvMarketingRebateRecordBinding((ConstraintLayout) rootView, txtCardNo,
          txtMobile, txtPayType, txtPayTypeName, txtReceivedMoney, txtRechargeMoney,
          txtRewardAmount, txtRewardCard, txtRewardMobile, txtTradeTime, txtTradeType,
          viewDottedLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
