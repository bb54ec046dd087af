/*
 * Binds the item_vendor_goods_channel layout: a ConstraintLayout root holding three Buttons, a
 * Guideline, two IconFontTextViews and ten TextViews. Both inflate overloads produce the root view
 * and pass it to bind, which may also be called directly. bind checks all sixteen children in
 * field order. It throws on the first absent id, or builds an instance whose public fields are all
 * non-null. Callers then read and write these fields directly; the class keeps no other state.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemVendorGoodsChannelBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnOpenDoor;

  @NonNull
  public final Button btnReplenish;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtChannelAlias;

  /**
   * Declared as IconFontTextView, so the view carrying this id in the layout must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final IconFontTextView txtGoodsChannel;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtGoodsNameTitle;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceTitle;

  @NonNull
  public final TextView txtProfile;

  @NonNull
  public final TextView txtProfileTitle;

  /**
   * Also an IconFontTextView, checked the same way as txtGoodsChannel.
   */
  @NonNull
  public final IconFontTextView txtQr;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtQuantityTitle;

  @NonNull
  public final TextView txtSoldOut;

  /**
   * Private, so the only way to obtain an instance is bind, which has verified each of the sixteen
   * children beforehand.
   */
  private ItemVendorGoodsChannelBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEdit,
      @NonNull Button btnOpenDoor, @NonNull Button btnReplenish, @NonNull Guideline guideLine,
      @NonNull TextView txtChannelAlias, @NonNull IconFontTextView txtGoodsChannel,
      @NonNull TextView txtGoodsName, @NonNull TextView txtGoodsNameTitle,
      @NonNull TextView txtPrice, @NonNull TextView txtPriceTitle, @NonNull TextView txtProfile,
      @NonNull TextView txtProfileTitle, @NonNull IconFontTextView txtQr,
      @NonNull TextView txtQuantity, @NonNull TextView txtQuantityTitle,
      @NonNull TextView txtSoldOut) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnOpenDoor = btnOpenDoor;
    this.btnReplenish = btnReplenish;
    this.guideLine = guideLine;
    this.txtChannelAlias = txtChannelAlias;
    this.txtGoodsChannel = txtGoodsChannel;
    this.txtGoodsName = txtGoodsName;
    this.txtGoodsNameTitle = txtGoodsNameTitle;
    this.txtPrice = txtPrice;
    this.txtPriceTitle = txtPriceTitle;
    this.txtProfile = txtProfile;
    this.txtProfileTitle = txtProfileTitle;
    this.txtQr = txtQr;
    this.txtQuantity = txtQuantity;
    this.txtQuantityTitle = txtQuantityTitle;
    this.txtSoldOut = txtSoldOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorGoodsChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorGoodsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to take its layout params. The inflater never attaches; addView is
    // called below when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_vendor_goods_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorGoodsChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup leaves this labeled block with id set to the missing view's id and skips the
    // constructor call. Lookups start with btnEdit, so a layout with no children reports btnEdit
    // first.
    missingId: {
      id = R.id.btnEdit;
      // findChildViewById searches rootView's children by id; a null result means the layout has
      // no view with this id.
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnOpenDoor;
      Button btnOpenDoor = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenDoor == null) {
        break missingId;
      }

      id = R.id.btnReplenish;
      Button btnReplenish = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenish == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.txtChannelAlias;
      TextView txtChannelAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtChannelAlias == null) {
        break missingId;
      }

      id = R.id.txtGoodsChannel;
      // The result is assigned to IconFontTextView, so a view of another class under this id
      // throws ClassCastException here instead of being reported as missing.
      IconFontTextView txtGoodsChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsChannel == null) {
        break missingId;
      }

      id = R.id.txtGoodsName;
      TextView txtGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsName == null) {
        break missingId;
      }

      id = R.id.txtGoodsNameTitle;
      TextView txtGoodsNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsNameTitle == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceTitle;
      TextView txtPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceTitle == null) {
        break missingId;
      }

      id = R.id.txtProfile;
      TextView txtProfile = ViewBindings.findChildViewById(rootView, id);
      if (txtProfile == null) {
        break missingId;
      }

      id = R.id.txtProfileTitle;
      TextView txtProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileTitle == null) {
        break missingId;
      }

      id = R.id.txtQr;
      // Same class requirement as txtGoodsChannel; a plain TextView under txtQr fails with
      // ClassCastException.
      IconFontTextView txtQr = ViewBindings.findChildViewById(rootView, id);
      if (txtQr == null) {
        break missingId;
      }

      id = R.id.txtQuantity;
      TextView txtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantity == null) {
        break missingId;
      }

      id = R.id.txtQuantityTitle;
      TextView txtQuantityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtQuantityTitle == null) {
        break missingId;
      }

      id = R.id.txtSoldOut;
      // The last lookup; once it succeeds every local is non-null and construction is reached.
      TextView txtSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (txtSoldOut == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is another
      // class.
      return new ItemVendorGoodsChannelBinding((ConstraintLayout) rootView, btnEdit, btnOpenDoor,
          btnReplenish, guideLine, txtChannelAlias, txtGoodsChannel, txtGoodsName,
          txtGoodsNameTitle, txtPrice, txtPriceTitle, txtProfile, txtProfileTitle, txtQr,
          txtQuantity, txtQuantityTitle, txtSoldOut);
    }
    // getResourceName maps the stored id to its package:type/entry name. For example, if only
    // txtPrice is absent, the ten lookups before it succeed, id is R.id.txtPrice, and the
    // exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
