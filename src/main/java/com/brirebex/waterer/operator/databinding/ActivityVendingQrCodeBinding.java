/*
 * Gives typed access to the activity_vending_qr_code layout: its LinearLayout root plus six views
 * found by ID. These are a button, an image, two inner LinearLayouts, a RelativeLayout and a
 * TextView. inflate builds the view tree and delegates to bind. bind is the only caller of the
 * private constructor and throws when any required view is absent.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityVendingQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linQr;

  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final TextView txtDeviceNo;

  /**
   * Stores the views exactly as bind passes them, after bind has checked each one for null.
   */
  private ActivityVendingQrCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView imgQr, @NonNull LinearLayout linBottom, @NonNull LinearLayout linQr,
      @NonNull RelativeLayout relParent, @NonNull TextView txtDeviceNo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgQr = imgQr;
    this.linBottom = linBottom;
    this.linQr = linQr;
    this.relParent = relParent;
    this.txtDeviceNo = txtDeviceNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendingQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendingQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToParent true, the root is then added
    // as the parent's last child through addView.
    View root = inflater.inflate(R.layout.activity_vending_qr_code, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendingQrCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookup order below decides which ID is reported when several views are missing: btnSave
    // is checked first and txtDeviceNo last.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.linBottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      // Unlike the other lookups, the resource ID here is lin_qr while the field is linQr, so the
      // ID and the field name differ.
      id = R.id.lin_qr;
      LinearLayout linQr = ViewBindings.findChildViewById(rootView, id);
      if (linQr == null) {
        break missingId;
      }

      id = R.id.relParent;
      RelativeLayout relParent = ViewBindings.findChildViewById(rootView, id);
      if (relParent == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is anything other than a LinearLayout.
      return new ActivityVendingQrCodeBinding((LinearLayout) rootView, btnSave, imgQr, linBottom,
          linQr, relParent, txtDeviceNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
