/*
 * Binds item_adv_partner_add, a ConstraintLayout with an IconRadioButton and three text views for
 * account, auth result and name. Views come from bind, called either directly or through inflate.
 * bind finds radioBtn, txtAccount, txtAuthResult and txtName in that order and throws a
 * NullPointerException with the resource name of the first one missing. Lookups are scoped to the
 * given root, so the IDs also used by ItemAdvPartnerBinding are resolved separately in each
 * layout.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class ItemAdvPartnerAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconRadioButton radioBtn;

  @NonNull
  public final TextView txtAccount;

  /**
   * A plain TextView here, whereas ItemAdvPartnerBinding binds the same ID as an IconFontTextView.
   */
  @NonNull
  public final TextView txtAuthResult;

  @NonNull
  public final TextView txtName;

  private ItemAdvPartnerAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconRadioButton radioBtn, @NonNull TextView txtAccount,
      @NonNull TextView txtAuthResult, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.radioBtn = radioBtn;
    this.txtAccount = txtAccount;
    this.txtAuthResult = txtAuthResult;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPartnerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no parent LayoutParams and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row root rather than parent; attaching, if requested,
    // happens next.
    View root = inflater.inflate(R.layout.item_adv_partner_add, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerAddBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing ID is reported; the checks after it are skipped by the break.
    missingId: {
      IconRadioButton radioBtn = ViewBindings.findChildViewById(rootView, R.id.radioBtn);
      if (radioBtn == null) {
        id = R.id.radioBtn;
        break missingId;
      }

      TextView txtAccount = ViewBindings.findChildViewById(rootView, R.id.txtAccount);
      if (txtAccount == null) {
        id = R.id.txtAccount;
        break missingId;
      }

      TextView txtAuthResult = ViewBindings.findChildViewById(rootView, R.id.txtAuthResult);
      if (txtAuthResult == null) {
        id = R.id.txtAuthResult;
        break missingId;
      }

      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (txtName == null) {
        id = R.id.txtName;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemAdvPartnerAddBinding((ConstraintLayout) rootView, radioBtn, txtAccount,
          txtAuthResult, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
