/*
 * Binds the balance reset record item layout: a ConstraintLayout root with six text views. Callers
 * go through inflate, which can attach the root to a parent, or through bind on an existing view.
 * Either way, an instance is produced only when every child id resolves; otherwise bind throws
 * with the name of the first missing id.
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

public final class ItemAdvBalanceResetRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtBalanceAfter;

  @NonNull
  public final TextView txtBalanceBre;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtCreaterName;

  @NonNull
  public final TextView txtResetStatus;

  @NonNull
  public final TextView txtResetTime;

  private ItemAdvBalanceResetRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtBalanceAfter, @NonNull TextView txtBalanceBre,
      @NonNull TextView txtCardNo, @NonNull TextView txtCreaterName,
      @NonNull TextView txtResetStatus, @NonNull TextView txtResetTime) {
    this.rootView = rootView;
    this.txtBalanceAfter = txtBalanceAfter;
    this.txtBalanceBre = txtBalanceBre;
    this.txtCardNo = txtCardNo;
    this.txtCreaterName = txtCreaterName;
    this.txtResetStatus = txtResetStatus;
    this.txtResetTime = txtResetTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvBalanceResetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvBalanceResetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets the parent's layout params but stays
    // detached, leaving the caller to add it.
    View root = inflater.inflate(R.layout.item_adv_balance_reset_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvBalanceResetRecordBinding bind(@NonNull View rootView) {
    int id;
    // There are six lookups in field order. The first null jumps past the constructor with id
    // pointing at that view; for example, if only the last view is missing, id ends at
    // R.id.txt_reset_time.
    missingId: {
      id = R.id.txt_balance_after;
      TextView txtBalanceAfter = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceAfter == null) {
        break missingId;
      }

      id = R.id.txt_balance_bre;
      TextView txtBalanceBre = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceBre == null) {
        break missingId;
      }

      id = R.id.txt_card_No;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txt_creater_name;
      TextView txtCreaterName = ViewBindings.findChildViewById(rootView, id);
      if (txtCreaterName == null) {
        break missingId;
      }

      id = R.id.txt_reset_status;
      TextView txtResetStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtResetStatus == null) {
        break missingId;
      }

      id = R.id.txt_reset_time;
      TextView txtResetTime = ViewBindings.findChildViewById(rootView, id);
      if (txtResetTime == null) {
        break missingId;
      }

      // The cast relies on the item layout's root being a ConstraintLayout, because the child
      // checks above do not verify the root's type.
      return new ItemAdvBalanceResetRecordBinding((ConstraintLayout) rootView, txtBalanceAfter,
          txtBalanceBre, txtCardNo, txtCreaterName, txtResetStatus, txtResetTime);
    }
    // The error text is built from the resource name of the id that failed; a missing txt_card_No,
    // for instance, yields a message ending in that id's qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
