/*
 * Binds R.layout.item_device_memo_edit_pic, giving typed access to its ConstraintLayout root, an
 * ImageView imgDel and a RoundedImageView imgPic. inflate produces the view tree, and bind
 * resolves the two children. bind throws with the resource name of whichever child is missing
 * first.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brirebex.waterer.operator.R;

public final class ItemDeviceMemoEditPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final RoundedImageView imgPic;

  private ItemDeviceMemoEditPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgDel, @NonNull RoundedImageView imgPic) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMemoEditPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMemoEditPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params, and addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_device_memo_edit_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMemoEditPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If imgDel is absent, the search stops here and imgPic is never looked up, so the message
      // names imgDel.
      id = R.id.imgDel;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.imgPic;
      // findChildViewById is generic, so the found view is cast to RoundedImageView on assignment;
      // a different view class under this id would throw a ClassCastException.
      RoundedImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      return new ItemDeviceMemoEditPicBinding((ConstraintLayout) rootView, imgDel, imgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
