/*
 * Gives typed access to two text views and one IconFontTextView in the item_setting_scan_template
 * layout, under a LinearLayout root. inflate builds the layout and passes it to bind. bind checks
 * txtDel, txtSetting and txtTemplateName in that order and builds the binding only when all are
 * found. Otherwise it throws with the first missing name.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemSettingScanTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDel;

  @NonNull
  public final TextView txtSetting;

  /**
   * Typed as IconFontTextView, so callers get that class's own members without casting.
   */
  @NonNull
  public final IconFontTextView txtTemplateName;

  private ItemSettingScanTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDel,
      @NonNull TextView txtSetting, @NonNull IconFontTextView txtTemplateName) {
    this.rootView = rootView;
    this.txtDel = txtDel;
    this.txtSetting = txtSetting;
    this.txtTemplateName = txtTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingScanTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingScanTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_setting_scan_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingScanTemplateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.txtDel;
      TextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      TextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txtTemplateName;
      // A view with this id that is not an IconFontTextView fails with ClassCastException at this
      // assignment, not with the missing-view message.
      IconFontTextView txtTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplateName == null) {
        break missingId;
      }

      return new ItemSettingScanTemplateBinding((LinearLayout) rootView, txtDel, txtSetting,
          txtTemplateName);
    }
    // For example, txtDel present but txtSetting absent leaves id at R.id.txtSetting, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
