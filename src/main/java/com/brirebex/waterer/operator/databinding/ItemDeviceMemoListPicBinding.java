/*
 * Binds R.layout.item_device_memo_list_pic, whose ConstraintLayout root carries a single
 * RoundedImageView, imgPic. bind finds imgPic by id and returns a binding that holds both views.
 * If imgPic is absent, bind throws a NullPointerException that names R.id.imgPic.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brirebex.waterer.operator.R;

public final class ItemDeviceMemoListPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgPic;

  private ItemDeviceMemoListPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgPic) {
    this.rootView = rootView;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMemoListPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMemoListPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout params only; adding the root to it waits for attachToParent.
    View root = inflater.inflate(R.layout.item_device_memo_list_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMemoListPicBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, this block has one exit to the throw, and id is always R.id.imgPic
    // there.
    missingId: {
      id = R.id.imgPic;
      RoundedImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new ItemDeviceMemoListPicBinding((ConstraintLayout) rootView, imgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
