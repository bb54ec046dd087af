/*
 * Binds the activity_wallet_company_auth_info layout to typed view references. inflate turns the
 * layout resource into a view tree and passes its root to bind. bind looks up three ImageViews and
 * twelve TextViews by ID and hands them, with the LinearLayout root, to the private constructor.
 * Callers reach the children through the public final fields and the whole tree through getRoot.
 * Nothing is reassigned after construction, so a binding keeps the same views for its lifetime.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityWalletCompanyAuthInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which returns it
   * typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once in the constructor from a lookup that bind has already checked
   * for null, so none is null on a built binding.
   */
  @NonNull
  public final ImageView imgCompanyLicense;

  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFont;

  @NonNull
  public final TextView txtAuthReviewTips;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtBindMobile;

  @NonNull
  public final TextView txtBizLicenseNo;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtDepositBank;

  @NonNull
  public final TextView txtJuridicalPerson;

  @NonNull
  public final TextView txtJuridicalPersonId;

  @NonNull
  public final TextView txtLegalPersonMobile;

  @NonNull
  public final TextView txtPublicAccount;

  @NonNull
  public final TextView txtSubBankName;

  @NonNull
  public final TextView txtUnionBankCode;

  /**
   * Private so that instances come only from bind, which checks every argument before calling it.
   * The argument order here must match the order of the call in bind.
   */
  private ActivityWalletCompanyAuthInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCompanyLicense, @NonNull ImageView imgIdCardBack,
      @NonNull ImageView imgIdCardFont, @NonNull TextView txtAuthReviewTips,
      @NonNull TextView txtBack, @NonNull TextView txtBindMobile, @NonNull TextView txtBizLicenseNo,
      @NonNull TextView txtCompanyName, @NonNull TextView txtDepositBank,
      @NonNull TextView txtJuridicalPerson, @NonNull TextView txtJuridicalPersonId,
      @NonNull TextView txtLegalPersonMobile, @NonNull TextView txtPublicAccount,
      @NonNull TextView txtSubBankName, @NonNull TextView txtUnionBankCode) {
    this.rootView = rootView;
    this.imgCompanyLicense = imgCompanyLicense;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFont = imgIdCardFont;
    this.txtAuthReviewTips = txtAuthReviewTips;
    this.txtBack = txtBack;
    this.txtBindMobile = txtBindMobile;
    this.txtBizLicenseNo = txtBizLicenseNo;
    this.txtCompanyName = txtCompanyName;
    this.txtDepositBank = txtDepositBank;
    this.txtJuridicalPerson = txtJuridicalPerson;
    this.txtJuridicalPersonId = txtJuridicalPersonId;
    this.txtLegalPersonMobile = txtLegalPersonMobile;
    this.txtPublicAccount = txtPublicAccount;
    this.txtSubBankName = txtSubBankName;
    this.txtUnionBankCode = txtUnionBankCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere until the caller places it.
   */
  @NonNull
  public static ActivityWalletCompanyAuthInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a non-null parent only supplies layout params,
   * and addView does the attaching. A true attachToParent needs a non-null parent, because addView
   * is called on it.
   */
  @NonNull
  public static ActivityWalletCompanyAuthInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_company_auth_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout and must contain every ID looked up below. A
   * missing ID takes the exception path, and a different root type fails at the cast.
   */
  @NonNull
  public static ActivityWalletCompanyAuthInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing ID is reported
    // even when several are absent. Example: if imgCompanyLicense and imgIdCardBack are found but
    // imgIdCardFont is not, id still holds R.id.imgIdCardFont when the break fires, and the
    // message names that entry.
    missingId: {
      id = R.id.imgCompanyLicense;
      ImageView imgCompanyLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgCompanyLicense == null) {
        break missingId;
      }

      id = R.id.imgIdCardBack;
      ImageView imgIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardBack == null) {
        break missingId;
      }

      id = R.id.imgIdCardFont;
      ImageView imgIdCardFont = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardFont == null) {
        break missingId;
      }

      id = R.id.txtAuthReviewTips;
      TextView txtAuthReviewTips = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthReviewTips == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtBindMobile;
      TextView txtBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtBindMobile == null) {
        break missingId;
      }

      id = R.id.txtBizLicenseNo;
      TextView txtBizLicenseNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBizLicenseNo == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtDepositBank;
      TextView txtDepositBank = ViewBindings.findChildViewById(rootView, id);
      if (txtDepositBank == null) {
        break missingId;
      }

      id = R.id.txtJuridicalPerson;
      TextView txtJuridicalPerson = ViewBindings.findChildViewById(rootView, id);
      if (txtJuridicalPerson == null) {
        break missingId;
      }

      id = R.id.txtJuridicalPersonId;
      TextView txtJuridicalPersonId = ViewBindings.findChildViewById(rootView, id);
      if (txtJuridicalPersonId == null) {
        break missingId;
      }

      id = R.id.txtLegalPersonMobile;
      TextView txtLegalPersonMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtLegalPersonMobile == null) {
        break missingId;
      }

      id = R.id.txtPublicAccount;
      TextView txtPublicAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtPublicAccount == null) {
        break missingId;
      }

      id = R.id.txtSubBankName;
      TextView txtSubBankName = ViewBindings.findChildViewById(rootView, id);
      if (txtSubBankName == null) {
        break missingId;
      }

      id = R.id.txtUnionBankCode;
      TextView txtUnionBankCode = ViewBindings.findChildViewById(rootView, id);
      if (txtUnionBankCode == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The cast assumes the layout's root
      // element is a LinearLayout.
      return new ActivityWalletCompanyAuthInfoBinding((LinearLayout) rootView, imgCompanyLicense,
          imgIdCardBack, imgIdCardFont, txtAuthReviewTips, txtBack, txtBindMobile, txtBizLicenseNo,
          txtCompanyName, txtDepositBank, txtJuridicalPerson, txtJuridicalPersonId,
          txtLegalPersonMobile, txtPublicAccount, txtSubBankName, txtUnionBankCode);
    }
    // Each assignment to id comes before its lookup, so id holds the ID whose lookup returned
    // null. getResourceName turns that ID into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
