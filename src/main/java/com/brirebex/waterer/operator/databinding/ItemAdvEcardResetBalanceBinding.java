/*
 * Holds the three required buttons of item_adv_ecard_reset_balance on a ConstraintLayout root.
 * Instances come only from bind, called either directly on an existing view or through the inflate
 * overloads. bind checks btnChargeRecord, btnResetBalance and btnResetRecord in that order. The
 * private constructor only stores what bind found, so every public field of a returned binding is
 * non-null.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemAdvEcardResetBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChargeRecord;

  @NonNull
  public final Button btnResetBalance;

  @NonNull
  public final Button btnResetRecord;

  private ItemAdvEcardResetBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChargeRecord, @NonNull Button btnResetBalance,
      @NonNull Button btnResetRecord) {
    this.rootView = rootView;
    this.btnChargeRecord = btnChargeRecord;
    this.btnResetBalance = btnResetBalance;
    this.btnResetRecord = btnResetRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvEcardResetBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a parent;
    // the caller must add the view and lay it out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvEcardResetBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens in the next step only when asked,
    // and a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.item_adv_ecard_reset_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvEcardResetBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btnResetBalance is absent, id becomes R.id.btnResetBalance, btnResetRecord is
    // never searched, and the message ends with a resource name of the form
    // package:id/btnResetBalance.
    missingId: {
      Button btnChargeRecord = ViewBindings.findChildViewById(rootView, R.id.btnChargeRecord);
      if (btnChargeRecord == null) {
        id = R.id.btnChargeRecord;
        break missingId;
      }

      Button btnResetBalance = ViewBindings.findChildViewById(rootView, R.id.btnResetBalance);
      if (btnResetBalance == null) {
        id = R.id.btnResetBalance;
        break missingId;
      }

      Button btnResetRecord = ViewBindings.findChildViewById(rootView, R.id.btnResetRecord);
      if (btnResetRecord == null) {
        id = R.id.btnResetRecord;
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ItemAdvEcardResetBalanceBinding((ConstraintLayout) rootView, btnChargeRecord,
          btnResetBalance, btnResetRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
