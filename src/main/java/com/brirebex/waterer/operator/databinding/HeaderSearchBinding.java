/*
 * Binds the search header's views into one object, but unlike the other bindings here it has no
 * top view of its own: inflate adds the layout into the caller's container and then binds that
 * container. bind searches the given view's subtree for each required child and throws if any is
 * absent, so a built instance always holds every field.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class HeaderSearchBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the caller's parent, not a view from the
   * layout, so getRoot returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final IconFontTextView iconTxtClear;

  @NonNull
  public final IconFontTextView iconTxtScan;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final IconFontTextView txtLeft;

  private HeaderSearchBinding(@NonNull View rootView, @NonNull EditText etSearch,
      @NonNull IconFontTextView iconTxtClear, @NonNull IconFontTextView iconTxtScan,
      @NonNull LinearLayout llLeft, @NonNull TextView txtCancel,
      @NonNull IconFontTextView txtLeft) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iconTxtClear = iconTxtClear;
    this.iconTxtScan = iconTxtScan;
    this.llLeft = llLeft;
    this.txtCancel = txtCancel;
    this.txtLeft = txtLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so this check makes a null parent fail here with
    // the message parent rather than later inside the inflater or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent at once. Calling this twice on one
    // parent adds a second copy, and bind then finds the first match for each ID.
    inflater.inflate(R.layout.header_search, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderSearchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iconTxtClear;
      IconFontTextView iconTxtClear = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtClear == null) {
        break missingId;
      }

      id = R.id.iconTxtScan;
      IconFontTextView iconTxtScan = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtScan == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtLeft;
      IconFontTextView txtLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtLeft == null) {
        break missingId;
      }

      return new HeaderSearchBinding(rootView, etSearch, iconTxtClear, iconTxtScan, llLeft,
          txtCancel, txtLeft);
    }
    // id is the last ID tried before the break: a missing iconTxtScan makes the message name it,
    // and llLeft, txtCancel and txtLeft are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
