/*
 * Gives typed access to the views of the item_sms_select_card layout: a guideline, the
 * imgSelectStatus image and nine text views under a ConstraintLayout root. inflate creates the
 * layout and passes its root to bind, and bind can also be called on a root inflated elsewhere.
 * Each of the eleven children is fetched by id in the order of the fields. The constructor runs
 * only once every child is present; otherwise bind throws a NullPointerException naming the first
 * absent id. The fields are public and final, so callers read them directly and cannot replace
 * them.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemSmsSelectCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgSelectStatus;

  @NonNull
  public final TextView txtActivateDevice;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtCardState;

  @NonNull
  public final TextView txtExpiredDate;

  @NonNull
  public final TextView txtGroup;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private; the only caller is bind, which passes references it has already checked for null.
   */
  private ItemSmsSelectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imgSelectStatus,
      @NonNull TextView txtActivateDevice, @NonNull TextView txtBalance, @NonNull TextView txtCardNo,
      @NonNull TextView txtCardState, @NonNull TextView txtExpiredDate, @NonNull TextView txtGroup,
      @NonNull TextView txtMobile, @NonNull TextView txtRemark, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgSelectStatus = imgSelectStatus;
    this.txtActivateDevice = txtActivateDevice;
    this.txtBalance = txtBalance;
    this.txtCardNo = txtCardNo;
    this.txtCardState = txtCardState;
    this.txtExpiredDate = txtExpiredDate;
    this.txtGroup = txtGroup;
    this.txtMobile = txtMobile;
    this.txtRemark = txtRemark;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params and the root
    // is left detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sms_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the root has already been added to parent
    // by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ItemSmsSelectCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error below can name its id.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgSelectStatus;
      // findChildViewById is generic, so the type is checked only by this assignment, and a view
      // with this id that is not an ImageView throws ClassCastException.
      ImageView imgSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectStatus == null) {
        break missingId;
      }

      id = R.id.txtActivateDevice;
      TextView txtActivateDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtActivateDevice == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtCardState;
      TextView txtCardState = ViewBindings.findChildViewById(rootView, id);
      if (txtCardState == null) {
        break missingId;
      }

      id = R.id.txtExpiredDate;
      TextView txtExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredDate == null) {
        break missingId;
      }

      id = R.id.txtGroup;
      TextView txtGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root cast comes last, so a root of another type fails only after all eleven lookups
      // pass.
      return new ItemSmsSelectCardBinding((ConstraintLayout) rootView, guideline, imgSelectStatus,
          txtActivateDevice, txtBalance, txtCardNo, txtCardState, txtExpiredDate, txtGroup,
          txtMobile, txtRemark, txtUserName);
    }
    // getResourceName gives "package:type/entry", for example
    // "com.brirebex.waterer.operator:id/txtCardState".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
