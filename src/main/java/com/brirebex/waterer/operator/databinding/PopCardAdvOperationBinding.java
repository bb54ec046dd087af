/*
 * Inflates the pop_card_adv_operation layout and exposes an arrow ImageView and six TextViews as
 * non-null fields. The inflate overloads inflate the layout with attachment deferred and pass the
 * root to bind. bind looks up each view by id in declaration order, builds the binding only when
 * all seven exist, and otherwise throws a NullPointerException naming the first missing id; the
 * root must be a FrameLayout.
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

public final class PopCardAdvOperationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final TextView txtCancelReset;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtLost;

  @NonNull
  public final TextView txtResetBalance;

  @NonNull
  public final TextView txtResetRecord;

  @NonNull
  public final TextView txtSetBlack;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private PopCardAdvOperationBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgArrow,
      @NonNull TextView txtCancelReset, @NonNull TextView txtEdit, @NonNull TextView txtLost,
      @NonNull TextView txtResetBalance, @NonNull TextView txtResetRecord,
      @NonNull TextView txtSetBlack) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.txtCancelReset = txtCancelReset;
    this.txtEdit = txtEdit;
    this.txtLost = txtLost;
    this.txtResetBalance = txtResetBalance;
    this.txtResetRecord = txtResetRecord;
    this.txtSetBlack = txtSetBlack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCardAdvOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCardAdvOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines so that inflate returns the FrameLayout root, the view
    // bind expects, and not the parent.
    View root = inflater.inflate(R.layout.pop_card_adv_operation, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCardAdvOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id of each lookup is stored before the search, so a break carries the failing id out to
    // the error message below.
    missingId: {
      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.txtCancelReset;
      TextView txtCancelReset = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelReset == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtLost;
      TextView txtLost = ViewBindings.findChildViewById(rootView, id);
      if (txtLost == null) {
        break missingId;
      }

      id = R.id.txtResetBalance;
      TextView txtResetBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtResetBalance == null) {
        break missingId;
      }

      id = R.id.txtResetRecord;
      TextView txtResetRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtResetRecord == null) {
        break missingId;
      }

      id = R.id.txtSetBlack;
      TextView txtSetBlack = ViewBindings.findChildViewById(rootView, id);
      if (txtSetBlack == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a non-FrameLayout root whose
      // children are complete fails with ClassCastException.
      return new PopCardAdvOperationBinding((FrameLayout) rootView, imgArrow, txtCancelReset,
          txtEdit, txtLost, txtResetBalance, txtResetRecord, txtSetBlack);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
