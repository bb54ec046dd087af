/*
 * Binds the five views of the dialog_vending_reset_storage layout (one editable field and four
 * text views) to final fields, so callers use them without repeated lookups. Both inflate
 * overloads end in bind, which looks each view up under the root and either builds the binding or
 * throws naming the first missing id. The layout's root must be a LinearLayout.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class DialogVendingResetStorageBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the layout's top element must be a
   * LinearLayout or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardCount;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtResetInstruction;

  @NonNull
  public final TextView txtSurplusCount;

  private DialogVendingResetStorageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCardCount, @NonNull TextView txtCancel, @NonNull TextView txtOk,
      @NonNull TextView txtResetInstruction, @NonNull TextView txtSurplusCount) {
    this.rootView = rootView;
    this.etCardCount = etCardCount;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtResetInstruction = txtResetInstruction;
    this.txtSurplusCount = txtSurplusCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVendingResetStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always calls the inflater with false, so parent only supplies layout parameters, then adds the
   * view by hand when asked; passing true with a null parent fails at addView.
   */
  @NonNull
  public static DialogVendingResetStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vending_reset_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and that order decides which id is reported: if txtCancel and
   * txtOk are both absent, etCardCount is found, id becomes R.id.txtCancel, and the break reports
   * txtCancel.
   */
  @NonNull
  public static DialogVendingResetStorageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etCardCount;
      EditText etCardCount = ViewBindings.findChildViewById(rootView, id);
      if (etCardCount == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtResetInstruction;
      TextView txtResetInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtResetInstruction == null) {
        break missingId;
      }

      id = R.id.txtSurplusCount;
      TextView txtSurplusCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSurplusCount == null) {
        break missingId;
      }

      return new DialogVendingResetStorageBinding((LinearLayout) rootView, etCardCount, txtCancel,
          txtOk, txtResetInstruction, txtSurplusCount);
    }
    // getResourceName gives the full package:type/entry form, such as
    // com.brirebex.waterer.operator:id/etCardCount for the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
