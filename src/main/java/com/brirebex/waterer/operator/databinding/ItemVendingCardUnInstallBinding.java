/*
 * Binds the item_vending_card_un_install layout: a ConstraintLayout root, one Guideline and four
 * TextViews. Both inflate overloads end in bind, which can also be called directly on a view
 * inflated elsewhere. bind either returns an instance whose fields are all non-null or throws a
 * NullPointerException naming the first missing id.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemVendingCardUnInstallBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout because bind casts it to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAlias;

  @NonNull
  public final TextView txtDeviceNo;

  /**
   * Reachable only from bind, after all five lookups have succeeded.
   */
  private ItemVendingCardUnInstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView txtAdd, @NonNull TextView txtAddress,
      @NonNull TextView txtAlias, @NonNull TextView txtDeviceNo) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtAdd = txtAdd;
    this.txtAddress = txtAddress;
    this.txtAlias = txtAlias;
    this.txtDeviceNo = txtDeviceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendingCardUnInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendingCardUnInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without letting the inflater attach. The view
    // is added by hand only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vending_card_un_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendingCardUnInstallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in field order, so the reported id is the earliest absent one. For example, with
    // both txtAlias and txtDeviceNo missing, id is R.id.txtAlias when the break happens.
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAlias;
      TextView txtAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtAlias == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ItemVendingCardUnInstallBinding((ConstraintLayout) rootView, guideLine, txtAdd,
          txtAddress, txtAlias, txtDeviceNo);
    }
    // Reached only through a break; getResourceName converts the stored id to its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
