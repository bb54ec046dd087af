/*
 * Binds the fragment_device_map_amap layout through its ConstraintLayout root and exposes no child
 * views. Both inflate overloads produce the root and pass it to bind, which only null-checks and
 * casts it.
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

public final class FragmentDeviceMapAmapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDeviceMapAmapBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceMapAmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceMapAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so the value passed on to bind is the inflated
    // view, not parent.
    View root = inflater.inflate(R.layout.fragment_device_map_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceMapAmapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookups happen, so this bind never throws the missing-view error; a root of another
    // type fails the cast instead.
    return new FragmentDeviceMapAmapBinding((ConstraintLayout) rootView);
  }
}
