/*
 * Binds R.layout.item_device_maint_setting, which exposes no child views, so the binding holds
 * only its ConstraintLayout root. inflate builds the tree and optionally adds it to parent, then
 * bind null-checks and casts it.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirebex.waterer.operator.R;

public final class ItemDeviceMaintSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDeviceMaintSettingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMaintSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMaintSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.item_device_maint_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMaintSettingBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave a binding with a null root, so the null is rejected
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDeviceMaintSettingBinding((ConstraintLayout) rootView);
  }
}
