/*
 * Inflates the activity_drawback layout and keeps typed references to its LinearLayout root and
 * twelve named children: five EditText fields, a nested LinearLayout, an IconCheckBox and five
 * TextView elements. Both inflate overloads end in bind, which checks the children in a fixed
 * order and stops at the first absent one, so a returned binding never holds a null field. The
 * fields are final and set once, so each binding stays tied to the single view tree it was built
 * from.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ActivityDrawbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDrawbackPresent;

  @NonNull
  public final EditText etDrawbackReceipt;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etResetPresent;

  @NonNull
  public final EditText etResetReceipt;

  /**
   * Held in its own typed field although it is a container; bind requires it like any other child,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout linResetAmouont;

  @NonNull
  public final IconCheckBox rbtnResetBalance;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalancePresent;

  @NonNull
  public final TextView txtBalanceReceipt;

  @NonNull
  public final TextView txtResetAttention;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Private so that instances come only from bind, after every child has been found non-null.
   */
  private ActivityDrawbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDrawbackPresent, @NonNull EditText etDrawbackReceipt,
      @NonNull EditText etRemark, @NonNull EditText etResetPresent, @NonNull EditText etResetReceipt,
      @NonNull LinearLayout linResetAmouont, @NonNull IconCheckBox rbtnResetBalance,
      @NonNull TextView txtBalance, @NonNull TextView txtBalancePresent,
      @NonNull TextView txtBalanceReceipt, @NonNull TextView txtResetAttention,
      @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.etDrawbackPresent = etDrawbackPresent;
    this.etDrawbackReceipt = etDrawbackReceipt;
    this.etRemark = etRemark;
    this.etResetPresent = etResetPresent;
    this.etResetReceipt = etResetReceipt;
    this.linResetAmouont = linResetAmouont;
    this.rbtnResetBalance = rbtnResetBalance;
    this.txtBalance = txtBalance;
    this.txtBalancePresent = txtBalancePresent;
    this.txtBalanceReceipt = txtBalanceReceipt;
    this.txtResetAttention = txtResetAttention;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the caller adds getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested; the root is added with addView
    // afterwards, and bind always gets the inflated root rather than the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_drawback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawbackBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block id names the first
    // missing view; for example, if only txtSubmit is absent, the eleven earlier lookups pass and
    // the message names txtSubmit.
    missingId: {
      id = R.id.etDrawbackPresent;
      EditText etDrawbackPresent = ViewBindings.findChildViewById(rootView, id);
      if (etDrawbackPresent == null) {
        break missingId;
      }

      id = R.id.etDrawbackReceipt;
      EditText etDrawbackReceipt = ViewBindings.findChildViewById(rootView, id);
      if (etDrawbackReceipt == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etResetPresent;
      EditText etResetPresent = ViewBindings.findChildViewById(rootView, id);
      if (etResetPresent == null) {
        break missingId;
      }

      id = R.id.etResetReceipt;
      EditText etResetReceipt = ViewBindings.findChildViewById(rootView, id);
      if (etResetReceipt == null) {
        break missingId;
      }

      id = R.id.linResetAmouont;
      LinearLayout linResetAmouont = ViewBindings.findChildViewById(rootView, id);
      if (linResetAmouont == null) {
        break missingId;
      }

      id = R.id.rbtnResetBalance;
      IconCheckBox rbtnResetBalance = ViewBindings.findChildViewById(rootView, id);
      if (rbtnResetBalance == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBalancePresent;
      TextView txtBalancePresent = ViewBindings.findChildViewById(rootView, id);
      if (txtBalancePresent == null) {
        break missingId;
      }

      id = R.id.txtBalanceReceipt;
      TextView txtBalanceReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceReceipt == null) {
        break missingId;
      }

      id = R.id.txtResetAttention;
      TextView txtResetAttention = ViewBindings.findChildViewById(rootView, id);
      if (txtResetAttention == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      return new ActivityDrawbackBinding((LinearLayout) rootView, etDrawbackPresent,
          etDrawbackReceipt, etRemark, etResetPresent, etResetReceipt, linResetAmouont,
          rbtnResetBalance, txtBalance, txtBalancePresent, txtBalanceReceipt, txtResetAttention,
          txtSubmit);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
