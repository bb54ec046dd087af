/*
 * Binds the activity_adv_invite_rebate layout, whose LinearLayout root carries seven required
 * children: an IconCheckBox, two DeviceParamView, two IconFontTextView, a nested LinearLayout and
 * a TextView. inflate creates the tree from the resource, attaches it only if asked, and passes it
 * to bind. bind fetches each child by id and throws NullPointerException with the name of the
 * first one not found. Otherwise it builds the instance. Fields are final and public, so callers
 * use them directly.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityAdvInviteRebateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed IconCheckBox, so a view of any other class under this id makes bind throw
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final IconCheckBox cbOpen;

  @NonNull
  public final DeviceParamView dpvChargeMin;

  @NonNull
  public final DeviceParamView dpvRebateRate;

  @NonNull
  public final IconFontTextView iconTxtInviteRecord;

  @NonNull
  public final IconFontTextView iconTxtRechargeRecord;

  @NonNull
  public final LinearLayout linSetting;

  @NonNull
  public final TextView txtConfirm;

  /**
   * dpvChargeMin and dpvRebateRate share a type, as do the two IconFontTextView parameters, so
   * their order here must match the call in bind.
   */
  private ActivityAdvInviteRebateBinding(@NonNull LinearLayout rootView,
      @NonNull IconCheckBox cbOpen, @NonNull DeviceParamView dpvChargeMin,
      @NonNull DeviceParamView dpvRebateRate, @NonNull IconFontTextView iconTxtInviteRecord,
      @NonNull IconFontTextView iconTxtRechargeRecord, @NonNull LinearLayout linSetting,
      @NonNull TextView txtConfirm) {
    this.rootView = rootView;
    this.cbOpen = cbOpen;
    this.dpvChargeMin = dpvChargeMin;
    this.dpvRebateRate = dpvRebateRate;
    this.iconTxtInviteRecord = iconTxtInviteRecord;
    this.iconTxtRechargeRecord = iconTxtRechargeRecord;
    this.linSetting = linSetting;
    this.txtConfirm = txtConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvInviteRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so no attach can happen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvInviteRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The following branch attaches by hand and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_adv_invite_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAdvInviteRebateBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set in "id".
    int id;
    // id is reassigned before every lookup, so a break carries the id of the missing view to the
    // code after the block.
    missingId: {
      id = R.id.cbOpen;
      IconCheckBox cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.dpvChargeMin;
      DeviceParamView dpvChargeMin = ViewBindings.findChildViewById(rootView, id);
      if (dpvChargeMin == null) {
        break missingId;
      }

      id = R.id.dpvRebateRate;
      DeviceParamView dpvRebateRate = ViewBindings.findChildViewById(rootView, id);
      if (dpvRebateRate == null) {
        break missingId;
      }

      id = R.id.iconTxtInviteRecord;
      IconFontTextView iconTxtInviteRecord = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtInviteRecord == null) {
        break missingId;
      }

      id = R.id.iconTxtRechargeRecord;
      IconFontTextView iconTxtRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtRechargeRecord == null) {
        break missingId;
      }

      id = R.id.linSetting;
      LinearLayout linSetting = ViewBindings.findChildViewById(rootView, id);
      if (linSetting == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout top element, the type getRoot returns.
      return new ActivityAdvInviteRebateBinding((LinearLayout) rootView, cbOpen, dpvChargeMin,
          dpvRebateRate, iconTxtInviteRecord, iconTxtRechargeRecord, linSetting, txtConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
