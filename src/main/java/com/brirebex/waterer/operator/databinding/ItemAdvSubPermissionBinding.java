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

/**
 * A view binding class for the layout R.layout.item_adv_sub_permission.
 */
public final class ItemAdvSubPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton switchBtn;

  @NonNull
  public final TextView txtPermission;

  private ItemAdvSubPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton switchBtn, @NonNull TextView txtPermission) {
    this.rootView = rootView;
    this.switchBtn = switchBtn;
    this.txtPermission = txtPermission;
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
  public static ItemAdvSubPermissionBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemAdvSubPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below, not by the inflater, because an attaching inflater returns the
    // parent rather than the inflated root that bind needs. Parent is still passed so the root's
    // layout params come from it.
    View root = inflater.inflate(R.layout.item_adv_sub_permission, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method used to inflate the layout R.layout.item_adv_sub_permission by binding the data
   * present in {@code rootView} with the appropriate layout fields.
   *
   * @param rootView The view to bind.
   * @return The new ViewBinding instance.
   */
  @NonNull
  public static ItemAdvSubPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, so a layout lacking both views
    // reports only switch_btn.
    missingId: {
      id = R.id.switch_btn;
      // The found view is cast to the declared type on assignment; a view with this ID of another
      // class throws ClassCastException.
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.txt_permission;
      TextView txtPermission = ViewBindings.findChildViewById(rootView, id);
      if (txtPermission == null) {
        break missingId;
      }

      return new ItemAdvSubPermissionBinding((LinearLayout) rootView, switchBtn, txtPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
