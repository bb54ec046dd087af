package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;

/**
 * A view binding class for the layout R.layout.item_adv_sub_recharge_quota.
 */
public final class ItemAdvSubRechargeQuotaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddQuota;

  @NonNull
  public final TextView btnClearQuota;

  @NonNull
  public final IconCheckBox cbStatus;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtQuota;

  private ItemAdvSubRechargeQuotaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddQuota, @NonNull TextView btnClearQuota,
      @NonNull IconCheckBox cbStatus, @NonNull TextView txtAccount, @NonNull TextView txtName,
      @NonNull TextView txtQuota) {
    this.rootView = rootView;
    this.btnAddQuota = btnAddQuota;
    this.btnClearQuota = btnClearQuota;
    this.cbStatus = cbStatus;
    this.txtAccount = txtAccount;
    this.txtName = txtName;
    this.txtQuota = txtQuota;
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
  public static ItemAdvSubRechargeQuotaBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemAdvSubRechargeQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the item root rather than parent, which bind
    // requires. Parent is passed only so the root's layout attributes resolve against it.
    View root = inflater.inflate(R.layout.item_adv_sub_recharge_quota, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method used to inflate the layout R.layout.item_adv_sub_recharge_quota by binding the data
   * present in {@code rootView} with the appropriate layout fields.
   *
   * @param rootView The view to bind.
   * @return The new ViewBinding instance.
   */
  @NonNull
  public static ItemAdvSubRechargeQuotaBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that, after a break, it identifies the view not
    // found. Six lookups run in field order; if both cbStatus and txtName are missing, only
    // cbStatus is reported.
    int id;
    missingId: {
      id = R.id.btnAddQuota;
      TextView btnAddQuota = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQuota == null) {
        break missingId;
      }

      id = R.id.btnClearQuota;
      TextView btnClearQuota = ViewBindings.findChildViewById(rootView, id);
      if (btnClearQuota == null) {
        break missingId;
      }

      id = R.id.cbStatus;
      // The result is cast to IconCheckBox on assignment, so a view with this ID of another class
      // throws ClassCastException rather than breaking out.
      IconCheckBox cbStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbStatus == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtQuota;
      TextView txtQuota = ViewBindings.findChildViewById(rootView, id);
      if (txtQuota == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemAdvSubRechargeQuotaBinding((ConstraintLayout) rootView, btnAddQuota,
          btnClearQuota, cbStatus, txtAccount, txtName, txtQuota);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
