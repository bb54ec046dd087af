/*
 * Wraps the views of the dialog_modify_group layout: an IconFontTextView, a LinearLayout named
 * linContent and three TextViews, all under a LinearLayout root. Creation runs inflate, then bind,
 * then the private constructor. bind checks the five children in order and throws with the
 * resource name of the first missing one. The fields txtCancel, txtOk and txtTitle are filled from
 * the IDs txt_cancel, txt_ok and txt_title, so error messages show the underscored ID rather than
 * the field name.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class DialogModifyGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView iconTxtGroup;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  private DialogModifyGroupBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iconTxtGroup, @NonNull LinearLayout linContent,
      @NonNull TextView txtCancel, @NonNull TextView txtOk, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.iconTxtGroup = iconTxtGroup;
    this.linContent = linContent;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; attach is passed as false so the inflater returns the layout root,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_modify_group, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws before any view
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyGroupBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.iconTxtGroup;
      IconFontTextView iconTxtGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtGroup == null) {
        break missingId;
      }

      // linContent is a child found by ID and is a different view from the root LinearLayout
      // returned by getRoot.
      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      // Field txtCancel is bound from R.id.txt_cancel; a failure here reports txt_cancel in the
      // message.
      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast only now, so a root that is not a LinearLayout throws ClassCastException
      // even though all five children were found.
      return new DialogModifyGroupBinding((LinearLayout) rootView, iconTxtGroup, linContent,
          txtCancel, txtOk, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
