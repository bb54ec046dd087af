package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

/**
 * A view binding class for the layout R.layout.item_adv_sub_permission_module.
 */
public final class ItemAdvSubPermissionModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPermission;

  @NonNull
  public final TextView txtGroupName;

  private ItemAdvSubPermissionModuleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPermission, @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.rvPermission = rvPermission;
    this.txtGroupName = txtGroupName;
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
  public static ItemAdvSubPermissionModuleBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemAdvSubPermissionModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach: when attaching it returns the parent, not the item root,
    // and bind would then cast the parent. Passing parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.item_adv_sub_permission_module, parent, false);
    if (attachToParent) {
      // Parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The method used to inflate the layout R.layout.item_adv_sub_permission_module by binding the
   * data present in {@code rootView} with the appropriate layout fields.
   *
   * @param rootView The view to bind.
   * @return The new ViewBinding instance.
   */
  @NonNull
  public static ItemAdvSubPermissionModuleBinding bind(@NonNull View rootView) {
    // After a failed lookup id still names that view, which the error message relies on.
    int id;
    missingId: {
      // Only presence is checked here; the binding gives the RecyclerView no adapter or layout
      // manager.
      id = R.id.rvPermission;
      RecyclerView rvPermission = ViewBindings.findChildViewById(rootView, id);
      if (rvPermission == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      // A root other than LinearLayout fails this cast with ClassCastException.
      return new ItemAdvSubPermissionModuleBinding((LinearLayout) rootView, rvPermission,
          txtGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
