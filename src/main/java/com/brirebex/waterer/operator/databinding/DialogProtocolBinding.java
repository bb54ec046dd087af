/*
 * Exposes the views of the dialog_protocol layout: four TextViews and a plain View with ID
 * view_vertical_divider, under a LinearLayout root. The static inflate methods produce the tree
 * and hand it to bind, which resolves each child by ID in a fixed order before calling the private
 * constructor. If any lookup yields null, bind throws NullPointerException naming that ID, so a
 * constructed binding never holds a null field.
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

public final class DialogProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewVerticalDivider;

  private DialogProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCancel,
      @NonNull TextView txtContent, @NonNull TextView txtOk, @NonNull TextView txtTitle,
      @NonNull View viewVerticalDivider) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtContent = txtContent;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
    this.viewVerticalDivider = viewVerticalDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result's root is not yet in any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the value passed to bind is the layout's root whether
    // or not a parent is given.
    View root = inflater.inflate(R.layout.dialog_protocol, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      // Order matters only for reporting: txt_cancel is checked first, so it is the one named when
      // several views are missing.
      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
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

      id = R.id.view_vertical_divider;
      // Typed as View, so any view class with this ID satisfies the lookup.
      View viewVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalDivider == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout fails with ClassCastException only
      // after all five lookups pass.
      return new DialogProtocolBinding((LinearLayout) rootView, txtCancel, txtContent, txtOk,
          txtTitle, viewVerticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
