/*
 * Gives typed access to the single text view of the item_index_expired_device layout, whose root
 * is a RelativeLayout. The inflate overloads create the layout and then call bind. bind either
 * returns a binding with a non-null txtContent or throws an exception that names the missing ID,
 * so callers need no null checks.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemIndexExpiredDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconFontTextView txtContent;

  private ItemIndexExpiredDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull IconFontTextView txtContent) {
    this.rootView = rootView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexExpiredDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root gets no parent-based LayoutParams until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexExpiredDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true, the next line adds
    // the root and throws if parent is null.
    View root = inflater.inflate(R.layout.item_index_expired_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexExpiredDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if the block is left early the code after it can still
    // report which ID failed.
    missingId: {
      id = R.id.txt_content;
      IconFontTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout causes a ClassCastException here instead of the
      // missing-view exception.
      return new ItemIndexExpiredDeviceBinding((RelativeLayout) rootView, txtContent);
    }
    // An ID unknown to these resources makes getResourceName throw Resources.NotFoundException
    // before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
