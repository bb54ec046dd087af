/*
 * Binds layout activity_device_scan_template, whose single looked-up child is a LinearLayout held
 * in linParent alongside the LinearLayout root.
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

public final class ActivityDeviceScanTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linParent;

  private ActivityDeviceScanTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linParent) {
    this.rootView = rootView;
    this.linParent = linParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceScanTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceScanTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached; it is added to parent below only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_scan_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceScanTemplateBinding bind(@NonNull View rootView) {
    int id;
    // With one view to find, the labeled block keeps the same shape as the other bindings: a null
    // lookup breaks to the error path with id left at R.id.linParent.
    missingId: {
      id = R.id.linParent;
      LinearLayout linParent = ViewBindings.findChildViewById(rootView, id);
      if (linParent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityDeviceScanTemplateBinding((LinearLayout) rootView, linParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
