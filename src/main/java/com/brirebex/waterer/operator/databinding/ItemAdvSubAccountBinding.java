/*
 * Binds the item_adv_sub_account layout: four TextView fields prefixed btn, an IconCheckBox and
 * three more TextViews under a ConstraintLayout root. Both inflate overloads build the layout and
 * hand its root to bind. bind looks up all eight ids in order and throws a NullPointerException
 * naming the first absent one. Only when all eight are found does it call the private constructor.
 * The fields are final, so a binding stays tied to one view tree for its lifetime.
 */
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

public final class ItemAdvSubAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAllocationDevice;

  @NonNull
  public final TextView btnAllocationPermission;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView btnEdit;

  /**
   * The generic lookup assigns whatever view has this id, so the layout must declare an
   * IconCheckBox here or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IconCheckBox cbCustomRecharge;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so only bind can create an instance, and only with all eight children found.
   */
  private ItemAdvSubAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAllocationDevice, @NonNull TextView btnAllocationPermission,
      @NonNull TextView btnDel, @NonNull TextView btnEdit,
      @NonNull IconCheckBox cbCustomRecharge, @NonNull TextView txtAccount,
      @NonNull TextView txtCreateTime, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnAllocationDevice = btnAllocationDevice;
    this.btnAllocationPermission = btnAllocationPermission;
    this.btnDel = btnDel;
    this.btnEdit = btnEdit;
    this.cbCustomRecharge = cbCustomRecharge;
    this.txtAccount = txtAccount;
    this.txtCreateTime = txtCreateTime;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes have no container to be resolved against.
   */
  @NonNull
  public static ItemAdvSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvSubAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root rather than parent, keeping bind's
    // input the same whether or not the view gets attached.
    View root = inflater.inflate(R.layout.item_adv_sub_account, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvSubAccountBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order. If btnDel and txtName are both absent, btnAllocationDevice and
    // btnAllocationPermission are found first and the message names btnDel.
    missingId: {
      id = R.id.btnAllocationDevice;
      TextView btnAllocationDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAllocationDevice == null) {
        break missingId;
      }

      id = R.id.btnAllocationPermission;
      TextView btnAllocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnAllocationPermission == null) {
        break missingId;
      }

      id = R.id.btnDel;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cbCustomRecharge;
      IconCheckBox cbCustomRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cbCustomRecharge == null) {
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

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all eight lookups have succeeded.
      return new ItemAdvSubAccountBinding((ConstraintLayout) rootView, btnAllocationDevice,
          btnAllocationPermission, btnDel, btnEdit, cbCustomRecharge, txtAccount, txtCreateTime,
          txtName);
    }
    // Reached only by a break, so id holds the failed lookup; getResourceName turns it into
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
