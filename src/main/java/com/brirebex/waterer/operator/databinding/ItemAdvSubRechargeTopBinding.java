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

/**
 * A view binding class for the layout R.layout.item_adv_sub_recharge_top.
 */
public final class ItemAdvSubRechargeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtCardAmount;

  @NonNull
  public final TextView txtCardAmountName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReceivedAmount;

  @NonNull
  public final TextView txtReceivedName;

  private ItemAdvSubRechargeTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDetail, @NonNull TextView txtAccount, @NonNull TextView txtCardAmount,
      @NonNull TextView txtCardAmountName, @NonNull TextView txtName,
      @NonNull TextView txtReceivedAmount, @NonNull TextView txtReceivedName) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.txtAccount = txtAccount;
    this.txtCardAmount = txtCardAmount;
    this.txtCardAmountName = txtCardAmountName;
    this.txtName = txtName;
    this.txtReceivedAmount = txtReceivedAmount;
    this.txtReceivedName = txtReceivedName;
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
  public static ItemAdvSubRechargeTopBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemAdvSubRechargeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because an attaching inflater returns the parent rather than the item
    // root bind needs. Parent is still passed so the root's layout params resolve against it.
    View root = inflater.inflate(R.layout.item_adv_sub_recharge_top, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method used to inflate the layout R.layout.item_adv_sub_recharge_top by binding the data
   * present in {@code rootView} with the appropriate layout fields.
   *
   * @param rootView The view to bind.
   * @return The new ViewBinding instance.
   */
  @NonNull
  public static ItemAdvSubRechargeTopBinding bind(@NonNull View rootView) {
    // Seven lookups run in field order and stop at the first miss; if btn_detail and txtName are
    // both missing, only btn_detail is reported.
    int id;
    missingId: {
      // The ID btn_detail is snake_case, unlike the other IDs in this layout.
      id = R.id.btn_detail;
      // btnDetail is bound as a TextView; a view with this ID that is not a TextView throws
      // ClassCastException.
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtCardAmount;
      TextView txtCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtCardAmount == null) {
        break missingId;
      }

      id = R.id.txtCardAmountName;
      TextView txtCardAmountName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardAmountName == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtReceivedAmount;
      TextView txtReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedAmount == null) {
        break missingId;
      }

      id = R.id.txtReceivedName;
      TextView txtReceivedName = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ItemAdvSubRechargeTopBinding((ConstraintLayout) rootView, btnDetail, txtAccount,
          txtCardAmount, txtCardAmountName, txtName, txtReceivedAmount, txtReceivedName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast rather than returning a binding with a null field, which the NonNull annotations
    // rule out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
