/*
 * Binds the partner withdraw layout: an amount EditText, a top LinearLayout, a SmartRefreshLayout
 * and ten TextViews under a LinearLayout root. Both inflate methods inflate
 * activity_partner_withdraw and pass its root to bind. Bind fetches the thirteen children one at a
 * time and builds the binding only when all of them are found. A missing child ends bind with a
 * NullPointerException that names its resource id, so a binding either holds every view or is
 * never created.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPartnerWithdrawBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is fixed; the text inside changes with user input, and this class neither
   * reads nor tracks it.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout linTop;

  /**
   * Typed as the library's SmartRefreshLayout, so the view at this id must be that class or a
   * subclass; any other type fails with ClassCastException inside bind when the result is
   * assigned.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView txtBankCard;

  @NonNull
  public final TextView txtCommissionFee;

  @NonNull
  public final TextView txtFreeCount;

  @NonNull
  public final TextView txtMaxWithdrawAmount;

  @NonNull
  public final TextView txtTodayIncome;

  @NonNull
  public final TextView txtUnSettlement;

  @NonNull
  public final TextView txtUnWithdrawAmount;

  @NonNull
  public final TextView txtWithdraw;

  @NonNull
  public final TextView txtWithdrawAll;

  @NonNull
  public final TextView txtWithdrewAmount;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityPartnerWithdrawBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull LinearLayout linTop, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView txtBankCard, @NonNull TextView txtCommissionFee,
      @NonNull TextView txtFreeCount, @NonNull TextView txtMaxWithdrawAmount,
      @NonNull TextView txtTodayIncome, @NonNull TextView txtUnSettlement,
      @NonNull TextView txtUnWithdrawAmount, @NonNull TextView txtWithdraw,
      @NonNull TextView txtWithdrawAll, @NonNull TextView txtWithdrewAmount) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.linTop = linTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txtBankCard = txtBankCard;
    this.txtCommissionFee = txtCommissionFee;
    this.txtFreeCount = txtFreeCount;
    this.txtMaxWithdrawAmount = txtMaxWithdrawAmount;
    this.txtTodayIncome = txtTodayIncome;
    this.txtUnSettlement = txtUnSettlement;
    this.txtUnWithdrawAmount = txtUnWithdrawAmount;
    this.txtWithdraw = txtWithdraw;
    this.txtWithdrawAll = txtWithdrawAll;
    this.txtWithdrewAmount = txtWithdrewAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when attachToParent is true; the optional addView below
    // does the attaching instead, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_partner_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerWithdrawBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // The lookup order decides which id is reported. If etAmount and txtWithdraw are both absent,
    // the block stops at the first failure, so id is still R.id.etAmount when the break happens
    // and txtWithdraw is never searched.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // Assigned straight from the generic lookup, so a view of the wrong type at this id throws
      // here rather than being skipped.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      id = R.id.txtTodayIncome;
      TextView txtTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayIncome == null) {
        break missingId;
      }

      id = R.id.txtUnSettlement;
      TextView txtUnSettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSettlement == null) {
        break missingId;
      }

      id = R.id.txtUnWithdrawAmount;
      TextView txtUnWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnWithdrawAmount == null) {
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

      id = R.id.txtWithdrewAmount;
      TextView txtWithdrewAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrewAmount == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return views; the root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityPartnerWithdrawBinding((LinearLayout) rootView, etAmount, linTop,
          smartRefreshLayout, txtBankCard, txtCommissionFee, txtFreeCount, txtMaxWithdrawAmount,
          txtTodayIncome, txtUnSettlement, txtUnWithdrawAmount, txtWithdraw, txtWithdrawAll,
          txtWithdrewAmount);
    }
    // Builds the message from the name of the last id tried, which is the first one whose lookup
    // came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
