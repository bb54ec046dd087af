/*
 * Inflates the pop_item layout and exposes linItem and txtCancel as non-null fields, with a
 * LinearLayout as root. The inflate overloads defer attachment and call bind, which finds both
 * views by id in order and throws a NullPointerException naming the first missing id instead of
 * building a partial binding.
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

public final class PopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linItem;

  @NonNull
  public final TextView txtCancel;

  private PopItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linItem,
      @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.linItem = linItem;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching, so the result is the layout root; attaching to a parent,
    // which must be non-null then, is done below.
    View root = inflater.inflate(R.layout.pop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If linItem is missing, the break happens before txtCancel is searched, so only linItem's id
    // is reported.
    missingId: {
      id = R.id.linItem;
      LinearLayout linItem = ViewBindings.findChildViewById(rootView, id);
      if (linItem == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both views are found, so a root of another
      // type fails with ClassCastException.
      return new PopItemBinding((LinearLayout) rootView, linItem, txtCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
