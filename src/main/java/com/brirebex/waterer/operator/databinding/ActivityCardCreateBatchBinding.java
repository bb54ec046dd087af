/*
 * Binds the activity_card_create_batch layout: a LinearLayout root with twenty-two children. They
 * include five EditTexts, an IconCheckBox, three IconRadioButtons, a RadioGroup, a RecyclerView,
 * two ImageViews and five IconFontTextViews. Both inflate overloads finish in bind, which looks up
 * every child by id from the root in field order. It calls the private constructor only after
 * every lookup succeeds. The binding keeps the views as public final fields and sets no state on
 * them, so listeners, adapters and text are left to the caller.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class ActivityCardCreateBatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * cbSetExpire and linExpireDate are separate fields. Nothing in the binding ties the checkbox
   * state to that row.
   */
  @NonNull
  public final IconCheckBox cbSetExpire;

  @NonNull
  public final EditText etCardNoFrom;

  @NonNull
  public final EditText etGenerateCount;

  @NonNull
  public final EditText etReceivedAmount;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView imgOptionArrowLeft;

  @NonNull
  public final ImageView imgOptionArrowRight;

  @NonNull
  public final LinearLayout linExpireDate;

  @NonNull
  public final IconRadioButton rdBtnA;

  @NonNull
  public final IconRadioButton rdBtnB;

  @NonNull
  public final IconRadioButton rdBtnC;

  @NonNull
  public final RadioGroup rdGroupCardType;

  /**
   * This class only finds rvChargeOption and gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvChargeOption;

  @NonNull
  public final IconFontTextView txtExpireDate;

  @NonNull
  public final IconFontTextView txtExpireDateIcon;

  @NonNull
  public final IconFontTextView txtGroup;

  /**
   * txtMinus and txtPlus are held as IconFontTextView references, and no click handling is
   * attached here.
   */
  @NonNull
  public final IconFontTextView txtMinus;

  @NonNull
  public final IconFontTextView txtPlus;

  @NonNull
  public final TextView txtPresentAmount;

  @NonNull
  public final TextView txtPreview;

  /**
   * Private and only assigns. Its twenty-three parameters follow field order, so adding a view
   * means updating the fields, this list, and the lookup and call in bind together.
   */
  private ActivityCardCreateBatchBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull IconCheckBox cbSetExpire, @NonNull EditText etCardNoFrom,
      @NonNull EditText etGenerateCount, @NonNull EditText etReceivedAmount,
      @NonNull EditText etRechargeAmount, @NonNull EditText etRemark,
      @NonNull ImageView imgOptionArrowLeft, @NonNull ImageView imgOptionArrowRight,
      @NonNull LinearLayout linExpireDate, @NonNull IconRadioButton rdBtnA,
      @NonNull IconRadioButton rdBtnB, @NonNull IconRadioButton rdBtnC,
      @NonNull RadioGroup rdGroupCardType, @NonNull RecyclerView rvChargeOption,
      @NonNull IconFontTextView txtExpireDate, @NonNull IconFontTextView txtExpireDateIcon,
      @NonNull IconFontTextView txtGroup, @NonNull IconFontTextView txtMinus,
      @NonNull IconFontTextView txtPlus, @NonNull TextView txtPresentAmount,
      @NonNull TextView txtPreview) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbSetExpire = cbSetExpire;
    this.etCardNoFrom = etCardNoFrom;
    this.etGenerateCount = etGenerateCount;
    this.etReceivedAmount = etReceivedAmount;
    this.etRechargeAmount = etRechargeAmount;
    this.etRemark = etRemark;
    this.imgOptionArrowLeft = imgOptionArrowLeft;
    this.imgOptionArrowRight = imgOptionArrowRight;
    this.linExpireDate = linExpireDate;
    this.rdBtnA = rdBtnA;
    this.rdBtnB = rdBtnB;
    this.rdBtnC = rdBtnC;
    this.rdGroupCardType = rdGroupCardType;
    this.rvChargeOption = rvChargeOption;
    this.txtExpireDate = txtExpireDate;
    this.txtExpireDateIcon = txtExpireDateIcon;
    this.txtGroup = txtGroup;
    this.txtMinus = txtMinus;
    this.txtPlus = txtPlus;
    this.txtPresentAmount = txtPresentAmount;
    this.txtPreview = txtPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardCreateBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardCreateBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. A non-null parent only supplies layout params, and attaching
    // happens in the addView below, which throws NullPointerException when attachToParent is true
    // and parent is null.
    View root = inflater.inflate(R.layout.activity_card_create_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardCreateBatchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbSetExpire;
      // The generic findChildViewById result is cast on assignment. A view under cbSetExpire that
      // is not an IconCheckBox throws ClassCastException here, not a missing-view error.
      IconCheckBox cbSetExpire = ViewBindings.findChildViewById(rootView, id);
      if (cbSetExpire == null) {
        break missingId;
      }

      id = R.id.etCardNoFrom;
      EditText etCardNoFrom = ViewBindings.findChildViewById(rootView, id);
      if (etCardNoFrom == null) {
        break missingId;
      }

      id = R.id.etGenerateCount;
      EditText etGenerateCount = ViewBindings.findChildViewById(rootView, id);
      if (etGenerateCount == null) {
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

      id = R.id.rdBtnA;
      IconRadioButton rdBtnA = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnA == null) {
        break missingId;
      }

      id = R.id.rdBtnB;
      IconRadioButton rdBtnB = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnB == null) {
        break missingId;
      }

      id = R.id.rdBtnC;
      IconRadioButton rdBtnC = ViewBindings.findChildViewById(rootView, id);
      if (rdBtnC == null) {
        break missingId;
      }

      id = R.id.rdGroupCardType;
      RadioGroup rdGroupCardType = ViewBindings.findChildViewById(rootView, id);
      if (rdGroupCardType == null) {
        break missingId;
      }

      id = R.id.rvChargeOption;
      // A missing rvChargeOption after the fourteen earlier lookups succeed still aborts the whole
      // bind, with no partial result.
      RecyclerView rvChargeOption = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeOption == null) {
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

      id = R.id.txtMinus;
      IconFontTextView txtMinus = ViewBindings.findChildViewById(rootView, id);
      if (txtMinus == null) {
        break missingId;
      }

      id = R.id.txtPlus;
      IconFontTextView txtPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtPlus == null) {
        break missingId;
      }

      id = R.id.txtPresentAmount;
      TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmount == null) {
        break missingId;
      }

      id = R.id.txtPreview;
      TextView txtPreview = ViewBindings.findChildViewById(rootView, id);
      if (txtPreview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-two lookups pass, so a missing
      // child is reported before a wrong root type.
      return new ActivityCardCreateBatchBinding((LinearLayout) rootView, btnSubmit, cbSetExpire,
          etCardNoFrom, etGenerateCount, etReceivedAmount, etRechargeAmount, etRemark,
          imgOptionArrowLeft, imgOptionArrowRight, linExpireDate, rdBtnA, rdBtnB, rdBtnC,
          rdGroupCardType, rvChargeOption, txtExpireDate, txtExpireDateIcon, txtGroup, txtMinus,
          txtPlus, txtPresentAmount, txtPreview);
    }
    // id was set just before the failed search. With txtPlus missing, the message is the fixed
    // prefix followed by the full resource name ending in :id/txtPlus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
