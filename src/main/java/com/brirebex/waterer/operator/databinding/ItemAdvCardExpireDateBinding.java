/*
 * Gives typed access to the twenty-one child views of the item_adv_card_expire_date layout, so
 * callers can fill and wire them without repeating id lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds every child under that root, casts the root to
 * ConstraintLayout and calls the private constructor. bind can also be called directly on a view
 * inflated elsewhere. Every field is final, so an instance stays tied to the one view tree it was
 * built from.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * Only bind calls the constructor, and it does so only after every lookup has returned a view, so
 * no field of an instance is ever null.
 */
public final class ItemAdvCardExpireDateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAutoReCharge;

  @NonNull
  public final TextView btnSet;

  @NonNull
  public final TextView btnTimeReCharge;

  /**
   * Declared as IconCheckBox, so the view with this id must be that class or a subclass of it;
   * otherwise bind throws ClassCastException.
   */
  @NonNull
  public final IconCheckBox cbStatus;

  /**
   * Bound like every other child, so a layout that lacks this guideline fails bind even though a
   * Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IconFontTextView iconTxtVip;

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
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtGroup;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final IconFontTextView txtMobileIcon;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtUnSync;

  @NonNull
  public final TextView txtUnSyncColon;

  @NonNull
  public final TextView txtUserName;

  /**
   * Typed as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemAdvCardExpireDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAutoReCharge, @NonNull TextView btnSet,
      @NonNull TextView btnTimeReCharge, @NonNull IconCheckBox cbStatus,
      @NonNull Guideline guideline, @NonNull IconFontTextView iconTxtVip,
      @NonNull LinearLayout linPresentDetail, @NonNull TextView txtBalance,
      @NonNull TextView txtBalanceColon, @NonNull TextView txtBalancePresent,
      @NonNull TextView txtBalanceReceived, @NonNull TextView txtCardNo,
      @NonNull TextView txtCreateTime, @NonNull TextView txtGroup, @NonNull TextView txtMobile,
      @NonNull IconFontTextView txtMobileIcon, @NonNull TextView txtRemark,
      @NonNull TextView txtUnSync, @NonNull TextView txtUnSyncColon, @NonNull TextView txtUserName,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnAutoReCharge = btnAutoReCharge;
    this.btnSet = btnSet;
    this.btnTimeReCharge = btnTimeReCharge;
    this.cbStatus = cbStatus;
    this.guideline = guideline;
    this.iconTxtVip = iconTxtVip;
    this.linPresentDetail = linPresentDetail;
    this.txtBalance = txtBalance;
    this.txtBalanceColon = txtBalanceColon;
    this.txtBalancePresent = txtBalancePresent;
    this.txtBalanceReceived = txtBalanceReceived;
    this.txtCardNo = txtCardNo;
    this.txtCreateTime = txtCreateTime;
    this.txtGroup = txtGroup;
    this.txtMobile = txtMobile;
    this.txtMobileIcon = txtMobileIcon;
    this.txtRemark = txtRemark;
    this.txtUnSync = txtUnSync;
    this.txtUnSyncColon = txtUnSyncColon;
    this.txtUserName = txtUserName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvCardExpireDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvCardExpireDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: with true, LayoutInflater would return the parent. bind would then
    // search the whole parent and cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_adv_card_expire_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvCardExpireDateBinding bind(@NonNull View rootView) {
    // Look up each required child; jump out with the id of the first one missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, so when several ids are absent, only the earliest one
      // in this sequence is reported.
      id = R.id.btnAutoReCharge;
      TextView btnAutoReCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoReCharge == null) {
        break missingId;
      }

      id = R.id.btnSet;
      TextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.btnTimeReCharge;
      TextView btnTimeReCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeReCharge == null) {
        break missingId;
      }

      id = R.id.cbStatus;
      IconCheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iconTxtVip;
      IconFontTextView iconTxtVip = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtVip == null) {
        break missingId;
      }

      id = R.id.linPresentDetail;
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

      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtGroup;
      TextView txtGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtMobileIcon;
      IconFontTextView txtMobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileIcon == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtUnSync;
      TextView txtUnSync = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSync == null) {
        break missingId;
      }

      id = R.id.txtUnSyncColon;
      TextView txtUnSyncColon = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSyncColon == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // This cast throws ClassCastException when rootView is not a ConstraintLayout, even if all
      // twenty-one children were found.
      return new ItemAdvCardExpireDateBinding((ConstraintLayout) rootView, btnAutoReCharge, btnSet,
          btnTimeReCharge, cbStatus, guideline, iconTxtVip, linPresentDetail, txtBalance,
          txtBalanceColon, txtBalancePresent, txtBalanceReceived, txtCardNo, txtCreateTime,
          txtGroup, txtMobile, txtMobileIcon, txtRemark, txtUnSync, txtUnSyncColon, txtUserName,
          viewDivider);
    }
    // Reached only through a break, so id holds the constant that failed. Example: if btnSet is
    // absent, the name returned has the form package:id/btnSet.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than a dedicated exception type, so callers that catch
    // this failure must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
