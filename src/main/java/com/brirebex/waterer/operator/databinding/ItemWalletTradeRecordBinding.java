/*
 * Wraps the wallet trade-record row layout so callers set its six text views through typed final
 * fields. Rows come either from the inflate overloads, which build
 * R.layout.item_wallet_trade_record, or from an existing view passed straight to bind. bind looks
 * up each child in turn and builds the instance only after all six are found; otherwise it throws
 * naming the first missing one.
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

public final class ItemWalletTradeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtPayTypeName;

  @NonNull
  public final TextView txtPayee;

  @NonNull
  public final TextView txtTradeTime;

  @NonNull
  public final TextView txtTradeType;

  /**
   * Only bind calls this, after every view has been confirmed non-null.
   */
  private ItemWalletTradeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtAmount, @NonNull TextView txtPayType, @NonNull TextView txtPayTypeName,
      @NonNull TextView txtPayee, @NonNull TextView txtTradeTime, @NonNull TextView txtTradeType) {
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.txtPayType = txtPayType;
    this.txtPayTypeName = txtPayTypeName;
    this.txtPayee = txtPayee;
    this.txtTradeTime = txtTradeTime;
    this.txtTradeType = txtTradeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletTradeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletTradeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the row, which bind needs; the parent, when present,
    // only shapes layout params until addView below.
    View root = inflater.inflate(R.layout.item_wallet_trade_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletTradeRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still set. For
    // example, if txtPayee is missing, txtAmount, txtPayType and txtPayTypeName are found first
    // and the message then names txtPayee.
    missingId: {
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtPayType;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.txtPayTypeName;
      TextView txtPayTypeName = ViewBindings.findChildViewById(rootView, id);
      if (txtPayTypeName == null) {
        break missingId;
      }

      id = R.id.txtPayee;
      TextView txtPayee = ViewBindings.findChildViewById(rootView, id);
      if (txtPayee == null) {
        break missingId;
      }

      id = R.id.txtTradeTime;
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeTime == null) {
        break missingId;
      }

      id = R.id.txtTradeType;
      TextView txtTradeType = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeType == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout here means a differently typed root fails with
      // ClassCastException instead of a missing-view error.
      return new ItemWalletTradeRecordBinding((ConstraintLayout) rootView, txtAmount, txtPayType,
          txtPayTypeName, txtPayee, txtTradeTime, txtTradeType);
    }
    // getResourceName converts the failing id into a readable name for the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
