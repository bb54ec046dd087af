/*
 * Wraps the sale-record row layout so callers reach its guideline and seven text views through
 * typed final fields instead of repeated id lookups. A caller either passes an existing row to
 * bind, or calls an inflate overload, which builds the tree from R.layout.item_vendor_sale_record
 * and then hands it to bind. bind resolves every child before constructing, so an instance exists
 * only when all eight views were found. The object holds view references only and no other state.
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

public final class ItemVendorSaleRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtDeviceAlias;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtGoods;

  @NonNull
  public final TextView txtGoodsChannel;

  @NonNull
  public final TextView txtPayAmount;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtTradeTime;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found.
   */
  private ItemVendorSaleRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView txtDeviceAlias, @NonNull TextView txtDeviceNo,
      @NonNull TextView txtGoods, @NonNull TextView txtGoodsChannel, @NonNull TextView txtPayAmount,
      @NonNull TextView txtPayType, @NonNull TextView txtTradeTime) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtDeviceAlias = txtDeviceAlias;
    this.txtDeviceNo = txtDeviceNo;
    this.txtGoods = txtGoods;
    this.txtGoodsChannel = txtGoodsChannel;
    this.txtPayAmount = txtPayAmount;
    this.txtPayType = txtPayType;
    this.txtTradeTime = txtTradeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorSaleRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendorSaleRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so root is the row itself rather than the
    // parent and can go straight to bind; a given parent still supplies layout params. Attaching
    // is done by hand afterwards, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vendor_sale_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorSaleRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, and the first null breaks out with id still
    // naming that view. For example, if txtGoods is absent, the three earlier lookups succeed, id
    // holds R.id.txtGoods and the code after the block throws with that name.
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.txtDeviceAlias;
      TextView txtDeviceAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceAlias == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtGoods;
      TextView txtGoods = ViewBindings.findChildViewById(rootView, id);
      if (txtGoods == null) {
        break missingId;
      }

      id = R.id.txtGoodsChannel;
      TextView txtGoodsChannel = ViewBindings.findChildViewById(rootView, id);
      if (txtGoodsChannel == null) {
        break missingId;
      }

      id = R.id.txtPayAmount;
      TextView txtPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPayAmount == null) {
        break missingId;
      }

      id = R.id.txtPayType;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.txtTradeTime;
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeTime == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, only after all children were found.
      return new ItemVendorSaleRecordBinding((ConstraintLayout) rootView, guideLine, txtDeviceAlias,
          txtDeviceNo, txtGoods, txtGoodsChannel, txtPayAmount, txtPayType, txtTradeTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
