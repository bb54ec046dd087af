/*
 * Binds the sixteen required child views of the incl_device_outlet layout to typed fields,
 * including a modify button, seven DeviceParamView rows, an edit icon, two LinearLayout
 * containers, a RecyclerView and several label texts. Both inflate overloads end in bind with the
 * freshly inflated top view. bind searches below that view for each ID in turn and builds the
 * instance only when all sixteen are present. Any absent child aborts with a NullPointerException
 * naming the first missing ID, and a top view other than a LinearLayout fails the final cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.DeviceParamView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class InclDeviceOutletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModifyOutlet;

  @NonNull
  public final DeviceParamView dpvCardPrice;

  @NonNull
  public final DeviceParamView dpvCoinDeviceParam;

  @NonNull
  public final DeviceParamView dpvCoinPrice;

  @NonNull
  public final DeviceParamView dpvEffluentSpeed;

  @NonNull
  public final DeviceParamView dpvPrepayMoney;

  @NonNull
  public final DeviceParamView dpvScanPrice;

  @NonNull
  public final DeviceParamView dpvSensor;

  @NonNull
  public final IconFontTextView icnTxtEditOutlet;

  @NonNull
  public final LinearLayout linKeys;

  @NonNull
  public final LinearLayout linOutlet;

  /**
   * Only the view reference is bound; no adapter or layout manager is set here, so the
   * RecyclerView shows nothing until a caller supplies them.
   */
  @NonNull
  public final RecyclerView rvKeyBoard;

  @NonNull
  public final TextView txtAddKey;

  @NonNull
  public final TextView txtKeyNo;

  @NonNull
  public final TextView txtOutletName;

  @NonNull
  public final TextView txtOutletNo;

  /**
   * Parameter order matches the lookup order in bind; keep the constructor, the field list and the
   * final return in step when a child is added or removed.
   */
  private InclDeviceOutletBinding(@NonNull LinearLayout rootView, @NonNull Button btnModifyOutlet,
      @NonNull DeviceParamView dpvCardPrice, @NonNull DeviceParamView dpvCoinDeviceParam,
      @NonNull DeviceParamView dpvCoinPrice, @NonNull DeviceParamView dpvEffluentSpeed,
      @NonNull DeviceParamView dpvPrepayMoney, @NonNull DeviceParamView dpvScanPrice,
      @NonNull DeviceParamView dpvSensor, @NonNull IconFontTextView icnTxtEditOutlet,
      @NonNull LinearLayout linKeys, @NonNull LinearLayout linOutlet,
      @NonNull RecyclerView rvKeyBoard, @NonNull TextView txtAddKey, @NonNull TextView txtKeyNo,
      @NonNull TextView txtOutletName, @NonNull TextView txtOutletNo) {
    this.rootView = rootView;
    this.btnModifyOutlet = btnModifyOutlet;
    this.dpvCardPrice = dpvCardPrice;
    this.dpvCoinDeviceParam = dpvCoinDeviceParam;
    this.dpvCoinPrice = dpvCoinPrice;
    this.dpvEffluentSpeed = dpvEffluentSpeed;
    this.dpvPrepayMoney = dpvPrepayMoney;
    this.dpvScanPrice = dpvScanPrice;
    this.dpvSensor = dpvSensor;
    this.icnTxtEditOutlet = icnTxtEditOutlet;
    this.linKeys = linKeys;
    this.linOutlet = linOutlet;
    this.rvKeyBoard = rvKeyBoard;
    this.txtAddKey = txtAddKey;
    this.txtKeyNo = txtKeyNo;
    this.txtOutletName = txtOutletName;
    this.txtOutletNo = txtOutletNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDeviceOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the top view's layout_ attributes yield no LayoutParams, so it gets
    // default params when it is later added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDeviceOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the inflated view rather than parent; the optional attach
    // below then adds it as the last child of parent.
    View root = inflater.inflate(R.layout.incl_device_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDeviceOutletBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // IDs such as btn_modify_outlet are snake_case while icnTxtEditOutlet and several later ones
      // are camelCase; the field names are camelCase in both cases.
      id = R.id.btn_modify_outlet;
      Button btnModifyOutlet = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyOutlet == null) {
        break missingId;
      }

      id = R.id.dpv_card_price;
      DeviceParamView dpvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (dpvCardPrice == null) {
        break missingId;
      }

      id = R.id.dpv_coin_device_param;
      DeviceParamView dpvCoinDeviceParam = ViewBindings.findChildViewById(rootView, id);
      if (dpvCoinDeviceParam == null) {
        break missingId;
      }

      id = R.id.dpv_coin_price;
      DeviceParamView dpvCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (dpvCoinPrice == null) {
        break missingId;
      }

      id = R.id.dpv_effluent_speed;
      DeviceParamView dpvEffluentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (dpvEffluentSpeed == null) {
        break missingId;
      }

      id = R.id.dpv_prepay_money;
      DeviceParamView dpvPrepayMoney = ViewBindings.findChildViewById(rootView, id);
      if (dpvPrepayMoney == null) {
        break missingId;
      }

      id = R.id.dpv_scan_price;
      DeviceParamView dpvScanPrice = ViewBindings.findChildViewById(rootView, id);
      if (dpvScanPrice == null) {
        break missingId;
      }

      id = R.id.dpv_sensor;
      DeviceParamView dpvSensor = ViewBindings.findChildViewById(rootView, id);
      if (dpvSensor == null) {
        break missingId;
      }

      id = R.id.icnTxtEditOutlet;
      IconFontTextView icnTxtEditOutlet = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtEditOutlet == null) {
        break missingId;
      }

      id = R.id.linKeys;
      LinearLayout linKeys = ViewBindings.findChildViewById(rootView, id);
      if (linKeys == null) {
        break missingId;
      }

      // linOutlet, txt_outlet_name and txt_outlet_no are the same R.id values the calibration
      // binding uses. Each binding searches only the view passed to bind, so the two do not clash
      // unless both layouts sit under that view, where the first match in child order wins.
      id = R.id.linOutlet;
      LinearLayout linOutlet = ViewBindings.findChildViewById(rootView, id);
      if (linOutlet == null) {
        break missingId;
      }

      id = R.id.rvKeyBoard;
      // A view with this ID but of another type fails the cast to RecyclerView with
      // ClassCastException rather than being reported as missing.
      RecyclerView rvKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvKeyBoard == null) {
        break missingId;
      }

      id = R.id.txtAddKey;
      TextView txtAddKey = ViewBindings.findChildViewById(rootView, id);
      if (txtAddKey == null) {
        break missingId;
      }

      id = R.id.txtKeyNo;
      TextView txtKeyNo = ViewBindings.findChildViewById(rootView, id);
      if (txtKeyNo == null) {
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

      return new InclDeviceOutletBinding((LinearLayout) rootView, btnModifyOutlet, dpvCardPrice,
          dpvCoinDeviceParam, dpvCoinPrice, dpvEffluentSpeed, dpvPrepayMoney, dpvScanPrice,
          dpvSensor, icnTxtEditOutlet, linKeys, linOutlet, rvKeyBoard, txtAddKey, txtKeyNo,
          txtOutletName, txtOutletNo);
    }
    // Lookup order decides the message: with dpv_sensor and txtKeyNo both absent, the break at
    // dpv_sensor leaves id there, so only that ID is named and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
