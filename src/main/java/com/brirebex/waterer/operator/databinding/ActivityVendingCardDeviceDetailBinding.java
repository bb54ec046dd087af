/*
 * Binds the activity_vending_card_device_detail layout to 28 typed fields plus its LinearLayout
 * root, so callers reach each widget directly instead of searching by id. Control always ends in
 * bind: the two inflate overloads create the tree and pass its root there, and bind looks up each
 * id in turn and then hands the views to the private constructor. One missing id stops the
 * sequence and raises a NullPointerException that carries that id's resource name, so a partly
 * filled instance cannot exist. The field types here include the app's own CountMsgView and
 * IconFontTextView, which the lookups require at those ids.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.CountMsgView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * All fields are final and assigned once in the constructor, so an instance keeps pointing at the
 * same views for as long as it lives.
 */
public final class ActivityVendingCardDeviceDetailBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModifyAddress;

  /**
   * The four CountMsgView fields must resolve to that class at their ids; a plain view there makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CountMsgView cmvTodayIncome;

  @NonNull
  public final CountMsgView cmvTodaySell;

  @NonNull
  public final CountMsgView cmvYesterdayIncome;

  @NonNull
  public final CountMsgView cmvYesterdaySell;

  /**
   * The four IconFontTextView fields have the same requirement, even though two of their names
   * start with icn and two with icon.
   */
  @NonNull
  public final IconFontTextView icnTxtAssociateDeviceNo;

  @NonNull
  public final IconFontTextView icnTxtSellRecord;

  @NonNull
  public final IconFontTextView iconTxtQr;

  @NonNull
  public final IconFontTextView iconTxtResetRecord;

  @NonNull
  public final LinearLayout linAssociateDevice;

  @NonNull
  public final LinearLayout linDevice;

  /**
   * The seventeen TextView fields from here on share one type, so the compiler cannot tell them
   * apart when they are passed around.
   */
  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAssociateDevice;

  @NonNull
  public final TextView txtDeviceAddress;

  @NonNull
  public final TextView txtDeviceAlias;

  @NonNull
  public final TextView txtDeviceGroup;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtManualPut;

  @NonNull
  public final TextView txtOnline;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtSetAlias;

  @NonNull
  public final TextView txtSetGroup;

  @NonNull
  public final TextView txtSetPrice;

  @NonNull
  public final TextView txtSpecial;

  @NonNull
  public final TextView txtSurplusCard;

  @NonNull
  public final TextView txtVendingAlias;

  @NonNull
  public final TextView txtVendingDeviceNo;

  /**
   * Parameters are positional and many share the TextView type, so swapping two of them here or in
   * the call at the end of bind still compiles but wires the wrong view to a field.
   */
  private ActivityVendingCardDeviceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnModifyAddress, @NonNull CountMsgView cmvTodayIncome,
      @NonNull CountMsgView cmvTodaySell, @NonNull CountMsgView cmvYesterdayIncome,
      @NonNull CountMsgView cmvYesterdaySell,
      @NonNull IconFontTextView icnTxtAssociateDeviceNo,
      @NonNull IconFontTextView icnTxtSellRecord, @NonNull IconFontTextView iconTxtQr,
      @NonNull IconFontTextView iconTxtResetRecord, @NonNull LinearLayout linAssociateDevice,
      @NonNull LinearLayout linDevice, @NonNull TextView txtAddress,
      @NonNull TextView txtAssociateDevice, @NonNull TextView txtDeviceAddress,
      @NonNull TextView txtDeviceAlias, @NonNull TextView txtDeviceGroup,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtManualPut, @NonNull TextView txtOnline,
      @NonNull TextView txtPrice, @NonNull TextView txtReset, @NonNull TextView txtSetAlias,
      @NonNull TextView txtSetGroup, @NonNull TextView txtSetPrice, @NonNull TextView txtSpecial,
      @NonNull TextView txtSurplusCard, @NonNull TextView txtVendingAlias,
      @NonNull TextView txtVendingDeviceNo) {
    this.rootView = rootView;
    this.btnModifyAddress = btnModifyAddress;
    this.cmvTodayIncome = cmvTodayIncome;
    this.cmvTodaySell = cmvTodaySell;
    this.cmvYesterdayIncome = cmvYesterdayIncome;
    this.cmvYesterdaySell = cmvYesterdaySell;
    this.icnTxtAssociateDeviceNo = icnTxtAssociateDeviceNo;
    this.icnTxtSellRecord = icnTxtSellRecord;
    this.iconTxtQr = iconTxtQr;
    this.iconTxtResetRecord = iconTxtResetRecord;
    this.linAssociateDevice = linAssociateDevice;
    this.linDevice = linDevice;
    this.txtAddress = txtAddress;
    this.txtAssociateDevice = txtAssociateDevice;
    this.txtDeviceAddress = txtDeviceAddress;
    this.txtDeviceAlias = txtDeviceAlias;
    this.txtDeviceGroup = txtDeviceGroup;
    this.txtDeviceNo = txtDeviceNo;
    this.txtManualPut = txtManualPut;
    this.txtOnline = txtOnline;
    this.txtPrice = txtPrice;
    this.txtReset = txtReset;
    this.txtSetAlias = txtSetAlias;
    this.txtSetGroup = txtSetGroup;
    this.txtSetPrice = txtSetPrice;
    this.txtSpecial = txtSpecial;
    this.txtSurplusCard = txtSurplusCard;
    this.txtVendingAlias = txtVendingAlias;
    this.txtVendingDeviceNo = txtVendingDeviceNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is created without container layout parameters and is left
   * unattached.
   */
  @NonNull
  public static ActivityVendingCardDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendingCardDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root and not the parent;
    // bind needs that root.
    View root = inflater.inflate(R.layout.activity_vending_card_device_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendingCardDeviceDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in alphabetical id order rather than the layout's visual order; this order
      // decides which id is reported when several are missing.
      id = R.id.btnModifyAddress;
      Button btnModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyAddress == null) {
        break missingId;
      }

      id = R.id.cmvTodayIncome;
      // findChildViewById searches below rootView and returns a generic View that is cast here, so
      // a wrong widget class under this id fails with ClassCastException, not a break.
      CountMsgView cmvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayIncome == null) {
        break missingId;
      }

      id = R.id.cmvTodaySell;
      CountMsgView cmvTodaySell = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodaySell == null) {
        break missingId;
      }

      id = R.id.cmvYesterdayIncome;
      CountMsgView cmvYesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (cmvYesterdayIncome == null) {
        break missingId;
      }

      id = R.id.cmvYesterdaySell;
      CountMsgView cmvYesterdaySell = ViewBindings.findChildViewById(rootView, id);
      if (cmvYesterdaySell == null) {
        break missingId;
      }

      id = R.id.icnTxtAssociateDeviceNo;
      IconFontTextView icnTxtAssociateDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtAssociateDeviceNo == null) {
        break missingId;
      }

      id = R.id.icnTxtSellRecord;
      IconFontTextView icnTxtSellRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtSellRecord == null) {
        break missingId;
      }

      id = R.id.iconTxtQr;
      IconFontTextView iconTxtQr = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtQr == null) {
        break missingId;
      }

      // Once this lookup passes, every icon field has resolved; the layout lookups come next.
      id = R.id.iconTxtResetRecord;
      IconFontTextView iconTxtResetRecord = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtResetRecord == null) {
        break missingId;
      }

      id = R.id.linAssociateDevice;
      LinearLayout linAssociateDevice = ViewBindings.findChildViewById(rootView, id);
      if (linAssociateDevice == null) {
        break missingId;
      }

      id = R.id.linDevice;
      LinearLayout linDevice = ViewBindings.findChildViewById(rootView, id);
      if (linDevice == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAssociateDevice;
      TextView txtAssociateDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtAssociateDevice == null) {
        break missingId;
      }

      id = R.id.txtDeviceAddress;
      TextView txtDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceAddress == null) {
        break missingId;
      }

      id = R.id.txtDeviceAlias;
      TextView txtDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceAlias == null) {
        break missingId;
      }

      id = R.id.txtDeviceGroup;
      TextView txtDeviceGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceGroup == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtManualPut;
      TextView txtManualPut = ViewBindings.findChildViewById(rootView, id);
      if (txtManualPut == null) {
        break missingId;
      }

      id = R.id.txtOnline;
      TextView txtOnline = ViewBindings.findChildViewById(rootView, id);
      if (txtOnline == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // Each step overwrites id before searching, which is what lets the error path report exactly
      // the id that failed.
      id = R.id.txtReset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txtSetAlias;
      TextView txtSetAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtSetAlias == null) {
        break missingId;
      }

      id = R.id.txtSetGroup;
      TextView txtSetGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtSetGroup == null) {
        break missingId;
      }

      id = R.id.txtSetPrice;
      TextView txtSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPrice == null) {
        break missingId;
      }

      id = R.id.txtSpecial;
      TextView txtSpecial = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecial == null) {
        break missingId;
      }

      id = R.id.txtSurplusCard;
      TextView txtSurplusCard = ViewBindings.findChildViewById(rootView, id);
      if (txtSurplusCard == null) {
        break missingId;
      }

      id = R.id.txtVendingAlias;
      TextView txtVendingAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtVendingAlias == null) {
        break missingId;
      }

      // Last lookup; breaking out here means all 27 earlier views were found.
      id = R.id.txtVendingDeviceNo;
      TextView txtVendingDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVendingDeviceNo == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeded, so a missing child is reported
      // before a wrong root type would be.
      return new ActivityVendingCardDeviceDetailBinding((LinearLayout) rootView, btnModifyAddress,
          cmvTodayIncome, cmvTodaySell, cmvYesterdayIncome, cmvYesterdaySell,
          icnTxtAssociateDeviceNo, icnTxtSellRecord, iconTxtQr, iconTxtResetRecord,
          linAssociateDevice, linDevice, txtAddress, txtAssociateDevice, txtDeviceAddress,
          txtDeviceAlias, txtDeviceGroup, txtDeviceNo, txtManualPut, txtOnline, txtPrice, txtReset,
          txtSetAlias, txtSetGroup, txtSetPrice, txtSpecial, txtSurplusCard, txtVendingAlias,
          txtVendingDeviceNo);
    }
    // Example: if txtReset and txtSpecial are both absent, the lookups up to txtPrice succeed,
    // txtReset breaks out, and the message names only txtReset; txtSpecial is not checked until
    // txtReset is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
