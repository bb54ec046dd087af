/*
 * Binds dialog_credit_threshold: bind looks up etMinCash and etPercent, then finds the included
 * bottom-button layout's root and binds it with InclDialogBottomBtnBinding.bind. The first lookup
 * that returns null ends the block and throws with that id's name, so a returned binding has all
 * three members set.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

/**
 * Holds the views of dialog_credit_threshold. inclBottomBtn is the binding of an
 * included layout, not a view, so its buttons are reached through it.
 */
public final class DialogCreditThresholdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMinCash;

  @NonNull
  public final EditText etPercent;

  @NonNull
  public final InclDialogBottomBtnBinding inclBottomBtn;

  /**
   * Two EditTexts are passed side by side, so swapping etMinCash and etPercent in the call would
   * compile yet bind each field to the other's view.
   */
  private DialogCreditThresholdBinding(@NonNull LinearLayout rootView, @NonNull EditText etMinCash,
      @NonNull EditText etPercent, @NonNull InclDialogBottomBtnBinding inclBottomBtn) {
    this.rootView = rootView;
    this.etMinCash = etMinCash;
    this.etPercent = etPercent;
    this.inclBottomBtn = inclBottomBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_credit_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditThresholdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etMinCash;
      EditText etMinCash = ViewBindings.findChildViewById(rootView, id);
      if (etMinCash == null) {
        break missingId;
      }

      id = R.id.etPercent;
      EditText etPercent = ViewBindings.findChildViewById(rootView, id);
      if (etPercent == null) {
        break missingId;
      }

      id = R.id.inclBottomBtn;
      View inclBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (inclBottomBtn == null) {
        break missingId;
      }
      // Errors from the nested bind propagate out of this method as they are, never through the
      // missingId message.
      InclDialogBottomBtnBinding binding_inclBottomBtn = InclDialogBottomBtnBinding.bind(inclBottomBtn);

      return new DialogCreditThresholdBinding((LinearLayout) rootView, etMinCash, etPercent,
          binding_inclBottomBtn);
    }
    // Example: with etPercent absent, etMinCash is found, id becomes R.id.etPercent, the break
    // skips the include lookup, and the message names etPercent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
