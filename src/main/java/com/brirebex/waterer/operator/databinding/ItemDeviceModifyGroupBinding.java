/*
 * Binds R.layout.item_device_modify_group: a LinearLayout root with one IconCheckBox child,
 * iconCb. inflate builds the tree and passes it to bind. bind looks up iconCb and returns the
 * pair, or throws naming the id when it is not found.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ItemDeviceModifyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconCheckBox iconCb;

  private ItemDeviceModifyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull IconCheckBox iconCb) {
    this.rootView = rootView;
    this.iconCb = iconCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceModifyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceModifyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_device_modify_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceModifyGroupBinding bind(@NonNull View rootView) {
    int id;
    // The only way to leave this block without returning is a missing iconCb, so the message
    // always names R.id.iconCb.
    missingId: {
      id = R.id.iconCb;
      IconCheckBox iconCb = ViewBindings.findChildViewById(rootView, id);
      if (iconCb == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a LinearLayout.
      return new ItemDeviceModifyGroupBinding((LinearLayout) rootView, iconCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
