/*
 * Binds layout activity_device_qr_code, exposing three LinearLayout children and a Material
 * TabLayout next to the LinearLayout root. inflate produces the tree, and bind resolves the four
 * children in declaration order. bind fails fast on the first absent child, so every returned
 * instance has all fields set.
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

import com.google.android.material.tabs.TabLayout;
import com.brirebex.waterer.operator.R;

public final class ActivityDeviceQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linQrPe;

  @NonNull
  public final LinearLayout linQrRoot;

  @NonNull
  public final LinearLayout linQrWater;

  @NonNull
  public final TabLayout tab;

  private ActivityDeviceQrCodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linQrPe,
      @NonNull LinearLayout linQrRoot, @NonNull LinearLayout linQrWater, @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.linQrPe = linQrPe;
    this.linQrRoot = linQrRoot;
    this.linQrWater = linQrWater;
    this.tab = tab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params; attaching is left to the addView call below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_device_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceQrCodeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.linQrPe;
      LinearLayout linQrPe = ViewBindings.findChildViewById(rootView, id);
      if (linQrPe == null) {
        break missingId;
      }

      id = R.id.linQrRoot;
      LinearLayout linQrRoot = ViewBindings.findChildViewById(rootView, id);
      if (linQrRoot == null) {
        break missingId;
      }

      id = R.id.linQrWater;
      LinearLayout linQrWater = ViewBindings.findChildViewById(rootView, id);
      if (linQrWater == null) {
        break missingId;
      }

      id = R.id.tab;
      // The TabLayout is looked up last, so a layout missing both it and an earlier view reports
      // the earlier one.
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new ActivityDeviceQrCodeBinding((LinearLayout) rootView, linQrPe, linQrRoot,
          linQrWater, tab);
    }
    // Turns the numeric id back into its resource name so the exception says which view is
    // missing, for example an entry ending in id/tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
