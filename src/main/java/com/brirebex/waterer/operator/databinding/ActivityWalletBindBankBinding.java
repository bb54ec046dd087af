/*
 * Binds the bank card form. `inflate` builds the tree from `R.layout.activity_wallet_bind_bank`
 * and passes it to `bind`. `bind` requires three `EditText`s and one `TextView` among the root's
 * descendants and stores them in final fields with the `LinearLayout` root. Callers read and write
 * the form through these fields. The class itself keeps no input state and sets no listeners.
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

public final class ActivityWalletBindBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etCardOwner;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final TextView txtBindBank;

  private ActivityWalletBindBankBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankCard, @NonNull EditText etCardOwner, @NonNull EditText etMobile,
      @NonNull TextView txtBindBank) {
    this.rootView = rootView;
    this.etBankCard = etBankCard;
    this.etCardOwner = etCardOwner;
    this.etMobile = etMobile;
    this.txtBindBank = txtBindBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBindBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBindBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with `attachToRoot` false lets the root take layout params from the
    // parent while still returning the root itself, which `bind` needs.
    View root = inflater.inflate(R.layout.activity_wallet_bind_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBindBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checked in the order `etBankCard`, `etCardOwner`, `etMobile`, `txtBindBank`. For example,
      // if both `etCardOwner` and `txtBindBank` are absent, the block exits at `etCardOwner` and
      // that id names the error.
      id = R.id.etBankCard;
      EditText etBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.etCardOwner;
      EditText etCardOwner = ViewBindings.findChildViewById(rootView, id);
      if (etCardOwner == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.txtBindBank;
      TextView txtBindBank = ViewBindings.findChildViewById(rootView, id);
      if (txtBindBank == null) {
        break missingId;
      }

      return new ActivityWalletBindBankBinding((LinearLayout) rootView, etBankCard, etCardOwner,
          etMobile, txtBindBank);
    }
    // Reached only through a break, so `id` is always the lookup that failed, never an unassigned
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
