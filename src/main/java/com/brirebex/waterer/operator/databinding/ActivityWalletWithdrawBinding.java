/*
 * Holds typed references to the views of the wallet withdraw layout: one EditText for the amount
 * and six TextViews. inflate builds the tree and passes its root to bind, which looks up each
 * required id in order. It constructs the binding only when all are present, leaving every field
 * non-null. A missing id raises a NullPointerException that names the first one absent.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityWalletWithdrawBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root it receives.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one editable field: as an EditText its getText() returns what the user typed, while the
   * TextViews are filled by the caller.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView txtBankCard;

  @NonNull
  public final TextView txtCommissionFee;

  @NonNull
  public final TextView txtFreeCount;

  @NonNull
  public final TextView txtMaxWithdrawAmount;

  @NonNull
  public final TextView txtWithdraw;

  @NonNull
  public final TextView txtWithdrawAll;

  /**
   * Private, so only bind creates instances, and only after every view is found; the six TextView
   * arguments must stay in the same order as the call in bind.
   */
  private ActivityWalletWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull TextView txtBankCard, @NonNull TextView txtCommissionFee,
      @NonNull TextView txtFreeCount, @NonNull TextView txtMaxWithdrawAmount,
      @NonNull TextView txtWithdraw, @NonNull TextView txtWithdrawAll) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.txtBankCard = txtBankCard;
    this.txtCommissionFee = txtCommissionFee;
    this.txtFreeCount = txtFreeCount;
    this.txtMaxWithdrawAmount = txtMaxWithdrawAmount;
    this.txtWithdraw = txtWithdraw;
    this.txtWithdrawAll = txtWithdrawAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; true would return the parent, which bind
    // would then search.
    View root = inflater.inflate(R.layout.activity_wallet_withdraw, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etAmount;
      // Checked first, so a missing etAmount is reported even when later ids are also missing; a
      // view of another class under this id throws ClassCastException at this assignment.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.txtBankCard;
      TextView txtBankCard = ViewBindings.findChildViewById(rootView, id);
      if (txtBankCard == null) {
        break missingId;
      }

      id = R.id.txtCommissionFee;
      TextView txtCommissionFee = ViewBindings.findChildViewById(rootView, id);
      if (txtCommissionFee == null) {
        break missingId;
      }

      id = R.id.txtFreeCount;
      TextView txtFreeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFreeCount == null) {
        break missingId;
      }

      id = R.id.txtMaxWithdrawAmount;
      TextView txtMaxWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.txtWithdraw;
      TextView txtWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdraw == null) {
        break missingId;
      }

      id = R.id.txtWithdrawAll;
      TextView txtWithdrawAll = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawAll == null) {
        break missingId;
      }

      // The LinearLayout cast of rootView is the last step that can fail once all seven lookups
      // succeed.
      return new ActivityWalletWithdrawBinding((LinearLayout) rootView, etAmount, txtBankCard,
          txtCommissionFee, txtFreeCount, txtMaxWithdrawAmount, txtWithdraw, txtWithdrawAll);
    }
    // The id left by the break is turned into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
