/*
 * Holds typed references to the dialog_vending_device_add layout: three input fields (card sale
 * price, prepay amount and vending device number), several text views, and an IconFontTextView for
 * scanning. Each inflate overload inflates the layout and delegates to bind. bind resolves all
 * eight children in a fixed order and throws a NullPointerException naming the first missing ID.
 * Since the constructor is private, any instance a caller holds has passed those checks. The text
 * views are found by ID only, so a layout entry with the right ID but a different class would fail
 * on assignment rather than on the null check.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class DialogVendingDeviceAddBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which relies on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardSalePrice;

  @NonNull
  public final EditText etPrepayAmount;

  @NonNull
  public final EditText etVendingDeviceNo;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtSaleCardInstruction;

  /**
   * Declared as IconFontTextView, a project widget, so the layout entry with this ID must be that
   * class or a subclass.
   */
  @NonNull
  public final IconFontTextView txtScan;

  /**
   * Takes all nine views only from bind, after each lookup has returned non-null.
   */
  private DialogVendingDeviceAddBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCardSalePrice, @NonNull EditText etPrepayAmount,
      @NonNull EditText etVendingDeviceNo, @NonNull TextView txtCancel,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtOk,
      @NonNull TextView txtSaleCardInstruction, @NonNull IconFontTextView txtScan) {
    this.rootView = rootView;
    this.etCardSalePrice = etCardSalePrice;
    this.etPrepayAmount = etPrepayAmount;
    this.etVendingDeviceNo = etVendingDeviceNo;
    this.txtCancel = txtCancel;
    this.txtDeviceNo = txtDeviceNo;
    this.txtOk = txtOk;
    this.txtSaleCardInstruction = txtSaleCardInstruction;
    this.txtScan = txtScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVendingDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVendingDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params at this point; attachment happens below. Passing
    // true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.dialog_vending_device_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVendingDeviceAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.etCardSalePrice;
      EditText etCardSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (etCardSalePrice == null) {
        break missingId;
      }

      id = R.id.etPrepayAmount;
      EditText etPrepayAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPrepayAmount == null) {
        break missingId;
      }

      // The three EditText fields are resolved first, then the text views in alphabetical ID
      // order, with txtScan last.
      id = R.id.etVendingDeviceNo;
      EditText etVendingDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (etVendingDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtSaleCardInstruction;
      TextView txtSaleCardInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleCardInstruction == null) {
        break missingId;
      }

      // The result is assigned to an IconFontTextView variable, so a view with this ID of another
      // class throws ClassCastException here rather than reaching the null check.
      id = R.id.txtScan;
      IconFontTextView txtScan = ViewBindings.findChildViewById(rootView, id);
      if (txtScan == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Three EditTexts and four TextViews
      // share types, so a swap between them would compile silently.
      return new DialogVendingDeviceAddBinding((LinearLayout) rootView, etCardSalePrice,
          etPrepayAmount, etVendingDeviceNo, txtCancel, txtDeviceNo, txtOk, txtSaleCardInstruction,
          txtScan);
    }
    // If the first seven views resolve and only txtScan is absent, id equals R.id.txtScan, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
