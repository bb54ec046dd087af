/*
 * Binds the dialog_vendor_edit layout's five editable fields and three text views to final fields
 * on one object. The short inflate overload delegates to the three-argument one, which inflates
 * without attaching, optionally adds the root to parent, and hands the root to bind. bind checks
 * each of the eight views in turn and builds the binding only once all are present; otherwise it
 * throws with the missing view's resource name.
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

public final class DialogVendorEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers place this LinearLayout while reaching
   * its children through the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etProfile;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtChannelNo;

  @NonNull
  public final TextView txtOk;

  /**
   * Private because only bind has checked every argument; the fields are final, so a binding never
   * changes the views it points to.
   */
  private DialogVendorEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etAlias,
      @NonNull EditText etCount, @NonNull EditText etGoodsName, @NonNull EditText etPrice,
      @NonNull EditText etProfile, @NonNull TextView txtCancel, @NonNull TextView txtChannelNo,
      @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.etAlias = etAlias;
    this.etCount = etCount;
    this.etGoodsName = etGoodsName;
    this.etPrice = etPrice;
    this.etProfile = etProfile;
    this.txtCancel = txtCancel;
    this.txtChannelNo = txtChannelNo;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to derive the root's layout
   * parameters.
   */
  @NonNull
  public static DialogVendorEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVendorEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vendor_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVendorEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed;
    // with etAlias present and etCount missing, for example, the block exits holding R.id.etCount.
    missingId: {
      id = R.id.etAlias;
      EditText etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.etCount;
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.etGoodsName;
      EditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.etPrice;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etProfile;
      EditText etProfile = ViewBindings.findChildViewById(rootView, id);
      if (etProfile == null) {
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

      // Reached only when all eight lookups returned non-null views.
      return new DialogVendorEditBinding((LinearLayout) rootView, etAlias, etCount, etGoodsName,
          etPrice, etProfile, txtCancel, txtChannelNo, txtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Appends the resource name to a NullPointerException, so a layout that drops or renames an id
    // fails here at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
