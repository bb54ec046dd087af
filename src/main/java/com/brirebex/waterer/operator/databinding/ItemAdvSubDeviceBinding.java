package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

/**
 * A view binding class for the layout R.layout.item_adv_sub_device.
 */
public final class ItemAdvSubDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDel;

  private ItemAdvSubDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnDel) {
    this.rootView = rootView;
    this.btnDel = btnDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding, but don't attach it to a parent.
   *
   * @param inflater the LayoutInflater.
   * @return The new ViewBinding instance.
   */
  @NonNull
  public static ItemAdvSubDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view binding optionally attaching the inflated view hierarchy to an existing parent.
   *
   * @param inflater the LayoutInflater.
   * @param parent a parent to attach to.
   * @param attachToParent true to attach the new view hierarchy to {parent}, false to leave the
   *     new hierarchy unattached.
   * @return The new ViewBinding instance.
   */
  @NonNull
  public static ItemAdvSubDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself: when attaching, it returns the parent instead of the
    // item root, and bind would then search the wrong tree. Passing parent still lets the root
    // take its layout params from it.
    View root = inflater.inflate(R.layout.item_adv_sub_device, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method used to inflate the layout R.layout.item_adv_sub_device by binding the data present
   * in {@code rootView} with the appropriate layout fields.
   *
   * @param rootView The view to bind.
   * @return The new ViewBinding instance.
   */
  @NonNull
  public static ItemAdvSubDeviceBinding bind(@NonNull View rootView) {
    // Holds the ID last searched for, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.btnDel;
      Button btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root type throws ClassCastException.
      return new ItemAdvSubDeviceBinding((LinearLayout) rootView, btnDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
