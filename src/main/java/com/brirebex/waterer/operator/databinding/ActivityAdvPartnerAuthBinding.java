/*
 * Binds the activity_adv_partner_auth layout: a LinearLayout root with seven EditText fields and
 * two TextViews. Callers get a holder from inflate, which inflates the layout and then defers to
 * bind, or from bind on a tree that is already inflated. bind resolves all nine children in the
 * order of the field list and stops at the first that is missing, turning its id into the
 * exception message. Once built, the holder never changes its references.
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

public final class ActivityAdvPartnerAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etBankMobile;

  @NonNull
  public final EditText etCardOwner;

  @NonNull
  public final EditText etIdNo;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etMsgCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView txtSendCode;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private ActivityAdvPartnerAuthBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBankCard, @NonNull EditText etBankMobile, @NonNull EditText etCardOwner,
      @NonNull EditText etIdNo, @NonNull EditText etMobile, @NonNull EditText etMsgCode,
      @NonNull EditText etName, @NonNull TextView txtSendCode, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.etBankCard = etBankCard;
    this.etBankMobile = etBankMobile;
    this.etCardOwner = etCardOwner;
    this.etIdNo = etIdNo;
    this.etMobile = etMobile;
    this.etMsgCode = etMsgCode;
    this.etName = etName;
    this.txtSendCode = txtSendCode;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvPartnerAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvPartnerAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is this layout's own root and
    // not parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_adv_partner_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvPartnerAuthBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Nine lookups run in sequence, and each sets id before searching, so when a lookup returns
    // null and breaks out, id still names that view. For instance, if etIdNo is absent,
    // etBankCard, etBankMobile and etCardOwner are found first, then the break leaves id at
    // R.id.etIdNo.
    missingId: {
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

      id = R.id.etIdNo;
      EditText etIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdNo == null) {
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

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.txtSendCode;
      TextView txtSendCode = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCode == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivityAdvPartnerAuthBinding((LinearLayout) rootView, etBankCard, etBankMobile,
          etCardOwner, etIdNo, etMobile, etMsgCode, etName, txtSendCode, txtSubmit);
    }
    // Converts the numeric id into its full resource name for the message; this runs only after a
    // break, so id always refers to a view that was searched for and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
