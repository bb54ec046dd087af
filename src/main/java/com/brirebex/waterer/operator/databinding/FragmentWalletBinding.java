/*
 * Wraps the fragment_wallet layout as a holder of typed references to its root LinearLayout and 29
 * named child views. Callers either inflate the layout through one of the inflate overloads, which
 * both end in bind, or pass an existing view tree to bind directly. bind looks up every child by
 * resource id in a fixed order and builds the holder only when all are found. The first id that
 * yields null becomes a NullPointerException naming that resource. After construction the fields
 * never change, so the holder returns the same view objects for its whole life.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances exist only through bind, because the constructor is private. Every public field is
 * final and annotated non-null, which bind guarantees by refusing to construct when any lookup
 * fails.
 */
public final class FragmentWalletBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the passed view
   * to LinearLayout, so a root of any other type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView icnComplaint;

  @NonNull
  public final IconFontTextView icnTxtAuthArrow;

  /**
   * Unlike the neighbouring icn fields, this one is typed as a plain TextView, matching the type
   * bind requests for its id.
   */
  @NonNull
  public final TextView icnTxtAuthStatus;

  @NonNull
  public final IconFontTextView icnTxtBankCardStatus;

  @NonNull
  public final IconFontTextView icnTxtCollectionCode;

  @NonNull
  public final IconFontTextView icnTxtSignContract;

  @NonNull
  public final IconFontTextView icnTxtTradeRecord;

  @NonNull
  public final IconFontTextView icnTxtWithdrawRecord;

  @NonNull
  public final IconFontTextView iconBindMobileStatus;

  @NonNull
  public final IconFontTextView iconTxtHideData;

  @NonNull
  public final ImageView imgDescEntry;

  @NonNull
  public final LinearLayout linAuth;

  @NonNull
  public final LinearLayout linBindBank;

  @NonNull
  public final LinearLayout linBindMobile;

  @NonNull
  public final LinearLayout linCollectionCode;

  @NonNull
  public final LinearLayout linMaxWithdrawAmount;

  @NonNull
  public final LinearLayout linRealNameAuth;

  @NonNull
  public final LinearLayout linSignContract;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout linWithdraw;

  /**
   * FragmentWarnBinding uses the same field name and id, so both holders look up
   * R.id.smartRefreshLayout, each within its own root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtAuthResult;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtComplaintCount;

  @NonNull
  public final TextView txtFreeCount;

  @NonNull
  public final TextView txtMaxWithdrawAmount;

  @NonNull
  public final TextView txtTodayIncome;

  @NonNull
  public final TextView txtWithdraw;

  /**
   * Takes the root and the 29 children in declaration order. bind passes arguments by position, so
   * reordering parameters without updating that call would silently swap same-typed views, such as
   * the many TextView and LinearLayout fields.
   */
  private FragmentWalletBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView icnComplaint, @NonNull IconFontTextView icnTxtAuthArrow,
      @NonNull TextView icnTxtAuthStatus, @NonNull IconFontTextView icnTxtBankCardStatus,
      @NonNull IconFontTextView icnTxtCollectionCode, @NonNull IconFontTextView icnTxtSignContract,
      @NonNull IconFontTextView icnTxtTradeRecord, @NonNull IconFontTextView icnTxtWithdrawRecord,
      @NonNull IconFontTextView iconBindMobileStatus, @NonNull IconFontTextView iconTxtHideData,
      @NonNull ImageView imgDescEntry, @NonNull LinearLayout linAuth,
      @NonNull LinearLayout linBindBank, @NonNull LinearLayout linBindMobile,
      @NonNull LinearLayout linCollectionCode, @NonNull LinearLayout linMaxWithdrawAmount,
      @NonNull LinearLayout linRealNameAuth, @NonNull LinearLayout linSignContract,
      @NonNull LinearLayout linTop, @NonNull LinearLayout linWithdraw,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView txtAmount,
      @NonNull TextView txtAuthResult, @NonNull TextView txtBalance,
      @NonNull TextView txtComplaintCount, @NonNull TextView txtFreeCount,
      @NonNull TextView txtMaxWithdrawAmount, @NonNull TextView txtTodayIncome,
      @NonNull TextView txtWithdraw) {
    this.rootView = rootView;
    this.icnComplaint = icnComplaint;
    this.icnTxtAuthArrow = icnTxtAuthArrow;
    this.icnTxtAuthStatus = icnTxtAuthStatus;
    this.icnTxtBankCardStatus = icnTxtBankCardStatus;
    this.icnTxtCollectionCode = icnTxtCollectionCode;
    this.icnTxtSignContract = icnTxtSignContract;
    this.icnTxtTradeRecord = icnTxtTradeRecord;
    this.icnTxtWithdrawRecord = icnTxtWithdrawRecord;
    this.iconBindMobileStatus = iconBindMobileStatus;
    this.iconTxtHideData = iconTxtHideData;
    this.imgDescEntry = imgDescEntry;
    this.linAuth = linAuth;
    this.linBindBank = linBindBank;
    this.linBindMobile = linBindMobile;
    this.linCollectionCode = linCollectionCode;
    this.linMaxWithdrawAmount = linMaxWithdrawAmount;
    this.linRealNameAuth = linRealNameAuth;
    this.linSignContract = linSignContract;
    this.linTop = linTop;
    this.linWithdraw = linWithdraw;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txtAmount = txtAmount;
    this.txtAuthResult = txtAuthResult;
    this.txtBalance = txtBalance;
    this.txtComplaintCount = txtComplaintCount;
    this.txtFreeCount = txtFreeCount;
    this.txtMaxWithdrawAmount = txtMaxWithdrawAmount;
    this.txtTodayIncome = txtTodayIncome;
    this.txtWithdraw = txtWithdraw;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return, so callers need no cast to use the
   * root as a LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached tree. It delegates with a null parent and no attachment,
   * so the inflated root gets no parent-derived layout params.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. The returned holder's getRoot is the inflated
   * view, which is attached to parent only when asked.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent, when non-null, only supplies layout
    // params for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // parent is dereferenced here, so attachToParent true requires a non-null parent; false
    // accepts null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing child id throws only once the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all 29 ids and throws NullPointerException on the
   * first missing one. The root must itself be a LinearLayout for the final cast.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips construction and leaves id
    // set to the id that failed, which the code after the block reports.
    missingId: {
      // id is assigned before each lookup rather than after, so on a break it always names the
      // view just searched for. For example, if only txtBalance is absent, the 23 earlier lookups
      // succeed and id holds R.id.txtBalance.
      id = R.id.icnComplaint;
      // findChildViewById returns null rather than throwing when the id is not found, and the null
      // check below relies on that.
      IconFontTextView icnComplaint = ViewBindings.findChildViewById(rootView, id);
      if (icnComplaint == null) {
        break missingId;
      }

      id = R.id.icnTxtAuthArrow;
      IconFontTextView icnTxtAuthArrow = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtAuthArrow == null) {
        break missingId;
      }

      id = R.id.icnTxtAuthStatus;
      TextView icnTxtAuthStatus = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtAuthStatus == null) {
        break missingId;
      }

      id = R.id.icnTxtBankCardStatus;
      IconFontTextView icnTxtBankCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtBankCardStatus == null) {
        break missingId;
      }

      id = R.id.icnTxtCollectionCode;
      IconFontTextView icnTxtCollectionCode = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtCollectionCode == null) {
        break missingId;
      }

      id = R.id.icnTxtSignContract;
      IconFontTextView icnTxtSignContract = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtSignContract == null) {
        break missingId;
      }

      id = R.id.icnTxtTradeRecord;
      IconFontTextView icnTxtTradeRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtTradeRecord == null) {
        break missingId;
      }

      id = R.id.icnTxtWithdrawRecord;
      IconFontTextView icnTxtWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.iconBindMobileStatus;
      IconFontTextView iconBindMobileStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconBindMobileStatus == null) {
        break missingId;
      }

      id = R.id.iconTxtHideData;
      IconFontTextView iconTxtHideData = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtHideData == null) {
        break missingId;
      }

      id = R.id.imgDescEntry;
      ImageView imgDescEntry = ViewBindings.findChildViewById(rootView, id);
      if (imgDescEntry == null) {
        break missingId;
      }

      id = R.id.linAuth;
      LinearLayout linAuth = ViewBindings.findChildViewById(rootView, id);
      if (linAuth == null) {
        break missingId;
      }

      id = R.id.linBindBank;
      LinearLayout linBindBank = ViewBindings.findChildViewById(rootView, id);
      if (linBindBank == null) {
        break missingId;
      }

      id = R.id.linBindMobile;
      LinearLayout linBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (linBindMobile == null) {
        break missingId;
      }

      id = R.id.linCollectionCode;
      LinearLayout linCollectionCode = ViewBindings.findChildViewById(rootView, id);
      if (linCollectionCode == null) {
        break missingId;
      }

      id = R.id.linMaxWithdrawAmount;
      LinearLayout linMaxWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (linMaxWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.linRealNameAuth;
      LinearLayout linRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (linRealNameAuth == null) {
        break missingId;
      }

      id = R.id.linSignContract;
      LinearLayout linSignContract = ViewBindings.findChildViewById(rootView, id);
      if (linSignContract == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.linWithdraw;
      LinearLayout linWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (linWithdraw == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtAuthResult;
      TextView txtAuthResult = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthResult == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtComplaintCount;
      TextView txtComplaintCount = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintCount == null) {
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

      id = R.id.txtWithdraw;
      TextView txtWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdraw == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if rootView is
      // not a LinearLayout, even though every child was found.
      return new FragmentWalletBinding((LinearLayout) rootView, icnComplaint, icnTxtAuthArrow,
          icnTxtAuthStatus, icnTxtBankCardStatus, icnTxtCollectionCode, icnTxtSignContract,
          icnTxtTradeRecord, icnTxtWithdrawRecord, iconBindMobileStatus, iconTxtHideData,
          imgDescEntry, linAuth, linBindBank, linBindMobile, linCollectionCode,
          linMaxWithdrawAmount, linRealNameAuth, linSignContract, linTop, linWithdraw,
          smartRefreshLayout, txtAmount, txtAuthResult, txtBalance, txtComplaintCount, txtFreeCount,
          txtMaxWithdrawAmount, txtTodayIncome, txtWithdraw);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name so
    // the message is readable, and it throws if id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException rather than a dedicated exception type,
    // so callers catching failures of bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
