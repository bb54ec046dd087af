/*
 * Wraps one inflated item_water_record layout and holds direct references to its sixteen named
 * child views, so callers can fill them without repeated lookups. Instances come only from the
 * static factories: inflate builds the view tree and hands it to bind, and bind resolves every
 * child by id before calling the private constructor. A binding is therefore either fully
 * populated or never created, because bind throws on the first child it cannot find. The layout's
 * root must be a ConstraintLayout, since bind casts it to that type.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemWaterRecordBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Declared as IconFontTextView rather than TextView, so the view bind finds for this id must be
   * of that type, or the assignment there fails with a ClassCastException.
   */
  @NonNull
  public final IconFontTextView icnTxtCashbackRecord;

  /**
   * Bound to the snake_case id txt_card_no, while most other fields use ids that match their
   * camelCase names; txtConsumeState likewise uses txt_consume_state.
   */
  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtConsumeState;

  @NonNull
  public final TextView txtDeviceAlias;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtDeviceNoName;

  @NonNull
  public final TextView txtGetWaterCount;

  @NonNull
  public final TextView txtGetWaterCountName;

  @NonNull
  public final TextView txtGetWaterTime;

  @NonNull
  public final TextView txtGetWaterType;

  @NonNull
  public final TextView txtMistake;

  @NonNull
  public final TextView txtOutlet;

  @NonNull
  public final TextView txtPreCash;

  @NonNull
  public final TextView txtRefundCash;

  @NonNull
  public final TextView txtWaterMoney;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private ItemWaterRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull IconFontTextView icnTxtCashbackRecord, @NonNull TextView txtCardNo,
      @NonNull TextView txtConsumeState, @NonNull TextView txtDeviceAlias,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtDeviceNoName,
      @NonNull TextView txtGetWaterCount, @NonNull TextView txtGetWaterCountName,
      @NonNull TextView txtGetWaterTime, @NonNull TextView txtGetWaterType,
      @NonNull TextView txtMistake, @NonNull TextView txtOutlet, @NonNull TextView txtPreCash,
      @NonNull TextView txtRefundCash, @NonNull TextView txtWaterMoney) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.icnTxtCashbackRecord = icnTxtCashbackRecord;
    this.txtCardNo = txtCardNo;
    this.txtConsumeState = txtConsumeState;
    this.txtDeviceAlias = txtDeviceAlias;
    this.txtDeviceNo = txtDeviceNo;
    this.txtDeviceNoName = txtDeviceNoName;
    this.txtGetWaterCount = txtGetWaterCount;
    this.txtGetWaterCountName = txtGetWaterCountName;
    this.txtGetWaterTime = txtGetWaterTime;
    this.txtGetWaterType = txtGetWaterType;
    this.txtMistake = txtMistake;
    this.txtOutlet = txtOutlet;
    this.txtPreCash = txtPreCash;
    this.txtRefundCash = txtRefundCash;
    this.txtWaterMoney = txtWaterMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, because LayoutInflater returns the parent
    // instead of the inflated root when asked to attach, and bind needs the inflated root. The
    // parent is still passed so that layout parameters for that container are generated for the
    // root.
    View root = inflater.inflate(R.layout.item_water_record, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    // bind runs after the view has been added, so if a child is missing the root is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemWaterRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor call. The code
    // after the block runs only on failure, and at that point id still holds the id that was just
    // tried.
    missingId: {
      // Lookups run in this fixed order, so if both guideline and txtWaterMoney are missing, only
      // guideline is reported.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icnTxtCashbackRecord;
      IconFontTextView icnTxtCashbackRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtCashbackRecord == null) {
        break missingId;
      }

      id = R.id.txt_card_no;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txt_consume_state;
      TextView txtConsumeState = ViewBindings.findChildViewById(rootView, id);
      if (txtConsumeState == null) {
        break missingId;
      }

      id = R.id.txtDeviceAlias;
      TextView txtDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceAlias == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtDeviceNoName;
      TextView txtDeviceNoName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNoName == null) {
        break missingId;
      }

      id = R.id.txtGetWaterCount;
      TextView txtGetWaterCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGetWaterCount == null) {
        break missingId;
      }

      id = R.id.txtGetWaterCountName;
      TextView txtGetWaterCountName = ViewBindings.findChildViewById(rootView, id);
      if (txtGetWaterCountName == null) {
        break missingId;
      }

      id = R.id.txtGetWaterTime;
      TextView txtGetWaterTime = ViewBindings.findChildViewById(rootView, id);
      if (txtGetWaterTime == null) {
        break missingId;
      }

      id = R.id.txtGetWaterType;
      TextView txtGetWaterType = ViewBindings.findChildViewById(rootView, id);
      if (txtGetWaterType == null) {
        break missingId;
      }

      id = R.id.txtMistake;
      TextView txtMistake = ViewBindings.findChildViewById(rootView, id);
      if (txtMistake == null) {
        break missingId;
      }

      id = R.id.txtOutlet;
      TextView txtOutlet = ViewBindings.findChildViewById(rootView, id);
      if (txtOutlet == null) {
        break missingId;
      }

      id = R.id.txtPreCash;
      TextView txtPreCash = ViewBindings.findChildViewById(rootView, id);
      if (txtPreCash == null) {
        break missingId;
      }

      id = R.id.txtRefundCash;
      TextView txtRefundCash = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundCash == null) {
        break missingId;
      }

      id = R.id.txtWaterMoney;
      TextView txtWaterMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterMoney == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemWaterRecordBinding((ConstraintLayout) rootView, guideline,
          icnTxtCashbackRecord, txtCardNo, txtConsumeState, txtDeviceAlias, txtDeviceNo,
          txtDeviceNoName, txtGetWaterCount, txtGetWaterCountName, txtGetWaterTime, txtGetWaterType,
          txtMistake, txtOutlet, txtPreCash, txtRefundCash, txtWaterMoney);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, when only txtMistake is absent, the message ends with ":id/txtMistake" after
    // the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
