/*
 * Binds the fragment_device_map_google layout through its ConstraintLayout root only. It declares
 * no child fields, so any child view has to be reached through getRoot().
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

public final class FragmentDeviceMapGoogleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDeviceMapGoogleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceMapGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceMapGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutParams come from parent when one is given, and the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_device_map_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceMapGoogleBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is just the parameter
    // name, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDeviceMapGoogleBinding((ConstraintLayout) rootView);
  }
}
