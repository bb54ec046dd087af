/*
 * Holds typed references to the views of the dialog_scan_option layout, so callers can read and
 * wire the recharge field, the content and description containers, and the title, cancel and OK
 * texts without their own lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that was inflated elsewhere. bind resolves every required child by ID and
 * throws a NullPointerException naming the first one it cannot find. The root must be a
 * LinearLayout, because bind casts it.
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

public final class DialogScanOptionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
   * produced by casting its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRecharge;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linDesc;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so every instance comes from bind, which checks each reference for null before
   * construction.
   */
  private DialogScanOptionBinding(@NonNull LinearLayout rootView, @NonNull EditText etRecharge,
      @NonNull LinearLayout linContent, @NonNull LinearLayout linDesc,
      @NonNull TextView txtCancel, @NonNull TextView txtOk, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etRecharge = etRecharge;
    this.linContent = linContent;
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
  public static DialogScanOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it; attaching
    // is done by the next step instead, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_scan_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanOptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.etRecharge;
      EditText etRecharge = ViewBindings.findChildViewById(rootView, id);
      if (etRecharge == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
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

      // The cast throws ClassCastException if the layout's root is any other view type.
      return new DialogScanOptionBinding((LinearLayout) rootView, etRecharge, linContent, linDesc,
          txtCancel, txtOk, txtTitle);
    }
    // id still holds the ID set just before the failed check: if etRecharge and linContent are
    // found but linDesc is absent, the message names linDesc, and txtCancel, txtOk and txtTitle
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
