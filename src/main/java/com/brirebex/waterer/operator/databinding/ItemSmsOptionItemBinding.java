/*
 * Gives typed access to a nested ConstraintLayout and three text views of the item_sms_option_item
 * layout, whose root is a RelativeLayout. inflate builds the layout and hands it to bind. bind
 * looks up clRoot first, then the text views in a fixed order, and throws with the first missing
 * name. clRoot is found among the root's descendants, so it is a different view from getRoot().
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemSmsOptionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView txtCash;

  @NonNull
  public final TextView txtSmsCount;

  @NonNull
  public final TextView txtUnit;

  private ItemSmsOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView txtCash, @NonNull TextView txtSmsCount,
      @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.txtCash = txtCash;
    this.txtSmsCount = txtSmsCount;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and addView below does, so a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_sms_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsOptionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.clRoot;
      // The search starts below rootView, so clRoot must be a descendant; the root itself carrying
      // this id would not match.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.txtCash;
      TextView txtCash = ViewBindings.findChildViewById(rootView, id);
      if (txtCash == null) {
        break missingId;
      }

      id = R.id.txtSmsCount;
      TextView txtSmsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSmsCount == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      return new ItemSmsOptionItemBinding((RelativeLayout) rootView, clRoot, txtCash, txtSmsCount,
          txtUnit);
    }
    // For example, if clRoot and txtCash exist but txtSmsCount does not, id holds R.id.txtSmsCount
    // and txtUnit is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
