/*
 * Holds typed references to the views of the wallet complaint order layout, so callers can fill
 * them without looking each one up again. An instance comes from inflate, which builds the view
 * tree and hands its root to bind, or from bind alone on a tree inflated elsewhere. bind checks
 * eleven required ids in a fixed order and builds the object only when all are found, so each
 * public field is non-null for the life of the instance. A missing id ends in an exception that
 * names it.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityWalletComplaintOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a LinearLayout only because bind casts the view it is given to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCardNo;

  /**
   * The only field of type IconFontTextView, so the view behind this id must be of that class;
   * otherwise the generic lookup in bind fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final IconFontTextView txtComplainant;

  @NonNull
  public final TextView txtComplaintDate;

  @NonNull
  public final TextView txtComplaintDesc;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtForbiddenUser;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtTradeAmount;

  @NonNull
  public final TextView txtTradeTime;

  @NonNull
  public final TextView txtTradeType;

  private ActivityWalletComplaintOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCardNo, @NonNull IconFontTextView txtComplainant,
      @NonNull TextView txtComplaintDate, @NonNull TextView txtComplaintDesc,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtForbiddenUser, @NonNull TextView txtOrder,
      @NonNull TextView txtPayType, @NonNull TextView txtTradeAmount, @NonNull TextView txtTradeTime,
      @NonNull TextView txtTradeType) {
    this.rootView = rootView;
    this.txtCardNo = txtCardNo;
    this.txtComplainant = txtComplainant;
    this.txtComplaintDate = txtComplaintDate;
    this.txtComplaintDesc = txtComplaintDesc;
    this.txtDeviceNo = txtDeviceNo;
    this.txtForbiddenUser = txtForbiddenUser;
    this.txtOrder = txtOrder;
    this.txtPayType = txtPayType;
    this.txtTradeAmount = txtTradeAmount;
    this.txtTradeTime = txtTradeTime;
    this.txtTradeType = txtTradeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletComplaintOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletComplaintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies LayoutParams and the call returns the
    // layout's own root; with true the inflater would return the parent, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_wallet_complaint_order, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletComplaintOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order, so only the first missing view is reported: if txtCardNo and
      // txtComplainant are found but txtComplaintDate is not, id still holds R.id.txtComplaintDate
      // when the block is left.
      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtComplainant;
      IconFontTextView txtComplainant = ViewBindings.findChildViewById(rootView, id);
      if (txtComplainant == null) {
        break missingId;
      }

      id = R.id.txtComplaintDate;
      TextView txtComplaintDate = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintDate == null) {
        break missingId;
      }

      id = R.id.txtComplaintDesc;
      TextView txtComplaintDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintDesc == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtForbiddenUser;
      TextView txtForbiddenUser = ViewBindings.findChildViewById(rootView, id);
      if (txtForbiddenUser == null) {
        break missingId;
      }

      id = R.id.txtOrder;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txtPayType;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.txtTradeAmount;
      TextView txtTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeAmount == null) {
        break missingId;
      }

      id = R.id.txtTradeTime;
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeTime == null) {
        break missingId;
      }

      id = R.id.txtTradeType;
      TextView txtTradeType = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout,
      // even when every child id was found.
      return new ActivityWalletComplaintOrderBinding((LinearLayout) rootView, txtCardNo,
          txtComplainant, txtComplaintDate, txtComplaintDesc, txtDeviceNo, txtForbiddenUser,
          txtOrder, txtPayType, txtTradeAmount, txtTradeTime, txtTradeType);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
