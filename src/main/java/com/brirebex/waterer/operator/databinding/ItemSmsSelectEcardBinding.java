/*
 * Gives typed access to the views of the item_sms_select_ecard layout: a guideline, the
 * imgSelectStatus image and seven text views under a ConstraintLayout root. It holds the same
 * fields as ItemSmsSelectCardBinding except txtCardState and txtMobile. bind throws for a root
 * that lacks any of its nine children rather than leaving a field null. inflate builds the layout
 * and forwards its root to bind, which checks the children in field order and constructs the
 * binding only when all are found.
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

public final class ItemSmsSelectEcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline that other views in the layout can be constrained to; it is bound
   * like any other child and must exist.
   */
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
  public final TextView txtExpiredDate;

  @NonNull
  public final TextView txtGroup;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtUserName;

  private ItemSmsSelectEcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imgSelectStatus,
      @NonNull TextView txtActivateDevice, @NonNull TextView txtBalance, @NonNull TextView txtCardNo,
      @NonNull TextView txtExpiredDate, @NonNull TextView txtGroup, @NonNull TextView txtRemark,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgSelectStatus = imgSelectStatus;
    this.txtActivateDevice = txtActivateDevice;
    this.txtBalance = txtBalance;
    this.txtCardNo = txtCardNo;
    this.txtExpiredDate = txtExpiredDate;
    this.txtGroup = txtGroup;
    this.txtRemark = txtRemark;
    this.txtUserName = txtUserName;
  }

  /**
   * Returns the same ConstraintLayout that bind received; after the no-parent inflate, this is the
   * view the caller adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsSelectEcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsSelectEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so the returned view is the layout root itself.
    // When parent is not null, it still gives the root layout params matching parent's type.
    View root = inflater.inflate(R.layout.item_sms_select_ecard, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsSelectEcardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error below can name its id.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgSelectStatus;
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

      // No argument can be null here, because each local passed the null check above, matching the
      // @NonNull fields.
      return new ItemSmsSelectEcardBinding((ConstraintLayout) rootView, guideline, imgSelectStatus,
          txtActivateDevice, txtBalance, txtCardNo, txtExpiredDate, txtGroup, txtRemark,
          txtUserName);
    }
    // For example "com.brirebex.waterer.operator:id/txtGroup" if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
