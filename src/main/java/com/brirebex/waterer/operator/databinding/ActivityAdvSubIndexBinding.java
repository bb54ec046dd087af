/*
 * Binds a layout whose LinearLayout root holds seven IconFontTextView children. inflate builds the
 * view tree and passes it to bind. bind resolves each child by id in field order and throws on the
 * first one absent. Otherwise it returns an instance exposing them as public final fields that
 * stay fixed for the binding's life.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityAdvSubIndexBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the view given to bind after the cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All seven entries share the IconFontTextView type. bind's generic lookup takes that type from
   * the assignment, so a view of another class under one of these ids fails with
   * ClassCastException there instead of returning null.
   */
  @NonNull
  public final IconFontTextView txtCreateCardStatistics;

  @NonNull
  public final IconFontTextView txtFinancialSubAccountList;

  @NonNull
  public final IconFontTextView txtOperationSubAccountList;

  @NonNull
  public final IconFontTextView txtRechargeEmpower;

  @NonNull
  public final IconFontTextView txtRechargeEmpowerRecord;

  @NonNull
  public final IconFontTextView txtRechargeStatistics;

  @NonNull
  public final IconFontTextView txtSubIncomeRecord;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private ActivityAdvSubIndexBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView txtCreateCardStatistics,
      @NonNull IconFontTextView txtFinancialSubAccountList,
      @NonNull IconFontTextView txtOperationSubAccountList,
      @NonNull IconFontTextView txtRechargeEmpower,
      @NonNull IconFontTextView txtRechargeEmpowerRecord,
      @NonNull IconFontTextView txtRechargeStatistics,
      @NonNull IconFontTextView txtSubIncomeRecord) {
    this.rootView = rootView;
    this.txtCreateCardStatistics = txtCreateCardStatistics;
    this.txtFinancialSubAccountList = txtFinancialSubAccountList;
    this.txtOperationSubAccountList = txtOperationSubAccountList;
    this.txtRechargeEmpower = txtRechargeEmpower;
    this.txtRechargeEmpowerRecord = txtRechargeEmpowerRecord;
    this.txtRechargeStatistics = txtRechargeStatistics;
    this.txtSubIncomeRecord = txtSubIncomeRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvSubIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no container layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvSubIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even with a parent: parent only supplies layout params, and
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_adv_sub_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvSubIndexBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw below can report it.
    int id;
    // Any failed lookup breaks out of this block, past the return, to the throw. Views after the
    // missing one are not looked up.
    missingId: {
      id = R.id.txtCreateCardStatistics;
      IconFontTextView txtCreateCardStatistics = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateCardStatistics == null) {
        break missingId;
      }

      id = R.id.txtFinancialSubAccountList;
      IconFontTextView txtFinancialSubAccountList = ViewBindings.findChildViewById(rootView, id);
      if (txtFinancialSubAccountList == null) {
        break missingId;
      }

      id = R.id.txtOperationSubAccountList;
      IconFontTextView txtOperationSubAccountList = ViewBindings.findChildViewById(rootView, id);
      if (txtOperationSubAccountList == null) {
        break missingId;
      }

      id = R.id.txtRechargeEmpower;
      IconFontTextView txtRechargeEmpower = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeEmpower == null) {
        break missingId;
      }

      id = R.id.txtRechargeEmpowerRecord;
      IconFontTextView txtRechargeEmpowerRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeEmpowerRecord == null) {
        break missingId;
      }

      id = R.id.txtRechargeStatistics;
      IconFontTextView txtRechargeStatistics = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeStatistics == null) {
        break missingId;
      }

      id = R.id.txtSubIncomeRecord;
      IconFontTextView txtSubIncomeRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtSubIncomeRecord == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded.
      return new ActivityAdvSubIndexBinding((LinearLayout) rootView, txtCreateCardStatistics,
          txtFinancialSubAccountList, txtOperationSubAccountList, txtRechargeEmpower,
          txtRechargeEmpowerRecord, txtRechargeStatistics, txtSubIncomeRecord);
    }
    // Example: if the first three entries are found but txtRechargeEmpower is not, id is
    // R.id.txtRechargeEmpower and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
