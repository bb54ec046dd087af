/*
 * Binds the activity_vending_select_type layout, whose LinearLayout root holds two
 * ConstraintLayouts and two RoundedImageViews that callers reach through public final fields. Both
 * inflate overloads end in bind. bind checks the four IDs in turn and either returns a complete
 * binding or throws, naming the first ID it could not find.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brirebex.waterer.operator.R;

public final class ActivityVendingSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGeneral;

  @NonNull
  public final ConstraintLayout clSpecial;

  @NonNull
  public final RoundedImageView imgGeneral;

  @NonNull
  public final RoundedImageView imgSpecial;

  /**
   * Stores the root and views as bind found them; no checks are made here.
   */
  private ActivityVendingSelectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGeneral, @NonNull ConstraintLayout clSpecial,
      @NonNull RoundedImageView imgGeneral, @NonNull RoundedImageView imgSpecial) {
    this.rootView = rootView;
    this.clGeneral = clGeneral;
    this.clSpecial = clSpecial;
    this.imgGeneral = imgGeneral;
    this.imgSpecial = imgSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendingSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place getRoot() in a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendingSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false in every call, so the root comes back detached; attaching, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_vending_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendingSelectTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The return at the end of this block is reached only when all four lookups succeed. Any break
    // skips it and falls through to the throw.
    missingId: {
      id = R.id.clGeneral;
      ConstraintLayout clGeneral = ViewBindings.findChildViewById(rootView, id);
      if (clGeneral == null) {
        break missingId;
      }

      id = R.id.clSpecial;
      ConstraintLayout clSpecial = ViewBindings.findChildViewById(rootView, id);
      if (clSpecial == null) {
        break missingId;
      }

      id = R.id.imgGeneral;
      RoundedImageView imgGeneral = ViewBindings.findChildViewById(rootView, id);
      if (imgGeneral == null) {
        break missingId;
      }

      id = R.id.imgSpecial;
      RoundedImageView imgSpecial = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecial == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, the root type this binding declares, or the cast throws
      // ClassCastException.
      return new ActivityVendingSelectTypeBinding((LinearLayout) rootView, clGeneral, clSpecial,
          imgGeneral, imgSpecial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
