/*
 * Gives typed access to the fourteen child views of one trade-record row whose root is a
 * ConstraintLayout: thirteen TextViews and one IconFontTextView. inflate builds the tree and
 * passes its root to bind. bind looks up each child by id in the same order as the fields and
 * stops at the first miss, throwing NullPointerException with that id's resource name. Only when
 * all fourteen are found does bind call the private constructor, so every public field of a
 * returned instance is non-null, and getRoot returns the exact view bind received.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemTradeRecordBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtExpiredTime;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtPayTypeName;

  @NonNull
  public final TextView txtReceivedMoney;

  /**
   * The only field not declared as TextView; bind asks for an IconFontTextView under this id, so a
   * view of another class there fails with ClassCastException.
   */
  @NonNull
  public final IconFontTextView txtReceivedMoneyIcon;

  @NonNull
  public final TextView txtRechargeMoney;

  @NonNull
  public final TextView txtRechargeRemark;

  @NonNull
  public final TextView txtSubAccount;

  @NonNull
  public final TextView txtSubAccountKey;

  @NonNull
  public final TextView txtTimeValid;

  @NonNull
  public final TextView txtTradeTime;

  @NonNull
  public final TextView txtTradeType;

  /**
   * Private, with one parameter per field in field order; bind is the only caller and passes all
   * fourteen views after its null checks.
   */
  private ItemTradeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtCardNo,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtExpiredTime,
      @NonNull TextView txtPayType, @NonNull TextView txtPayTypeName,
      @NonNull TextView txtReceivedMoney, @NonNull IconFontTextView txtReceivedMoneyIcon,
      @NonNull TextView txtRechargeMoney, @NonNull TextView txtRechargeRemark,
      @NonNull TextView txtSubAccount, @NonNull TextView txtSubAccountKey,
      @NonNull TextView txtTimeValid, @NonNull TextView txtTradeTime,
      @NonNull TextView txtTradeType) {
    this.rootView = rootView;
    this.txtCardNo = txtCardNo;
    this.txtDeviceNo = txtDeviceNo;
    this.txtExpiredTime = txtExpiredTime;
    this.txtPayType = txtPayType;
    this.txtPayTypeName = txtPayTypeName;
    this.txtReceivedMoney = txtReceivedMoney;
    this.txtReceivedMoneyIcon = txtReceivedMoneyIcon;
    this.txtRechargeMoney = txtRechargeMoney;
    this.txtRechargeRemark = txtRechargeRemark;
    this.txtSubAccount = txtSubAccount;
    this.txtSubAccountKey = txtSubAccountKey;
    this.txtTimeValid = txtTimeValid;
    this.txtTradeTime = txtTradeTime;
    this.txtTradeType = txtTradeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's layout_ attributes get no
   * parent layout params; the caller attaches getRoot() itself.
   */
  @NonNull
  public static ItemTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: the parent only supplies layout params here,
    // and addView below does the attaching, once.
    View root = inflater.inflate(R.layout.item_trade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeRecordBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // The lookups run in field order, so that order decides which id is reported when several are
    // missing: with txtPayType and txtTradeType both absent, the break happens at txtPayType and
    // the message names it.
    missingId: {
      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtExpiredTime;
      TextView txtExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredTime == null) {
        break missingId;
      }

      id = R.id.txtPayType;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.txtPayTypeName;
      TextView txtPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtPayTypeName == null) {
        break missingId;
      }

      id = R.id.txtReceivedMoney;
      TextView txtReceivedMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedMoney == null) {
        break missingId;
      }

      // Looked up as IconFontTextView rather than TextView, matching its field; the result is cast
      // to that class.
      id = R.id.txtReceivedMoneyIcon;
      IconFontTextView txtReceivedMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedMoneyIcon == null) {
        break missingId;
      }

      id = R.id.txtRechargeMoney;
      TextView txtRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeMoney == null) {
        break missingId;
      }

      id = R.id.txtRechargeRemark;
      TextView txtRechargeRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeRemark == null) {
        break missingId;
      }

      id = R.id.txtSubAccount;
      TextView txtSubAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSubAccount == null) {
        break missingId;
      }

      id = R.id.txtSubAccountKey;
      TextView txtSubAccountKey = ViewBindings.findChildViewById(rootView, id);
      if (txtSubAccountKey == null) {
        break missingId;
      }

      id = R.id.txtTimeValid;
      TextView txtTimeValid = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeValid == null) {
        break missingId;
      }

      id = R.id.txtTradeTime;
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeTime == null) {
        break missingId;
      }

      id = R.id.txtTradeType;
      TextView txtTradeType = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeType == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTradeRecordBinding((ConstraintLayout) rootView, txtCardNo, txtDeviceNo,
          txtExpiredTime, txtPayType, txtPayTypeName, txtReceivedMoney, txtReceivedMoneyIcon,
          txtRechargeMoney, txtRechargeRemark, txtSubAccount, txtSubAccountKey, txtTimeValid,
          txtTradeTime, txtTradeType);
    }
    // id still holds the lookup that failed; getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
