/*
 * Exposes the twelve required child views of the incl_device_oulet_calibration layout, among them
 * a calibration button, a sync prepay checkbox, five DeviceParamView rows and several label and
 * status texts. inflate creates the layout and always hands its top view to bind. bind looks the
 * children up in a fixed order and throws at the first that is absent, so an instance exists only
 * when every field is set. The top view must be a LinearLayout for the final cast to succeed.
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
import com.brirebex.waterer.operator.ui.widget.DeviceParamView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class InclDeviceOuletCalibrationBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; each public field is a descendant of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCalibration;

  @NonNull
  public final IconCheckBox cboxSyncPrepayMoney;

  @NonNull
  public final DeviceParamView dpvCardAmount;

  @NonNull
  public final DeviceParamView dpvCoinAmount;

  @NonNull
  public final DeviceParamView dpvScanAmount;

  @NonNull
  public final DeviceParamView dpvWaterAmount;

  @NonNull
  public final DeviceParamView dpvWaterQuantity;

  @NonNull
  public final LinearLayout linOutlet;

  @NonNull
  public final TextView txtCalibrationStatus;

  @NonNull
  public final TextView txtOutletName;

  @NonNull
  public final TextView txtOutletNo;

  @NonNull
  public final TextView txtWaterQuantity;

  /**
   * Private, so instances come only from bind. Arguments follow the lookup order, so adding a
   * child means changing the fields, this constructor and the return in bind together.
   */
  private InclDeviceOuletCalibrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCalibration, @NonNull IconCheckBox cboxSyncPrepayMoney,
      @NonNull DeviceParamView dpvCardAmount, @NonNull DeviceParamView dpvCoinAmount,
      @NonNull DeviceParamView dpvScanAmount, @NonNull DeviceParamView dpvWaterAmount,
      @NonNull DeviceParamView dpvWaterQuantity, @NonNull LinearLayout linOutlet,
      @NonNull TextView txtCalibrationStatus, @NonNull TextView txtOutletName,
      @NonNull TextView txtOutletNo, @NonNull TextView txtWaterQuantity) {
    this.rootView = rootView;
    this.btnCalibration = btnCalibration;
    this.cboxSyncPrepayMoney = cboxSyncPrepayMoney;
    this.dpvCardAmount = dpvCardAmount;
    this.dpvCoinAmount = dpvCoinAmount;
    this.dpvScanAmount = dpvScanAmount;
    this.dpvWaterAmount = dpvWaterAmount;
    this.dpvWaterQuantity = dpvWaterQuantity;
    this.linOutlet = linOutlet;
    this.txtCalibrationStatus = txtCalibrationStatus;
    this.txtOutletName = txtOutletName;
    this.txtOutletNo = txtOutletNo;
    this.txtWaterQuantity = txtWaterQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDeviceOuletCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDeviceOuletCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new view instead of parent, which bind needs;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.incl_device_oulet_calibration, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent or a
      // NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDeviceOuletCalibrationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Resource IDs here mix snake_case and camelCase while the fields are all camelCase:
      // btn_calibration maps to btnCalibration, and cboxSyncPrepayMoney keeps its name. Search the
      // layout by the ID, not the field.
      id = R.id.btn_calibration;
      Button btnCalibration = ViewBindings.findChildViewById(rootView, id);
      if (btnCalibration == null) {
        break missingId;
      }

      id = R.id.cboxSyncPrepayMoney;
      // findChildViewById returns the view cast to the variable's type, so a view with this ID
      // that is not an IconCheckBox throws ClassCastException instead of being reported as
      // missing.
      IconCheckBox cboxSyncPrepayMoney = ViewBindings.findChildViewById(rootView, id);
      if (cboxSyncPrepayMoney == null) {
        break missingId;
      }

      id = R.id.dpv_card_amount;
      DeviceParamView dpvCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (dpvCardAmount == null) {
        break missingId;
      }

      id = R.id.dpv_coin_amount;
      DeviceParamView dpvCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (dpvCoinAmount == null) {
        break missingId;
      }

      id = R.id.dpv_scan_amount;
      DeviceParamView dpvScanAmount = ViewBindings.findChildViewById(rootView, id);
      if (dpvScanAmount == null) {
        break missingId;
      }

      id = R.id.dpv_water_amount;
      DeviceParamView dpvWaterAmount = ViewBindings.findChildViewById(rootView, id);
      if (dpvWaterAmount == null) {
        break missingId;
      }

      id = R.id.dpv_water_quantity;
      DeviceParamView dpvWaterQuantity = ViewBindings.findChildViewById(rootView, id);
      if (dpvWaterQuantity == null) {
        break missingId;
      }

      id = R.id.linOutlet;
      LinearLayout linOutlet = ViewBindings.findChildViewById(rootView, id);
      if (linOutlet == null) {
        break missingId;
      }

      id = R.id.txt_calibration_status;
      TextView txtCalibrationStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCalibrationStatus == null) {
        break missingId;
      }

      id = R.id.txt_outlet_name;
      TextView txtOutletName = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletName == null) {
        break missingId;
      }

      id = R.id.txt_outlet_no;
      TextView txtOutletNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletNo == null) {
        break missingId;
      }

      id = R.id.txtWaterQuantity;
      TextView txtWaterQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterQuantity == null) {
        break missingId;
      }

      return new InclDeviceOuletCalibrationBinding((LinearLayout) rootView, btnCalibration,
          cboxSyncPrepayMoney, dpvCardAmount, dpvCoinAmount, dpvScanAmount, dpvWaterAmount,
          dpvWaterQuantity, linOutlet, txtCalibrationStatus, txtOutletName, txtOutletNo,
          txtWaterQuantity);
    }
    // Lookups run in the order above and stop at the first gap: if dpv_card_amount and
    // txt_outlet_no are both absent, only dpv_card_amount is named. getResourceName gives it in
    // its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
