/*
 * Holds typed references to the fragment_wallet_company_auth layout: a ScrollView root plus twelve
 * children, nine typed EditText and three typed TextView. The inflate overloads inflate that
 * layout and hand the root to bind. bind looks up each child by id in declaration order and
 * constructs the holder only when all are present. Otherwise it reports the first absent id
 * through a NullPointerException.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class FragmentWalletCompanyAuthBinding implements ViewBinding {
  /**
   * Typed as ScrollView here, so bind's final cast requires the layout root to be a ScrollView
   * rather than the LinearLayout used by the other wallet bindings.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etBizLicenseNo;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etJuridicalPerson;

  @NonNull
  public final EditText etJuridicalPersonId;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPublicAccount;

  @NonNull
  public final EditText etSubBankName;

  @NonNull
  public final EditText etUnionBankCode;

  @NonNull
  public final TextView txtDepositBank;

  /**
   * Despite the txt prefix this field is an EditText, so it accepts input; bind requests the same
   * type for R.id.txtMsgCode.
   */
  @NonNull
  public final EditText txtMsgCode;

  @NonNull
  public final TextView txtSendCode;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private and positional: bind must pass the twelve views in this exact order. Several adjacent
   * parameters share the EditText type, so a swap would still compile.
   */
  private FragmentWalletCompanyAuthBinding(@NonNull ScrollView rootView,
      @NonNull EditText etBizLicenseNo, @NonNull EditText etCompanyName,
      @NonNull EditText etJuridicalPerson, @NonNull EditText etJuridicalPersonId,
      @NonNull EditText etMobile, @NonNull EditText etPublicAccount,
      @NonNull EditText etSubBankName, @NonNull EditText etUnionBankCode,
      @NonNull TextView txtDepositBank, @NonNull EditText txtMsgCode, @NonNull TextView txtSendCode,
      @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.etBizLicenseNo = etBizLicenseNo;
    this.etCompanyName = etCompanyName;
    this.etJuridicalPerson = etJuridicalPerson;
    this.etJuridicalPersonId = etJuridicalPersonId;
    this.etMobile = etMobile;
    this.etPublicAccount = etPublicAccount;
    this.etSubBankName = etSubBankName;
    this.etUnionBankCode = etUnionBankCode;
    this.txtDepositBank = txtDepositBank;
    this.txtMsgCode = txtMsgCode;
    this.txtSendCode = txtSendCode;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root without parent-derived layout params.
   */
  @NonNull
  public static FragmentWalletCompanyAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletCompanyAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_wallet_company_auth, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a holder only if every one of the twelve ids resolves beneath rootView and rootView is
   * a ScrollView.
   */
  @NonNull
  public static FragmentWalletCompanyAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id first means a break leaves it naming the failed lookup. For example, with
      // etMobile missing, four lookups succeed and the message names etMobile's resource.
      id = R.id.etBizLicenseNo;
      EditText etBizLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (etBizLicenseNo == null) {
        break missingId;
      }

      id = R.id.etCompanyName;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.etJuridicalPerson;
      EditText etJuridicalPerson = ViewBindings.findChildViewById(rootView, id);
      if (etJuridicalPerson == null) {
        break missingId;
      }

      id = R.id.etJuridicalPersonId;
      EditText etJuridicalPersonId = ViewBindings.findChildViewById(rootView, id);
      if (etJuridicalPersonId == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPublicAccount;
      EditText etPublicAccount = ViewBindings.findChildViewById(rootView, id);
      if (etPublicAccount == null) {
        break missingId;
      }

      id = R.id.etSubBankName;
      EditText etSubBankName = ViewBindings.findChildViewById(rootView, id);
      if (etSubBankName == null) {
        break missingId;
      }

      id = R.id.etUnionBankCode;
      EditText etUnionBankCode = ViewBindings.findChildViewById(rootView, id);
      if (etUnionBankCode == null) {
        break missingId;
      }

      id = R.id.txtDepositBank;
      TextView txtDepositBank = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositBank == null) {
        break missingId;
      }

      id = R.id.txtMsgCode;
      EditText txtMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgCode == null) {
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

      // Reached only with every local non-null. The ScrollView cast is the last check and throws
      // ClassCastException for any other root type.
      return new FragmentWalletCompanyAuthBinding((ScrollView) rootView, etBizLicenseNo,
          etCompanyName, etJuridicalPerson, etJuridicalPersonId, etMobile, etPublicAccount,
          etSubBankName, etUnionBankCode, txtDepositBank, txtMsgCode, txtSendCode, txtSubmit);
    }
    // Reached solely through a break, so id is the first id in declaration order whose view was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
