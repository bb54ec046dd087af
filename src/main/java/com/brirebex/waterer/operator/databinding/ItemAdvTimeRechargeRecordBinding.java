/*
 * Holds typed references into the layout R.layout.item_adv_time_recharge_record: its root
 * ConstraintLayout plus fifteen children, one LinearLayout, one IconFontTextView and thirteen
 * TextViews. Callers get an instance from either inflate overload or from bind on an existing
 * view; all paths run through bind, which fetches the children in field order and fails fast on
 * the first id it cannot find. Fields are final and set once, so a binding always points at the
 * views of the single tree it was built from.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemAdvTimeRechargeRecordBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns the same object bind received,
   * already cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linPresentDetail;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalanceColon;

  @NonNull
  public final TextView txtBalancePresent;

  @NonNull
  public final TextView txtBalanceReceived;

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
  public final TextView txtRealAmount;

  @NonNull
  public final TextView txtRealAmountName;

  /**
   * Typed as IconFontTextView rather than TextView, so the view carrying this id in the layout
   * must be that class or bind fails with a ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final IconFontTextView txtReceivedMoneyIcon;

  @NonNull
  public final TextView txtRechargeMoney;

  @NonNull
  public final TextView txtTradeTime;

  /**
   * Takes views already checked non-null by bind; the parameter order must match the argument list
   * in bind's return statement, since most are TextViews and a swap would still compile.
   */
  private ItemAdvTimeRechargeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linPresentDetail, @NonNull TextView txtBalance,
      @NonNull TextView txtBalanceColon, @NonNull TextView txtBalancePresent,
      @NonNull TextView txtBalanceReceived, @NonNull TextView txtCardNo,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtExpiredTime, @NonNull TextView txtPayType,
      @NonNull TextView txtPayTypeName, @NonNull TextView txtRealAmount,
      @NonNull TextView txtRealAmountName, @NonNull IconFontTextView txtReceivedMoneyIcon,
      @NonNull TextView txtRechargeMoney, @NonNull TextView txtTradeTime) {
    this.rootView = rootView;
    this.linPresentDetail = linPresentDetail;
    this.txtBalance = txtBalance;
    this.txtBalanceColon = txtBalanceColon;
    this.txtBalancePresent = txtBalancePresent;
    this.txtBalanceReceived = txtBalanceReceived;
    this.txtCardNo = txtCardNo;
    this.txtDeviceNo = txtDeviceNo;
    this.txtExpiredTime = txtExpiredTime;
    this.txtPayType = txtPayType;
    this.txtPayTypeName = txtPayTypeName;
    this.txtRealAmount = txtRealAmount;
    this.txtRealAmountName = txtRealAmountName;
    this.txtReceivedMoneyIcon = txtReceivedMoneyIcon;
    this.txtRechargeMoney = txtRechargeMoney;
    this.txtTradeTime = txtTradeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvTimeRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone view: no parent, not attached, so root layout_* attributes
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvTimeRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false to LayoutInflater keeps the returned view as this layout's
    // root; attachment, if asked for, happens via addView so the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_adv_time_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvTimeRechargeRecordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null; id is assigned before each search so
    // that, on a break, it names the view that was not found.
    missingId: {
      id = R.id.linPresentDetail;
      // findChildViewById searches the root's descendants only, so an id carried by the root
      // itself does not count as found.
      LinearLayout linPresentDetail = ViewBindings.findChildViewById(rootView, id);
      if (linPresentDetail == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBalanceColon;
      TextView txtBalanceColon = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceColon == null) {
        break missingId;
      }

      id = R.id.txtBalancePresent;
      TextView txtBalancePresent = ViewBindings.findChildViewById(rootView, id);
      if (txtBalancePresent == null) {
        break missingId;
      }

      id = R.id.txtBalanceReceived;
      TextView txtBalanceReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceReceived == null) {
        break missingId;
      }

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

      id = R.id.txtRealAmount;
      TextView txtRealAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRealAmount == null) {
        break missingId;
      }

      id = R.id.txtRealAmountName;
      TextView txtRealAmountName = ViewBindings.findChildViewById(rootView, id);
      if (txtRealAmountName == null) {
        break missingId;
      }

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

      id = R.id.txtTradeTime;
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeTime == null) {
        break missingId;
      }

      // All fifteen views found; the cast requires the inflated root to be a ConstraintLayout,
      // matching getRoot's return type.
      return new ItemAdvTimeRechargeRecordBinding((ConstraintLayout) rootView, linPresentDetail,
          txtBalance, txtBalanceColon, txtBalancePresent, txtBalanceReceived, txtCardNo,
          txtDeviceNo, txtExpiredTime, txtPayType, txtPayTypeName, txtRealAmount, txtRealAmountName,
          txtReceivedMoneyIcon, txtRechargeMoney, txtTradeTime);
    }
    // Worked case: if every view through txtPayTypeName is present but txtRealAmount is absent, id
    // is R.id.txtRealAmount here and the exception text ends with that id's full resource name;
    // later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
