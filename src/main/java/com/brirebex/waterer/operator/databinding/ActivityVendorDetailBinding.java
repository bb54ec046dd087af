/*
 * Holds typed references into the activity_vendor_detail layout: a LinearLayout root and eleven
 * child views (one Button, four IconFontTextViews, a RecyclerView and five TextViews). The inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind can also
 * be called on its own with a root obtained elsewhere. bind resolves the eleven IDs one by one and
 * either builds the binding or throws, so each public field of a returned binding refers to a view
 * found under the root. The class keeps no static state, so each call to inflate or bind yields a
 * new, independent binding.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityVendorDetailBinding implements ViewBinding {
  /**
   * Private, so other classes reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModifyAddress;

  @NonNull
  public final IconFontTextView icnReplenishRecord;

  @NonNull
  public final IconFontTextView icnTxtGoodsChannel;

  @NonNull
  public final IconFontTextView icnTxtQrCode;

  @NonNull
  public final IconFontTextView icnTxtSaleRecord;

  /**
   * The RecyclerView is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGoodsChannel;

  @NonNull
  public final TextView txtDeviceAlias;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtInstallLocation;

  @NonNull
  public final TextView txtOnline;

  @NonNull
  public final TextView txtSetAlias;

  /**
   * The parameters follow alphabetical field order, which is also the order in which bind looks
   * the views up.
   */
  private ActivityVendorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnModifyAddress, @NonNull IconFontTextView icnReplenishRecord,
      @NonNull IconFontTextView icnTxtGoodsChannel, @NonNull IconFontTextView icnTxtQrCode,
      @NonNull IconFontTextView icnTxtSaleRecord, @NonNull RecyclerView rvGoodsChannel,
      @NonNull TextView txtDeviceAlias, @NonNull TextView txtDeviceNo,
      @NonNull TextView txtInstallLocation, @NonNull TextView txtOnline,
      @NonNull TextView txtSetAlias) {
    this.rootView = rootView;
    this.btnModifyAddress = btnModifyAddress;
    this.icnReplenishRecord = icnReplenishRecord;
    this.icnTxtGoodsChannel = icnTxtGoodsChannel;
    this.icnTxtQrCode = icnTxtQrCode;
    this.icnTxtSaleRecord = icnTxtSaleRecord;
    this.rvGoodsChannel = rvGoodsChannel;
    this.txtDeviceAlias = txtDeviceAlias;
    this.txtDeviceNo = txtDeviceNo;
    this.txtInstallLocation = txtInstallLocation;
    this.txtOnline = txtOnline;
    this.txtSetAlias = txtSetAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent-derived LayoutParams and is
    // not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create LayoutParams that suit the
    // parent without adding the root to it yet.
    View root = inflater.inflate(R.layout.activity_vendor_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; if attachToParent is true and parent is null, this line throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendorDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A lookup that returns null ends the block at once, so later IDs are never searched. If
    // btnModifyAddress and txtOnline were both missing, only btnModifyAddress would be reported.
    missingId: {
      id = R.id.btnModifyAddress;
      Button btnModifyAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyAddress == null) {
        break missingId;
      }

      id = R.id.icnReplenishRecord;
      IconFontTextView icnReplenishRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnReplenishRecord == null) {
        break missingId;
      }

      id = R.id.icnTxtGoodsChannel;
      IconFontTextView icnTxtGoodsChannel = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtGoodsChannel == null) {
        break missingId;
      }

      id = R.id.icnTxtQrCode;
      IconFontTextView icnTxtQrCode = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtQrCode == null) {
        break missingId;
      }

      id = R.id.icnTxtSaleRecord;
      IconFontTextView icnTxtSaleRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtSaleRecord == null) {
        break missingId;
      }

      id = R.id.rvGoodsChannel;
      // The lookup is typed only by the variable; if the view with this ID is not a RecyclerView,
      // the assignment fails with ClassCastException instead of reaching the null check.
      RecyclerView rvGoodsChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsChannel == null) {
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

      id = R.id.txtInstallLocation;
      TextView txtInstallLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtInstallLocation == null) {
        break missingId;
      }

      id = R.id.txtOnline;
      TextView txtOnline = ViewBindings.findChildViewById(rootView, id);
      if (txtOnline == null) {
        break missingId;
      }

      id = R.id.txtSetAlias;
      TextView txtSetAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtSetAlias == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the root is of any other type.
      return new ActivityVendorDetailBinding((LinearLayout) rootView, btnModifyAddress,
          icnReplenishRecord, icnTxtGoodsChannel, icnTxtQrCode, icnTxtSaleRecord, rvGoodsChannel,
          txtDeviceAlias, txtDeviceNo, txtInstallLocation, txtOnline, txtSetAlias);
    }
    // Converts the failed integer ID into its resource name so that the exception message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws here, it never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
