/*
 * Binds the item_vendor_list layout: a ConstraintLayout root, one Guideline, one IconFontTextView
 * and four TextViews. Both inflate overloads pass the root view to bind, which checks the six
 * children in field order. bind throws on the first absent id, or returns an instance whose fields
 * are all non-null.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemVendorListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the ConstraintLayout type that bind casts it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAlias;

  /**
   * Must be an IconFontTextView in the layout; bind assigns the lookup result to this class.
   */
  @NonNull
  public final IconFontTextView txtDetail;

  @NonNull
  public final TextView txtSurplus;

  @NonNull
  public final TextView txtVendorNo;

  /**
   * Only bind calls this, after each of the six lookups has succeeded.
   */
  private ItemVendorListBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLine,
      @NonNull TextView txtAddress, @NonNull TextView txtAlias, @NonNull IconFontTextView txtDetail,
      @NonNull TextView txtSurplus, @NonNull TextView txtVendorNo) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtAddress = txtAddress;
    this.txtAlias = txtAlias;
    this.txtDetail = txtDetail;
    this.txtSurplus = txtSurplus;
    this.txtVendorNo = txtVendorNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The inflater does not attach, and addView runs only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vendor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Any null lookup breaks out with id still holding the id that was not found, so construction
    // below is skipped.
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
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

      id = R.id.txtDetail;
      // A view of another class under this id throws ClassCastException at this assignment rather
      // than being reported as missing.
      IconFontTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtSurplus;
      TextView txtSurplus = ViewBindings.findChildViewById(rootView, id);
      if (txtSurplus == null) {
        break missingId;
      }

      id = R.id.txtVendorNo;
      TextView txtVendorNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorNo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemVendorListBinding((ConstraintLayout) rootView, guideLine, txtAddress, txtAlias,
          txtDetail, txtSurplus, txtVendorNo);
    }
    // For example, if txtSurplus is absent, the four lookups before it succeed, id is
    // R.id.txtSurplus, and getResourceName turns it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
