/*
 * Binds the item_partner_settlement_apply row to typed fields for its four text views under a
 * ConstraintLayout root. The inflate overloads create the row and pass its root to bind. bind
 * looks up every child in a fixed order and returns a binding only when all are found; otherwise
 * it throws with the name of the first missing ID. Callers with a root inflated elsewhere can use
 * bind alone, provided the root is a ConstraintLayout.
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

public final class ItemPartnerSettlementApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtApplyTime;

  @NonNull
  public final TextView txtCheckResult;

  @NonNull
  public final TextView txtSettlementAmount;

  @NonNull
  public final TextView txtSettlementColon;

  private ItemPartnerSettlementApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtApplyTime, @NonNull TextView txtCheckResult,
      @NonNull TextView txtSettlementAmount, @NonNull TextView txtSettlementColon) {
    this.rootView = rootView;
    this.txtApplyTime = txtApplyTime;
    this.txtCheckResult = txtCheckResult;
    this.txtSettlementAmount = txtSettlementAmount;
    this.txtSettlementColon = txtSettlementColon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerSettlementApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unparented and unattached, so layout_ attributes on its root are not turned
    // into LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerSettlementApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build matching LayoutParams. Attaching is still done
    // by hand below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_partner_settlement_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerSettlementApplyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out leaves it on the first missing child.
    // The order is txtApplyTime, txtCheckResult, txtSettlementAmount, txtSettlementColon.
    missingId: {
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

      id = R.id.txtSettlementAmount;
      // If this lookup fails, the search breaks with id set to txtSettlementAmount, and
      // txtSettlementColon is never checked, even if it is also missing.
      TextView txtSettlementAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtSettlementAmount == null) {
        break missingId;
      }

      id = R.id.txtSettlementColon;
      TextView txtSettlementColon = ViewBindings.findChildViewById(rootView, id);
      if (txtSettlementColon == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // all four children were found.
      return new ItemPartnerSettlementApplyBinding((ConstraintLayout) rootView, txtApplyTime,
          txtCheckResult, txtSettlementAmount, txtSettlementColon);
    }
    // Converts the integer ID into a readable name such as
    // com.brirebex.waterer.operator:id/txtCheckResult. An ID these resources do not define makes
    // this throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
