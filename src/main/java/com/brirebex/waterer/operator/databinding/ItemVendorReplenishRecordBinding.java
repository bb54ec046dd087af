/*
 * Binds the item_vendor_replenish_record layout: a ConstraintLayout root, one Guideline and six
 * TextViews. Both inflate overloads go through bind, which also serves views inflated elsewhere.
 * bind looks up each child by id in field order. The first absent view stops it with a
 * NullPointerException naming that id; otherwise every reference goes to the private constructor,
 * so each public field is non-null.
 */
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

public final class ItemVendorReplenishRecordBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root view to ConstraintLayout before
   * storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtDeviceAlias;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtGoodsChannel;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtReplenishCount;

  @NonNull
  public final TextView txtTradeTime;

  /**
   * Private, so all seven references arriving here have already been checked by bind.
   */
  private ItemVendorReplenishRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView txtDeviceAlias,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtGoodsChannel,
      @NonNull TextView txtOperator, @NonNull TextView txtReplenishCount,
      @NonNull TextView txtTradeTime) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtDeviceAlias = txtDeviceAlias;
    this.txtDeviceNo = txtDeviceNo;
    this.txtGoodsChannel = txtGoodsChannel;
    this.txtOperator = txtOperator;
    this.txtReplenishCount = txtReplenishCount;
    this.txtTradeTime = txtTradeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorReplenishRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorReplenishRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches. The view is added by hand
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vendor_replenish_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorReplenishRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id set to that view's id, skipping construction. Because the
    // order is fixed, a layout lacking both txtOperator and txtTradeTime reports txtOperator.
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.txtDeviceAlias;
      TextView txtDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceAlias == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtGoodsChannel;
      TextView txtGoodsChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsChannel == null) {
        break missingId;
      }

      id = R.id.txtOperator;
      TextView txtOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtOperator == null) {
        break missingId;
      }

      id = R.id.txtReplenishCount;
      TextView txtReplenishCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReplenishCount == null) {
        break missingId;
      }

      id = R.id.txtTradeTime;
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
      // This is the last check; past it every local is non-null.
      if (txtTradeTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemVendorReplenishRecordBinding((ConstraintLayout) rootView, guideLine,
          txtDeviceAlias, txtDeviceNo, txtGoodsChannel, txtOperator, txtReplenishCount,
          txtTradeTime);
    }
    // Reached only by a break. getResourceName converts the numeric id to its resource name, so
    // the exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
