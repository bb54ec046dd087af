/*
 * Holds typed references to the sixteen required views of the wallet complaint result layout: one
 * RecyclerView and fifteen TextViews. inflate builds the tree from the layout resource and always
 * ends in bind, which looks up each id in turn beneath the given root. It constructs the binding
 * only when every lookup succeeds, so no field is ever null. If any id is missing, it throws a
 * NullPointerException that names the first missing one. The instance keeps no other state:
 * getRoot returns the root that bind cast to LinearLayout.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityWalletComplaintResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root it receives, and any other
   * root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only found here; this class sets no adapter or layout manager on it, so the caller must supply
   * both before it shows items.
   */
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtComplainOrderNo;

  @NonNull
  public final TextView txtComplainant;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDescTitle;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtHandleResult;

  @NonNull
  public final TextView txtHandleTime;

  @NonNull
  public final TextView txtPictureEmptyDesc;

  @NonNull
  public final TextView txtRefundAmount;

  @NonNull
  public final TextView txtRefundState;

  @NonNull
  public final TextView txtRefundTime;

  @NonNull
  public final TextView txtRefundType;

  @NonNull
  public final TextView txtTradeAmount;

  /**
   * Every argument after rvPicture is a TextView, so swapping two of them at the call in bind
   * would still compile; keep the parameter order and the call order in step.
   */
  private ActivityWalletComplaintResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPicture, @NonNull TextView txtCardNo,
      @NonNull TextView txtComplainOrderNo, @NonNull TextView txtComplainant,
      @NonNull TextView txtDate, @NonNull TextView txtDesc, @NonNull TextView txtDescTitle,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtHandleResult,
      @NonNull TextView txtHandleTime, @NonNull TextView txtPictureEmptyDesc,
      @NonNull TextView txtRefundAmount, @NonNull TextView txtRefundState,
      @NonNull TextView txtRefundTime, @NonNull TextView txtRefundType,
      @NonNull TextView txtTradeAmount) {
    this.rootView = rootView;
    this.rvPicture = rvPicture;
    this.txtCardNo = txtCardNo;
    this.txtComplainOrderNo = txtComplainOrderNo;
    this.txtComplainant = txtComplainant;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtDescTitle = txtDescTitle;
    this.txtDeviceNo = txtDeviceNo;
    this.txtHandleResult = txtHandleResult;
    this.txtHandleTime = txtHandleTime;
    this.txtPictureEmptyDesc = txtPictureEmptyDesc;
    this.txtRefundAmount = txtRefundAmount;
    this.txtRefundState = txtRefundState;
    this.txtRefundTime = txtRefundTime;
    this.txtRefundType = txtRefundType;
    this.txtTradeAmount = txtTradeAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletComplaintResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, leaving the caller to place
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletComplaintResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the parent only supplies LayoutParams and the returned
    // view is the layout root; with true the inflater would return the parent, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_wallet_complaint_result, parent, false);
    // Attaching by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces from bind, after the tree may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWalletComplaintResultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout without rvPicture reports rvPicture no matter which other ids
      // are also missing.
      id = R.id.rvPicture;
      // The generic result is cast to RecyclerView at this assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-view path.
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtComplainOrderNo;
      TextView txtComplainOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtComplainOrderNo == null) {
        break missingId;
      }

      id = R.id.txtComplainant;
      TextView txtComplainant = ViewBindings.findChildViewById(rootView, id);
      if (txtComplainant == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDescTitle;
      TextView txtDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDescTitle == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtHandleResult;
      TextView txtHandleResult = ViewBindings.findChildViewById(rootView, id);
      if (txtHandleResult == null) {
        break missingId;
      }

      id = R.id.txtHandleTime;
      TextView txtHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (txtHandleTime == null) {
        break missingId;
      }

      id = R.id.txtPictureEmptyDesc;
      TextView txtPictureEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPictureEmptyDesc == null) {
        break missingId;
      }

      id = R.id.txtRefundAmount;
      TextView txtRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundAmount == null) {
        break missingId;
      }

      id = R.id.txtRefundState;
      TextView txtRefundState = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundState == null) {
        break missingId;
      }

      id = R.id.txtRefundTime;
      TextView txtRefundTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundTime == null) {
        break missingId;
      }

      id = R.id.txtRefundType;
      TextView txtRefundType = ViewBindings.findChildViewById(rootView, id);
      if (txtRefundType == null) {
        break missingId;
      }

      id = R.id.txtTradeAmount;
      TextView txtTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeAmount == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast of rootView to
      // LinearLayout is the last thing that can fail.
      return new ActivityWalletComplaintResultBinding((LinearLayout) rootView, rvPicture, txtCardNo,
          txtComplainOrderNo, txtComplainant, txtDate, txtDesc, txtDescTitle, txtDeviceNo,
          txtHandleResult, txtHandleTime, txtPictureEmptyDesc, txtRefundAmount, txtRefundState,
          txtRefundTime, txtRefundType, txtTradeAmount);
    }
    // id holds the last value assigned before the break, which is the first missing view;
    // getResourceName turns it into a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
