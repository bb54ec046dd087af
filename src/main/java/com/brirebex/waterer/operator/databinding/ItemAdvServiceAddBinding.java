/*
 * Binds the item_adv_service_add layout to its LinearLayout relAdd and TextView txtName under a
 * ConstraintLayout root. inflate delegates to bind, which checks that both children exist before
 * building the binding, so neither field is ever null.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemAdvServiceAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout relAdd;

  @NonNull
  public final TextView txtName;

  private ItemAdvServiceAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout relAdd, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.relAdd = relAdd;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvServiceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvServiceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the item root comes back to bind, then attaches it to parent only on
    // request; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_adv_service_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvServiceAddBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    // relAdd is checked before txtName, so when both are missing the message names relAdd.
    missingId: {
      id = R.id.relAdd;
      LinearLayout relAdd = ViewBindings.findChildViewById(rootView, id);
      if (relAdd == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAdvServiceAddBinding((ConstraintLayout) rootView, relAdd, txtName);
    }
    // id keeps the lookup that failed, since every break leaves it set to that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
