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
 * A view binding class for the layout R.layout.item_adv_sub_top.
 */
public final class ItemAdvSubTopBinding implements ViewBinding {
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
  public final TextView txtCardCount;

  @NonNull
  public final TextView txtCardCountName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtReceivedAmount;

  @NonNull
  public final TextView txtReceivedName;

  private ItemAdvSubTopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDetail,
      @NonNull TextView txtAccount, @NonNull TextView txtCardAmount,
      @NonNull TextView txtCardAmountName, @NonNull TextView txtCardCount,
      @NonNull TextView txtCardCountName, @NonNull TextView txtName,
      @NonNull TextView txtReceivedAmount, @NonNull TextView txtReceivedName) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
    this.txtAccount = txtAccount;
    this.txtCardAmount = txtCardAmount;
    this.txtCardAmountName = txtCardAmountName;
    this.txtCardCount = txtCardCount;
    this.txtCardCountName = txtCardCountName;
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
  public static ItemAdvSubTopBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemAdvSubTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the item root; an attaching inflater returns the
    // parent, and bind would then cast the parent. Parent is passed so the root's layout params
    // come from it.
    View root = inflater.inflate(R.layout.item_adv_sub_top, parent, false);
    if (attachToParent) {
      // NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method used to inflate the layout R.layout.item_adv_sub_top by binding the data present in
   * {@code rootView} with the appropriate layout fields.
   *
   * @param rootView The view to bind.
   * @return The new ViewBinding instance.
   */
  @NonNull
  public static ItemAdvSubTopBinding bind(@NonNull View rootView) {
    // Nine lookups run in field order and stop at the first miss, and id keeps that ID for the
    // message; with txtCardCount and txtReceivedName both missing, only txtCardCount is reported.
    int id;
    missingId: {
      // The ID btn_detail is snake_case, unlike the other IDs in this layout.
      id = R.id.btn_detail;
      // btnDetail is bound as a TextView; a view with this ID of another class throws
      // ClassCastException on assignment.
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

      id = R.id.txtCardCount;
      TextView txtCardCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCardCount == null) {
        break missingId;
      }

      id = R.id.txtCardCountName;
      TextView txtCardCountName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardCountName == null) {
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

      // Only a ConstraintLayout root passes this cast.
      return new ItemAdvSubTopBinding((ConstraintLayout) rootView, btnDetail, txtAccount,
          txtCardAmount, txtCardAmountName, txtCardCount, txtCardCountName, txtName,
          txtReceivedAmount, txtReceivedName);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast rather than returning a binding with null fields, which the NonNull annotations
    // rule out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
