/*
 * Gives typed access to a ConstraintLayout row with a Guideline and six TextViews: txtCreateTime,
 * txtDeviceNo, txtOperator, txtRemainCount, txtResetCount and txtVendingDeviceNo. inflate builds
 * the tree and passes its root to bind. bind finds each child by id in field order and builds the
 * binding only when all seven exist. Otherwise it throws NullPointerException with the resource
 * name of the first one missing.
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

import com.brirebex.waterer.operator.R;

public final class ItemVendingCardResetRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required even though it is a ConstraintLayout helper rather than a text view: bind checks it
   * before any TextView.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtRemainCount;

  @NonNull
  public final TextView txtResetCount;

  @NonNull
  public final TextView txtVendingDeviceNo;

  /**
   * Private; only bind calls it, passing the root cast to ConstraintLayout and seven non-null
   * children.
   */
  private ItemVendingCardResetRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull TextView txtCreateTime, @NonNull TextView txtDeviceNo,
      @NonNull TextView txtOperator, @NonNull TextView txtRemainCount,
      @NonNull TextView txtResetCount, @NonNull TextView txtVendingDeviceNo) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.txtCreateTime = txtCreateTime;
    this.txtDeviceNo = txtDeviceNo;
    this.txtOperator = txtOperator;
    this.txtRemainCount = txtRemainCount;
    this.txtResetCount = txtResetCount;
    this.txtVendingDeviceNo = txtVendingDeviceNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the root's layout_ attributes get no parent layout params, and
   * the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ItemVendingCardResetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVendingCardResetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the flag below decides whether addView attaches the root, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_vending_card_reset_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendingCardResetRecordBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Lookups stop at the first miss, so with txtOperator and txtResetCount both absent, id is
    // left at txtOperator.
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtOperator;
      TextView txtOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtOperator == null) {
        break missingId;
      }

      id = R.id.txtRemainCount;
      TextView txtRemainCount = ViewBindings.findChildViewById(rootView, id);
      if (txtRemainCount == null) {
        break missingId;
      }

      id = R.id.txtResetCount;
      TextView txtResetCount = ViewBindings.findChildViewById(rootView, id);
      if (txtResetCount == null) {
        break missingId;
      }

      id = R.id.txtVendingDeviceNo;
      TextView txtVendingDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVendingDeviceNo == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemVendingCardResetRecordBinding((ConstraintLayout) rootView, guideLine,
          txtCreateTime, txtDeviceNo, txtOperator, txtRemainCount, txtResetCount,
          txtVendingDeviceNo);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
