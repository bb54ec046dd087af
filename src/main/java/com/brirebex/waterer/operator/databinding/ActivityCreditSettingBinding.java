/*
 * Exposes eight child views of the activity_credit_setting layout as typed fields: an
 * IconCheckBox, four HorizontalItemView rows, a LinearLayout, a RelativeLayout and a TextView. An
 * inflate overload builds the layout and delegates to bind, which resolves the eight children in
 * the order the fields are declared. The first child it cannot find ends the search and raises a
 * NullPointerException with that child's resource name. Only when all eight are found is an
 * instance created around the LinearLayout root.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.HorizontalItemView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ActivityCreditSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconCheckBox cbOpen;

  @NonNull
  public final HorizontalItemView hItemCreditRatio;

  @NonNull
  public final HorizontalItemView hItemCreditThreshold;

  @NonNull
  public final HorizontalItemView hItemObtainRule;

  @NonNull
  public final HorizontalItemView hItemShowQrCode;

  /**
   * linSetting comes from the child search, so it cannot be the same view as the root even though
   * both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linSetting;

  @NonNull
  public final RelativeLayout relECard;

  @NonNull
  public final TextView txtECardAlongDesc;

  /**
   * Reachable only from bind, which supplies the root and the eight checked children in field
   * order.
   */
  private ActivityCreditSettingBinding(@NonNull LinearLayout rootView, @NonNull IconCheckBox cbOpen,
      @NonNull HorizontalItemView hItemCreditRatio,
      @NonNull HorizontalItemView hItemCreditThreshold, @NonNull HorizontalItemView hItemObtainRule,
      @NonNull HorizontalItemView hItemShowQrCode, @NonNull LinearLayout linSetting,
      @NonNull RelativeLayout relECard, @NonNull TextView txtECardAlongDesc) {
    this.rootView = rootView;
    this.cbOpen = cbOpen;
    this.hItemCreditRatio = hItemCreditRatio;
    this.hItemCreditThreshold = hItemCreditThreshold;
    this.hItemObtainRule = hItemObtainRule;
    this.hItemShowQrCode = hItemShowQrCode;
    this.linSetting = linSetting;
    this.relECard = relECard;
    this.txtECardAlongDesc = txtECardAlongDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root pointing at the
    // layout's own top view, which bind needs both to find the children and for its cast.
    View root = inflater.inflate(R.layout.activity_credit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditSettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error below.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the failing view. If
    // hItemObtainRule and relECard were both absent, hItemObtainRule is reported, since it is
    // checked fourth and relECard seventh.
    missingId: {
      id = R.id.cbOpen;
      IconCheckBox cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.hItemCreditRatio;
      HorizontalItemView hItemCreditRatio = ViewBindings.findChildViewById(rootView, id);
      if (hItemCreditRatio == null) {
        break missingId;
      }

      id = R.id.hItemCreditThreshold;
      HorizontalItemView hItemCreditThreshold = ViewBindings.findChildViewById(rootView, id);
      if (hItemCreditThreshold == null) {
        break missingId;
      }

      id = R.id.hItemObtainRule;
      HorizontalItemView hItemObtainRule = ViewBindings.findChildViewById(rootView, id);
      if (hItemObtainRule == null) {
        break missingId;
      }

      id = R.id.hItemShowQrCode;
      HorizontalItemView hItemShowQrCode = ViewBindings.findChildViewById(rootView, id);
      if (hItemShowQrCode == null) {
        break missingId;
      }

      id = R.id.linSetting;
      LinearLayout linSetting = ViewBindings.findChildViewById(rootView, id);
      if (linSetting == null) {
        break missingId;
      }

      id = R.id.relECard;
      RelativeLayout relECard = ViewBindings.findChildViewById(rootView, id);
      if (relECard == null) {
        break missingId;
      }

      id = R.id.txtECardAlongDesc;
      TextView txtECardAlongDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtECardAlongDesc == null) {
        break missingId;
      }

      return new ActivityCreditSettingBinding((LinearLayout) rootView, cbOpen, hItemCreditRatio,
          hItemCreditThreshold, hItemObtainRule, hItemShowQrCode, linSetting, relECard,
          txtECardAlongDesc);
    }
    // The message names the resource, for example package:id/relECard, rather than the raw integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
