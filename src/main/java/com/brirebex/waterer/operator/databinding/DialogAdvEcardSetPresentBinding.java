/*
 * Wraps the dialog_adv_ecard_set_present layout: a LinearLayout root holding one EditText and four
 * TextViews, exposed as final fields. inflate builds the view tree and hands the root to bind, and
 * bind can also be called on a root that is already inflated. bind looks the five views up in a
 * fixed order, stops at the first one not found and throws with that view's resource name. An
 * instance is built only when all five are present.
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

public final class DialogAdvEcardSetPresentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtPresentAmountName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private DialogAdvEcardSetPresentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMoney, @NonNull TextView txtCancel, @NonNull TextView txtOk,
      @NonNull TextView txtPresentAmountName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtPresentAmountName = txtPresentAmountName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvEcardSetPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvEcardSetPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns this layout's root for bind; a non-null parent
    // still gives the root its layout params.
    View root = inflater.inflate(R.layout.dialog_adv_ecard_set_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvEcardSetPresentBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the message names the
      // first one, etMoney before txtCancel and so on.
      id = R.id.etMoney;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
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

      id = R.id.txtPresentAmountName;
      TextView txtPresentAmountName = ViewBindings.findChildViewById(rootView, id);
      if (txtPresentAmountName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a LinearLayout then
      // fails with ClassCastException.
      return new DialogAdvEcardSetPresentBinding((LinearLayout) rootView, etMoney, txtCancel, txtOk,
          txtPresentAmountName, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
