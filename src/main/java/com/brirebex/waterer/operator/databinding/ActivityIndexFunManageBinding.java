/*
 * Wraps the view tree of the activity_index_fun_manage layout in typed, non-null references.
 * Either inflate overload builds the tree and passes its root to bind. bind finds each required
 * child by id, wraps the header and floating item views in their own binding objects, and only
 * then calls the private constructor. If any child is missing, no instance is created and the
 * thrown exception names that id.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityIndexFunManageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root it is given to RelativeLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding built by HeaderBinding.bind over the view with id flHeader, not the raw
   * view; viewFloatItem is wrapped the same way by ItemIndexAppBinding.
   */
  @NonNull
  public final HeaderBinding flHeader;

  @NonNull
  public final RecyclerView rvAllFunction;

  @NonNull
  public final RecyclerView rvIndexFunction;

  @NonNull
  public final TextView txtDragDesc;

  @NonNull
  public final ItemIndexAppBinding viewFloatItem;

  private ActivityIndexFunManageBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderBinding flHeader, @NonNull RecyclerView rvAllFunction,
      @NonNull RecyclerView rvIndexFunction, @NonNull TextView txtDragDesc,
      @NonNull ItemIndexAppBinding viewFloatItem) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.rvAllFunction = rvAllFunction;
    this.rvIndexFunction = rvIndexFunction;
    this.txtDragDesc = txtDragDesc;
    this.viewFloatItem = viewFloatItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexFunManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexFunManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters and attaching is left to the next
    // step, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_index_fun_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexFunManageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor; id keeps the
    // last id tried, so the error names the first missing child in this order.
    missingId: {
      id = R.id.flHeader;
      View flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }
      HeaderBinding binding_flHeader = HeaderBinding.bind(flHeader);

      id = R.id.rvAllFunction;
      RecyclerView rvAllFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvAllFunction == null) {
        break missingId;
      }

      id = R.id.rvIndexFunction;
      RecyclerView rvIndexFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvIndexFunction == null) {
        break missingId;
      }

      id = R.id.txtDragDesc;
      TextView txtDragDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDragDesc == null) {
        break missingId;
      }

      id = R.id.viewFloatItem;
      View viewFloatItem = ViewBindings.findChildViewById(rootView, id);
      if (viewFloatItem == null) {
        break missingId;
      }
      ItemIndexAppBinding binding_viewFloatItem = ItemIndexAppBinding.bind(viewFloatItem);

      return new ActivityIndexFunManageBinding((RelativeLayout) rootView, binding_flHeader,
          rvAllFunction, rvIndexFunction, txtDragDesc, binding_viewFloatItem);
    }
    // Example: if rvIndexFunction is absent, id still holds R.id.rvIndexFunction and the message
    // ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
