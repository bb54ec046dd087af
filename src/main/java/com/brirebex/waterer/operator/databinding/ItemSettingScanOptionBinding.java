/*
 * Gives typed access to the two text views of the item_setting_scan_option layout, whose root is a
 * LinearLayout. Instances come only from bind, called directly or through inflate. bind requires
 * btnDel and txtWaterCount both present and checks them in that order.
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

public final class ItemSettingScanOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView txtWaterCount;

  private ItemSettingScanOptionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDel,
      @NonNull TextView txtWaterCount) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.txtWaterCount = txtWaterCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingScanOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingScanOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the root itself, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_setting_scan_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingScanOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.btnDel;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.txtWaterCount;
      TextView txtWaterCount = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterCount == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups, so a wrong root type throws
      // ClassCastException only once both children were found.
      return new ItemSettingScanOptionBinding((LinearLayout) rootView, btnDel, txtWaterCount);
    }
    // For example, a root with txtWaterCount but no btnDel yields a message naming btnDel, since
    // btnDel is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
