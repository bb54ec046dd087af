/*
 * Holds typed references to the eight views of the item_adv_partner_summary_offline layout, a
 * ConstraintLayout row: a Guideline plus TextViews for account, name, detail and the paired
 * settlement and not-settlement amount and colon fields. Holders come from inflate, which passes
 * the new root to bind, or from bind called directly. bind checks each id in turn and constructs
 * the holder only after all eight are found, so every public field is non-null. getRoot returns
 * the ConstraintLayout that was bound.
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

public final class ItemAdvPartnerSummaryOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the text views: a layout without this Guideline makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtDetail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNotSettlementAmount;

  @NonNull
  public final TextView txtNotSettlementColon;

  @NonNull
  public final TextView txtSettlementAmount;

  @NonNull
  public final TextView txtSettlementColon;

  /**
   * Seven of the parameters are TextViews, so the call at the end of bind must keep this order.
   * Swapping, say, txtSettlementAmount and txtNotSettlementAmount would still compile and put each
   * amount in the other's field.
   */
  private ItemAdvPartnerSummaryOfflineBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView txtAccount, @NonNull TextView txtDetail,
      @NonNull TextView txtName, @NonNull TextView txtNotSettlementAmount,
      @NonNull TextView txtNotSettlementColon, @NonNull TextView txtSettlementAmount,
      @NonNull TextView txtSettlementColon) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtAccount = txtAccount;
    this.txtDetail = txtDetail;
    this.txtName = txtName;
    this.txtNotSettlementAmount = txtNotSettlementAmount;
    this.txtNotSettlementColon = txtNotSettlementColon;
    this.txtSettlementAmount = txtSettlementAmount;
    this.txtSettlementColon = txtSettlementColon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPartnerSummaryOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerSummaryOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below so that bind gets the row itself; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_adv_partner_summary_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerSummaryOfflineBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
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

      // If txtNotSettlementAmount is missing from the tree, the four lookups before it succeed, id
      // holds R.id.txtNotSettlementAmount at the break, and the three later views are never
      // searched.
      id = R.id.txtNotSettlementAmount;
      TextView txtNotSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtNotSettlementAmount == null) {
        break missingId;
      }

      id = R.id.txtNotSettlementColon;
      TextView txtNotSettlementColon = ViewBindings.findChildViewById(rootView, id);
      if (txtNotSettlementColon == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ItemAdvPartnerSummaryOfflineBinding((ConstraintLayout) rootView, guideline,
          txtAccount, txtDetail, txtName, txtNotSettlementAmount, txtNotSettlementColon,
          txtSettlementAmount, txtSettlementColon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
