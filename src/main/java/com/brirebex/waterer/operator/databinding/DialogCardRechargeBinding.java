/*
 * Binds the recharge dialog's layout: the static inflate methods build the view tree from
 * R.layout.dialog_card_recharge and pass its root to bind. bind looks up every required child by
 * id in a fixed order and then calls the private constructor. Lookup stops at the first child that
 * is absent and throws with that child's resource name, so a returned binding never holds a null
 * view. The root is cast to LinearLayout, and each found view is typed by the field it fills, so
 * the layout XML and these types must match.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;

/**
 * Holds the views of dialog_card_recharge.
 */
public final class DialogCardRechargeBinding implements ViewBinding {
  /**
   * The inflated top-level view, exposed through getRoot; bind only accepts a root that is a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each view field from here on is public final, set once by the constructor from bind's lookups,
   * and named after its id in dialog_card_recharge.
   */
  @NonNull
  public final IconCheckBox cbRechargeMeter;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etPeNum;

  @NonNull
  public final EditText etRealMoney;

  @NonNull
  public final EditText etRecharge;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgMoreInfoState;

  @NonNull
  public final ImageView imgRemarkState;

  @NonNull
  public final LinearLayout linChargeOptionList;

  @NonNull
  public final LinearLayout linDays;

  @NonNull
  public final LinearLayout linMoreInfo;

  @NonNull
  public final LinearLayout linRealMoney;

  @NonNull
  public final LinearLayout linRecharge;

  @NonNull
  public final LinearLayout linSelectDevice;

  @NonNull
  public final LinearLayout linUserName;

  @NonNull
  public final RelativeLayout relRemark;

  @NonNull
  public final RecyclerView rvChargeOption;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtNoRechargeOptionTip;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtPresentAmount;

  @NonNull
  public final TextView txtRemarkToggleState;

  @NonNull
  public final TextView txtSelectDevice;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  /**
   * Parameters follow the field order, alphabetical by name; several share a type, so a swapped
   * pair of EditTexts or TextViews would still compile while wiring the wrong views, and bind's
   * call must keep the same order.
   */
  private DialogCardRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull IconCheckBox cbRechargeMeter, @NonNull EditText etDay, @NonNull EditText etPeNum,
      @NonNull EditText etRealMoney, @NonNull EditText etRecharge, @NonNull EditText etRemark,
      @NonNull ImageView imgMoreInfoState, @NonNull ImageView imgRemarkState,
      @NonNull LinearLayout linChargeOptionList, @NonNull LinearLayout linDays,
      @NonNull LinearLayout linMoreInfo, @NonNull LinearLayout linRealMoney,
      @NonNull LinearLayout linRecharge, @NonNull LinearLayout linSelectDevice,
      @NonNull LinearLayout linUserName, @NonNull RelativeLayout relRemark,
      @NonNull RecyclerView rvChargeOption, @NonNull TextView txtCancel,
      @NonNull TextView txtCardNo, @NonNull TextView txtNoRechargeOptionTip,
      @NonNull TextView txtOk, @NonNull TextView txtPresentAmount,
      @NonNull TextView txtRemarkToggleState, @NonNull TextView txtSelectDevice,
      @NonNull TextView txtTitle, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.cbRechargeMeter = cbRechargeMeter;
    this.etDay = etDay;
    this.etPeNum = etPeNum;
    this.etRealMoney = etRealMoney;
    this.etRecharge = etRecharge;
    this.etRemark = etRemark;
    this.imgMoreInfoState = imgMoreInfoState;
    this.imgRemarkState = imgRemarkState;
    this.linChargeOptionList = linChargeOptionList;
    this.linDays = linDays;
    this.linMoreInfo = linMoreInfo;
    this.linRealMoney = linRealMoney;
    this.linRecharge = linRecharge;
    this.linSelectDevice = linSelectDevice;
    this.linUserName = linUserName;
    this.relRemark = relRemark;
    this.rvChargeOption = rvChargeOption;
    this.txtCancel = txtCancel;
    this.txtCardNo = txtCardNo;
    this.txtNoRechargeOptionTip = txtNoRechargeOptionTip;
    this.txtOk = txtOk;
    this.txtPresentAmount = txtPresentAmount;
    this.txtRemarkToggleState = txtRemarkToggleState;
    this.txtSelectDevice = txtSelectDevice;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  /**
   * Narrows ViewBinding.getRoot's View return type to LinearLayout, so callers can use the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no LayoutParams from its layout_
    // attributes until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the return value is the inflated root rather
    // than the parent, then attaches by hand; parent must be non-null when attachToParent is true,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_card_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so inflating a layout that lacks a required view fails at
    // once instead of on first use.
    return bind(root);
  }

  @NonNull
  public static DialogCardRechargeBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Breaking out of missingId skips the constructor call and falls through to the throw below;
    // the only normal exit from inside the block is the return.
    missingId: {
      id = R.id.cbRechargeMeter;
      // findChildViewById searches the descendants of rootView; the result type is taken from the
      // assignment, so a view found under this id but of another class fails with
      // ClassCastException rather than giving null.
      IconCheckBox cbRechargeMeter = ViewBindings.findChildViewById(rootView, id);
      if (cbRechargeMeter == null) {
        break missingId;
      }

      id = R.id.etDay;
      EditText etDay = ViewBindings.findChildViewById(rootView, id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.etPeNum;
      EditText etPeNum = ViewBindings.findChildViewById(rootView, id);
      if (etPeNum == null) {
        break missingId;
      }

      id = R.id.etRealMoney;
      EditText etRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (etRealMoney == null) {
        break missingId;
      }

      id = R.id.etRecharge;
      EditText etRecharge = ViewBindings.findChildViewById(rootView, id);
      if (etRecharge == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.imgMoreInfoState;
      ImageView imgMoreInfoState = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreInfoState == null) {
        break missingId;
      }

      id = R.id.imgRemarkState;
      ImageView imgRemarkState = ViewBindings.findChildViewById(rootView, id);
      if (imgRemarkState == null) {
        break missingId;
      }

      id = R.id.linChargeOptionList;
      LinearLayout linChargeOptionList = ViewBindings.findChildViewById(rootView, id);
      if (linChargeOptionList == null) {
        break missingId;
      }

      id = R.id.linDays;
      LinearLayout linDays = ViewBindings.findChildViewById(rootView, id);
      if (linDays == null) {
        break missingId;
      }

      id = R.id.linMoreInfo;
      LinearLayout linMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (linMoreInfo == null) {
        break missingId;
      }

      id = R.id.linRealMoney;
      LinearLayout linRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (linRealMoney == null) {
        break missingId;
      }

      id = R.id.linRecharge;
      LinearLayout linRecharge = ViewBindings.findChildViewById(rootView, id);
      if (linRecharge == null) {
        break missingId;
      }

      id = R.id.linSelectDevice;
      LinearLayout linSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (linSelectDevice == null) {
        break missingId;
      }

      id = R.id.linUserName;
      LinearLayout linUserName = ViewBindings.findChildViewById(rootView, id);
      if (linUserName == null) {
        break missingId;
      }

      id = R.id.relRemark;
      RelativeLayout relRemark = ViewBindings.findChildViewById(rootView, id);
      if (relRemark == null) {
        break missingId;
      }

      id = R.id.rvChargeOption;
      RecyclerView rvChargeOption = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeOption == null) {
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

      id = R.id.txtNoRechargeOptionTip;
      TextView txtNoRechargeOptionTip = ViewBindings.findChildViewById(rootView, id);
      if (txtNoRechargeOptionTip == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtPresentAmount;
      TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmount == null) {
        break missingId;
      }

      id = R.id.txtRemarkToggleState;
      TextView txtRemarkToggleState = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarkToggleState == null) {
        break missingId;
      }

      id = R.id.txtSelectDevice;
      TextView txtSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDevice == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Runs only after all lookups have succeeded; the cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogCardRechargeBinding((LinearLayout) rootView, cbRechargeMeter, etDay, etPeNum,
          etRealMoney, etRecharge, etRemark, imgMoreInfoState, imgRemarkState, linChargeOptionList,
          linDays, linMoreInfo, linRealMoney, linRecharge, linSelectDevice, linUserName, relRemark,
          rvChargeOption, txtCancel, txtCardNo, txtNoRechargeOptionTip, txtOk, txtPresentAmount,
          txtRemarkToggleState, txtSelectDevice, txtTitle, txtUserName);
    }
    // Example: if the layout lost etRealMoney, the lookups for cbRechargeMeter through etPeNum
    // succeed, id is R.id.etRealMoney at the break, and the message ends with a name of the form
    // package:id/etRealMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
