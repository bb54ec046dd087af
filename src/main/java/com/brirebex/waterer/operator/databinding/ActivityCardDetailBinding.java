/*
 * Gives typed, non-null access to the views of the activity_card_detail layout, whose root must be
 * a LinearLayout. Both inflate methods build the view tree and hand it to bind. bind looks up
 * every required child id in turn and builds an instance only when all of them are found. The
 * private constructor stores the root and each found view in final fields, so a returned binding
 * never changes which views it refers to. If the layout lacks any one required id, bind throws
 * rather than returning a partial binding.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Holds one reference per required view. Callers reach the top of the tree through getRoot and the
 * children through the public fields.
 */
public final class ActivityCardDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same View object that bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once, from the view that bind found under the R.id entry of the
   * same name, so none of them is null in a built instance.
   */
  @NonNull
  public final Button btnSubmit;

  /**
   * Some fields use the app's own widget classes (IconCheckBox, IconFontTextView) rather than
   * platform widgets. bind declares locals of the same types, so a view of another class under one
   * of these ids fails with ClassCastException inside bind, not at field access.
   */
  @NonNull
  public final IconCheckBox cbSetExpire;

  @NonNull
  public final IconCheckBox cboxVerifyMobile;

  @NonNull
  public final ConstraintLayout clReissue;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etCustomerContact;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout linBoundEcard;

  @NonNull
  public final LinearLayout linDevice;

  @NonNull
  public final LinearLayout linExpireDate;

  @NonNull
  public final LinearLayout linPresentDetail;

  @NonNull
  public final LinearLayout linUnSyncCashPresent;

  @NonNull
  public final LinearLayout linUnsyncCash;

  @NonNull
  public final LinearLayout linVip;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalancePresent;

  @NonNull
  public final TextView txtBalanceReceived;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtCardState;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final IconFontTextView txtDel;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final IconFontTextView txtDismiss;

  @NonNull
  public final TextView txtECardNo;

  @NonNull
  public final IconFontTextView txtExpireDate;

  @NonNull
  public final IconFontTextView txtExpireDateIcon;

  @NonNull
  public final IconFontTextView txtGroup;

  @NonNull
  public final TextView txtPeNum;

  @NonNull
  public final IconFontTextView txtRecharge;

  @NonNull
  public final IconFontTextView txtRechargeRecord;

  @NonNull
  public final TextView txtReissueCardNo;

  @NonNull
  public final TextView txtReissueCardNoType;

  @NonNull
  public final TextView txtReissueTime;

  @NonNull
  public final TextView txtReissueUnSyncName;

  @NonNull
  public final IconFontTextView txtReset;

  @NonNull
  public final IconFontTextView txtResetPeNum;

  @NonNull
  public final IconFontTextView txtResetRecord;

  @NonNull
  public final TextView txtRevokeRecharge;

  @NonNull
  public final IconFontTextView txtSetBlack;

  @NonNull
  public final IconFontTextView txtSex;

  @NonNull
  public final TextView txtUnSyncCashName;

  @NonNull
  public final TextView txtUnSyncPresent;

  @NonNull
  public final TextView txtUnSyncReceived;

  @NonNull
  public final TextView txtUnsyncCash;

  @NonNull
  public final IconFontTextView txtVip;

  @NonNull
  public final IconFontTextView txtWaterRecord;

  /**
   * Private, so bind is the only way to obtain an instance. bind passes its locals in exactly this
   * parameter order. Many adjacent parameters share a type (TextView, LinearLayout, EditText), so
   * swapping two of them would still compile but wire the wrong views to the fields.
   */
  private ActivityCardDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull IconCheckBox cbSetExpire, @NonNull IconCheckBox cboxVerifyMobile,
      @NonNull ConstraintLayout clReissue, @NonNull EditText etAge,
      @NonNull EditText etCustomerContact, @NonNull EditText etCustomerName,
      @NonNull EditText etHeight, @NonNull EditText etRemark, @NonNull EditText etWeight,
      @NonNull Guideline guideline, @NonNull LinearLayout linBoundEcard,
      @NonNull LinearLayout linDevice, @NonNull LinearLayout linExpireDate,
      @NonNull LinearLayout linPresentDetail, @NonNull LinearLayout linUnSyncCashPresent,
      @NonNull LinearLayout linUnsyncCash, @NonNull LinearLayout linVip,
      @NonNull TextView txtBalance, @NonNull TextView txtBalancePresent,
      @NonNull TextView txtBalanceReceived, @NonNull TextView txtCardNo,
      @NonNull TextView txtCardState, @NonNull TextView txtCreateTime,
      @NonNull IconFontTextView txtDel, @NonNull TextView txtDeviceNo,
      @NonNull IconFontTextView txtDismiss, @NonNull TextView txtECardNo,
      @NonNull IconFontTextView txtExpireDate, @NonNull IconFontTextView txtExpireDateIcon,
      @NonNull IconFontTextView txtGroup, @NonNull TextView txtPeNum,
      @NonNull IconFontTextView txtRecharge, @NonNull IconFontTextView txtRechargeRecord,
      @NonNull TextView txtReissueCardNo, @NonNull TextView txtReissueCardNoType,
      @NonNull TextView txtReissueTime, @NonNull TextView txtReissueUnSyncName,
      @NonNull IconFontTextView txtReset, @NonNull IconFontTextView txtResetPeNum,
      @NonNull IconFontTextView txtResetRecord, @NonNull TextView txtRevokeRecharge,
      @NonNull IconFontTextView txtSetBlack, @NonNull IconFontTextView txtSex,
      @NonNull TextView txtUnSyncCashName, @NonNull TextView txtUnSyncPresent,
      @NonNull TextView txtUnSyncReceived, @NonNull TextView txtUnsyncCash,
      @NonNull IconFontTextView txtVip, @NonNull IconFontTextView txtWaterRecord) {
    // Plain assignments with no checks, because bind has already rejected every null before
    // calling this.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbSetExpire = cbSetExpire;
    this.cboxVerifyMobile = cboxVerifyMobile;
    this.clReissue = clReissue;
    this.etAge = etAge;
    this.etCustomerContact = etCustomerContact;
    this.etCustomerName = etCustomerName;
    this.etHeight = etHeight;
    this.etRemark = etRemark;
    this.etWeight = etWeight;
    this.guideline = guideline;
    this.linBoundEcard = linBoundEcard;
    this.linDevice = linDevice;
    this.linExpireDate = linExpireDate;
    this.linPresentDetail = linPresentDetail;
    this.linUnSyncCashPresent = linUnSyncCashPresent;
    this.linUnsyncCash = linUnsyncCash;
    this.linVip = linVip;
    this.txtBalance = txtBalance;
    this.txtBalancePresent = txtBalancePresent;
    this.txtBalanceReceived = txtBalanceReceived;
    this.txtCardNo = txtCardNo;
    this.txtCardState = txtCardState;
    this.txtCreateTime = txtCreateTime;
    this.txtDel = txtDel;
    this.txtDeviceNo = txtDeviceNo;
    this.txtDismiss = txtDismiss;
    this.txtECardNo = txtECardNo;
    this.txtExpireDate = txtExpireDate;
    this.txtExpireDateIcon = txtExpireDateIcon;
    this.txtGroup = txtGroup;
    this.txtPeNum = txtPeNum;
    this.txtRecharge = txtRecharge;
    this.txtRechargeRecord = txtRechargeRecord;
    this.txtReissueCardNo = txtReissueCardNo;
    this.txtReissueCardNoType = txtReissueCardNoType;
    this.txtReissueTime = txtReissueTime;
    this.txtReissueUnSyncName = txtReissueUnSyncName;
    this.txtReset = txtReset;
    this.txtResetPeNum = txtResetPeNum;
    this.txtResetRecord = txtResetRecord;
    this.txtRevokeRecharge = txtRevokeRecharge;
    this.txtSetBlack = txtSetBlack;
    this.txtSex = txtSex;
    this.txtUnSyncCashName = txtUnSyncCashName;
    this.txtUnSyncPresent = txtUnSyncPresent;
    this.txtUnSyncReceived = txtUnSyncReceived;
    this.txtUnsyncCash = txtUnsyncCash;
    this.txtVip = txtVip;
    this.txtWaterRecord = txtWaterRecord;
  }

  /**
   * Returns the root typed as LinearLayout, which narrows the View return type of ViewBinding. The
   * caller can pass it to setContentView or add it to a container and get the same object bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent. Without a parent, inflation creates no LayoutParams from the root's
   * layout_* attributes, and nothing is attached anywhere.
   */
  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent only supplies LayoutParams during inflation. Attaching is a separate,
   * explicit step controlled by attachToParent.
   */
  @NonNull
  public static ActivityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns this layout's own root rather
    // than the parent. That returned root is what bind needs.
    View root = inflater.inflate(R.layout.activity_card_detail, parent, false);
    // When attachToParent is true, the root is added with addView after inflation, which requires
    // parent to be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If it throws for a missing id, the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Also binds a tree inflated some other way, such as by setContentView with this layout id. The
   * tree's root must be a LinearLayout and must contain every required id.
   */
  @NonNull
  public static ActivityCardDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup. After a break it still holds the id that failed, which the
    // error path after the block turns into a name.
    int id;
    // Labeled block: a null lookup breaks out of it to the error path below. The block ends with a
    // return, so control can leave it only through a break.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches below rootView and returns null when it finds no match. Its
      // generic result is cast to Button at this assignment, so a different widget class under
      // this id throws ClassCastException here.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the fixed order below and stop at the first miss, so only the earliest
      // missing id is reported. For example, a layout lacking both etAge and txtSex fails on
      // etAge, and txtSex is never searched.
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbSetExpire;
      IconCheckBox cbSetExpire = ViewBindings.findChildViewById(rootView, id);
      if (cbSetExpire == null) {
        break missingId;
      }

      id = R.id.cboxVerifyMobile;
      IconCheckBox cboxVerifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (cboxVerifyMobile == null) {
        break missingId;
      }

      id = R.id.clReissue;
      // The cast here is to ConstraintLayout. A LinearLayout or other ViewGroup under clReissue
      // would throw rather than yield null.
      ConstraintLayout clReissue = ViewBindings.findChildViewById(rootView, id);
      if (clReissue == null) {
        break missingId;
      }

      id = R.id.etAge;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etCustomerContact;
      EditText etCustomerContact = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerContact == null) {
        break missingId;
      }

      id = R.id.etCustomerName;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A Guideline is a View subclass, so it is looked up like any other child and must be
      // present under this id.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.linBoundEcard;
      LinearLayout linBoundEcard = ViewBindings.findChildViewById(rootView, id);
      if (linBoundEcard == null) {
        break missingId;
      }

      id = R.id.linDevice;
      LinearLayout linDevice = ViewBindings.findChildViewById(rootView, id);
      if (linDevice == null) {
        break missingId;
      }

      id = R.id.linExpireDate;
      LinearLayout linExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (linExpireDate == null) {
        break missingId;
      }

      id = R.id.linPresentDetail;
      LinearLayout linPresentDetail = ViewBindings.findChildViewById(rootView, id);
      if (linPresentDetail == null) {
        break missingId;
      }

      id = R.id.linUnSyncCashPresent;
      LinearLayout linUnSyncCashPresent = ViewBindings.findChildViewById(rootView, id);
      if (linUnSyncCashPresent == null) {
        break missingId;
      }

      id = R.id.linUnsyncCash;
      LinearLayout linUnsyncCash = ViewBindings.findChildViewById(rootView, id);
      if (linUnsyncCash == null) {
        break missingId;
      }

      id = R.id.linVip;
      LinearLayout linVip = ViewBindings.findChildViewById(rootView, id);
      if (linVip == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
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

      id = R.id.txtCardState;
      TextView txtCardState = ViewBindings.findChildViewById(rootView, id);
      if (txtCardState == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtDel;
      // The cast here is to IconFontTextView, so a plain TextView left under txtDel would fail
      // this assignment even though most neighbouring ids bind as TextView.
      IconFontTextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtDismiss;
      IconFontTextView txtDismiss = ViewBindings.findChildViewById(rootView, id);
      if (txtDismiss == null) {
        break missingId;
      }

      id = R.id.txtECardNo;
      TextView txtECardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtECardNo == null) {
        break missingId;
      }

      id = R.id.txtExpireDate;
      IconFontTextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDate == null) {
        break missingId;
      }

      id = R.id.txtExpireDateIcon;
      IconFontTextView txtExpireDateIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDateIcon == null) {
        break missingId;
      }

      id = R.id.txtGroup;
      IconFontTextView txtGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      id = R.id.txtPeNum;
      TextView txtPeNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPeNum == null) {
        break missingId;
      }

      id = R.id.txtRecharge;
      IconFontTextView txtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRecharge == null) {
        break missingId;
      }

      id = R.id.txtRechargeRecord;
      IconFontTextView txtRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeRecord == null) {
        break missingId;
      }

      id = R.id.txtReissueCardNo;
      TextView txtReissueCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtReissueCardNo == null) {
        break missingId;
      }

      id = R.id.txtReissueCardNoType;
      TextView txtReissueCardNoType = ViewBindings.findChildViewById(rootView, id);
      if (txtReissueCardNoType == null) {
        break missingId;
      }

      id = R.id.txtReissueTime;
      TextView txtReissueTime = ViewBindings.findChildViewById(rootView, id);
      if (txtReissueTime == null) {
        break missingId;
      }

      id = R.id.txtReissueUnSyncName;
      TextView txtReissueUnSyncName = ViewBindings.findChildViewById(rootView, id);
      if (txtReissueUnSyncName == null) {
        break missingId;
      }

      id = R.id.txtReset;
      IconFontTextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txtResetPeNum;
      IconFontTextView txtResetPeNum = ViewBindings.findChildViewById(rootView, id);
      if (txtResetPeNum == null) {
        break missingId;
      }

      id = R.id.txtResetRecord;
      IconFontTextView txtResetRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtResetRecord == null) {
        break missingId;
      }

      id = R.id.txtRevokeRecharge;
      TextView txtRevokeRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRevokeRecharge == null) {
        break missingId;
      }

      id = R.id.txtSetBlack;
      IconFontTextView txtSetBlack = ViewBindings.findChildViewById(rootView, id);
      if (txtSetBlack == null) {
        break missingId;
      }

      id = R.id.txtSex;
      IconFontTextView txtSex = ViewBindings.findChildViewById(rootView, id);
      if (txtSex == null) {
        break missingId;
      }

      id = R.id.txtUnSyncCashName;
      TextView txtUnSyncCashName = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSyncCashName == null) {
        break missingId;
      }

      id = R.id.txtUnSyncPresent;
      TextView txtUnSyncPresent = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSyncPresent == null) {
        break missingId;
      }

      id = R.id.txtUnSyncReceived;
      TextView txtUnSyncReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSyncReceived == null) {
        break missingId;
      }

      id = R.id.txtUnsyncCash;
      TextView txtUnsyncCash = ViewBindings.findChildViewById(rootView, id);
      if (txtUnsyncCash == null) {
        break missingId;
      }

      id = R.id.txtVip;
      IconFontTextView txtVip = ViewBindings.findChildViewById(rootView, id);
      if (txtVip == null) {
        break missingId;
      }

      id = R.id.txtWaterRecord;
      IconFontTextView txtWaterRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterRecord == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded. The cast of rootView to LinearLayout
      // happens only here, so a root of another class throws ClassCastException only once all the
      // children have been found.
      return new ActivityCardDetailBinding((LinearLayout) rootView, btnSubmit, cbSetExpire,
          cboxVerifyMobile, clReissue, etAge, etCustomerContact, etCustomerName, etHeight, etRemark,
          etWeight, guideline, linBoundEcard, linDevice, linExpireDate, linPresentDetail,
          linUnSyncCashPresent, linUnsyncCash, linVip, txtBalance, txtBalancePresent,
          txtBalanceReceived, txtCardNo, txtCardState, txtCreateTime, txtDel, txtDeviceNo,
          txtDismiss, txtECardNo, txtExpireDate, txtExpireDateIcon, txtGroup, txtPeNum, txtRecharge,
          txtRechargeRecord, txtReissueCardNo, txtReissueCardNoType, txtReissueTime,
          txtReissueUnSyncName, txtReset, txtResetPeNum, txtResetRecord, txtRevokeRecharge,
          txtSetBlack, txtSex, txtUnSyncCashName, txtUnSyncPresent, txtUnSyncReceived, txtUnsyncCash,
          txtVip, txtWaterRecord);
    }
    // The name missingId labels the block and also names this string. Java keeps labels and
    // variables in separate namespaces, so both can exist. getResourceName turns the int id into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound instance and
    // never has to null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
