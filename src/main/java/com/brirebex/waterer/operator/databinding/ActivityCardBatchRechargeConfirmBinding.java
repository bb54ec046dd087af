/*
 * Binds the activity_card_batch_recharge_confirm layout: a LinearLayout root with a Button, four
 * LinearLayout sections and ten TextViews. Either inflate overload hands the new root to bind.
 * bind searches for all fifteen children by id and builds the binding through the private
 * constructor only when every one is found. Callers get public final fields, so the view
 * references stay fixed for the binding's life.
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

public final class ActivityCardBatchRechargeConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * linAbnormal, linBoundECard, linExceedLimit and linNotExit are plain references. The binding
   * sets no visibility or content on them or on any other view.
   */
  @NonNull
  public final LinearLayout linAbnormal;

  @NonNull
  public final LinearLayout linBoundECard;

  @NonNull
  public final LinearLayout linExceedLimit;

  @NonNull
  public final LinearLayout linNotExit;

  /**
   * The TextView fields are only located by bind, and their text is left as inflated.
   */
  @NonNull
  public final TextView txtAbnormalCount;

  @NonNull
  public final TextView txtBatchRechargeCount;

  @NonNull
  public final TextView txtBoundECardCount;

  @NonNull
  public final TextView txtCash;

  @NonNull
  public final TextView txtExceedLimitCount;

  @NonNull
  public final TextView txtNotExitCount;

  @NonNull
  public final TextView txtPresentCash;

  @NonNull
  public final TextView txtRealReceivedCash;

  @NonNull
  public final TextView txtRechargeCount;

  @NonNull
  public final TextView txtRemark;

  /**
   * Private, so bind is the only way to build one. It receives the root plus fifteen views in
   * field-declaration order, and adding a view means changing the fields, this list and bind
   * together.
   */
  private ActivityCardBatchRechargeConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull LinearLayout linAbnormal,
      @NonNull LinearLayout linBoundECard, @NonNull LinearLayout linExceedLimit,
      @NonNull LinearLayout linNotExit, @NonNull TextView txtAbnormalCount,
      @NonNull TextView txtBatchRechargeCount, @NonNull TextView txtBoundECardCount,
      @NonNull TextView txtCash, @NonNull TextView txtExceedLimitCount,
      @NonNull TextView txtNotExitCount, @NonNull TextView txtPresentCash,
      @NonNull TextView txtRealReceivedCash, @NonNull TextView txtRechargeCount,
      @NonNull TextView txtRemark) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.linAbnormal = linAbnormal;
    this.linBoundECard = linBoundECard;
    this.linExceedLimit = linExceedLimit;
    this.linNotExit = linNotExit;
    this.txtAbnormalCount = txtAbnormalCount;
    this.txtBatchRechargeCount = txtBatchRechargeCount;
    this.txtBoundECardCount = txtBoundECardCount;
    this.txtCash = txtCash;
    this.txtExceedLimitCount = txtExceedLimitCount;
    this.txtNotExitCount = txtNotExitCount;
    this.txtPresentCash = txtPresentCash;
    this.txtRealReceivedCash = txtRealReceivedCash;
    this.txtRechargeCount = txtRechargeCount;
    this.txtRemark = txtRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received and cast, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityCardBatchRechargeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardBatchRechargeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because attachToRoot is false. A non-null parent only shapes
    // the root's layout params here.
    View root = inflater.inflate(R.layout.activity_card_batch_recharge_confirm, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs a non-null parent, or addView throws
      // NullPointerException. bind then receives a root that is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardBatchRechargeConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow field order, so when several ids are missing only the earliest is reported.
      // For example, btnSubmit is reported before txtRemark.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.linAbnormal;
      // Assigned as LinearLayout. If linAbnormal is another View class in the layout, the generic
      // return of findChildViewById throws ClassCastException here.
      LinearLayout linAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (linAbnormal == null) {
        break missingId;
      }

      id = R.id.linBoundECard;
      LinearLayout linBoundECard = ViewBindings.findChildViewById(rootView, id);
      if (linBoundECard == null) {
        break missingId;
      }

      id = R.id.linExceedLimit;
      LinearLayout linExceedLimit = ViewBindings.findChildViewById(rootView, id);
      if (linExceedLimit == null) {
        break missingId;
      }

      id = R.id.linNotExit;
      LinearLayout linNotExit = ViewBindings.findChildViewById(rootView, id);
      if (linNotExit == null) {
        break missingId;
      }

      id = R.id.txtAbnormalCount;
      TextView txtAbnormalCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAbnormalCount == null) {
        break missingId;
      }

      id = R.id.txtBatchRechargeCount;
      TextView txtBatchRechargeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBatchRechargeCount == null) {
        break missingId;
      }

      id = R.id.txtBoundECardCount;
      TextView txtBoundECardCount = ViewBindings.findChildViewById(rootView, id);
      if (txtBoundECardCount == null) {
        break missingId;
      }

      id = R.id.txtCash;
      TextView txtCash = ViewBindings.findChildViewById(rootView, id);
      if (txtCash == null) {
        break missingId;
      }

      id = R.id.txtExceedLimitCount;
      TextView txtExceedLimitCount = ViewBindings.findChildViewById(rootView, id);
      if (txtExceedLimitCount == null) {
        break missingId;
      }

      id = R.id.txtNotExitCount;
      TextView txtNotExitCount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotExitCount == null) {
        break missingId;
      }

      id = R.id.txtPresentCash;
      TextView txtPresentCash = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentCash == null) {
        break missingId;
      }

      id = R.id.txtRealReceivedCash;
      TextView txtRealReceivedCash = ViewBindings.findChildViewById(rootView, id);
      if (txtRealReceivedCash == null) {
        break missingId;
      }

      id = R.id.txtRechargeCount;
      TextView txtRechargeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeCount == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after all fifteen children are found.
      return new ActivityCardBatchRechargeConfirmBinding((LinearLayout) rootView, btnSubmit,
          linAbnormal, linBoundECard, linExceedLimit, linNotExit, txtAbnormalCount,
          txtBatchRechargeCount, txtBoundECardCount, txtCash, txtExceedLimitCount, txtNotExitCount,
          txtPresentCash, txtRealReceivedCash, txtRechargeCount, txtRemark);
    }
    // Suppose txtNotExitCount is the only missing id. The ten lookups before it pass, id keeps
    // R.id.txtNotExitCount, and the name ends in :id/txtNotExitCount.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown instead of returning null, so neither bind nor inflate ever hands back a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
