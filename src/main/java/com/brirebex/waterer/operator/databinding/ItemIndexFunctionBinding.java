/*
 * Binds the icon, name and number views of the item_index_function layout to typed fields. Either
 * inflate overload creates the layout and hands the root to bind. bind looks up the three children
 * in a fixed order, then either builds the binding or throws naming the first absent ID. Every
 * field of a returned binding is therefore non-null.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemIndexFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNumber;

  private ItemIndexFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull TextView txtName, @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtName = txtName;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot produce LayoutParams for the root, so its layout_
    // attributes are ignored until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done below rather than by the inflater. Passing true with a null parent
    // ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_index_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexFunctionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imgIcon, txtName, txtNumber, and id is updated before each one. If
    // txtName is missing, the search stops there and txtNumber is never looked up.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemIndexFunctionBinding((ConstraintLayout) rootView, imgIcon, txtName, txtNumber);
    }
    // For example, a missing txtNumber gives the message Missing required view with ID:
    // com.brirebex.waterer.operator:id/txtNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
