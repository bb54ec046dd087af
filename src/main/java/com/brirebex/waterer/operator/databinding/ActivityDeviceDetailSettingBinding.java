/*
 * Binds the views of the activity_device_detail_setting layout to typed fields so callers reach
 * each child without their own id lookups. Callers get an instance from an inflate overload, which
 * inflates the layout and passes its root to bind, or by calling bind on a root they already hold.
 * bind resolves every required child in a fixed order, builds the object through the private
 * constructor only when all are found, and otherwise throws with the resource name of the first
 * missing id. Every field is final, so an instance stays tied to the one view tree it was bound
 * from.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.DeviceParamView;

/**
 * Holds 42 child views plus the root, all non-null once construction succeeds; the only way to
 * build one is bind, directly or through inflate.
 */
public final class ActivityDeviceDetailSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot so the ViewBinding
   * contract has a single entry point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four buttons resolved by id; bind looks them up first, so a layout missing any of them fails
   * before any DeviceParamView is checked.
   */
  @NonNull
  public final Button btnModify;

  @NonNull
  public final Button btnModifyMode;

  @NonNull
  public final Button btnModifyRefrigeration;

  @NonNull
  public final Button btnModifyWash;

  /**
   * The 27 DeviceParamView fields are custom widgets from this app's ui.widget package; nothing
   * here configures them, it only hands out the instances found under the root.
   */
  @NonNull
  public final DeviceParamView dpvAdLightClose;

  @NonNull
  public final DeviceParamView dpvAdLightOpen;

  @NonNull
  public final DeviceParamView dpvCardPauseMode;

  @NonNull
  public final DeviceParamView dpvCompressorStartTemp;

  @NonNull
  public final DeviceParamView dpvCompressorStopTemp;

  @NonNull
  public final DeviceParamView dpvEffluentSpeed;

  @NonNull
  public final DeviceParamView dpvFlushInterval;

  @NonNull
  public final DeviceParamView dpvFlushTime;

  @NonNull
  public final DeviceParamView dpvLockDelayTime;

  @NonNull
  public final DeviceParamView dpvLowTemp;

  @NonNull
  public final DeviceParamView dpvOzoneInteval;

  @NonNull
  public final DeviceParamView dpvOzoneTime;

  @NonNull
  public final DeviceParamView dpvPreCash;

  @NonNull
  public final DeviceParamView dpvProductWaterDelayTime;

  @NonNull
  public final DeviceParamView dpvProductWaterMode;

  @NonNull
  public final DeviceParamView dpvPureTds;

  @NonNull
  public final DeviceParamView dpvRefrigerationStartTemp;

  @NonNull
  public final DeviceParamView dpvRefrigerationStopTemp;

  @NonNull
  public final DeviceParamView dpvSalePrice;

  @NonNull
  public final DeviceParamView dpvScanPauseMode;

  @NonNull
  public final DeviceParamView dpvSettlementTime;

  @NonNull
  public final DeviceParamView dpvSingleMax;

  @NonNull
  public final DeviceParamView dpvStopSaleTemp;

  @NonNull
  public final DeviceParamView dpvWarmerClose;

  @NonNull
  public final DeviceParamView dpvWarmerOpen;

  @NonNull
  public final DeviceParamView dpvWashTime1;

  @NonNull
  public final DeviceParamView dpvWashTime2;

  /**
   * Six LinearLayout containers; bind looks them up after all DeviceParamView fields, in the order
   * declared here.
   */
  @NonNull
  public final LinearLayout linGeneralSetting;

  @NonNull
  public final LinearLayout linModeSetting;

  @NonNull
  public final LinearLayout linOutletRoot;

  @NonNull
  public final LinearLayout linRefrigerationSetting;

  @NonNull
  public final LinearLayout linSaleWaterLock;

  @NonNull
  public final LinearLayout linWashSetting;

  /**
   * Typed as the third-party SwitchButton, so the view with this id must be that class or a
   * subclass, or bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SwitchButton switchBtnSaleWaterLock;

  /**
   * Four TextView fields, the last views bind resolves; a missing txtWashSetting is only detected
   * after every other lookup has passed.
   */
  @NonNull
  public final TextView txtECardPriceMode;

  @NonNull
  public final TextView txtModeSetting;

  @NonNull
  public final TextView txtRefrigerationSetting;

  @NonNull
  public final TextView txtWashSetting;

  /**
   * Private so that no instance exists with an unchecked field; bind has already proven each
   * argument non-null before calling it.
   */
  private ActivityDeviceDetailSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnModify,
      @NonNull Button btnModifyMode, @NonNull Button btnModifyRefrigeration,
      @NonNull Button btnModifyWash, @NonNull DeviceParamView dpvAdLightClose,
      @NonNull DeviceParamView dpvAdLightOpen, @NonNull DeviceParamView dpvCardPauseMode,
      @NonNull DeviceParamView dpvCompressorStartTemp,
      @NonNull DeviceParamView dpvCompressorStopTemp, @NonNull DeviceParamView dpvEffluentSpeed,
      @NonNull DeviceParamView dpvFlushInterval, @NonNull DeviceParamView dpvFlushTime,
      @NonNull DeviceParamView dpvLockDelayTime, @NonNull DeviceParamView dpvLowTemp,
      @NonNull DeviceParamView dpvOzoneInteval, @NonNull DeviceParamView dpvOzoneTime,
      @NonNull DeviceParamView dpvPreCash, @NonNull DeviceParamView dpvProductWaterDelayTime,
      @NonNull DeviceParamView dpvProductWaterMode, @NonNull DeviceParamView dpvPureTds,
      @NonNull DeviceParamView dpvRefrigerationStartTemp,
      @NonNull DeviceParamView dpvRefrigerationStopTemp, @NonNull DeviceParamView dpvSalePrice,
      @NonNull DeviceParamView dpvScanPauseMode, @NonNull DeviceParamView dpvSettlementTime,
      @NonNull DeviceParamView dpvSingleMax, @NonNull DeviceParamView dpvStopSaleTemp,
      @NonNull DeviceParamView dpvWarmerClose, @NonNull DeviceParamView dpvWarmerOpen,
      @NonNull DeviceParamView dpvWashTime1, @NonNull DeviceParamView dpvWashTime2,
      @NonNull LinearLayout linGeneralSetting, @NonNull LinearLayout linModeSetting,
      @NonNull LinearLayout linOutletRoot, @NonNull LinearLayout linRefrigerationSetting,
      @NonNull LinearLayout linSaleWaterLock, @NonNull LinearLayout linWashSetting,
      @NonNull SwitchButton switchBtnSaleWaterLock, @NonNull TextView txtECardPriceMode,
      @NonNull TextView txtModeSetting, @NonNull TextView txtRefrigerationSetting,
      @NonNull TextView txtWashSetting) {
    // Plain assignments with no checks of their own; the non-null guarantee of every field rests
    // entirely on the lookups in bind.
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.btnModifyMode = btnModifyMode;
    this.btnModifyRefrigeration = btnModifyRefrigeration;
    this.btnModifyWash = btnModifyWash;
    this.dpvAdLightClose = dpvAdLightClose;
    this.dpvAdLightOpen = dpvAdLightOpen;
    this.dpvCardPauseMode = dpvCardPauseMode;
    this.dpvCompressorStartTemp = dpvCompressorStartTemp;
    this.dpvCompressorStopTemp = dpvCompressorStopTemp;
    this.dpvEffluentSpeed = dpvEffluentSpeed;
    this.dpvFlushInterval = dpvFlushInterval;
    this.dpvFlushTime = dpvFlushTime;
    this.dpvLockDelayTime = dpvLockDelayTime;
    this.dpvLowTemp = dpvLowTemp;
    this.dpvOzoneInteval = dpvOzoneInteval;
    this.dpvOzoneTime = dpvOzoneTime;
    this.dpvPreCash = dpvPreCash;
    this.dpvProductWaterDelayTime = dpvProductWaterDelayTime;
    this.dpvProductWaterMode = dpvProductWaterMode;
    this.dpvPureTds = dpvPureTds;
    this.dpvRefrigerationStartTemp = dpvRefrigerationStartTemp;
    this.dpvRefrigerationStopTemp = dpvRefrigerationStopTemp;
    this.dpvSalePrice = dpvSalePrice;
    this.dpvScanPauseMode = dpvScanPauseMode;
    this.dpvSettlementTime = dpvSettlementTime;
    this.dpvSingleMax = dpvSingleMax;
    this.dpvStopSaleTemp = dpvStopSaleTemp;
    this.dpvWarmerClose = dpvWarmerClose;
    this.dpvWarmerOpen = dpvWarmerOpen;
    this.dpvWashTime1 = dpvWashTime1;
    this.dpvWashTime2 = dpvWashTime2;
    this.linGeneralSetting = linGeneralSetting;
    this.linModeSetting = linModeSetting;
    this.linOutletRoot = linOutletRoot;
    this.linRefrigerationSetting = linRefrigerationSetting;
    this.linSaleWaterLock = linSaleWaterLock;
    this.linWashSetting = linWashSetting;
    this.switchBtnSaleWaterLock = switchBtnSaleWaterLock;
    this.txtECardPriceMode = txtECardPriceMode;
    this.txtModeSetting = txtModeSetting;
    this.txtRefrigerationSetting = txtRefrigerationSetting;
    this.txtWashSetting = txtWashSetting;
  }

  /**
   * Returns the same LinearLayout on every call, narrowing the ViewBinding return type so callers
   * need no cast, for example when passing it to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a binding with no parent: inflation gets no parent layout params and
   * nothing is attached.
   */
  @NonNull
  public static ActivityDeviceDetailSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must supply a parent; with a null parent the addView
   * call throws a NullPointerException after inflation has already happened.
   */
  @NonNull
  public static ActivityDeviceDetailSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching, because LayoutInflater returns the
    // parent instead of the inflated view when asked to attach, and bind needs the layout's own
    // root; the parent is still used for layout params.
    View root = inflater.inflate(R.layout.activity_device_detail_setting, parent, false);
    // Attaching here, after inflation, gives the same tree as inflating with attachment while
    // keeping root pointing at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces as the NullPointerException from bind, so a failed inflate leaves
    // root attached to parent if attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, as long as it is a LinearLayout containing all 42
   * ids; it does no inflation and adds no listeners.
   */
  @NonNull
  public static ActivityDeviceDetailSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in "id".
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with a single break
    // instead of repeating the throw 42 times.
    missingId: {
      id = R.id.btnModify;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns a type inferred from the assignment, so a view of the wrong class throws
      // ClassCastException here instead of returning null.
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first null, so a layout missing several ids reports only the earliest one in
      // this order; adding a view to the layout means adding a lookup here and a constructor
      // argument in the same position.
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btnModifyMode;
      Button btnModifyMode = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyMode == null) {
        break missingId;
      }

      id = R.id.btnModifyRefrigeration;
      Button btnModifyRefrigeration = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyRefrigeration == null) {
        break missingId;
      }

      id = R.id.btnModifyWash;
      Button btnModifyWash = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyWash == null) {
        break missingId;
      }

      // The DeviceParamView lookups follow alphabetical order by field name, matching the
      // constructor parameters, which keeps the final constructor call aligned argument for
      // argument.
      id = R.id.dpvAdLightClose;
      DeviceParamView dpvAdLightClose = ViewBindings.findChildViewById(rootView, id);
      if (dpvAdLightClose == null) {
        break missingId;
      }

      id = R.id.dpvAdLightOpen;
      DeviceParamView dpvAdLightOpen = ViewBindings.findChildViewById(rootView, id);
      if (dpvAdLightOpen == null) {
        break missingId;
      }

      id = R.id.dpvCardPauseMode;
      DeviceParamView dpvCardPauseMode = ViewBindings.findChildViewById(rootView, id);
      if (dpvCardPauseMode == null) {
        break missingId;
      }

      id = R.id.dpvCompressorStartTemp;
      DeviceParamView dpvCompressorStartTemp = ViewBindings.findChildViewById(rootView, id);
      if (dpvCompressorStartTemp == null) {
        break missingId;
      }

      id = R.id.dpvCompressorStopTemp;
      DeviceParamView dpvCompressorStopTemp = ViewBindings.findChildViewById(rootView, id);
      if (dpvCompressorStopTemp == null) {
        break missingId;
      }

      id = R.id.dpvEffluentSpeed;
      DeviceParamView dpvEffluentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (dpvEffluentSpeed == null) {
        break missingId;
      }

      id = R.id.dpvFlushInterval;
      DeviceParamView dpvFlushInterval = ViewBindings.findChildViewById(rootView, id);
      if (dpvFlushInterval == null) {
        break missingId;
      }

      id = R.id.dpvFlushTime;
      DeviceParamView dpvFlushTime = ViewBindings.findChildViewById(rootView, id);
      if (dpvFlushTime == null) {
        break missingId;
      }

      id = R.id.dpvLockDelayTime;
      DeviceParamView dpvLockDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (dpvLockDelayTime == null) {
        break missingId;
      }

      id = R.id.dpvLowTemp;
      DeviceParamView dpvLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (dpvLowTemp == null) {
        break missingId;
      }

      // Looked up with the id spelled exactly as dpvOzoneInteval; renaming the field or the layout
      // id alone breaks the R.id reference at build time.
      id = R.id.dpvOzoneInteval;
      DeviceParamView dpvOzoneInteval = ViewBindings.findChildViewById(rootView, id);
      if (dpvOzoneInteval == null) {
        break missingId;
      }

      id = R.id.dpvOzoneTime;
      DeviceParamView dpvOzoneTime = ViewBindings.findChildViewById(rootView, id);
      if (dpvOzoneTime == null) {
        break missingId;
      }

      id = R.id.dpvPreCash;
      DeviceParamView dpvPreCash = ViewBindings.findChildViewById(rootView, id);
      if (dpvPreCash == null) {
        break missingId;
      }

      id = R.id.dpvProductWaterDelayTime;
      DeviceParamView dpvProductWaterDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (dpvProductWaterDelayTime == null) {
        break missingId;
      }

      id = R.id.dpvProductWaterMode;
      DeviceParamView dpvProductWaterMode = ViewBindings.findChildViewById(rootView, id);
      if (dpvProductWaterMode == null) {
        break missingId;
      }

      id = R.id.dpvPureTds;
      DeviceParamView dpvPureTds = ViewBindings.findChildViewById(rootView, id);
      if (dpvPureTds == null) {
        break missingId;
      }

      id = R.id.dpvRefrigerationStartTemp;
      DeviceParamView dpvRefrigerationStartTemp = ViewBindings.findChildViewById(rootView, id);
      if (dpvRefrigerationStartTemp == null) {
        break missingId;
      }

      id = R.id.dpvRefrigerationStopTemp;
      DeviceParamView dpvRefrigerationStopTemp = ViewBindings.findChildViewById(rootView, id);
      if (dpvRefrigerationStopTemp == null) {
        break missingId;
      }

      id = R.id.dpvSalePrice;
      DeviceParamView dpvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (dpvSalePrice == null) {
        break missingId;
      }

      id = R.id.dpvScanPauseMode;
      DeviceParamView dpvScanPauseMode = ViewBindings.findChildViewById(rootView, id);
      if (dpvScanPauseMode == null) {
        break missingId;
      }

      id = R.id.dpvSettlementTime;
      DeviceParamView dpvSettlementTime = ViewBindings.findChildViewById(rootView, id);
      if (dpvSettlementTime == null) {
        break missingId;
      }

      id = R.id.dpvSingleMax;
      DeviceParamView dpvSingleMax = ViewBindings.findChildViewById(rootView, id);
      if (dpvSingleMax == null) {
        break missingId;
      }

      id = R.id.dpvStopSaleTemp;
      DeviceParamView dpvStopSaleTemp = ViewBindings.findChildViewById(rootView, id);
      if (dpvStopSaleTemp == null) {
        break missingId;
      }

      id = R.id.dpvWarmerClose;
      DeviceParamView dpvWarmerClose = ViewBindings.findChildViewById(rootView, id);
      if (dpvWarmerClose == null) {
        break missingId;
      }

      id = R.id.dpvWarmerOpen;
      DeviceParamView dpvWarmerOpen = ViewBindings.findChildViewById(rootView, id);
      if (dpvWarmerOpen == null) {
        break missingId;
      }

      // dpvWashTime1 and dpvWashTime2 are separate ids and separate lookups; each must exist
      // independently for bind to succeed.
      id = R.id.dpvWashTime1;
      DeviceParamView dpvWashTime1 = ViewBindings.findChildViewById(rootView, id);
      if (dpvWashTime1 == null) {
        break missingId;
      }

      id = R.id.dpvWashTime2;
      DeviceParamView dpvWashTime2 = ViewBindings.findChildViewById(rootView, id);
      if (dpvWashTime2 == null) {
        break missingId;
      }

      // From here the LinearLayout containers are checked; their children, such as the buttons and
      // params above, were already found by searching the whole tree.
      id = R.id.linGeneralSetting;
      LinearLayout linGeneralSetting = ViewBindings.findChildViewById(rootView, id);
      if (linGeneralSetting == null) {
        break missingId;
      }

      id = R.id.linModeSetting;
      LinearLayout linModeSetting = ViewBindings.findChildViewById(rootView, id);
      if (linModeSetting == null) {
        break missingId;
      }

      id = R.id.linOutletRoot;
      LinearLayout linOutletRoot = ViewBindings.findChildViewById(rootView, id);
      if (linOutletRoot == null) {
        break missingId;
      }

      id = R.id.linRefrigerationSetting;
      LinearLayout linRefrigerationSetting = ViewBindings.findChildViewById(rootView, id);
      if (linRefrigerationSetting == null) {
        break missingId;
      }

      id = R.id.linSaleWaterLock;
      LinearLayout linSaleWaterLock = ViewBindings.findChildViewById(rootView, id);
      if (linSaleWaterLock == null) {
        break missingId;
      }

      id = R.id.linWashSetting;
      LinearLayout linWashSetting = ViewBindings.findChildViewById(rootView, id);
      if (linWashSetting == null) {
        break missingId;
      }

      // A successful lookup here still requires the view's class to be SwitchButton or a subclass
      // for the assignment to hold.
      id = R.id.switchBtnSaleWaterLock;
      SwitchButton switchBtnSaleWaterLock = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnSaleWaterLock == null) {
        break missingId;
      }

      id = R.id.txtECardPriceMode;
      TextView txtECardPriceMode = ViewBindings.findChildViewById(rootView, id);
      if (txtECardPriceMode == null) {
        break missingId;
      }

      id = R.id.txtModeSetting;
      TextView txtModeSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtModeSetting == null) {
        break missingId;
      }

      id = R.id.txtRefrigerationSetting;
      TextView txtRefrigerationSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtRefrigerationSetting == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 42 local variables are non-null.
      id = R.id.txtWashSetting;
      TextView txtWashSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtWashSetting == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a layout whose top view is another class
      // throws ClassCastException here even when every child id was found.
      return new ActivityDeviceDetailSettingBinding((LinearLayout) rootView, btnModify,
          btnModifyMode, btnModifyRefrigeration, btnModifyWash, dpvAdLightClose, dpvAdLightOpen,
          dpvCardPauseMode, dpvCompressorStartTemp, dpvCompressorStopTemp, dpvEffluentSpeed,
          dpvFlushInterval, dpvFlushTime, dpvLockDelayTime, dpvLowTemp, dpvOzoneInteval,
          dpvOzoneTime, dpvPreCash, dpvProductWaterDelayTime, dpvProductWaterMode, dpvPureTds,
          dpvRefrigerationStartTemp, dpvRefrigerationStopTemp, dpvSalePrice, dpvScanPauseMode,
          dpvSettlementTime, dpvSingleMax, dpvStopSaleTemp, dpvWarmerClose, dpvWarmerOpen,
          dpvWashTime1, dpvWashTime2, linGeneralSetting, linModeSetting, linOutletRoot,
          linRefrigerationSetting, linSaleWaterLock, linWashSetting, switchBtnSaleWaterLock,
          txtECardPriceMode, txtModeSetting, txtRefrigerationSetting, txtWashSetting);
    }
    // Only reached through a break, with id holding the failed lookup's id; for example, if
    // dpvAdLightClose were absent, getResourceName returns a string of the form
    // package:id/dpvAdLightClose for that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads Missing required view with ID: followed by that name, so a missing
    // dpvAdLightClose ends in id/dpvAdLightClose and points directly at the layout entry to
    // restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
