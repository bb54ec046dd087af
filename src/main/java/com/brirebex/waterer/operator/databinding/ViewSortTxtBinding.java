/*
 * Inflates a sort header layout into a caller's parent and binds its two image views and one text
 * view. Any of the three that is absent makes bind throw. inflate attaches the layout to the
 * parent and then calls bind on that same parent, so the parent becomes the binding's root.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

/**
 * 带排序的字段
 */
public final class ViewSortTxtBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgAsc;

  @NonNull
  public final ImageView imgDesc;

  @NonNull
  public final TextView txtSortName;

  private ViewSortTxtBinding(@NonNull View rootView, @NonNull ImageView imgAsc,
      @NonNull ImageView imgDesc, @NonNull TextView txtSortName) {
    this.rootView = rootView;
    this.imgAsc = imgAsc;
    this.imgDesc = imgDesc;
    this.txtSortName = txtSortName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSortTxtBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here by name before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the new views to parent, which is why
    // bind searches parent itself.
    inflater.inflate(R.layout.view_sort_txt, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSortTxtBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found. For
    // example, if only imgDesc is missing, the message names imgDesc.
    missingId: {
      id = R.id.imgAsc;
      ImageView imgAsc = ViewBindings.findChildViewById(rootView, id);
      if (imgAsc == null) {
        break missingId;
      }

      id = R.id.imgDesc;
      ImageView imgDesc = ViewBindings.findChildViewById(rootView, id);
      if (imgDesc == null) {
        break missingId;
      }

      id = R.id.txtSortName;
      TextView txtSortName = ViewBindings.findChildViewById(rootView, id);
      if (txtSortName == null) {
        break missingId;
      }

      return new ViewSortTxtBinding(rootView, imgAsc, imgDesc, txtSortName);
    }
    // getResourceName turns the numeric id into its package:type/name text for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
