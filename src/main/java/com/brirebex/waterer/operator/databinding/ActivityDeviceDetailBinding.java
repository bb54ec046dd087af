/*
 * Binds the views of the activity_device_detail layout to typed, final fields, so callers reach
 * each child without their own findViewById calls. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and hand its root to bind, or by calling bind directly on a
 * view tree they already hold. bind looks up every required child by its R.id value, and only when
 * all of them are found does it call the private constructor, which stores each reference in a
 * field. If any child is absent, no binding is produced and a NullPointerException names the
 * missing resource. The object holds no other state, and getRoot returns the top-level
 * LinearLayout so it can be attached to a window or a parent.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.CountMsgView;
import com.brirebex.waterer.operator.ui.widget.HorizontalItemView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * Declared final and implementing ViewBinding, so code typed against ViewBinding can ask it for
 * its root through getRoot without knowing the concrete layout.
 */
public final class ActivityDeviceDetailBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. bind casts the root it receives to LinearLayout, so a
   * layout whose root is another type fails there with ClassCastException before this field is
   * ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGetWater;

  @NonNull
  public final Button btnModifyAddress;

  @NonNull
  public final TextView btnOpenLock;

  @NonNull
  public final TextView btnOpenPeDoor;

  @NonNull
  public final TextView btnPowerOff;

  @NonNull
  public final TextView btnPowerOn;

  @NonNull
  public final Button btnRenew;

  /**
   * The four CountMsgView fields come from the project's own widget package; the binding only
   * holds the references and sets nothing on them.
   */
  @NonNull
  public final CountMsgView cmvTodayIncome;

  @NonNull
  public final CountMsgView cmvTodayWater;

  @NonNull
  public final CountMsgView cmvYesterdayIncome;

  @NonNull
  public final CountMsgView cmvYesterdayWater;

  @NonNull
  public final HorizontalItemView hvBodyFatScale;

  @NonNull
  public final HorizontalItemView hvFaceDetection;

  /**
   * IconFontTextView fields are typed to the project widget, so callers get that type directly
   * with no cast of their own.
   */
  @NonNull
  public final IconFontTextView icnTxtClearIconRecord;

  @NonNull
  public final IconFontTextView icnTxtDeviceMaint;

  @NonNull
  public final IconFontTextView icnTxtDeviceMaintRecord;

  @NonNull
  public final IconFontTextView icnTxtMemo;

  @NonNull
  public final IconFontTextView icnTxtPowerRecord;

  @NonNull
  public final IconFontTextView icnTxtScanTemplate;

  @NonNull
  public final IconFontTextView icnTxtWaterPriceCalibration;

  @NonNull
  public final IconFontTextView iconTxtDeviceStatus;

  @NonNull
  public final IconFontTextView iconTxtIncomeRecord;

  @NonNull
  public final IconFontTextView iconTxtParamsSetting;

  @NonNull
  public final IconFontTextView iconTxtQr;

  @NonNull
  public final IconFontTextView iconTxtWaterRecord;

  /**
   * Layout containers are bound as their concrete LinearLayout or RelativeLayout types, which must
   * match the element types in the XML for the assignments in bind to succeed.
   */
  @NonNull
  public final LinearLayout linCashback;

  @NonNull
  public final LinearLayout linPowerOffSetting;

  @NonNull
  public final LinearLayout linPowerOnSetting;

  @NonNull
  public final RelativeLayout relPriceCalibration;

  @NonNull
  public final RelativeLayout relTestMode;

  @NonNull
  public final RelativeLayout relVendingDevice;

  /**
   * SwitchButton comes from the external com.kyleduo switch library; like the other fields, the
   * binding only stores the reference.
   */
  @NonNull
  public final SwitchButton swBtnCashback;

  @NonNull
  public final SwitchButton switchBtnPowerOff;

  @NonNull
  public final SwitchButton switchBtnPowerOn;

  @NonNull
  public final TextView txtAddVendingDevice;

  @NonNull
  public final TextView txtCalibrationStatus;

  @NonNull
  public final TextView txtDeviceAlias;

  @NonNull
  public final TextView txtDeviceGroup;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtExpireDate;

  @NonNull
  public final TextView txtExpireDateName;

  @NonNull
  public final TextView txtFilterExpWarn;

  @NonNull
  public final TextView txtHaveCoin;

  @NonNull
  public final TextView txtInstallLocation;

  @NonNull
  public final TextView txtOfflineDataCount;

  @NonNull
  public final TextView txtOnline;

  @NonNull
  public final TextView txtPowerOffRepeatFrequency;

  @NonNull
  public final TextView txtPowerOnRepeatFrequency;

  @NonNull
  public final TextView txtPowerStatus;

  @NonNull
  public final TextView txtSelectPowerOffTime;

  @NonNull
  public final TextView txtSelectPowerOnTime;

  @NonNull
  public final TextView txtSetAlias;

  @NonNull
  public final TextView txtSetGroup;

  @NonNull
  public final TextView txtTestModeStatus;

  @NonNull
  public final TextView txtUploadOfflineData;

  /**
   * Named with the txt prefix but typed IconFontTextView, and bind looks it up with that type, so
   * the layout element under txtVendingDeviceNo must be that widget.
   */
  @NonNull
  public final IconFontTextView txtVendingDeviceNo;

  @NonNull
  public final TextView txtZeroClear;

  /**
   * Private, so bind is the only way to build an instance. Parameters follow the field declaration
   * order, and the call in bind must list its arguments in the same order: many share a type, so a
   * swap would compile yet wire the wrong view to a field.
   */
  private ActivityDeviceDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGetWater,
      @NonNull Button btnModifyAddress, @NonNull TextView btnOpenLock,
      @NonNull TextView btnOpenPeDoor, @NonNull TextView btnPowerOff, @NonNull TextView btnPowerOn,
      @NonNull Button btnRenew, @NonNull CountMsgView cmvTodayIncome,
      @NonNull CountMsgView cmvTodayWater, @NonNull CountMsgView cmvYesterdayIncome,
      @NonNull CountMsgView cmvYesterdayWater, @NonNull HorizontalItemView hvBodyFatScale,
      @NonNull HorizontalItemView hvFaceDetection, @NonNull IconFontTextView icnTxtClearIconRecord,
      @NonNull IconFontTextView icnTxtDeviceMaint,
      @NonNull IconFontTextView icnTxtDeviceMaintRecord, @NonNull IconFontTextView icnTxtMemo,
      @NonNull IconFontTextView icnTxtPowerRecord, @NonNull IconFontTextView icnTxtScanTemplate,
      @NonNull IconFontTextView icnTxtWaterPriceCalibration,
      @NonNull IconFontTextView iconTxtDeviceStatus, @NonNull IconFontTextView iconTxtIncomeRecord,
      @NonNull IconFontTextView iconTxtParamsSetting, @NonNull IconFontTextView iconTxtQr,
      @NonNull IconFontTextView iconTxtWaterRecord, @NonNull LinearLayout linCashback,
      @NonNull LinearLayout linPowerOffSetting, @NonNull LinearLayout linPowerOnSetting,
      @NonNull RelativeLayout relPriceCalibration, @NonNull RelativeLayout relTestMode,
      @NonNull RelativeLayout relVendingDevice, @NonNull SwitchButton swBtnCashback,
      @NonNull SwitchButton switchBtnPowerOff, @NonNull SwitchButton switchBtnPowerOn,
      @NonNull TextView txtAddVendingDevice, @NonNull TextView txtCalibrationStatus,
      @NonNull TextView txtDeviceAlias, @NonNull TextView txtDeviceGroup,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtError, @NonNull TextView txtExpireDate,
      @NonNull TextView txtExpireDateName, @NonNull TextView txtFilterExpWarn,
      @NonNull TextView txtHaveCoin, @NonNull TextView txtInstallLocation,
      @NonNull TextView txtOfflineDataCount, @NonNull TextView txtOnline,
      @NonNull TextView txtPowerOffRepeatFrequency, @NonNull TextView txtPowerOnRepeatFrequency,
      @NonNull TextView txtPowerStatus, @NonNull TextView txtSelectPowerOffTime,
      @NonNull TextView txtSelectPowerOnTime, @NonNull TextView txtSetAlias,
      @NonNull TextView txtSetGroup, @NonNull TextView txtTestModeStatus,
      @NonNull TextView txtUploadOfflineData, @NonNull IconFontTextView txtVendingDeviceNo,
      @NonNull TextView txtZeroClear) {
    // Plain assignments with no copying or checks. The fields refer to the same view objects that
    // live in rootView's tree, so changes made through a field show on screen.
    this.rootView = rootView;
    this.btnGetWater = btnGetWater;
    this.btnModifyAddress = btnModifyAddress;
    this.btnOpenLock = btnOpenLock;
    this.btnOpenPeDoor = btnOpenPeDoor;
    this.btnPowerOff = btnPowerOff;
    this.btnPowerOn = btnPowerOn;
    this.btnRenew = btnRenew;
    this.cmvTodayIncome = cmvTodayIncome;
    this.cmvTodayWater = cmvTodayWater;
    this.cmvYesterdayIncome = cmvYesterdayIncome;
    this.cmvYesterdayWater = cmvYesterdayWater;
    this.hvBodyFatScale = hvBodyFatScale;
    this.hvFaceDetection = hvFaceDetection;
    this.icnTxtClearIconRecord = icnTxtClearIconRecord;
    this.icnTxtDeviceMaint = icnTxtDeviceMaint;
    this.icnTxtDeviceMaintRecord = icnTxtDeviceMaintRecord;
    this.icnTxtMemo = icnTxtMemo;
    this.icnTxtPowerRecord = icnTxtPowerRecord;
    this.icnTxtScanTemplate = icnTxtScanTemplate;
    this.icnTxtWaterPriceCalibration = icnTxtWaterPriceCalibration;
    this.iconTxtDeviceStatus = iconTxtDeviceStatus;
    this.iconTxtIncomeRecord = iconTxtIncomeRecord;
    this.iconTxtParamsSetting = iconTxtParamsSetting;
    this.iconTxtQr = iconTxtQr;
    this.iconTxtWaterRecord = iconTxtWaterRecord;
    this.linCashback = linCashback;
    this.linPowerOffSetting = linPowerOffSetting;
    this.linPowerOnSetting = linPowerOnSetting;
    this.relPriceCalibration = relPriceCalibration;
    this.relTestMode = relTestMode;
    this.relVendingDevice = relVendingDevice;
    this.swBtnCashback = swBtnCashback;
    this.switchBtnPowerOff = switchBtnPowerOff;
    this.switchBtnPowerOn = switchBtnPowerOn;
    this.txtAddVendingDevice = txtAddVendingDevice;
    this.txtCalibrationStatus = txtCalibrationStatus;
    this.txtDeviceAlias = txtDeviceAlias;
    this.txtDeviceGroup = txtDeviceGroup;
    this.txtDeviceNo = txtDeviceNo;
    this.txtError = txtError;
    this.txtExpireDate = txtExpireDate;
    this.txtExpireDateName = txtExpireDateName;
    this.txtFilterExpWarn = txtFilterExpWarn;
    this.txtHaveCoin = txtHaveCoin;
    this.txtInstallLocation = txtInstallLocation;
    this.txtOfflineDataCount = txtOfflineDataCount;
    this.txtOnline = txtOnline;
    this.txtPowerOffRepeatFrequency = txtPowerOffRepeatFrequency;
    this.txtPowerOnRepeatFrequency = txtPowerOnRepeatFrequency;
    this.txtPowerStatus = txtPowerStatus;
    this.txtSelectPowerOffTime = txtSelectPowerOffTime;
    this.txtSelectPowerOnTime = txtSelectPowerOnTime;
    this.txtSetAlias = txtSetAlias;
    this.txtSetGroup = txtSetGroup;
    this.txtTestModeStatus = txtTestModeStatus;
    this.txtUploadOfflineData = txtUploadOfflineData;
    this.txtVendingDeviceNo = txtVendingDeviceNo;
    this.txtZeroClear = txtZeroClear;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_ attributes from the XML get no
   * LayoutParams from a parent. Use the three-argument form when the view will go into a known
   * container.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload, so both paths share one inflate-then-bind
    // sequence.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly. With false, parent may be null and only serves as the source of layout parameters
   * for the inflated root.
   */
  @NonNull
  public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so inflate returns the layout's own root rather
    // than the parent. Attaching is done by hand in the next step, and bind then sees the correct
    // root to search.
    View root = inflater.inflate(R.layout.activity_device_detail, parent, false);
    // Adding after inflation places the root as the last child of parent, after its current
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if a child is missing the exception is thrown even
    // though the root has already been added to the parent's tree.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only ones from inflate, such as a view
   * already set as content. The tree must contain every listed ID below the root, and the root
   * itself must be a LinearLayout.
   */
  @NonNull
  public static ActivityDeviceDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // The labeled block is a jump target. Each failed lookup breaks out of it to the throw after
    // it, skipping the constructor call, and the only normal exit is the return at its end.
    missingId: {
      // id is assigned before each lookup, so on any break it still holds the ID whose lookup
      // failed; the throw reads it after the block.
      id = R.id.btnGetWater;
      // findChildViewById searches the root's child views for the ID and returns null when none
      // match. Its generic result is cast to the declared local type at this assignment, so a view
      // of the wrong type throws ClassCastException here instead of yielding null.
      TextView btnGetWater = ViewBindings.findChildViewById(rootView, id);
      if (btnGetWater == null) {
        break missingId;
      }

      id = R.id.btnModifyAddress;
      // This lookup is typed Button. A plain TextView under btnModifyAddress would make this
      // assignment throw ClassCastException, which bind does not catch; the same holds for
      // btnRenew below.
      Button btnModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyAddress == null) {
        break missingId;
      }

      id = R.id.btnOpenLock;
      TextView btnOpenLock = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenLock == null) {
        break missingId;
      }

      id = R.id.btnOpenPeDoor;
      TextView btnOpenPeDoor = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenPeDoor == null) {
        break missingId;
      }

      id = R.id.btnPowerOff;
      TextView btnPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (btnPowerOff == null) {
        break missingId;
      }

      id = R.id.btnPowerOn;
      TextView btnPowerOn = ViewBindings.findChildViewById(rootView, id);
      if (btnPowerOn == null) {
        break missingId;
      }

      id = R.id.btnRenew;
      Button btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.cmvTodayIncome;
      CountMsgView cmvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayIncome == null) {
        break missingId;
      }

      id = R.id.cmvTodayWater;
      CountMsgView cmvTodayWater = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayWater == null) {
        break missingId;
      }

      id = R.id.cmvYesterdayIncome;
      CountMsgView cmvYesterdayIncome = ViewBindings.findChildViewById(rootView, id);
      if (cmvYesterdayIncome == null) {
        break missingId;
      }

      id = R.id.cmvYesterdayWater;
      CountMsgView cmvYesterdayWater = ViewBindings.findChildViewById(rootView, id);
      if (cmvYesterdayWater == null) {
        break missingId;
      }

      id = R.id.hvBodyFatScale;
      HorizontalItemView hvBodyFatScale = ViewBindings.findChildViewById(rootView, id);
      if (hvBodyFatScale == null) {
        break missingId;
      }

      id = R.id.hvFaceDetection;
      HorizontalItemView hvFaceDetection = ViewBindings.findChildViewById(rootView, id);
      if (hvFaceDetection == null) {
        break missingId;
      }

      id = R.id.icnTxtClearIconRecord;
      IconFontTextView icnTxtClearIconRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtClearIconRecord == null) {
        break missingId;
      }

      id = R.id.icnTxtDeviceMaint;
      IconFontTextView icnTxtDeviceMaint = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtDeviceMaint == null) {
        break missingId;
      }

      id = R.id.icnTxtDeviceMaintRecord;
      IconFontTextView icnTxtDeviceMaintRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtDeviceMaintRecord == null) {
        break missingId;
      }

      id = R.id.icnTxtMemo;
      IconFontTextView icnTxtMemo = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtMemo == null) {
        break missingId;
      }

      id = R.id.icnTxtPowerRecord;
      IconFontTextView icnTxtPowerRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtPowerRecord == null) {
        break missingId;
      }

      id = R.id.icnTxtScanTemplate;
      IconFontTextView icnTxtScanTemplate = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtScanTemplate == null) {
        break missingId;
      }

      id = R.id.icnTxtWaterPriceCalibration;
      IconFontTextView icnTxtWaterPriceCalibration = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtWaterPriceCalibration == null) {
        break missingId;
      }

      id = R.id.iconTxtDeviceStatus;
      IconFontTextView iconTxtDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtDeviceStatus == null) {
        break missingId;
      }

      id = R.id.iconTxtIncomeRecord;
      IconFontTextView iconTxtIncomeRecord = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtIncomeRecord == null) {
        break missingId;
      }

      id = R.id.iconTxtParamsSetting;
      IconFontTextView iconTxtParamsSetting = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtParamsSetting == null) {
        break missingId;
      }

      id = R.id.iconTxtQr;
      IconFontTextView iconTxtQr = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtQr == null) {
        break missingId;
      }

      id = R.id.iconTxtWaterRecord;
      IconFontTextView iconTxtWaterRecord = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtWaterRecord == null) {
        break missingId;
      }

      // Nesting depth does not matter: the search descends through every child subtree of
      // rootView, so these containers may sit inside other layouts in the XML.
      id = R.id.linCashback;
      LinearLayout linCashback = ViewBindings.findChildViewById(rootView, id);
      if (linCashback == null) {
        break missingId;
      }

      id = R.id.linPowerOffSetting;
      LinearLayout linPowerOffSetting = ViewBindings.findChildViewById(rootView, id);
      if (linPowerOffSetting == null) {
        break missingId;
      }

      id = R.id.linPowerOnSetting;
      LinearLayout linPowerOnSetting = ViewBindings.findChildViewById(rootView, id);
      if (linPowerOnSetting == null) {
        break missingId;
      }

      id = R.id.relPriceCalibration;
      RelativeLayout relPriceCalibration = ViewBindings.findChildViewById(rootView, id);
      if (relPriceCalibration == null) {
        break missingId;
      }

      id = R.id.relTestMode;
      RelativeLayout relTestMode = ViewBindings.findChildViewById(rootView, id);
      if (relTestMode == null) {
        break missingId;
      }

      id = R.id.relVendingDevice;
      RelativeLayout relVendingDevice = ViewBindings.findChildViewById(rootView, id);
      if (relVendingDevice == null) {
        break missingId;
      }

      id = R.id.swBtnCashback;
      SwitchButton swBtnCashback = ViewBindings.findChildViewById(rootView, id);
      if (swBtnCashback == null) {
        break missingId;
      }

      id = R.id.switchBtnPowerOff;
      SwitchButton switchBtnPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPowerOff == null) {
        break missingId;
      }

      id = R.id.switchBtnPowerOn;
      SwitchButton switchBtnPowerOn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnPowerOn == null) {
        break missingId;
      }

      id = R.id.txtAddVendingDevice;
      TextView txtAddVendingDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtAddVendingDevice == null) {
        break missingId;
      }

      id = R.id.txtCalibrationStatus;
      TextView txtCalibrationStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCalibrationStatus == null) {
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

      // Lookups run strictly in this listed order, so when several IDs are missing only the first
      // is reported. With both txtError and txtZeroClear absent, the exception names txtError, and
      // txtZeroClear is reported only after txtError is restored.
      id = R.id.txtError;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txtExpireDate;
      TextView txtExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDate == null) {
        break missingId;
      }

      id = R.id.txtExpireDateName;
      TextView txtExpireDateName = ViewBindings.findChildViewById(rootView, id);
      if (txtExpireDateName == null) {
        break missingId;
      }

      id = R.id.txtFilterExpWarn;
      TextView txtFilterExpWarn = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterExpWarn == null) {
        break missingId;
      }

      id = R.id.txtHaveCoin;
      TextView txtHaveCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtHaveCoin == null) {
        break missingId;
      }

      id = R.id.txtInstallLocation;
      TextView txtInstallLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallLocation == null) {
        break missingId;
      }

      id = R.id.txtOfflineDataCount;
      TextView txtOfflineDataCount = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineDataCount == null) {
        break missingId;
      }

      id = R.id.txtOnline;
      TextView txtOnline = ViewBindings.findChildViewById(rootView, id);
      if (txtOnline == null) {
        break missingId;
      }

      id = R.id.txtPowerOffRepeatFrequency;
      TextView txtPowerOffRepeatFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txtPowerOffRepeatFrequency == null) {
        break missingId;
      }

      id = R.id.txtPowerOnRepeatFrequency;
      TextView txtPowerOnRepeatFrequency = ViewBindings.findChildViewById(rootView, id);
      if (txtPowerOnRepeatFrequency == null) {
        break missingId;
      }

      id = R.id.txtPowerStatus;
      TextView txtPowerStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPowerStatus == null) {
        break missingId;
      }

      id = R.id.txtSelectPowerOffTime;
      TextView txtSelectPowerOffTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPowerOffTime == null) {
        break missingId;
      }

      id = R.id.txtSelectPowerOnTime;
      TextView txtSelectPowerOnTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPowerOnTime == null) {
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

      id = R.id.txtTestModeStatus;
      TextView txtTestModeStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtTestModeStatus == null) {
        break missingId;
      }

      id = R.id.txtUploadOfflineData;
      TextView txtUploadOfflineData = ViewBindings.findChildViewById(rootView, id);
      if (txtUploadOfflineData == null) {
        break missingId;
      }

      // Looked up as IconFontTextView to match its field type, unlike the other txt-prefixed
      // lookups, which expect TextView.
      id = R.id.txtVendingDeviceNo;
      IconFontTextView txtVendingDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVendingDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtZeroClear;
      TextView txtZeroClear = ViewBindings.findChildViewById(rootView, id);
      if (txtZeroClear == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView to
      // LinearLayout is done here, after the searches, so a root of another type throws
      // ClassCastException only once all children were found.
      return new ActivityDeviceDetailBinding((LinearLayout) rootView, btnGetWater,
          btnModifyAddress, btnOpenLock, btnOpenPeDoor, btnPowerOff, btnPowerOn, btnRenew,
          cmvTodayIncome, cmvTodayWater, cmvYesterdayIncome, cmvYesterdayWater, hvBodyFatScale,
          hvFaceDetection, icnTxtClearIconRecord, icnTxtDeviceMaint, icnTxtDeviceMaintRecord,
          icnTxtMemo, icnTxtPowerRecord, icnTxtScanTemplate, icnTxtWaterPriceCalibration,
          iconTxtDeviceStatus, iconTxtIncomeRecord, iconTxtParamsSetting, iconTxtQr,
          iconTxtWaterRecord, linCashback, linPowerOffSetting, linPowerOnSetting,
          relPriceCalibration, relTestMode, relVendingDevice, swBtnCashback, switchBtnPowerOff,
          switchBtnPowerOn, txtAddVendingDevice, txtCalibrationStatus, txtDeviceAlias,
          txtDeviceGroup, txtDeviceNo, txtError, txtExpireDate, txtExpireDateName, txtFilterExpWarn,
          txtHaveCoin, txtInstallLocation, txtOfflineDataCount, txtOnline,
          txtPowerOffRepeatFrequency, txtPowerOnRepeatFrequency, txtPowerStatus,
          txtSelectPowerOffTime, txtSelectPowerOnTime, txtSetAlias, txtSetGroup, txtTestModeStatus,
          txtUploadOfflineData, txtVendingDeviceNo, txtZeroClear);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // so the message points at the layout ID rather than a raw integer. If the ID has no resource,
    // it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than null returned, so callers of bind and of both
    // inflate overloads get either a complete binding or an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
