/*
 * Binds the collection QR code layout. `inflate` builds the tree from
 * `R.layout.activity_wallet_collection_qr_code` and passes its root to `bind`. `bind` requires a
 * `Button`, an `ImageView`, a `RelativeLayout`, a `TextView` and a plain `View` among the
 * descendants. The five views are kept in final fields next to the `LinearLayout` root. `bind`
 * throws on the first id it cannot find, so it never returns a partial binding.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityWalletCollectionQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgQr;

  /**
   * `bind` assigns the found view to this `RelativeLayout` type without an explicit check. A
   * different view class at this id would fail at that assignment with a `ClassCastException`.
   */
  @NonNull
  public final RelativeLayout relParent;

  @NonNull
  public final TextView txtQrInstruction;

  @NonNull
  public final View viewDivider;

  private ActivityWalletCollectionQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull ImageView imgQr, @NonNull RelativeLayout relParent,
      @NonNull TextView txtQrInstruction, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgQr = imgQr;
    this.relParent = relParent;
    this.txtQrInstruction = txtQrInstruction;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCollectionQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root keeps whatever layout params the inflater assigns without one
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletCollectionQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_collection_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCollectionQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in the order `btnSave`, `imgQr`, `relParent`, `txtQrInstruction`,
      // `viewDivider`. An absent `viewDivider` is reported only once the four before it are found.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.relParent;
      RelativeLayout relParent = ViewBindings.findChildViewById(rootView, id);
      if (relParent == null) {
        break missingId;
      }

      id = R.id.txtQrInstruction;
      TextView txtQrInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtQrInstruction == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ActivityWalletCollectionQrCodeBinding((LinearLayout) rootView, btnSave, imgQr,
          relParent, txtQrInstruction, viewDivider);
    }
    // The `Resources` come from the root view itself, so the name is resolved in the context the
    // tree was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
