/*
 * Binds the activity_wallet_company_upload_pic layout. inflate builds the view tree, and bind
 * looks up three ImageViews and four TextViews by ID, then stores them with the LinearLayout root
 * in a new instance. Every field is final and set once, so a binding keeps the same views until it
 * is discarded.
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

public final class ActivityWalletCompanyUploadPicBinding implements ViewBinding {
  /**
   * Root of the tree. It is exposed through getRoot, typed as LinearLayout because bind casts the
   * given root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCompanyLicense;

  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFont;

  @NonNull
  public final TextView txtCompanyLicenseTips;

  @NonNull
  public final TextView txtIdCardBackTips;

  @NonNull
  public final TextView txtIdCardFontTips;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private so that only bind, after checking each view for null, can build an instance. The
   * argument order matches the call in bind.
   */
  private ActivityWalletCompanyUploadPicBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCompanyLicense, @NonNull ImageView imgIdCardBack,
      @NonNull ImageView imgIdCardFont, @NonNull TextView txtCompanyLicenseTips,
      @NonNull TextView txtIdCardBackTips, @NonNull TextView txtIdCardFontTips,
      @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.imgCompanyLicense = imgCompanyLicense;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFont = imgIdCardFont;
    this.txtCompanyLicenseTips = txtCompanyLicenseTips;
    this.txtIdCardBackTips = txtIdCardBackTips;
    this.txtIdCardFontTips = txtIdCardFontTips;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCompanyUploadPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; when attachToParent is true, addView attaches the root, so
   * parent must then be non-null. With a parent and false, the parent only shapes the root's
   * layout params.
   */
  @NonNull
  public static ActivityWalletCompanyUploadPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_company_upload_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout containing all seven IDs below. Otherwise bind
   * throws, either through the missing-ID path or at the cast.
   */
  @NonNull
  public static ActivityWalletCompanyUploadPicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Example: if only txtSubmit is missing, the six earlier lookups succeed, the seventh breaks
    // out, and the message names the txtSubmit resource. With two views missing, only the earlier
    // one is reported.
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

      id = R.id.txtCompanyLicenseTips;
      TextView txtCompanyLicenseTips = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyLicenseTips == null) {
        break missingId;
      }

      id = R.id.txtIdCardBackTips;
      TextView txtIdCardBackTips = ViewBindings.findChildViewById(rootView, id);
      if (txtIdCardBackTips == null) {
        break missingId;
      }

      id = R.id.txtIdCardFontTips;
      TextView txtIdCardFontTips = ViewBindings.findChildViewById(rootView, id);
      if (txtIdCardFontTips == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // Reached only when all seven children are non-null.
      return new ActivityWalletCompanyUploadPicBinding((LinearLayout) rootView, imgCompanyLicense,
          imgIdCardBack, imgIdCardFont, txtCompanyLicenseTips, txtIdCardBackTips, txtIdCardFontTips,
          txtSubmit);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
