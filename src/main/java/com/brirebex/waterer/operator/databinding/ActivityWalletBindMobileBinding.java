/*
 * Binds the mobile binding form. `inflate` builds the tree from
 * `R.layout.activity_wallet_bind_mobile` and hands the root to `bind`. `bind` must find twelve
 * descendants before it builds an instance: five `EditText`s, a `LinearLayout`, four `TextView`s
 * and two plain `View`s. The views are stored in final public fields beside the `LinearLayout`
 * root, so callers reach them directly. `bind` runs the lookups one after another and stops at the
 * first that returns null, so an instance exists only when all twelve were found.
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

public final class ActivityWalletBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etBankMobile;

  @NonNull
  public final EditText etCardOwner;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etMsgCode;

  @NonNull
  public final LinearLayout linMsgCode;

  @NonNull
  public final TextView txtBindBank;

  @NonNull
  public final TextView txtBindMobile;

  @NonNull
  public final TextView txtBindMobileName;

  @NonNull
  public final TextView txtSendCode;

  @NonNull
  public final View viewLineMobile;

  @NonNull
  public final View viewLineMsgCode;

  /**
   * Parameter order matches the field order and the lookup order in `bind`. Swapping two arguments
   * of the same type, such as the `EditText`s, would compile but wire fields to the wrong views.
   */
  private ActivityWalletBindMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankCard, @NonNull EditText etBankMobile, @NonNull EditText etCardOwner,
      @NonNull EditText etMobile, @NonNull EditText etMsgCode, @NonNull LinearLayout linMsgCode,
      @NonNull TextView txtBindBank, @NonNull TextView txtBindMobile,
      @NonNull TextView txtBindMobileName, @NonNull TextView txtSendCode,
      @NonNull View viewLineMobile, @NonNull View viewLineMsgCode) {
    this.rootView = rootView;
    this.etBankCard = etBankCard;
    this.etBankMobile = etBankMobile;
    this.etCardOwner = etCardOwner;
    this.etMobile = etMobile;
    this.etMsgCode = etMsgCode;
    this.linMsgCode = linMsgCode;
    this.txtBindBank = txtBindBank;
    this.txtBindMobile = txtBindMobile;
    this.txtBindMobileName = txtBindMobileName;
    this.txtSendCode = txtSendCode;
    this.viewLineMobile = viewLineMobile;
    this.viewLineMsgCode = viewLineMsgCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. If attachment is requested, `addView` below does it on
    // the given parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_wallet_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBindMobileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order. If, say, `etMsgCode` and `txtSendCode` are both absent,
      // the block exits at `etMsgCode`, the fifth check, and only that id is reported.
      id = R.id.etBankCard;
      EditText etBankCard = ViewBindings.findChildViewById(rootView, id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.etBankMobile;
      EditText etBankMobile = ViewBindings.findChildViewById(rootView, id);
      if (etBankMobile == null) {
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

      id = R.id.etMsgCode;
      EditText etMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (etMsgCode == null) {
        break missingId;
      }

      id = R.id.linMsgCode;
      LinearLayout linMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (linMsgCode == null) {
        break missingId;
      }

      id = R.id.txtBindBank;
      TextView txtBindBank = ViewBindings.findChildViewById(rootView, id);
      if (txtBindBank == null) {
        break missingId;
      }

      id = R.id.txtBindMobile;
      TextView txtBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtBindMobile == null) {
        break missingId;
      }

      id = R.id.txtBindMobileName;
      TextView txtBindMobileName = ViewBindings.findChildViewById(rootView, id);
      if (txtBindMobileName == null) {
        break missingId;
      }

      id = R.id.txtSendCode;
      TextView txtSendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCode == null) {
        break missingId;
      }

      id = R.id.viewLineMobile;
      // Declared as a plain `View`, so any widget carrying this id passes the check; no narrower
      // type is required.
      View viewLineMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMobile == null) {
        break missingId;
      }

      id = R.id.viewLineMsgCode;
      View viewLineMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMsgCode == null) {
        break missingId;
      }

      // All twelve views are non-null at this point, matching the `@NonNull` contract on each
      // field.
      return new ActivityWalletBindMobileBinding((LinearLayout) rootView, etBankCard, etBankMobile,
          etCardOwner, etMobile, etMsgCode, linMsgCode, txtBindBank, txtBindMobile,
          txtBindMobileName, txtSendCode, viewLineMobile, viewLineMsgCode);
    }
    // Builds the message from the resource name of the failed id, so the exception names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
