/*
 * Binds layout activity_device_water_price_calibration, looking up one LinearLayout child,
 * linOutletRoot, beneath the LinearLayout root that getRoot returns.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityDeviceWaterPriceCalibrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linOutletRoot;

  private ActivityDeviceWaterPriceCalibrationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linOutletRoot) {
    this.rootView = rootView;
    this.linOutletRoot = linOutletRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceWaterPriceCalibrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the returned root is detached and has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceWaterPriceCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below performs attachment, and a null parent
    // with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_device_water_price_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceWaterPriceCalibrationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still equal to R.id.linOutletRoot, so the error below names
    // that view.
    missingId: {
      id = R.id.linOutletRoot;
      LinearLayout linOutletRoot = ViewBindings.findChildViewById(rootView, id);
      if (linOutletRoot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDeviceWaterPriceCalibrationBinding((LinearLayout) rootView, linOutletRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
