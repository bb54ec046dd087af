/*
 * Binds the auto-recharge settings screen layout to typed fields. inflate builds the view tree
 * from R.layout.activity_adv_auto_recharge and passes it to bind. bind looks up twenty child views
 * by id, in a fixed order, and hands them with the root LinearLayout to the private constructor. A
 * binding object therefore exists only when every view was found. Otherwise bind throws
 * NullPointerException naming the first id that could not be found, so callers never receive a
 * partly filled binding.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class ActivityAdvAutoRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final IconCheckBox cbOpen;

  @NonNull
  public final EditText etBalanceThreshold;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final LinearLayout linAutoStop;

  @NonNull
  public final LinearLayout linBalanceThreshold;

  @NonNull
  public final LinearLayout linClearBalance;

  @NonNull
  public final LinearLayout linDate;

  @NonNull
  public final LinearLayout linPeriod;

  @NonNull
  public final LinearLayout linSetting;

  @NonNull
  public final IconRadioButton rbtnNo;

  @NonNull
  public final IconRadioButton rbtnPerDay;

  @NonNull
  public final IconRadioButton rbtnPerMonth;

  @NonNull
  public final IconRadioButton rbtnPerYear;

  @NonNull
  public final IconRadioButton rbtnYes;

  @NonNull
  public final RadioGroup rgClearBalance;

  @NonNull
  public final RadioGroup rgPeriod;

  @NonNull
  public final IconFontTextView txtAutoStopDate;

  @NonNull
  public final IconFontTextView txtMode;

  @NonNull
  public final IconFontTextView txtRechargeDate;

  /**
   * Only bind calls this constructor. Its 21 parameters must stay in the same order as the
   * arguments passed there, because several neighbouring parameters share a type and a swap would
   * still compile.
   */
  private ActivityAdvAutoRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull IconCheckBox cbOpen, @NonNull EditText etBalanceThreshold,
      @NonNull EditText etRechargeAmount, @NonNull LinearLayout linAutoStop,
      @NonNull LinearLayout linBalanceThreshold, @NonNull LinearLayout linClearBalance,
      @NonNull LinearLayout linDate, @NonNull LinearLayout linPeriod,
      @NonNull LinearLayout linSetting, @NonNull IconRadioButton rbtnNo,
      @NonNull IconRadioButton rbtnPerDay, @NonNull IconRadioButton rbtnPerMonth,
      @NonNull IconRadioButton rbtnPerYear, @NonNull IconRadioButton rbtnYes,
      @NonNull RadioGroup rgClearBalance, @NonNull RadioGroup rgPeriod,
      @NonNull IconFontTextView txtAutoStopDate, @NonNull IconFontTextView txtMode,
      @NonNull IconFontTextView txtRechargeDate) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbOpen = cbOpen;
    this.etBalanceThreshold = etBalanceThreshold;
    this.etRechargeAmount = etRechargeAmount;
    this.linAutoStop = linAutoStop;
    this.linBalanceThreshold = linBalanceThreshold;
    this.linClearBalance = linClearBalance;
    this.linDate = linDate;
    this.linPeriod = linPeriod;
    this.linSetting = linSetting;
    this.rbtnNo = rbtnNo;
    this.rbtnPerDay = rbtnPerDay;
    this.rbtnPerMonth = rbtnPerMonth;
    this.rbtnPerYear = rbtnPerYear;
    this.rbtnYes = rbtnYes;
    this.rgClearBalance = rgClearBalance;
    this.rgPeriod = rgPeriod;
    this.txtAutoStopDate = txtAutoStopDate;
    this.txtMode = txtMode;
    this.txtRechargeDate = txtRechargeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed to LinearLayout, so callers get the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityAdvAutoRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvAutoRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; the view is added by hand below, so attachToParent true
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_adv_auto_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvAutoRechargeBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup tried, so after a break it names the view that was
    // missing.
    int id;
    // Lookups run in this fixed order and stop at the first miss. If both cbOpen and rgPeriod are
    // absent, the message names only cbOpen.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbOpen;
      // The returned view is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than taking the missing-id path.
      IconCheckBox cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.etBalanceThreshold;
      EditText etBalanceThreshold = ViewBindings.findChildViewById(rootView, id);
      if (etBalanceThreshold == null) {
        break missingId;
      }

      id = R.id.etRechargeAmount;
      EditText etRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeAmount == null) {
        break missingId;
      }

      id = R.id.linAutoStop;
      LinearLayout linAutoStop = ViewBindings.findChildViewById(rootView, id);
      if (linAutoStop == null) {
        break missingId;
      }

      id = R.id.linBalanceThreshold;
      LinearLayout linBalanceThreshold = ViewBindings.findChildViewById(rootView, id);
      if (linBalanceThreshold == null) {
        break missingId;
      }

      id = R.id.linClearBalance;
      LinearLayout linClearBalance = ViewBindings.findChildViewById(rootView, id);
      if (linClearBalance == null) {
        break missingId;
      }

      id = R.id.linDate;
      LinearLayout linDate = ViewBindings.findChildViewById(rootView, id);
      if (linDate == null) {
        break missingId;
      }

      id = R.id.linPeriod;
      LinearLayout linPeriod = ViewBindings.findChildViewById(rootView, id);
      if (linPeriod == null) {
        break missingId;
      }

      id = R.id.linSetting;
      LinearLayout linSetting = ViewBindings.findChildViewById(rootView, id);
      if (linSetting == null) {
        break missingId;
      }

      id = R.id.rbtnNo;
      // Each radio button is found independently from the root, so bind does not check which
      // RadioGroup contains it.
      IconRadioButton rbtnNo = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNo == null) {
        break missingId;
      }

      id = R.id.rbtnPerDay;
      IconRadioButton rbtnPerDay = ViewBindings.findChildViewById(rootView, id);
      if (rbtnPerDay == null) {
        break missingId;
      }

      id = R.id.rbtnPerMonth;
      IconRadioButton rbtnPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbtnPerMonth == null) {
        break missingId;
      }

      id = R.id.rbtnPerYear;
      IconRadioButton rbtnPerYear = ViewBindings.findChildViewById(rootView, id);
      if (rbtnPerYear == null) {
        break missingId;
      }

      id = R.id.rbtnYes;
      IconRadioButton rbtnYes = ViewBindings.findChildViewById(rootView, id);
      if (rbtnYes == null) {
        break missingId;
      }

      id = R.id.rgClearBalance;
      RadioGroup rgClearBalance = ViewBindings.findChildViewById(rootView, id);
      if (rgClearBalance == null) {
        break missingId;
      }

      id = R.id.rgPeriod;
      RadioGroup rgPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rgPeriod == null) {
        break missingId;
      }

      id = R.id.txtAutoStopDate;
      IconFontTextView txtAutoStopDate = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoStopDate == null) {
        break missingId;
      }

      id = R.id.txtMode;
      IconFontTextView txtMode = ViewBindings.findChildViewById(rootView, id);
      if (txtMode == null) {
        break missingId;
      }

      id = R.id.txtRechargeDate;
      IconFontTextView txtRechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeDate == null) {
        break missingId;
      }

      // Five lin fields are LinearLayout and five rbtn fields are IconRadioButton, so the compiler
      // will not catch two of them swapped in this argument list; the order has to match the
      // constructor by hand.
      return new ActivityAdvAutoRechargeBinding((LinearLayout) rootView, btnSave, cbOpen,
          etBalanceThreshold, etRechargeAmount, linAutoStop, linBalanceThreshold, linClearBalance,
          linDate, linPeriod, linSetting, rbtnNo, rbtnPerDay, rbtnPerMonth, rbtnPerYear, rbtnYes,
          rgClearBalance, rgPeriod, txtAutoStopDate, txtMode, txtRechargeDate);
    }
    // getResourceName gives the full package:id/name form, for example
    // com.brirebex.waterer.operator:id/rgPeriod when the period group is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
