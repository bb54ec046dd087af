/*
 * Binds the activity_card_batch_recharge layout: a LinearLayout root with a Button, five
 * EditTexts, three IconRadioButtons, a RadioGroup and two TextViews. Both inflate overloads pass
 * the inflated root to bind. bind resolves all twelve children by id, in field order, before the
 * private constructor stores them. The fields are public and final, so callers read the views
 * directly, and a returned binding never holds a null view.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class ActivityCardBatchRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCardNoFrom;

  @NonNull
  public final EditText etCardNoTo;

  @NonNull
  public final EditText etReceivedAmount;

  @NonNull
  public final EditText etRechargeAmount;

  @NonNull
  public final EditText etRemark;

  /**
   * rdBtnA, rdBtnB and rdBtnC are held apart from rdGroupCardType. bind looks up all four
   * separately from the root, and nothing here links their checked state.
   */
  @NonNull
  public final IconRadioButton rdBtnA;

  @NonNull
  public final IconRadioButton rdBtnB;

  @NonNull
  public final IconRadioButton rdBtnC;

  @NonNull
  public final RadioGroup rdGroupCardType;

  @NonNull
  public final TextView txtPresentAmount;

  @NonNull
  public final TextView txtPreview;

  /**
   * Private, so instances come only from bind. The arguments arrive already null-checked there and
   * are stored without further checks.
   */
  private ActivityCardBatchRechargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etCardNoFrom, @NonNull EditText etCardNoTo,
      @NonNull EditText etReceivedAmount, @NonNull EditText etRechargeAmount,
      @NonNull EditText etRemark, @NonNull IconRadioButton rdBtnA,
      @NonNull IconRadioButton rdBtnB, @NonNull IconRadioButton rdBtnC,
      @NonNull RadioGroup rdGroupCardType, @NonNull TextView txtPresentAmount,
      @NonNull TextView txtPreview) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCardNoFrom = etCardNoFrom;
    this.etCardNoTo = etCardNoTo;
    this.etReceivedAmount = etReceivedAmount;
    this.etRechargeAmount = etRechargeAmount;
    this.etRemark = etRemark;
    this.rdBtnA = rdBtnA;
    this.rdBtnB = rdBtnB;
    this.rdBtnC = rdBtnC;
    this.rdGroupCardType = rdGroupCardType;
    this.txtPresentAmount = txtPresentAmount;
    this.txtPreview = txtPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardBatchRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBatchRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With a non-null parent, the inflater still uses it to
    // build the root's layout params. The addView below throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_card_batch_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBatchRechargeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCardNoFrom;
      EditText etCardNoFrom = ViewBindings.findChildViewById(rootView, id);
      if (etCardNoFrom == null) {
        break missingId;
      }

      id = R.id.etCardNoTo;
      EditText etCardNoTo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNoTo == null) {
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

      id = R.id.rdBtnA;
      // findChildViewById has a generic return type. If the view under this id is not an
      // IconRadioButton, this assignment throws ClassCastException rather than reaching the null
      // check.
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

      // The root cast runs only after all twelve lookups pass, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      return new ActivityCardBatchRechargeBinding((LinearLayout) rootView, btnSubmit, etCardNoFrom,
          etCardNoTo, etReceivedAmount, etRechargeAmount, etRemark, rdBtnA, rdBtnB, rdBtnC,
          rdGroupCardType, txtPresentAmount, txtPreview);
    }
    // Each step sets id before searching, so id names the failed lookup. If etRemark is missing
    // after the first five succeed, the message ends in :id/etRemark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
