/*
 * Inflates the pop_ecard_more layout and exposes an arrow ImageView and two TextViews as non-null
 * fields. The inflate overloads inflate the layout without attaching it and pass the root to bind.
 * bind finds the three views by id in order and throws a NullPointerException naming the first one
 * that is missing; otherwise it wraps them with the root, which must be a FrameLayout.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class PopEcardMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtDel;

  @NonNull
  public final TextView txtEdit;

  private PopEcardMoreBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView txtDel, @NonNull TextView txtEdit) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.txtDel = txtDel;
    this.txtEdit = txtEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEcardMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEcardMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout root; attaching to parent, which
    // must then be non-null, happens separately.
    View root = inflater.inflate(R.layout.pop_ecard_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEcardMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves id set to the lookup that failed, e.g. R.id.txtDel when imgArrow exists but
    // txtDel does not, so txtEdit is never searched.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txtDel;
      TextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the FrameLayout cast can still fail if the
      // root has another type.
      return new PopEcardMoreBinding((FrameLayout) rootView, imgArrow, txtDel, txtEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
