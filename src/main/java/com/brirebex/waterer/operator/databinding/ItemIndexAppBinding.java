/*
 * Wraps the item_index_app row layout so callers reach its views as typed fields instead of
 * repeated lookups. Both inflate overloads create the layout and pass the new root to bind. bind
 * checks every required child by ID and throws if one is absent, so a returned binding never holds
 * a null view. Code holding an already inflated row can call bind directly.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemIndexAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Refers to the same object as rootView. bind casts the root itself to fill this field instead
   * of searching among the children.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final IconFontTextView txtDel;

  @NonNull
  public final TextView txtName;

  private ItemIndexAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ConstraintLayout itemRoot, @NonNull IconFontTextView txtDel,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.itemRoot = itemRoot;
    this.txtDel = txtDel;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build the root's LayoutParams from, so the
    // root's layout_ attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams are built for it. Attaching is done by
    // the next step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_index_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexAppBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so a break leaves it on the first missing child for
    // the message below. Children are checked in the order imgIcon, txtDel, txtName.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every child is
      // present.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.txtDel;
      IconFontTextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemIndexAppBinding((ConstraintLayout) rootView, imgIcon, itemRoot, txtDel,
          txtName);
    }
    // getResourceName returns the package-qualified name, such as
    // com.brirebex.waterer.operator:id/txtDel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
