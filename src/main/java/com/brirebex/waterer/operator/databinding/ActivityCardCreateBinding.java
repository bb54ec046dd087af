/*
 * Binds one inflated layout, whose root is a LinearLayout, to 46 final fields, one per required
 * child view, so screen code reads fields instead of searching the tree. Control runs from either
 * inflate overload into the layout inflater and then into bind, or straight into bind for a tree
 * that is already inflated. bind looks each child up by id in a fixed order and passes them all to
 * the private constructor, so every instance holds a reference for every field. The binding keeps
 * no other state and never changes its fields after construction. Callers read the views through
 * the fields and the root through getRoot.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityCardCreateBinding implements ViewBinding {
  /**
   * The top view of the inflated tree. bind casts it to LinearLayout and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Fields typed with the project's own widget classes are only filled when the view under that id
   * is an instance of that class or a subclass; otherwise bind fails with a ClassCastException
   * instead of storing it.
   */
  @NonNull
  public final IconCheckBox cbRechargeMeter;

  @NonNull
  public final IconCheckBox cbSetExpire;

  @NonNull
  public final IconCheckBox cboxOpenCreditAccount;

  @NonNull
  public final IconCheckBox cboxVerifyMobile;

  /**
   * Typed with the androidx ConstraintLayout, so the layout must use that class, or a subclass,
   * under this id for the assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clUnSync;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etCustomerContact;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etPeNum;

  @NonNull
  public final EditText etReceivedAmount;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView imgOptionArrowLeft;

  @NonNull
  public final ImageView imgOptionArrowRight;

  @NonNull
  public final LinearLayout linExpireDate;

  @NonNull
  public final LinearLayout linPresentDetail;

  @NonNull
  public final LinearLayout linRechargeMeter;

  @NonNull
  public final LinearLayout linReissue;

  @NonNull
  public final LinearLayout linUnSyncCashDetail;

  @NonNull
  public final LinearLayout linVip;

  /**
   * Only the view reference is stored; nothing here sets an adapter or layout manager, so the
   * screen using this binding has to attach those before the list shows items.
   */
  @NonNull
  public final RecyclerView rvChargeOption;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtBalancePresent;

  @NonNull
  public final TextView txtBalanceReceived;

  @NonNull
  public final TextView txtCardNoName;

  @NonNull
  public final IconFontTextView txtExpireDate;

  @NonNull
  public final IconFontTextView txtExpireDateIcon;

  @NonNull
  public final IconFontTextView txtGroup;

  @NonNull
  public final TextView txtOriginalBalance;

  @NonNull
  public final TextView txtOriginalBalanceName;

  @NonNull
  public final TextView txtOriginalCardNo;

  @NonNull
  public final TextView txtOriginalUnSync;

  @NonNull
  public final TextView txtOriginalUnSyncName;

  @NonNull
  public final TextView txtPresentAmount;

  @NonNull
  public final TextView txtReissueCardNoType;

  @NonNull
  public final IconFontTextView txtScan;

  @NonNull
  public final IconFontTextView txtSelectDevice;

  @NonNull
  public final IconFontTextView txtSex;

  @NonNull
  public final TextView txtUnSyncPresent;

  @NonNull
  public final TextView txtUnSyncReceived;

  @NonNull
  public final IconFontTextView txtVip;

  /**
   * Declared as plain View, so any view type placed under this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View viewUnSyncDivider;

  private ActivityCardCreateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull IconCheckBox cbRechargeMeter, @NonNull IconCheckBox cbSetExpire,
      @NonNull IconCheckBox cboxOpenCreditAccount, @NonNull IconCheckBox cboxVerifyMobile,
      @NonNull ConstraintLayout clUnSync, @NonNull EditText etAge, @NonNull EditText etCardNo,
      @NonNull EditText etCustomerContact, @NonNull EditText etCustomerName,
      @NonNull EditText etHeight, @NonNull EditText etPeNum, @NonNull EditText etReceivedAmount,
      @NonNull EditText etRechargeAmount, @NonNull EditText etRemark, @NonNull EditText etWeight,
      @NonNull ImageView imgOptionArrowLeft, @NonNull ImageView imgOptionArrowRight,
      @NonNull LinearLayout linExpireDate, @NonNull LinearLayout linPresentDetail,
      @NonNull LinearLayout linRechargeMeter, @NonNull LinearLayout linReissue,
      @NonNull LinearLayout linUnSyncCashDetail, @NonNull LinearLayout linVip,
      @NonNull RecyclerView rvChargeOption, @NonNull ScrollView scrollView,
      @NonNull TextView txtBalancePresent, @NonNull TextView txtBalanceReceived,
      @NonNull TextView txtCardNoName, @NonNull IconFontTextView txtExpireDate,
      @NonNull IconFontTextView txtExpireDateIcon, @NonNull IconFontTextView txtGroup,
      @NonNull TextView txtOriginalBalance, @NonNull TextView txtOriginalBalanceName,
      @NonNull TextView txtOriginalCardNo, @NonNull TextView txtOriginalUnSync,
      @NonNull TextView txtOriginalUnSyncName, @NonNull TextView txtPresentAmount,
      @NonNull TextView txtReissueCardNoType, @NonNull IconFontTextView txtScan,
      @NonNull IconFontTextView txtSelectDevice, @NonNull IconFontTextView txtSex,
      @NonNull TextView txtUnSyncPresent, @NonNull TextView txtUnSyncReceived,
      @NonNull IconFontTextView txtVip, @NonNull View viewUnSyncDivider) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbRechargeMeter = cbRechargeMeter;
    this.cbSetExpire = cbSetExpire;
    this.cboxOpenCreditAccount = cboxOpenCreditAccount;
    this.cboxVerifyMobile = cboxVerifyMobile;
    this.clUnSync = clUnSync;
    this.etAge = etAge;
    this.etCardNo = etCardNo;
    this.etCustomerContact = etCustomerContact;
    this.etCustomerName = etCustomerName;
    this.etHeight = etHeight;
    this.etPeNum = etPeNum;
    this.etReceivedAmount = etReceivedAmount;
    this.etRechargeAmount = etRechargeAmount;
    this.etRemark = etRemark;
    this.etWeight = etWeight;
    this.imgOptionArrowLeft = imgOptionArrowLeft;
    this.imgOptionArrowRight = imgOptionArrowRight;
    this.linExpireDate = linExpireDate;
    this.linPresentDetail = linPresentDetail;
    this.linRechargeMeter = linRechargeMeter;
    this.linReissue = linReissue;
    this.linUnSyncCashDetail = linUnSyncCashDetail;
    this.linVip = linVip;
    this.rvChargeOption = rvChargeOption;
    this.scrollView = scrollView;
    this.txtBalancePresent = txtBalancePresent;
    this.txtBalanceReceived = txtBalanceReceived;
    this.txtCardNoName = txtCardNoName;
    this.txtExpireDate = txtExpireDate;
    this.txtExpireDateIcon = txtExpireDateIcon;
    this.txtGroup = txtGroup;
    this.txtOriginalBalance = txtOriginalBalance;
    this.txtOriginalBalanceName = txtOriginalBalanceName;
    this.txtOriginalCardNo = txtOriginalCardNo;
    this.txtOriginalUnSync = txtOriginalUnSync;
    this.txtOriginalUnSyncName = txtOriginalUnSyncName;
    this.txtPresentAmount = txtPresentAmount;
    this.txtReissueCardNoType = txtReissueCardNoType;
    this.txtScan = txtScan;
    this.txtSelectDevice = txtSelectDevice;
    this.txtSex = txtSex;
    this.txtUnSyncPresent = txtUnSyncPresent;
    this.txtUnSyncReceived = txtUnSyncReceived;
    this.txtVip = txtVip;
    this.viewUnSyncDivider = viewUnSyncDivider;
  }

  /**
   * Returns the same LinearLayout that bind received, which is what a caller passes to
   * setContentView or adds to a container after the no-parent inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's XML layout params then have no parent to
   * resolve against, so the caller must place the returned root somewhere itself.
   */
  @NonNull
  public static ActivityCardCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. Inflating with attach false
    // returns the layout's own root rather than the parent, which bind needs to find children and
    // to cast to LinearLayout. The parent is still passed so the root gets layout params generated
    // by that parent.
    View root = inflater.inflate(R.layout.activity_card_create, parent, false);
    // Attaching happens only after inflation. With attachToParent true and a null parent, addView
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, for example by inflate above. Lookups run in field order
   * and stop at the first absent id. For example, if both etAge and txtScan are missing, the
   * exception names etAge, because it is looked up earlier; txtScan is never checked.
   */
  @NonNull
  public static ActivityCardCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block turns every failed lookup into one exit. A break skips the constructor
    // call and lands on the throw below, with id still set to the view that was not found. The
    // only normal way out of the block is the return.
    missingId: {
      // Setting id before each lookup matters: after a break, id must name the view that failed,
      // not the last one that was found.
      id = R.id.btnSubmit;
      // findChildViewById searches under rootView and infers its return type from the assignment.
      // A view that exists under this id but has a different class raises ClassCastException here,
      // not the missing-view exception below.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbRechargeMeter;
      IconCheckBox cbRechargeMeter = ViewBindings.findChildViewById(rootView, id);
      if (cbRechargeMeter == null) {
        break missingId;
      }

      id = R.id.cbSetExpire;
      IconCheckBox cbSetExpire = ViewBindings.findChildViewById(rootView, id);
      if (cbSetExpire == null) {
        break missingId;
      }

      id = R.id.cboxOpenCreditAccount;
      IconCheckBox cboxOpenCreditAccount = ViewBindings.findChildViewById(rootView, id);
      if (cboxOpenCreditAccount == null) {
        break missingId;
      }

      id = R.id.cboxVerifyMobile;
      IconCheckBox cboxVerifyMobile = ViewBindings.findChildViewById(rootView, id);
      if (cboxVerifyMobile == null) {
        break missingId;
      }

      id = R.id.clUnSync;
      ConstraintLayout clUnSync = ViewBindings.findChildViewById(rootView, id);
      if (clUnSync == null) {
        break missingId;
      }

      id = R.id.etAge;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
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

      id = R.id.etPeNum;
      EditText etPeNum = ViewBindings.findChildViewById(rootView, id);
      if (etPeNum == null) {
        break missingId;
      }

      id = R.id.etReceivedAmount;
      EditText etReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (etReceivedAmount == null) {
        break missingId;
      }

      id = R.id.etRechargeAmount;
      EditText etRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (etRechargeAmount == null) {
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

      id = R.id.imgOptionArrowLeft;
      ImageView imgOptionArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionArrowLeft == null) {
        break missingId;
      }

      id = R.id.imgOptionArrowRight;
      ImageView imgOptionArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (imgOptionArrowRight == null) {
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

      id = R.id.linRechargeMeter;
      LinearLayout linRechargeMeter = ViewBindings.findChildViewById(rootView, id);
      if (linRechargeMeter == null) {
        break missingId;
      }

      id = R.id.linReissue;
      LinearLayout linReissue = ViewBindings.findChildViewById(rootView, id);
      if (linReissue == null) {
        break missingId;
      }

      id = R.id.linUnSyncCashDetail;
      LinearLayout linUnSyncCashDetail = ViewBindings.findChildViewById(rootView, id);
      if (linUnSyncCashDetail == null) {
        break missingId;
      }

      id = R.id.linVip;
      LinearLayout linVip = ViewBindings.findChildViewById(rootView, id);
      if (linVip == null) {
        break missingId;
      }

      // A RecyclerView or ScrollView found here is only stored; bind does not configure or scroll
      // it.
      id = R.id.rvChargeOption;
      RecyclerView rvChargeOption = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeOption == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.txtCardNoName;
      TextView txtCardNoName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNoName == null) {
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

      id = R.id.txtOriginalBalance;
      TextView txtOriginalBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalBalance == null) {
        break missingId;
      }

      id = R.id.txtOriginalBalanceName;
      TextView txtOriginalBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalBalanceName == null) {
        break missingId;
      }

      id = R.id.txtOriginalCardNo;
      TextView txtOriginalCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalCardNo == null) {
        break missingId;
      }

      id = R.id.txtOriginalUnSync;
      TextView txtOriginalUnSync = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalUnSync == null) {
        break missingId;
      }

      id = R.id.txtOriginalUnSyncName;
      TextView txtOriginalUnSyncName = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalUnSyncName == null) {
        break missingId;
      }

      id = R.id.txtPresentAmount;
      TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmount == null) {
        break missingId;
      }

      id = R.id.txtReissueCardNoType;
      TextView txtReissueCardNoType = ViewBindings.findChildViewById(rootView, id);
      if (txtReissueCardNoType == null) {
        break missingId;
      }

      id = R.id.txtScan;
      IconFontTextView txtScan = ViewBindings.findChildViewById(rootView, id);
      if (txtScan == null) {
        break missingId;
      }

      id = R.id.txtSelectDevice;
      IconFontTextView txtSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectDevice == null) {
        break missingId;
      }

      id = R.id.txtSex;
      IconFontTextView txtSex = ViewBindings.findChildViewById(rootView, id);
      if (txtSex == null) {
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

      id = R.id.txtVip;
      IconFontTextView txtVip = ViewBindings.findChildViewById(rootView, id);
      if (txtVip == null) {
        break missingId;
      }

      // The last lookup. When it succeeds, all 46 references are non-null and the block returns
      // normally.
      id = R.id.viewUnSyncDivider;
      View viewUnSyncDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewUnSyncDivider == null) {
        break missingId;
      }

      // The cast of rootView runs only after every child is found, so a root of the wrong type
      // surfaces as ClassCastException, and only for a tree that has all the ids.
      return new ActivityCardCreateBinding((LinearLayout) rootView, btnSubmit, cbRechargeMeter,
          cbSetExpire, cboxOpenCreditAccount, cboxVerifyMobile, clUnSync, etAge, etCardNo,
          etCustomerContact, etCustomerName, etHeight, etPeNum, etReceivedAmount, etRechargeAmount,
          etRemark, etWeight, imgOptionArrowLeft, imgOptionArrowRight, linExpireDate,
          linPresentDetail, linRechargeMeter, linReissue, linUnSyncCashDetail, linVip,
          rvChargeOption, scrollView, txtBalancePresent, txtBalanceReceived, txtCardNoName,
          txtExpireDate, txtExpireDateIcon, txtGroup, txtOriginalBalance, txtOriginalBalanceName,
          txtOriginalCardNo, txtOriginalUnSync, txtOriginalUnSyncName, txtPresentAmount,
          txtReissueCardNoType, txtScan, txtSelectDevice, txtSex, txtUnSyncPresent,
          txtUnSyncReceived, txtVip, viewUnSyncDivider);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, for example ending in id/etAge, so the message identifies the
    // view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resolved id name appended, so
    // callers see which required child the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
