/*
 * Wraps the warning-setting row layout, a LinearLayout root holding a SwitchButton from an
 * external widget library and one text view. The inflate overloads build
 * R.layout.item_warn_setting and pass it to bind, which finds both children before constructing,
 * or throws naming the missing one.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.brirebex.waterer.operator.R;

public final class ItemWarnSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed SwitchButton; a view of another class under this id throws ClassCastException at its
   * assignment in bind.
   */
  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView txtContent;

  private ItemWarnSettingBinding(@NonNull LinearLayout rootView, @NonNull SwitchButton switchBtn,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the row, not the parent; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_warn_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarnSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The switch is looked up first, so if both views are absent the error names switchBtn.
    missingId: {
      id = R.id.switchBtn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so another root type throws ClassCastException here.
      return new ItemWarnSettingBinding((LinearLayout) rootView, switchBtn, txtContent);
    }
    // Only a break reaches this, with id naming the absent view for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
