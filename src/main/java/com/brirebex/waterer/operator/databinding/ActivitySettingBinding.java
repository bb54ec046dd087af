/*
 * Binds the settings layout: five buttons, two HorizontalItemViews, three RecyclerViews, two
 * library SwitchButtons and six TextViews, all under a LinearLayout root. Both inflate methods
 * inflate activity_setting and pass its root to bind. Bind resolves the eighteen children in a
 * fixed order and constructs the binding only after every one is found. The first absent child
 * ends bind with a NullPointerException that names its resource id, so a binding never holds a
 * null view and a partly bound one is never returned.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.HorizontalItemView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; child fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSetMiniProgramBindCard;

  @NonNull
  public final Button btnSetMiniProgramMobile;

  @NonNull
  public final Button btnSetPresentDetailVisibility;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final Button btnSettingCoinThreshold;

  /**
   * An app-defined widget; bind requires the view at this id to be a HorizontalItemView or a
   * subclass.
   */
  @NonNull
  public final HorizontalItemView hvChargeOption;

  @NonNull
  public final HorizontalItemView hvScanOption;

  /**
   * Only the list view is bound here; its adapter and items must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvChargeOption;

  @NonNull
  public final RecyclerView rvScanOption;

  @NonNull
  public final RecyclerView rvScanOptionTemplate;

  /**
   * The switch type comes from the com.kyleduo switchbutton library, so the layout must declare
   * that class at this id.
   */
  @NonNull
  public final SwitchButton switchBtnAutoDrawback;

  @NonNull
  public final SwitchButton switchBtnUserClientOptionDesc;

  @NonNull
  public final TextView txtAddTemplate;

  @NonNull
  public final TextView txtCardBalance;

  @NonNull
  public final TextView txtClearCoinThreshold;

  @NonNull
  public final TextView txtMiniProgramBindCardStatus;

  @NonNull
  public final TextView txtMobileInMiniProgramVisible;

  @NonNull
  public final TextView txtPresentDetailVisibility;

  /**
   * Private, reachable only from bind once all eighteen views have been found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSetMiniProgramBindCard, @NonNull Button btnSetMiniProgramMobile,
      @NonNull Button btnSetPresentDetailVisibility, @NonNull Button btnSetting,
      @NonNull Button btnSettingCoinThreshold, @NonNull HorizontalItemView hvChargeOption,
      @NonNull HorizontalItemView hvScanOption, @NonNull RecyclerView rvChargeOption,
      @NonNull RecyclerView rvScanOption, @NonNull RecyclerView rvScanOptionTemplate,
      @NonNull SwitchButton switchBtnAutoDrawback,
      @NonNull SwitchButton switchBtnUserClientOptionDesc, @NonNull TextView txtAddTemplate,
      @NonNull TextView txtCardBalance, @NonNull TextView txtClearCoinThreshold,
      @NonNull TextView txtMiniProgramBindCardStatus,
      @NonNull TextView txtMobileInMiniProgramVisible,
      @NonNull TextView txtPresentDetailVisibility) {
    this.rootView = rootView;
    this.btnSetMiniProgramBindCard = btnSetMiniProgramBindCard;
    this.btnSetMiniProgramMobile = btnSetMiniProgramMobile;
    this.btnSetPresentDetailVisibility = btnSetPresentDetailVisibility;
    this.btnSetting = btnSetting;
    this.btnSettingCoinThreshold = btnSettingCoinThreshold;
    this.hvChargeOption = hvChargeOption;
    this.hvScanOption = hvScanOption;
    this.rvChargeOption = rvChargeOption;
    this.rvScanOption = rvScanOption;
    this.rvScanOptionTemplate = rvScanOptionTemplate;
    this.switchBtnAutoDrawback = switchBtnAutoDrawback;
    this.switchBtnUserClientOptionDesc = switchBtnUserClientOptionDesc;
    this.txtAddTemplate = txtAddTemplate;
    this.txtCardBalance = txtCardBalance;
    this.txtClearCoinThreshold = txtClearCoinThreshold;
    this.txtMiniProgramBindCardStatus = txtMiniProgramBindCardStatus;
    this.txtMobileInMiniProgramVisible = txtMobileInMiniProgramVisible;
    this.txtPresentDetailVisibility = txtPresentDetailVisibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's XML layout attributes have
    // nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so parent only shapes layout parameters; attachToParent true calls
    // addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // The id variable always holds the id being searched for, so the code after the block can
    // report it. For example, if the layout lacks switchBtnAutoDrawback, the ten lookups before it
    // succeed, id is set to R.id.switchBtnAutoDrawback, the null check breaks, the message names
    // that view, and the seven lookups after it never run.
    missingId: {
      id = R.id.btnSetMiniProgramBindCard;
      Button btnSetMiniProgramBindCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSetMiniProgramBindCard == null) {
        break missingId;
      }

      id = R.id.btnSetMiniProgramMobile;
      Button btnSetMiniProgramMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnSetMiniProgramMobile == null) {
        break missingId;
      }

      id = R.id.btnSetPresentDetailVisibility;
      Button btnSetPresentDetailVisibility = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPresentDetailVisibility == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnSettingCoinThreshold;
      Button btnSettingCoinThreshold = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingCoinThreshold == null) {
        break missingId;
      }

      // Any view found at this id is cast to HorizontalItemView on assignment, so a different
      // widget type throws ClassCastException here instead of reaching the null check.
      id = R.id.hvChargeOption;
      HorizontalItemView hvChargeOption = ViewBindings.findChildViewById(rootView, id);
      if (hvChargeOption == null) {
        break missingId;
      }

      id = R.id.hvScanOption;
      HorizontalItemView hvScanOption = ViewBindings.findChildViewById(rootView, id);
      if (hvScanOption == null) {
        break missingId;
      }

      id = R.id.rvChargeOption;
      RecyclerView rvChargeOption = ViewBindings.findChildViewById(rootView, id);
      if (rvChargeOption == null) {
        break missingId;
      }

      id = R.id.rvScanOption;
      RecyclerView rvScanOption = ViewBindings.findChildViewById(rootView, id);
      if (rvScanOption == null) {
        break missingId;
      }

      id = R.id.rvScanOptionTemplate;
      RecyclerView rvScanOptionTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvScanOptionTemplate == null) {
        break missingId;
      }

      // The switch lookups follow the three RecyclerView lookups, so a missing list is reported
      // before any missing switch.
      id = R.id.switchBtnAutoDrawback;
      SwitchButton switchBtnAutoDrawback = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnAutoDrawback == null) {
        break missingId;
      }

      id = R.id.switchBtnUserClientOptionDesc;
      SwitchButton switchBtnUserClientOptionDesc = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnUserClientOptionDesc == null) {
        break missingId;
      }

      id = R.id.txtAddTemplate;
      TextView txtAddTemplate = ViewBindings.findChildViewById(rootView, id);
      if (txtAddTemplate == null) {
        break missingId;
      }

      id = R.id.txtCardBalance;
      TextView txtCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCardBalance == null) {
        break missingId;
      }

      id = R.id.txtClearCoinThreshold;
      TextView txtClearCoinThreshold = ViewBindings.findChildViewById(rootView, id);
      if (txtClearCoinThreshold == null) {
        break missingId;
      }

      id = R.id.txtMiniProgramBindCardStatus;
      TextView txtMiniProgramBindCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtMiniProgramBindCardStatus == null) {
        break missingId;
      }

      id = R.id.txtMobileInMiniProgramVisible;
      TextView txtMobileInMiniProgramVisible = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileInMiniProgramVisible == null) {
        break missingId;
      }

      // The last of the eighteen checks; passing it means every field below is non-null.
      id = R.id.txtPresentDetailVisibility;
      TextView txtPresentDetailVisibility = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentDetailVisibility == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout,
      // even after all children were found.
      return new ActivitySettingBinding((LinearLayout) rootView, btnSetMiniProgramBindCard,
          btnSetMiniProgramMobile, btnSetPresentDetailVisibility, btnSetting,
          btnSettingCoinThreshold, hvChargeOption, hvScanOption, rvChargeOption, rvScanOption,
          rvScanOptionTemplate, switchBtnAutoDrawback, switchBtnUserClientOptionDesc,
          txtAddTemplate, txtCardBalance, txtClearCoinThreshold, txtMiniProgramBindCardStatus,
          txtMobileInMiniProgramVisible, txtPresentDetailVisibility);
    }
    // Converts the remembered id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
