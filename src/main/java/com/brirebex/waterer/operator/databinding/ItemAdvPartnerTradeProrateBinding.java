/*
 * Gives typed access to the five named children of the item_adv_partner_trade_prorate layout and
 * to its ConstraintLayout root. The inflate overloads create the tree and pass its root to bind.
 * bind looks the children up by id, stops with an exception at the first one missing, and only
 * then calls the private constructor, so each public field is non-null. getRoot returns the root
 * exactly as bind received it.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemAdvPartnerTradeProrateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtPartnerName;

  @NonNull
  public final TextView txtProrateAmount;

  @NonNull
  public final TextView txtRate;

  /**
   * Private, so a binding with missing views cannot be built by hand; this only stores what bind
   * found.
   */
  private ItemAdvPartnerTradeProrateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView txtAccount, @NonNull TextView txtPartnerName,
      @NonNull TextView txtProrateAmount, @NonNull TextView txtRate) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtAccount = txtAccount;
    this.txtPartnerName = txtPartnerName;
    this.txtProrateAmount = txtProrateAmount;
    this.txtRate = txtRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPartnerTradeProrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerTradeProrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item root bind expects; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_adv_partner_trade_prorate, parent, false);
    // Needs a non-null parent when attachToParent is true, since the view is added here by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerTradeProrateBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    // Order is guideline, txtAccount, txtPartnerName, txtProrateAmount, txtRate. If guideline and
    // txtRate are both absent, the message names guideline.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtPartnerName;
      TextView txtPartnerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPartnerName == null) {
        break missingId;
      }

      id = R.id.txtProrateAmount;
      TextView txtProrateAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtProrateAmount == null) {
        break missingId;
      }

      id = R.id.txtRate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemAdvPartnerTradeProrateBinding((ConstraintLayout) rootView, guideline, txtAccount,
          txtPartnerName, txtProrateAmount, txtRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
