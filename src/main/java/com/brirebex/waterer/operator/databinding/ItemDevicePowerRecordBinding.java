/*
 * Binds R.layout.item_device_power_record: a LinearLayout root with two TextViews, txtDesc and
 * txtTime. inflate inflates the row, optionally attaches it and hands it to bind. bind looks up
 * txtDesc before txtTime and either returns the binding or throws, naming the first id it could
 * not find.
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

public final class ItemDevicePowerRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTime;

  private ItemDevicePowerRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDesc,
      @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtDesc = txtDesc;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicePowerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicePowerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row parent-based layout params without
    // attaching it; attaching is done below on request.
    View root = inflater.inflate(R.layout.item_device_power_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicePowerRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If txtDesc is missing, txtTime is not searched, so a layout lacking both reports only
      // txtDesc.
      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new ItemDevicePowerRecordBinding((LinearLayout) rootView, txtDesc, txtTime);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
