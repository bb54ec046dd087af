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

/**
 * A view binding class for the layout R.layout.item_adv_sub_recharge_quota_record.
 */
public final class ItemAdvSubRechargeQuotaRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtEmpowerQuota;

  @NonNull
  public final TextView txtEmpowerQuotaC;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOperatorName;

  private ItemAdvSubRechargeQuotaRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView txtAccount, @NonNull TextView txtCreateTime,
      @NonNull TextView txtEmpowerQuota, @NonNull TextView txtEmpowerQuotaC,
      @NonNull TextView txtName, @NonNull TextView txtOperatorName) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtAccount = txtAccount;
    this.txtCreateTime = txtCreateTime;
    this.txtEmpowerQuota = txtEmpowerQuota;
    this.txtEmpowerQuotaC = txtEmpowerQuotaC;
    this.txtName = txtName;
    this.txtOperatorName = txtOperatorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding, but don't attach it to a parent.
   *
   * @param inflater the LayoutInflater.
   * @return The new ViewBinding instance.
   */
  @NonNull
  public static ItemAdvSubRechargeQuotaRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view binding optionally attaching the inflated view hierarchy to an existing parent.
   *
   * @param inflater the LayoutInflater.
   * @param parent a parent to attach to.
   * @param attachToParent true to attach the new view hierarchy to {parent}, false to leave the
   *     new hierarchy unattached.
   * @return The new ViewBinding instance.
   */
  @NonNull
  public static ItemAdvSubRechargeQuotaRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because an attaching inflater returns the parent, not the item root that
    // bind must receive. Parent is still passed so the root's layout params are generated from it.
    View root = inflater.inflate(R.layout.item_adv_sub_recharge_quota_record, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method used to inflate the layout R.layout.item_adv_sub_recharge_quota_record by binding
   * the data present in {@code rootView} with the appropriate layout fields.
   *
   * @param rootView The view to bind.
   * @return The new ViewBinding instance.
   */
  @NonNull
  public static ItemAdvSubRechargeQuotaRecordBinding bind(@NonNull View rootView) {
    // Seven lookups run in field order and stop at the first miss; with guideLine and txtName both
    // absent, only guideLine is reported.
    int id;
    missingId: {
      id = R.id.guideLine;
      // The Guideline is required too: a layout that drops it fails binding even though it is only
      // a layout aid.
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtEmpowerQuota;
      TextView txtEmpowerQuota = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpowerQuota == null) {
        break missingId;
      }

      // txtEmpowerQuota and txtEmpowerQuotaC are distinct IDs, each required on its own.
      id = R.id.txtEmpowerQuotaC;
      TextView txtEmpowerQuotaC = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpowerQuotaC == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOperatorName;
      TextView txtOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtOperatorName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemAdvSubRechargeQuotaRecordBinding((ConstraintLayout) rootView, guideLine,
          txtAccount, txtCreateTime, txtEmpowerQuota, txtEmpowerQuotaC, txtName, txtOperatorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a binding with null fields, which the NonNull annotations rule
    // out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
