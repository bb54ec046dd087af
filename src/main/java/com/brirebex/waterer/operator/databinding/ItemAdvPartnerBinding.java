/*
 * Binds item_adv_partner, a ConstraintLayout row with five text views: txtAccount, txtAuthResult,
 * txtModify, txtName and txtRemove. bind is the only place the children are resolved. It checks
 * them in that order and throws a NullPointerException naming the first one missing, so a returned
 * binding has all five fields non-null. The inflate overloads create the row and delegate to bind.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemAdvPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAccount;

  /**
   * The view found under txtAuthResult must be an IconFontTextView; a plain TextView there makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final IconFontTextView txtAuthResult;

  @NonNull
  public final TextView txtModify;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRemove;

  private ItemAdvPartnerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtAccount,
      @NonNull IconFontTextView txtAuthResult, @NonNull TextView txtModify,
      @NonNull TextView txtName, @NonNull TextView txtRemove) {
    this.rootView = rootView;
    this.txtAccount = txtAccount;
    this.txtAuthResult = txtAuthResult;
    this.txtModify = txtModify;
    this.txtName = txtName;
    this.txtRemove = txtRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row itself instead of parent, which bind needs as its
    // search root.
    View root = inflater.inflate(R.layout.item_adv_partner, parent, false);
    // A null parent with attachToParent true throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerBinding bind(@NonNull View rootView) {
    int id;
    // Example: if txtModify is absent, id becomes R.id.txtModify, txtName and txtRemove are never
    // searched, and the message ends with a resource name of the form package:id/txtModify.
    missingId: {
      TextView txtAccount = ViewBindings.findChildViewById(rootView, R.id.txtAccount);
      if (txtAccount == null) {
        id = R.id.txtAccount;
        break missingId;
      }

      IconFontTextView txtAuthResult = ViewBindings.findChildViewById(rootView, R.id.txtAuthResult);
      if (txtAuthResult == null) {
        id = R.id.txtAuthResult;
        break missingId;
      }

      TextView txtModify = ViewBindings.findChildViewById(rootView, R.id.txtModify);
      if (txtModify == null) {
        id = R.id.txtModify;
        break missingId;
      }

      TextView txtName = ViewBindings.findChildViewById(rootView, R.id.txtName);
      if (txtName == null) {
        id = R.id.txtName;
        break missingId;
      }

      TextView txtRemove = ViewBindings.findChildViewById(rootView, R.id.txtRemove);
      if (txtRemove == null) {
        id = R.id.txtRemove;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemAdvPartnerBinding((ConstraintLayout) rootView, txtAccount, txtAuthResult,
          txtModify, txtName, txtRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
