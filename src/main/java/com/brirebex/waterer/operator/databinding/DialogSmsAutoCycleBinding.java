/*
 * Gives typed access to the dialog_sms_auto_cycle layout: a days input, a description container,
 * and title, cancel and OK texts. An instance is created only through bind, which both inflate
 * overloads call after inflating. bind resolves the five children in declaration order and throws
 * a NullPointerException naming the first missing ID. After that, every field is non-null for as
 * long as the binding exists.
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

public final class DialogSmsAutoCycleBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDays;

  @NonNull
  public final LinearLayout linDesc;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances cannot skip the lookups in bind.
   */
  private DialogSmsAutoCycleBinding(@NonNull LinearLayout rootView, @NonNull EditText etDays,
      @NonNull LinearLayout linDesc, @NonNull TextView txtCancel, @NonNull TextView txtOk,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etDays = etDays;
    this.linDesc = linDesc;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsAutoCycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsAutoCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater; the following branch attaches
    // the view manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sms_auto_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsAutoCycleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.etDays;
      // Lookups search below the root, so the root view's own ID is never matched against these
      // IDs.
      EditText etDays = ViewBindings.findChildViewById(rootView, id);
      if (etDays == null) {
        break missingId;
      }

      id = R.id.linDesc;
      LinearLayout linDesc = ViewBindings.findChildViewById(rootView, id);
      if (linDesc == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Any root type other than LinearLayout fails this cast with ClassCastException rather than
      // the missing-view error below.
      return new DialogSmsAutoCycleBinding((LinearLayout) rootView, etDays, linDesc, txtCancel,
          txtOk, txtTitle);
    }
    // If etDays and linDesc resolve but txtCancel does not, id equals R.id.txtCancel here, and the
    // txtOk and txtTitle lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
