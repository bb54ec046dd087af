/*
 * Holds typed references to the six views of the item_adv_partner_summary_online layout, a
 * ConstraintLayout row: a Guideline and TextViews for account, name, detail, total amount and its
 * colon. inflate builds the tree and delegates to bind, which looks each id up in order and
 * reaches the constructor only when all six exist. Otherwise bind throws a NullPointerException
 * naming the first absent view. getRoot returns the ConstraintLayout given to bind.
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

public final class ItemAdvPartnerSummaryOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTotalAmountColon;

  /**
   * Five parameters share the TextView type, so the argument order in bind must match this list; a
   * swap compiles and crosses the fields.
   */
  private ItemAdvPartnerSummaryOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView txtAccount, @NonNull TextView txtDetail,
      @NonNull TextView txtName, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTotalAmountColon) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtAccount = txtAccount;
    this.txtDetail = txtDetail;
    this.txtName = txtName;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTotalAmountColon = txtTotalAmountColon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPartnerSummaryOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerSummaryOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done below, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_adv_partner_summary_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerSummaryOnlineBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // The Guideline is looked up first, so a layout lacking it fails here with R.id.guideline in
      // the message before any text view is checked.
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

      id = R.id.txtDetail;
      TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTotalAmountColon;
      TextView txtTotalAmountColon = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmountColon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ItemAdvPartnerSummaryOnlineBinding((ConstraintLayout) rootView, guideline,
          txtAccount, txtDetail, txtName, txtTotalAmount, txtTotalAmountColon);
    }
    // getResourceName gives the id's package:type/name form, so the message names the view rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
