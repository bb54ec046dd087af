/*
 * Binds the activity_adv_ecard_index layout, whose LinearLayout root holds fifteen required
 * children: four CountMsgView, seven IconFontTextView and four plain TextView. inflate creates the
 * tree without letting the inflater attach it, optionally adds it by hand, and delegates to bind.
 * bind resolves the children one id at a time. It stops at the first gap with a
 * NullPointerException that names it, and otherwise passes them all to the private constructor.
 * After that nothing is looked up again; callers read the public final fields and getRoot.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.CountMsgView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityAdvEcardIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed CountMsgView, so the element with this id in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CountMsgView cmvCardBalance;

  @NonNull
  public final CountMsgView cmvCardTotal;

  @NonNull
  public final CountMsgView cmvTodayConsume;

  @NonNull
  public final CountMsgView cmvTodayRecharge;

  /**
   * Declared as IconFontTextView, so the element with this id must be that class or a subclass of
   * it.
   */
  @NonNull
  public final IconFontTextView txtAdvQuery;

  @NonNull
  public final TextView txtBalanceThreshold;

  @NonNull
  public final TextView txtBalanceThresholdSetting;

  @NonNull
  public final IconFontTextView txtECardGroup;

  @NonNull
  public final IconFontTextView txtEcardMgt;

  @NonNull
  public final TextView txtPresentAmount;

  @NonNull
  public final TextView txtPresentAmountSetting;

  @NonNull
  public final IconFontTextView txtRechargeOptionSetting;

  @NonNull
  public final IconFontTextView txtRechargeRecord;

  @NonNull
  public final IconFontTextView txtResetBalance;

  @NonNull
  public final IconFontTextView txtWaterRecord;

  /**
   * Arguments are positional and many share a type, so bind must pass them in this exact order.
   * Swapping two IconFontTextView arguments would still compile but point fields at the wrong
   * views.
   */
  private ActivityAdvEcardIndexBinding(@NonNull LinearLayout rootView,
      @NonNull CountMsgView cmvCardBalance, @NonNull CountMsgView cmvCardTotal,
      @NonNull CountMsgView cmvTodayConsume, @NonNull CountMsgView cmvTodayRecharge,
      @NonNull IconFontTextView txtAdvQuery, @NonNull TextView txtBalanceThreshold,
      @NonNull TextView txtBalanceThresholdSetting, @NonNull IconFontTextView txtECardGroup,
      @NonNull IconFontTextView txtEcardMgt, @NonNull TextView txtPresentAmount,
      @NonNull TextView txtPresentAmountSetting,
      @NonNull IconFontTextView txtRechargeOptionSetting,
      @NonNull IconFontTextView txtRechargeRecord, @NonNull IconFontTextView txtResetBalance,
      @NonNull IconFontTextView txtWaterRecord) {
    this.rootView = rootView;
    this.cmvCardBalance = cmvCardBalance;
    this.cmvCardTotal = cmvCardTotal;
    this.cmvTodayConsume = cmvTodayConsume;
    this.cmvTodayRecharge = cmvTodayRecharge;
    this.txtAdvQuery = txtAdvQuery;
    this.txtBalanceThreshold = txtBalanceThreshold;
    this.txtBalanceThresholdSetting = txtBalanceThresholdSetting;
    this.txtECardGroup = txtECardGroup;
    this.txtEcardMgt = txtEcardMgt;
    this.txtPresentAmount = txtPresentAmount;
    this.txtPresentAmountSetting = txtPresentAmountSetting;
    this.txtRechargeOptionSetting = txtRechargeOptionSetting;
    this.txtRechargeRecord = txtRechargeRecord;
    this.txtResetBalance = txtResetBalance;
    this.txtWaterRecord = txtWaterRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvEcardIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvEcardIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so inflation never adds the view itself. The addView branch
    // below does that and requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_adv_ecard_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Reached only after any attach, so a failure in bind leaves root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAdvEcardIndexBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set in "id".
    int id;
    // Each step stores the id before looking it up, so breaking out at any point leaves the
    // missing child's id for the error message below.
    missingId: {
      id = R.id.cmvCardBalance;
      CountMsgView cmvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cmvCardBalance == null) {
        break missingId;
      }

      id = R.id.cmvCardTotal;
      CountMsgView cmvCardTotal = ViewBindings.findChildViewById(rootView, id);
      if (cmvCardTotal == null) {
        break missingId;
      }

      id = R.id.cmvTodayConsume;
      CountMsgView cmvTodayConsume = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayConsume == null) {
        break missingId;
      }

      id = R.id.cmvTodayRecharge;
      CountMsgView cmvTodayRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayRecharge == null) {
        break missingId;
      }

      id = R.id.txtAdvQuery;
      // findChildViewById is generic, so the type check happens on this assignment. A view of
      // another class under this id throws ClassCastException rather than the missing-view
      // exception.
      IconFontTextView txtAdvQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvQuery == null) {
        break missingId;
      }

      id = R.id.txtBalanceThreshold;
      TextView txtBalanceThreshold = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceThreshold == null) {
        break missingId;
      }

      id = R.id.txtBalanceThresholdSetting;
      TextView txtBalanceThresholdSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceThresholdSetting == null) {
        break missingId;
      }

      id = R.id.txtECardGroup;
      IconFontTextView txtECardGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtECardGroup == null) {
        break missingId;
      }

      id = R.id.txtEcardMgt;
      IconFontTextView txtEcardMgt = ViewBindings.findChildViewById(rootView, id);
      if (txtEcardMgt == null) {
        break missingId;
      }

      id = R.id.txtPresentAmount;
      TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmount == null) {
        break missingId;
      }

      id = R.id.txtPresentAmountSetting;
      TextView txtPresentAmountSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmountSetting == null) {
        break missingId;
      }

      id = R.id.txtRechargeOptionSetting;
      IconFontTextView txtRechargeOptionSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeOptionSetting == null) {
        break missingId;
      }

      id = R.id.txtRechargeRecord;
      IconFontTextView txtRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeRecord == null) {
        break missingId;
      }

      id = R.id.txtResetBalance;
      IconFontTextView txtResetBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtResetBalance == null) {
        break missingId;
      }

      // This is the last of fifteen checks; getting past it means every required child was found.
      id = R.id.txtWaterRecord;
      IconFontTextView txtWaterRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterRecord == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout, matching the type
      // getRoot declares.
      return new ActivityAdvEcardIndexBinding((LinearLayout) rootView, cmvCardBalance, cmvCardTotal,
          cmvTodayConsume, cmvTodayRecharge, txtAdvQuery, txtBalanceThreshold,
          txtBalanceThresholdSetting, txtECardGroup, txtEcardMgt, txtPresentAmount,
          txtPresentAmountSetting, txtRechargeOptionSetting, txtRechargeRecord, txtResetBalance,
          txtWaterRecord);
    }
    // getResourceName gives the full package:type/name string, so a missing txtWaterRecord is
    // reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
