/*
 * Binds the layout R.layout.item_adv_unopen to six typed child fields under a ConstraintLayout
 * root, mixing a Guideline, a RoundedImageView, an IconFontTextView and three TextViews. inflate
 * creates the tree and delegates to bind, and bind is also usable on a view inflated elsewhere as
 * long as it carries all six ids.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemAdvUnopenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * The layout's view with this id must be a RoundedImageView; the generic lookup in bind casts on
   * assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final RoundedImageView imgPic;

  @NonNull
  public final IconFontTextView txtContact;

  @NonNull
  public final TextView txtDescDetail;

  @NonNull
  public final TextView txtInstro;

  @NonNull
  public final TextView txtName;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private ItemAdvUnopenBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull RoundedImageView imgPic, @NonNull IconFontTextView txtContact,
      @NonNull TextView txtDescDetail, @NonNull TextView txtInstro, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgPic = imgPic;
    this.txtContact = txtContact;
    this.txtDescDetail = txtDescDetail;
    this.txtInstro = txtInstro;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvUnopenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvUnopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater so root is always the inflated view; the manual
    // addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_adv_unopen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvUnopenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // For example, a tree with guideline, imgPic and txtContact but no txtDescDetail leaves id at
    // R.id.txtDescDetail when the block is exited.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgPic;
      RoundedImageView imgPic = ViewBindings.findChildViewById(rootView, id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.txtContact;
      IconFontTextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtDescDetail;
      TextView txtDescDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDescDetail == null) {
        break missingId;
      }

      id = R.id.txtInstro;
      TextView txtInstro = ViewBindings.findChildViewById(rootView, id);
      if (txtInstro == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemAdvUnopenBinding((ConstraintLayout) rootView, guideline, imgPic, txtContact,
          txtDescDetail, txtInstro, txtName);
    }
    // Resources.getResourceName throws Resources.NotFoundException instead if id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
