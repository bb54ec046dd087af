/*
 * Gives typed access to the three text views of the item_setting_scan_template_option layout,
 * whose root is a LinearLayout. The inflate overloads inflate the layout and delegate to bind.
 * bind looks up btnDel, txtMoney and txtWaterCount in that order and builds the binding only if
 * none is missing.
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

public final class ItemSettingScanTemplateOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtWaterCount;

  /**
   * Private, so only bind creates instances, after every child was found.
   */
  private ItemSettingScanTemplateOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDel, @NonNull TextView txtMoney, @NonNull TextView txtWaterCount) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.txtMoney = txtMoney;
    this.txtWaterCount = txtWaterCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingScanTemplateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingScanTemplateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only and the addView below attaches, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_setting_scan_template_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingScanTemplateOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.btnDel;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.txtMoney;
      TextView txtMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txtWaterCount;
      TextView txtWaterCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterCount == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after all lookups, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new ItemSettingScanTemplateOptionBinding((LinearLayout) rootView, btnDel, txtMoney,
          txtWaterCount);
    }
    // For example, btnDel and txtMoney found but txtWaterCount missing leaves id at
    // R.id.txtWaterCount, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
