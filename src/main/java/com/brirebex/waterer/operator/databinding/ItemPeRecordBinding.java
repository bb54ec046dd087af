/*
 * Gives typed access to the five text views of the item_pe_record layout. The inflate overloads
 * inflate that layout and hand the result to bind. bind finds every expected child and only then
 * builds an instance. If any child is absent it throws, naming the first one missed. The root must
 * be a ConstraintLayout or the cast in bind fails.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemPeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtOpenTime;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtType;

  private ItemPeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtCardNo,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtOpenTime, @NonNull TextView txtState,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.txtCardNo = txtCardNo;
    this.txtDeviceNo = txtDeviceNo;
    this.txtOpenTime = txtOpenTime;
    this.txtState = txtState;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and attaching happens below, so attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_pe_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the first one that is missing.
    int id;
    // The block ends normally only through its return; every break falls through to the throw
    // below.
    missingId: {
      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtOpenTime;
      TextView txtOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTime == null) {
        break missingId;
      }

      id = R.id.txtState;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new ItemPeRecordBinding((ConstraintLayout) rootView, txtCardNo, txtDeviceNo,
          txtOpenTime, txtState, txtType);
    }
    // For example, if txtCardNo is found but txtDeviceNo is not, id still holds R.id.txtDeviceNo
    // here and the message ends with id/txtDeviceNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
