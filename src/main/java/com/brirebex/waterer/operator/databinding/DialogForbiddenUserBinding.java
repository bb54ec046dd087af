/*
 * Gives typed access to the views of the dialog_forbidden_user layout: three EditText inputs and
 * three TextViews under a LinearLayout root. The inflate overloads build the tree from that layout
 * and pass it to bind, which looks up the six children in a fixed order. bind then either
 * constructs the binding or throws, naming the first missing ID. No instance exists with a null
 * field, since the private constructor is reached only after every lookup succeeds.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class DialogForbiddenUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  private DialogForbiddenUserBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull EditText etRemark, @NonNull TextView txtCancel,
      @NonNull TextView txtOk, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etRemark = etRemark;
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
  public static DialogForbiddenUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForbiddenUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root; a parent passed
    // here still shapes that root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_forbidden_user, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws here and bind is
      // never reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForbiddenUserBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.etMobile;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth below the root.
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups, so a root of another type passes
      // every check here and then throws ClassCastException.
      return new DialogForbiddenUserBinding((LinearLayout) rootView, etMobile, etName, etRemark,
          txtCancel, txtOk, txtTitle);
    }
    // Example: with etName absent the block breaks before etRemark is tried, so the message names
    // etName even if etRemark is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
