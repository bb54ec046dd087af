/*
 * Binds R.layout.item_device_memo_list_pic_more, which exposes only its ConstraintLayout root.
 * bind therefore does no child lookups; it just null-checks and casts the view it is given.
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

public final class ItemDeviceMemoListPicMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemDeviceMemoListPicMoreBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMemoListPicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMemoListPicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_memo_list_pic_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMemoListPicMoreBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check the binding would hold a null root; the
    // check fails fast with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDeviceMemoListPicMoreBinding((ConstraintLayout) rootView);
  }
}
