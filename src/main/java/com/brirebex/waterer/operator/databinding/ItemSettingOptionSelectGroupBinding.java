/*
 * Gives typed access to an IconCheckBox and a group-name text view inside the
 * item_setting_option_select_group layout, under a LinearLayout root. inflate builds the layout
 * and delegates to bind. bind looks up iconCb before txtGroupName and throws naming the first one
 * missing.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ItemSettingOptionSelectGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconCheckBox iconCb;

  @NonNull
  public final TextView txtGroupName;

  private ItemSettingOptionSelectGroupBinding(@NonNull LinearLayout rootView,
      @NonNull IconCheckBox iconCb, @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.iconCb = iconCb;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingOptionSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingOptionSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only and addView below does the attaching, so attachToParent
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.item_setting_option_select_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingOptionSelectGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.iconCb;
      // The found view is assigned as an IconCheckBox, so a view with this id of another type
      // fails with ClassCastException rather than with the missing-view message.
      IconCheckBox iconCb = ViewBindings.findChildViewById(rootView, id);
      if (iconCb == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      return new ItemSettingOptionSelectGroupBinding((LinearLayout) rootView, iconCb,
          txtGroupName);
    }
    // If iconCb is missing, txtGroupName is never looked up and only iconCb is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
