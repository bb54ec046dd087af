/*
 * Gives typed access to the seven TextView children of the item_setting_charge_option layout,
 * whose root is a RelativeLayout. The inflate overloads inflate that layout and pass it to bind.
 * bind resolves the children in a fixed order, from btnDel to txtValidDay, and builds the binding
 * only if every one is present. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemSettingChargeOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView txtPeNum;

  @NonNull
  public final TextView txtPresentAmount;

  @NonNull
  public final TextView txtRechargeAmount;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtValidDay;

  private ItemSettingChargeOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDel, @NonNull TextView txtPeNum, @NonNull TextView txtPresentAmount,
      @NonNull TextView txtRechargeAmount, @NonNull TextView txtRemark, @NonNull TextView txtStatus,
      @NonNull TextView txtValidDay) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.txtPeNum = txtPeNum;
    this.txtPresentAmount = txtPresentAmount;
    this.txtRechargeAmount = txtRechargeAmount;
    this.txtRemark = txtRemark;
    this.txtStatus = txtStatus;
    this.txtValidDay = txtValidDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingChargeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingChargeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below attaches instead and requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_setting_charge_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingChargeOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.btnDel;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.txtPeNum;
      TextView txtPeNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPeNum == null) {
        break missingId;
      }

      id = R.id.txtPresentAmount;
      TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmount == null) {
        break missingId;
      }

      id = R.id.txtRechargeAmount;
      TextView txtRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeAmount == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtValidDay;
      TextView txtValidDay = ViewBindings.findChildViewById(rootView, id);
      if (txtValidDay == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new ItemSettingChargeOptionBinding((RelativeLayout) rootView, btnDel, txtPeNum,
          txtPresentAmount, txtRechargeAmount, txtRemark, txtStatus, txtValidDay);
    }
    // For example, if the first five are found but txtStatus is not, id holds R.id.txtStatus and
    // the message names it; txtValidDay is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
