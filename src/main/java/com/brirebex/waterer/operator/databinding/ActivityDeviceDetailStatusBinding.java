/*
 * Binds the views of the device detail status layout to typed final fields, so callers can reach
 * them without doing their own lookups. Control enters through either inflate overload, which
 * inflates the layout and passes its root to bind, or directly through bind for a view tree that
 * already exists. bind resolves every required child id in a fixed order. It then either hands all
 * of them to the private constructor or throws on the first id it cannot find. After construction
 * the instance only holds references and does no further lookups.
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
import com.brirebex.waterer.operator.ui.widget.DeviceParamView;

/**
 * Every instance comes from bind, because the only constructor is private, so all public fields
 * are non-null once an instance exists.
 */
public final class ActivityDeviceDetailStatusBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the view it
   * receives to LinearLayout, so a root of any other type fails with a ClassCastException, and
   * only after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the twenty DeviceParamView fields that follow holds the child found under the id of
   * the same name.
   */
  @NonNull
  public final DeviceParamView dpvDataTime;

  @NonNull
  public final DeviceParamView dpvDeviceNo;

  @NonNull
  public final DeviceParamView dpvFlowMeterState;

  @NonNull
  public final DeviceParamView dpvFlowMeterState2;

  @NonNull
  public final DeviceParamView dpvHumidity;

  @NonNull
  public final DeviceParamView dpvOfflineData;

  @NonNull
  public final DeviceParamView dpvPowerStatus;

  @NonNull
  public final DeviceParamView dpvProductWaterStatus;

  @NonNull
  public final DeviceParamView dpvProductWaterStatus2;

  @NonNull
  public final DeviceParamView dpvPureTds;

  @NonNull
  public final DeviceParamView dpvRawTds;

  @NonNull
  public final DeviceParamView dpvSaleStatus;

  @NonNull
  public final DeviceParamView dpvSaleStatus2;

  @NonNull
  public final DeviceParamView dpvSaleWaterLockStatus;

  @NonNull
  public final DeviceParamView dpvSignal;

  @NonNull
  public final DeviceParamView dpvTemp;

  @NonNull
  public final DeviceParamView dpvTotalWater;

  @NonNull
  public final DeviceParamView dpvWaterDeficiencyStatus;

  @NonNull
  public final DeviceParamView dpvWaterLevel;

  @NonNull
  public final DeviceParamView dpvWaterLevel2;

  /**
   * These four LinearLayout fields are children found by id and are distinct from rootView itself.
   */
  @NonNull
  public final LinearLayout linErrorInfo;

  @NonNull
  public final LinearLayout linFilter;

  @NonNull
  public final LinearLayout linLiquidOutletRoot;

  @NonNull
  public final LinearLayout linStatus;

  /**
   * txtErrorInfo and txtFilterTitle are the last two ids bind checks, so either is reported as
   * missing only when every earlier id was found.
   */
  @NonNull
  public final TextView txtErrorInfo;

  @NonNull
  public final TextView txtFilterTitle;

  /**
   * Parameters arrive in the order bind looks them up and are stored unchanged. Nothing here
   * checks for null, so the non-null guarantee rests on bind.
   */
  private ActivityDeviceDetailStatusBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceParamView dpvDataTime, @NonNull DeviceParamView dpvDeviceNo,
      @NonNull DeviceParamView dpvFlowMeterState, @NonNull DeviceParamView dpvFlowMeterState2,
      @NonNull DeviceParamView dpvHumidity, @NonNull DeviceParamView dpvOfflineData,
      @NonNull DeviceParamView dpvPowerStatus, @NonNull DeviceParamView dpvProductWaterStatus,
      @NonNull DeviceParamView dpvProductWaterStatus2, @NonNull DeviceParamView dpvPureTds,
      @NonNull DeviceParamView dpvRawTds, @NonNull DeviceParamView dpvSaleStatus,
      @NonNull DeviceParamView dpvSaleStatus2, @NonNull DeviceParamView dpvSaleWaterLockStatus,
      @NonNull DeviceParamView dpvSignal, @NonNull DeviceParamView dpvTemp,
      @NonNull DeviceParamView dpvTotalWater, @NonNull DeviceParamView dpvWaterDeficiencyStatus,
      @NonNull DeviceParamView dpvWaterLevel, @NonNull DeviceParamView dpvWaterLevel2,
      @NonNull LinearLayout linErrorInfo, @NonNull LinearLayout linFilter,
      @NonNull LinearLayout linLiquidOutletRoot, @NonNull LinearLayout linStatus,
      @NonNull TextView txtErrorInfo, @NonNull TextView txtFilterTitle) {
    this.rootView = rootView;
    this.dpvDataTime = dpvDataTime;
    this.dpvDeviceNo = dpvDeviceNo;
    this.dpvFlowMeterState = dpvFlowMeterState;
    this.dpvFlowMeterState2 = dpvFlowMeterState2;
    this.dpvHumidity = dpvHumidity;
    this.dpvOfflineData = dpvOfflineData;
    this.dpvPowerStatus = dpvPowerStatus;
    this.dpvProductWaterStatus = dpvProductWaterStatus;
    this.dpvProductWaterStatus2 = dpvProductWaterStatus2;
    this.dpvPureTds = dpvPureTds;
    this.dpvRawTds = dpvRawTds;
    this.dpvSaleStatus = dpvSaleStatus;
    this.dpvSaleStatus2 = dpvSaleStatus2;
    this.dpvSaleWaterLockStatus = dpvSaleWaterLockStatus;
    this.dpvSignal = dpvSignal;
    this.dpvTemp = dpvTemp;
    this.dpvTotalWater = dpvTotalWater;
    this.dpvWaterDeficiencyStatus = dpvWaterDeficiencyStatus;
    this.dpvWaterLevel = dpvWaterLevel;
    this.dpvWaterLevel2 = dpvWaterLevel2;
    this.linErrorInfo = linErrorInfo;
    this.linFilter = linFilter;
    this.linLiquidOutletRoot = linLiquidOutletRoot;
    this.linStatus = linStatus;
    this.txtErrorInfo = txtErrorInfo;
    this.txtFilterTitle = txtFilterTitle;
  }

  /**
   * Returns the same root view on every call, typed as LinearLayout rather than View, so callers
   * can use it as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityDeviceDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used only to create fitting layout params during inflation. Attaching
   * happens afterwards and only when attachToParent is true, in which case parent must be non-null
   * or addView is called on null.
   */
  @NonNull
  public static ActivityDeviceDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs because it searches under the view it receives and casts that view to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_device_detail_status, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation keeps root pointing at the layout, not at parent.
      parent.addView(root);
    }
    // A missing child makes bind throw, and by then root may already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView and stops at the first one that is absent.
   */
  @NonNull
  public static ActivityDeviceDetailStatusBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when the block is left by a break it
    // names the view that was not found.
    int id;
    // The labelled block lets every failed lookup jump to the same error path. Its only normal
    // exit is the return at its end, so reaching the code after the block means a lookup failed.
    missingId: {
      // Example: if the layout lacks dpvHumidity, the first four lookups succeed, id is then set
      // to R.id.dpvHumidity, that lookup returns null, and the break leaves id at that value for
      // the message.
      id = R.id.dpvDataTime;
      // The result is typed by the assignment target. A view that has this id but is not a
      // DeviceParamView fails here with a ClassCastException rather than producing null.
      DeviceParamView dpvDataTime = ViewBindings.findChildViewById(rootView, id);
      if (dpvDataTime == null) {
        break missingId;
      }

      id = R.id.dpvDeviceNo;
      DeviceParamView dpvDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (dpvDeviceNo == null) {
        break missingId;
      }

      id = R.id.dpvFlowMeterState;
      DeviceParamView dpvFlowMeterState = ViewBindings.findChildViewById(rootView, id);
      if (dpvFlowMeterState == null) {
        break missingId;
      }

      id = R.id.dpvFlowMeterState2;
      DeviceParamView dpvFlowMeterState2 = ViewBindings.findChildViewById(rootView, id);
      if (dpvFlowMeterState2 == null) {
        break missingId;
      }

      id = R.id.dpvHumidity;
      DeviceParamView dpvHumidity = ViewBindings.findChildViewById(rootView, id);
      if (dpvHumidity == null) {
        break missingId;
      }

      id = R.id.dpvOfflineData;
      DeviceParamView dpvOfflineData = ViewBindings.findChildViewById(rootView, id);
      if (dpvOfflineData == null) {
        break missingId;
      }

      id = R.id.dpvPowerStatus;
      DeviceParamView dpvPowerStatus = ViewBindings.findChildViewById(rootView, id);
      if (dpvPowerStatus == null) {
        break missingId;
      }

      id = R.id.dpvProductWaterStatus;
      DeviceParamView dpvProductWaterStatus = ViewBindings.findChildViewById(rootView, id);
      if (dpvProductWaterStatus == null) {
        break missingId;
      }

      id = R.id.dpvProductWaterStatus2;
      DeviceParamView dpvProductWaterStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (dpvProductWaterStatus2 == null) {
        break missingId;
      }

      id = R.id.dpvPureTds;
      DeviceParamView dpvPureTds = ViewBindings.findChildViewById(rootView, id);
      if (dpvPureTds == null) {
        break missingId;
      }

      id = R.id.dpvRawTds;
      DeviceParamView dpvRawTds = ViewBindings.findChildViewById(rootView, id);
      if (dpvRawTds == null) {
        break missingId;
      }

      id = R.id.dpvSaleStatus;
      DeviceParamView dpvSaleStatus = ViewBindings.findChildViewById(rootView, id);
      if (dpvSaleStatus == null) {
        break missingId;
      }

      id = R.id.dpvSaleStatus2;
      DeviceParamView dpvSaleStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (dpvSaleStatus2 == null) {
        break missingId;
      }

      id = R.id.dpvSaleWaterLockStatus;
      DeviceParamView dpvSaleWaterLockStatus = ViewBindings.findChildViewById(rootView, id);
      if (dpvSaleWaterLockStatus == null) {
        break missingId;
      }

      id = R.id.dpvSignal;
      DeviceParamView dpvSignal = ViewBindings.findChildViewById(rootView, id);
      if (dpvSignal == null) {
        break missingId;
      }

      id = R.id.dpvTemp;
      DeviceParamView dpvTemp = ViewBindings.findChildViewById(rootView, id);
      if (dpvTemp == null) {
        break missingId;
      }

      id = R.id.dpvTotalWater;
      DeviceParamView dpvTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (dpvTotalWater == null) {
        break missingId;
      }

      id = R.id.dpvWaterDeficiencyStatus;
      DeviceParamView dpvWaterDeficiencyStatus = ViewBindings.findChildViewById(rootView, id);
      if (dpvWaterDeficiencyStatus == null) {
        break missingId;
      }

      id = R.id.dpvWaterLevel;
      DeviceParamView dpvWaterLevel = ViewBindings.findChildViewById(rootView, id);
      if (dpvWaterLevel == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several are missing: only the
      // first absent one in this sequence appears in the exception.
      id = R.id.dpvWaterLevel2;
      DeviceParamView dpvWaterLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (dpvWaterLevel2 == null) {
        break missingId;
      }

      id = R.id.linErrorInfo;
      LinearLayout linErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (linErrorInfo == null) {
        break missingId;
      }

      id = R.id.linFilter;
      LinearLayout linFilter = ViewBindings.findChildViewById(rootView, id);
      if (linFilter == null) {
        break missingId;
      }

      id = R.id.linLiquidOutletRoot;
      LinearLayout linLiquidOutletRoot = ViewBindings.findChildViewById(rootView, id);
      if (linLiquidOutletRoot == null) {
        break missingId;
      }

      id = R.id.linStatus;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.txtErrorInfo;
      TextView txtErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorInfo == null) {
        break missingId;
      }

      id = R.id.txtFilterTitle;
      TextView txtFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterTitle == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found a view. The cast assumes rootView is a
      // LinearLayout.
      return new ActivityDeviceDetailStatusBinding((LinearLayout) rootView, dpvDataTime, dpvDeviceNo,
          dpvFlowMeterState, dpvFlowMeterState2, dpvHumidity, dpvOfflineData, dpvPowerStatus,
          dpvProductWaterStatus, dpvProductWaterStatus2, dpvPureTds, dpvRawTds, dpvSaleStatus,
          dpvSaleStatus2, dpvSaleWaterLockStatus, dpvSignal, dpvTemp, dpvTotalWater,
          dpvWaterDeficiencyStatus, dpvWaterLevel, dpvWaterLevel2, linErrorInfo, linFilter,
          linLiquidOutletRoot, linStatus, txtErrorInfo, txtFilterTitle);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // says which view is missing instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
