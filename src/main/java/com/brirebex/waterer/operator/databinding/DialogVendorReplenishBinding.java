/*
 * Binds the dialog_vendor_replenish layout: one editable count field and four text views, held as
 * final fields. Inflation goes through the three-argument inflate, which always calls bind on the
 * new root. bind checks each view in declared order and throws on the first one that is absent, so
 * a returned binding has every field non-null.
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

public final class DialogVendorReplenishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtChannelNo;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtPresentAmountName;

  /**
   * Receives views only from bind, after each has passed its null check.
   */
  private DialogVendorReplenishBinding(@NonNull LinearLayout rootView, @NonNull EditText etCount,
      @NonNull TextView txtCancel, @NonNull TextView txtChannelNo, @NonNull TextView txtOk,
      @NonNull TextView txtPresentAmountName) {
    this.rootView = rootView;
    this.etCount = etCount;
    this.txtCancel = txtCancel;
    this.txtChannelNo = txtChannelNo;
    this.txtOk = txtOk;
    this.txtPresentAmountName = txtPresentAmountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVendorReplenishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVendorReplenishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added with addView afterward,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vendor_replenish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVendorReplenishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five lookups, etCount first and txtPresentAmountName last; if only the last is missing, four
    // views are found and discarded before the exception.
    missingId: {
      id = R.id.etCount;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtChannelNo;
      TextView txtChannelNo = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelNo == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtPresentAmountName;
      TextView txtPresentAmountName = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmountName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogVendorReplenishBinding((LinearLayout) rootView, etCount, txtCancel,
          txtChannelNo, txtOk, txtPresentAmountName);
    }
    // Resolving the name uses the root's Resources, so id must be a resource id from this app's R
    // class, as every lookup above sets it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
