/*
 * Binds dialog_credit_qr_code: bind finds imgQr, then the root of the included bottom-button
 * layout by the inclBottomBtn id, and hands that root to InclDialogBottomBtnBinding.bind before
 * building this binding. A null from either lookup ends the block and throws with that id's
 * resource name.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

/**
 * Holds the views of dialog_credit_qr_code. inclBottomBtn is the binding of an
 * included layout, not a view, so its buttons are reached through it.
 */
public final class DialogCreditQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final InclDialogBottomBtnBinding inclBottomBtn;

  private DialogCreditQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgQr,
      @NonNull InclDialogBottomBtnBinding inclBottomBtn) {
    this.rootView = rootView;
    this.imgQr = imgQr;
    this.inclBottomBtn = inclBottomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_credit_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgQr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.inclBottomBtn;
      // Typed as plain View because only the nested bind needs its concrete type; null here means
      // no descendant carries the inclBottomBtn id.
      View inclBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (inclBottomBtn == null) {
        break missingId;
      }
      // Runs only after the include's root was found; anything it throws leaves this method
      // directly rather than through the missingId path below.
      InclDialogBottomBtnBinding binding_inclBottomBtn = InclDialogBottomBtnBinding.bind(inclBottomBtn);

      return new DialogCreditQrCodeBinding((LinearLayout) rootView, imgQr, binding_inclBottomBtn);
    }
    // Reached only with id set to R.id.imgQr or R.id.inclBottomBtn, the two lookups this block
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
