/*
 * Gives typed access to a ConstraintLayout row with a Guideline, six TextViews and an
 * IconFontTextView named txtDetail. inflate builds the tree and hands the root to bind. bind looks
 * up all eight children by id in field order, including the Guideline, and constructs the binding
 * only when every one is found. The first miss ends the lookups with a NullPointerException naming
 * that id.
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

public final class ItemVendingCardDevice2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is a required child like the text views: a layout without guideLine makes bind
   * fail before any other child is checked.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAlias;

  /**
   * The one field typed IconFontTextView; bind casts the child with this id to that class.
   */
  @NonNull
  public final IconFontTextView txtDetail;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtSpecialVending;

  @NonNull
  public final TextView txtSurplus;

  @NonNull
  public final TextView txtVendingDeviceNo;

  /**
   * Private; bind passes the eight children in the order they were looked up, all already checked
   * for null.
   */
  private ItemVendingCardDevice2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView txtAddress, @NonNull TextView txtAlias,
      @NonNull IconFontTextView txtDetail, @NonNull TextView txtDeviceNo,
      @NonNull TextView txtSpecialVending, @NonNull TextView txtSurplus,
      @NonNull TextView txtVendingDeviceNo) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtAddress = txtAddress;
    this.txtAlias = txtAlias;
    this.txtDetail = txtDetail;
    this.txtDeviceNo = txtDeviceNo;
    this.txtSpecialVending = txtSpecialVending;
    this.txtSurplus = txtSurplus;
    this.txtVendingDeviceNo = txtVendingDeviceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendingCardDevice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets its layout params, then adds it with addView only
   * when attachToParent is true; parent must be non-null in that case.
   */
  @NonNull
  public static ItemVendingCardDevice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vending_card_device2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendingCardDevice2Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout missing both guideLine and txtAlias reports guideLine.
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
      // Assigned as IconFontTextView: a child with this id of another class throws
      // ClassCastException here, not the missing-view error.
      IconFontTextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtSpecialVending;
      TextView txtSpecialVending = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialVending == null) {
        break missingId;
      }

      id = R.id.txtSurplus;
      TextView txtSurplus = ViewBindings.findChildViewById(rootView, id);
      if (txtSurplus == null) {
        break missingId;
      }

      id = R.id.txtVendingDeviceNo;
      TextView txtVendingDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVendingDeviceNo == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root must itself be a ConstraintLayout for
      // this cast.
      return new ItemVendingCardDevice2Binding((ConstraintLayout) rootView, guideLine, txtAddress,
          txtAlias, txtDetail, txtDeviceNo, txtSpecialVending, txtSurplus, txtVendingDeviceNo);
    }
    // id is the first failed lookup; getResourceName gives its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
