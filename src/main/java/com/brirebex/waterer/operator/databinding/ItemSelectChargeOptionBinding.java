/*
 * Gives typed access to the root and four text views of the item_select_charge_option layout.
 * inflate builds the layout and delegates to bind. bind checks the four text children in a fixed
 * order and throws naming the first one absent. clRoot is the same object as the root, taken by
 * cast rather than by lookup.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemSelectChargeOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView txtChargeAmount;

  @NonNull
  public final TextView txtPeNum;

  @NonNull
  public final TextView txtPresentAmount;

  @NonNull
  public final TextView txtValidDay;

  private ItemSelectChargeOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView txtChargeAmount,
      @NonNull TextView txtPeNum, @NonNull TextView txtPresentAmount,
      @NonNull TextView txtValidDay) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.txtChargeAmount = txtChargeAmount;
    this.txtPeNum = txtPeNum;
    this.txtPresentAmount = txtPresentAmount;
    this.txtValidDay = txtValidDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectChargeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectChargeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the addView below does the attaching, so it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_charge_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectChargeOptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the first one that is missing.
    int id;
    missingId: {
      // clRoot is the root itself, cast directly instead of looked up, because findChildViewById
      // searches only the root's descendants. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.txtChargeAmount;
      TextView txtChargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeAmount == null) {
        break missingId;
      }

      id = R.id.txtPeNum;
      TextView txtPeNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPeNum == null) {
        break missingId;
      }

      id = R.id.txtPresentAmount;
      TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmount == null) {
        break missingId;
      }

      id = R.id.txtValidDay;
      TextView txtValidDay = ViewBindings.findChildViewById(rootView, id);
      if (txtValidDay == null) {
        break missingId;
      }

      // rootView and clRoot are the same object, so getRoot() and clRoot refer to one view.
      return new ItemSelectChargeOptionBinding((ConstraintLayout) rootView, clRoot,
          txtChargeAmount, txtPeNum, txtPresentAmount, txtValidDay);
    }
    // For example, if txtChargeAmount and txtPeNum exist but txtPresentAmount does not, id holds
    // R.id.txtPresentAmount and txtValidDay is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
