/*
 * Binds the item_login_account row, whose root is a RelativeLayout, to typed fields for its icon
 * view and two text views. The inflate overloads create the row and pass its root to bind. bind
 * looks up each child by ID and stops at the first one missing, throwing an exception that names
 * it. A returned binding therefore has all three children.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemLoginAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconFontTextView iconDel;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtUserName;

  private ItemLoginAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull IconFontTextView iconDel, @NonNull TextView txtMobile,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.iconDel = iconDel;
    this.txtMobile = txtMobile;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not converted to LayoutParams at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. The inflater never attaches, and the optional
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this block leaves it on the child that
    // failed. iconDel is checked first, then txtMobile, then txtUserName.
    missingId: {
      id = R.id.iconDel;
      IconFontTextView iconDel = ViewBindings.findChildViewById(rootView, id);
      if (iconDel == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // A root other than a RelativeLayout makes this cast throw ClassCastException.
      return new ItemLoginAccountBinding((RelativeLayout) rootView, iconDel, txtMobile, txtUserName);
    }
    // getResourceName throws Resources.NotFoundException for an ID these resources do not know.
    // Otherwise it yields a name such as com.brirebex.waterer.operator:id/iconDel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
