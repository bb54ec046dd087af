/*
 * Binds item_adv_opened, a ConstraintLayout holding a RoundedImageView from the roundedimageview
 * library, a LinearLayout and a name text view. bind resolves the three children in the order
 * imgPic, linAdd, txtName and stops at the first missing one with a NullPointerException carrying
 * its resource name. The inflate overloads only create the view and hand it to bind.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brirebex.waterer.operator.R;

public final class ItemAdvOpenedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgPic;

  @NonNull
  public final LinearLayout linAdd;

  @NonNull
  public final TextView txtName;

  private ItemAdvOpenedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgPic, @NonNull LinearLayout linAdd, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.linAdd = linAdd;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so no parent LayoutParams are applied and attaching is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root; the parent, if given, only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_adv_opened, parent, false);
    // A null parent together with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvOpenedBinding bind(@NonNull View rootView) {
    int id;
    // Example: if linAdd is absent, id becomes R.id.linAdd, txtName is never looked up, and the
    // exception names linAdd.
    missingId: {
      RoundedImageView imgPic = ViewBindings.findChildViewById(rootView, R.id.imgPic);
      if (imgPic == null) {
        id = R.id.imgPic;
        break missingId;
      }

      LinearLayout linAdd = ViewBindings.findChildViewById(rootView, R.id.linAdd);
      if (linAdd == null) {
        id = R.id.linAdd;
        break missingId;
      }

      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (txtName == null) {
        id = R.id.txtName;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemAdvOpenedBinding((ConstraintLayout) rootView, imgPic, linAdd, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
