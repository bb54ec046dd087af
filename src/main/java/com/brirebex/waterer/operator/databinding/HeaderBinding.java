/*
 * Wraps the views of the header layout in one object with a typed field per child, so callers
 * reach each view without their own lookups. Either inflate overload loads the layout and hands
 * the new top view to bind. bind finds every required child under that view and only then builds
 * the instance through the private constructor, so a layout lacking any child makes bind throw
 * instead of returning a partly filled binding.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view: bind fills this field by casting the root itself, because the
   * child search only looks below the root.
   */
  @NonNull
  public final RelativeLayout flHeader;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final IconFontTextView txtLeft;

  @NonNull
  public final IconFontTextView txtRight;

  /**
   * Private, so every instance comes from bind after all children were found, and no field ever
   * holds null.
   */
  private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout flHeader,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull TextView tvTitle, @NonNull IconFontTextView txtLeft,
      @NonNull IconFontTextView txtRight) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.llClose = llClose;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvTitle = tvTitle;
    this.txtLeft = txtLeft;
    this.txtRight = txtRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes the inflater return the inflated view rather than parent, while parent
    // still supplies layout params; the attach happens below only when asked. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // A root that is not a RelativeLayout fails this cast with ClassCastException before any
      // child is checked.
      RelativeLayout flHeader = (RelativeLayout) rootView;

      id = R.id.llClose;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      IconFontTextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      id = R.id.txtRight;
      IconFontTextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      return new HeaderBinding((RelativeLayout) rootView, flHeader, llClose, llLeft, llRight,
          tvTitle, txtLeft, txtRight);
    }
    // Reached only through a break, with id still holding the failed lookup: if llRight is absent,
    // the message names the llRight resource and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
