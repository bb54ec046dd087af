/*
 * Holds typed references to the nine views of the item_adv_partner_settlement_check layout, a
 * ConstraintLayout row made of a Guideline and eight TextViews such as txtPass, txtReject and
 * txtSettlementAmount. inflate builds the tree and hands its root to bind, which searches the
 * children one id at a time and builds the holder only when all nine are found. A missing one
 * aborts with a NullPointerException that names it. Once built, the holder's fields never change,
 * and getRoot returns the bound ConstraintLayout.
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

public final class ItemAdvPartnerSettlementCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is bound like the text views, so removing it from the layout makes bind throw
   * even though it only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtApplyTime;

  @NonNull
  public final TextView txtCheckResult;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPass;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final TextView txtSettlementAmount;

  @NonNull
  public final TextView txtSettlementColon;

  /**
   * Eight of the parameters are TextViews, so the call in bind must list them in this exact order;
   * swapping two still compiles and would cross the fields.
   */
  private ItemAdvPartnerSettlementCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView txtAccount, @NonNull TextView txtApplyTime,
      @NonNull TextView txtCheckResult, @NonNull TextView txtName, @NonNull TextView txtPass,
      @NonNull TextView txtReject, @NonNull TextView txtSettlementAmount,
      @NonNull TextView txtSettlementColon) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtAccount = txtAccount;
    this.txtApplyTime = txtApplyTime;
    this.txtCheckResult = txtCheckResult;
    this.txtName = txtName;
    this.txtPass = txtPass;
    this.txtReject = txtReject;
    this.txtSettlementAmount = txtSettlementAmount;
    this.txtSettlementColon = txtSettlementColon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPartnerSettlementCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerSettlementCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root itself, so bind receives the row rather than
    // the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_adv_partner_settlement_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerSettlementCheckBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // Lookups run in field order, from guideline through txtSettlementColon. If only
      // txtSettlementColon is absent, eight lookups succeed and the ninth break reports
      // R.id.txtSettlementColon.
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

      id = R.id.txtApplyTime;
      TextView txtApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyTime == null) {
        break missingId;
      }

      id = R.id.txtCheckResult;
      TextView txtCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (txtCheckResult == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPass;
      TextView txtPass = ViewBindings.findChildViewById(rootView, id);
      if (txtPass == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView txtReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txtSettlementAmount;
      TextView txtSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSettlementAmount == null) {
        break missingId;
      }

      id = R.id.txtSettlementColon;
      TextView txtSettlementColon = ViewBindings.findChildViewById(rootView, id);
      if (txtSettlementColon == null) {
        break missingId;
      }

      return new ItemAdvPartnerSettlementCheckBinding((ConstraintLayout) rootView, guideline,
          txtAccount, txtApplyTime, txtCheckResult, txtName, txtPass, txtReject,
          txtSettlementAmount, txtSettlementColon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, not a resources exception, so code that catches it must
    // expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
