/*
 * Gives typed access to the views of the item_sms_template layout, whose root is a LinearLayout
 * holding a nested LinearLayout, an IconRadioButton and two text views. inflate creates the layout
 * and passes its root to bind. bind looks up the four children by id in field order and builds the
 * binding only when all are found; otherwise it throws a NullPointerException naming the first
 * absent id.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class ItemSmsTemplateBinding implements ViewBinding {
  /**
   * Unlike the other item bindings, the root is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout inside the root, bound by its own id; it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout linTemplateName;

  @NonNull
  public final IconRadioButton radioBtn;

  @NonNull
  public final TextView txtTemplateEg;

  @NonNull
  public final TextView txtTemplateName;

  private ItemSmsTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linTemplateName, @NonNull IconRadioButton radioBtn,
      @NonNull TextView txtTemplateEg, @NonNull TextView txtTemplateName) {
    this.rootView = rootView;
    this.linTemplateName = linTemplateName;
    this.radioBtn = radioBtn;
    this.txtTemplateEg = txtTemplateEg;
    this.txtTemplateName = txtTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sms_template, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error below can name its id.
    int id;
    missingId: {
      id = R.id.linTemplateName;
      LinearLayout linTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (linTemplateName == null) {
        break missingId;
      }

      id = R.id.radioBtn;
      // The declared type IconRadioButton is enforced by this assignment, so a view of another
      // class under R.id.radioBtn throws ClassCastException.
      IconRadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.txtTemplateEg;
      TextView txtTemplateEg = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplateEg == null) {
        break missingId;
      }

      id = R.id.txtTemplateName;
      TextView txtTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplateName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type throws ClassCastException here, after all
      // four lookups have passed.
      return new ItemSmsTemplateBinding((LinearLayout) rootView, linTemplateName, radioBtn,
          txtTemplateEg, txtTemplateName);
    }
    // For example "com.brirebex.waterer.operator:id/radioBtn". Only the first missing view in
    // field order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
