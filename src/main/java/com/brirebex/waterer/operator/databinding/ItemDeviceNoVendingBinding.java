/*
 * Binds R.layout.item_device_no_vending, exposing its ConstraintLayout root, a Guideline and four
 * TextViews. Callers get an instance either through inflate, which inflates the layout and
 * optionally adds it to parent, or through bind on an existing tree. bind searches the five ids in
 * declaration order and returns only when all of them are found.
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

public final class ItemDeviceNoVendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAlias;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtDeviceNo;

  private ItemDeviceNoVendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView txtAddress, @NonNull TextView txtAlias,
      @NonNull TextView txtDetail, @NonNull TextView txtDeviceNo) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtAddress = txtAddress;
    this.txtAlias = txtAlias;
    this.txtDetail = txtDetail;
    this.txtDeviceNo = txtDeviceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceNoVendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceNoVendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params at inflation; the root is added to it below, which fails
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_no_vending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceNoVendingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so on a break it names the first missing view. With
    // guideLine and txtAddress present but txtAlias absent, the message names R.id.txtAlias.
    missingId: {
      // The id and the field are spelled guideLine with a capital L, unlike guideline in
      // ItemDeviceMaintRemindSettingBinding, so any reference must match this spelling.
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAlias;
      TextView txtAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtAlias == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemDeviceNoVendingBinding((ConstraintLayout) rootView, guideLine, txtAddress,
          txtAlias, txtDetail, txtDeviceNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
