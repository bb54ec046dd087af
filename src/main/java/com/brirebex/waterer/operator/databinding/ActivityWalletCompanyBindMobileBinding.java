/*
 * Binds the activity_wallet_company_bind_mobile layout to typed views. inflate builds the tree and
 * forwards its root to bind. bind resolves two EditTexts, a LinearLayout, three TextViews and two
 * plain Views by ID, then passes them to the private constructor. The fields then give direct
 * access to these views, and getRoot returns the LinearLayout root.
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

public final class ActivityWalletCompanyBindMobileBinding implements ViewBinding {
  /**
   * Root of the tree returned by getRoot. It is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etMsgCode;

  @NonNull
  public final LinearLayout linMsgCode;

  @NonNull
  public final TextView txtBindMobile;

  @NonNull
  public final TextView txtBindMobileName;

  @NonNull
  public final TextView txtSendCode;

  /**
   * Declared as plain View, so the lookup accepts any widget type under this ID. Callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View viewLineMobile;

  @NonNull
  public final View viewLineMsgCode;

  /**
   * Private because bind is the only caller, and bind passes each view only after a non-null
   * check.
   */
  private ActivityWalletCompanyBindMobileBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMobile, @NonNull EditText etMsgCode, @NonNull LinearLayout linMsgCode,
      @NonNull TextView txtBindMobile, @NonNull TextView txtBindMobileName,
      @NonNull TextView txtSendCode, @NonNull View viewLineMobile, @NonNull View viewLineMsgCode) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etMsgCode = etMsgCode;
    this.linMsgCode = linMsgCode;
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
  public static ActivityWalletCompanyBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the explicit addView does that instead. A true attachToParent
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityWalletCompanyBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_company_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. Another root type fails at the cast, which runs only after
   * all eight lookups succeed.
   */
  @NonNull
  public static ActivityWalletCompanyBindMobileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Example: if etMobile, etMsgCode and linMsgCode are present but txtBindMobile is absent, the
    // fourth check breaks out with id set to R.id.txtBindMobile. The later IDs are then never
    // looked up.
    missingId: {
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
      View viewLineMobile = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMobile == null) {
        break missingId;
      }

      id = R.id.viewLineMsgCode;
      View viewLineMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMsgCode == null) {
        break missingId;
      }

      return new ActivityWalletCompanyBindMobileBinding((LinearLayout) rootView, etMobile, etMsgCode,
          linMsgCode, txtBindMobile, txtBindMobileName, txtSendCode, viewLineMobile, viewLineMsgCode);
    }
    // Runs only after a break. The thrown NullPointerException carries the resource name of the
    // first missing view, not a list of every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
