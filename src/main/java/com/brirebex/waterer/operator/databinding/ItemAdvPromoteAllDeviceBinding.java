/*
 * Binds the item_adv_promote_all_device layout, whose root is a LinearLayout, to its Button and
 * IconCheckBox children. The inflate overloads inflate the layout and delegate to bind, which
 * requires both children to be present before it builds the binding.
 */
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ItemAdvPromoteAllDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final IconCheckBox iconCb;

  private ItemAdvPromoteAllDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSetting, @NonNull IconCheckBox iconCb) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.iconCb = iconCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPromoteAllDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPromoteAllDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true, so bind
    // always receives the item root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_adv_promote_all_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPromoteAllDeviceBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    // btnSetting is looked up first, so if both children are missing the message names btnSetting.
    missingId: {
      id = R.id.btnSetting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.iconCb;
      IconCheckBox iconCb = ViewBindings.findChildViewById(rootView, id);
      if (iconCb == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemAdvPromoteAllDeviceBinding((LinearLayout) rootView, btnSetting, iconCb);
    }
    // id still holds the failed lookup when control breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
