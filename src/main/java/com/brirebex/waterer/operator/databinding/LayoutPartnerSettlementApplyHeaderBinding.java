/*
 * Binds the layout_partner_settlement_apply_header layout: a ConstraintLayout root holding four
 * text views, which become public final fields. inflate builds the tree and passes it to bind, and
 * bind resolves the four children in order and calls the private constructor only when all are
 * present. Otherwise it throws a NullPointerException that names the first missing view, so a
 * partly filled binding is never returned.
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

public final class LayoutPartnerSettlementApplyHeaderBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtApplySettlement;

  @NonNull
  public final TextView txtSettlementedAmount;

  @NonNull
  public final TextView txtUnSettlement;

  private LayoutPartnerSettlementApplyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtAmount, @NonNull TextView txtApplySettlement,
      @NonNull TextView txtSettlementedAmount, @NonNull TextView txtUnSettlement) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtApplySettlement = txtApplySettlement;
    this.txtSettlementedAmount = txtSettlementedAmount;
    this.txtUnSettlement = txtUnSettlement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPartnerSettlementApplyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPartnerSettlementApplyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the inflated root; the given parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_partner_settlement_apply_header, parent, false);
    if (attachToParent) {
      // Added after inflation, which needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPartnerSettlementApplyHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order txtAmount, txtApplySettlement, txtSettlementedAmount,
    // txtUnSettlement. For example, if txtApplySettlement and txtUnSettlement are both absent, the
    // exception names only txtApplySettlement.
    missingId: {
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtApplySettlement;
      TextView txtApplySettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtApplySettlement == null) {
        break missingId;
      }

      id = R.id.txtSettlementedAmount;
      TextView txtSettlementedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSettlementedAmount == null) {
        break missingId;
      }

      id = R.id.txtUnSettlement;
      TextView txtUnSettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSettlement == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutPartnerSettlementApplyHeaderBinding((ConstraintLayout) rootView, txtAmount,
          txtApplySettlement, txtSettlementedAmount, txtUnSettlement);
    }
    // id holds the id of the failed lookup, and getResourceName gives its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
