/*
 * Holds references to the views of the dialog_recharge_option layout: five EditText inputs, three
 * inner LinearLayout containers and five TextViews, all beneath a LinearLayout root. Instances
 * come only from bind, reached directly or through either inflate overload. bind searches for all
 * thirteen children by ID in the order the fields are declared. The private constructor runs only
 * after every search succeeds, so all thirteen public fields are non-null for the life of the
 * binding. When a child is missing, bind throws NullPointerException naming the first absent ID
 * and leaves later IDs unchecked.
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

public final class DialogRechargeOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAttachedContent;

  @NonNull
  public final EditText etPeCount;

  @NonNull
  public final EditText etPresentMoney;

  @NonNull
  public final EditText etRecharge;

  @NonNull
  public final EditText etValidDay;

  /**
   * linDays, linPe and linRemark are child containers distinct from the root, each found by its
   * own ID.
   */
  @NonNull
  public final LinearLayout linDays;

  @NonNull
  public final LinearLayout linPe;

  @NonNull
  public final LinearLayout linRemark;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  /**
   * Parameters map one-to-one onto the fields; their order must match the argument order in bind,
   * since several share a type and a swap would still compile.
   */
  private DialogRechargeOptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAttachedContent, @NonNull EditText etPeCount,
      @NonNull EditText etPresentMoney, @NonNull EditText etRecharge, @NonNull EditText etValidDay,
      @NonNull LinearLayout linDays, @NonNull LinearLayout linPe, @NonNull LinearLayout linRemark,
      @NonNull TextView txtCancel, @NonNull TextView txtCardNo, @NonNull TextView txtOk,
      @NonNull TextView txtTitle, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.etAttachedContent = etAttachedContent;
    this.etPeCount = etPeCount;
    this.etPresentMoney = etPresentMoney;
    this.etRecharge = etRecharge;
    this.etValidDay = etValidDay;
    this.linDays = linDays;
    this.linPe = linPe;
    this.linRemark = linRemark;
    this.txtCancel = txtCancel;
    this.txtCardNo = txtCardNo;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; the parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.dialog_recharge_option, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeOptionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // Thirteen lookups follow; id is reassigned before each one, so whichever break fires, id
    // names that lookup.
    missingId: {
      id = R.id.etAttachedContent;
      EditText etAttachedContent = ViewBindings.findChildViewById(rootView, id);
      if (etAttachedContent == null) {
        break missingId;
      }

      id = R.id.etPeCount;
      EditText etPeCount = ViewBindings.findChildViewById(rootView, id);
      if (etPeCount == null) {
        break missingId;
      }

      id = R.id.etPresentMoney;
      EditText etPresentMoney = ViewBindings.findChildViewById(rootView, id);
      if (etPresentMoney == null) {
        break missingId;
      }

      id = R.id.etRecharge;
      EditText etRecharge = ViewBindings.findChildViewById(rootView, id);
      if (etRecharge == null) {
        break missingId;
      }

      id = R.id.etValidDay;
      EditText etValidDay = ViewBindings.findChildViewById(rootView, id);
      if (etValidDay == null) {
        break missingId;
      }

      // The lookup type comes from the variable, so a view with this ID that is not a LinearLayout
      // would throw ClassCastException at the assignment rather than give null.
      id = R.id.linDays;
      LinearLayout linDays = ViewBindings.findChildViewById(rootView, id);
      if (linDays == null) {
        break missingId;
      }

      id = R.id.linPe;
      LinearLayout linPe = ViewBindings.findChildViewById(rootView, id);
      if (linPe == null) {
        break missingId;
      }

      id = R.id.linRemark;
      LinearLayout linRemark = ViewBindings.findChildViewById(rootView, id);
      if (linRemark == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // rootView is cast here, after all thirteen lookups, so a root of another type passes every
      // ID check before failing.
      return new DialogRechargeOptionBinding((LinearLayout) rootView, etAttachedContent, etPeCount,
          etPresentMoney, etRecharge, etValidDay, linDays, linPe, linRemark, txtCancel, txtCardNo,
          txtOk, txtTitle, txtUserName);
    }
    // Example: with etValidDay and linPe both missing, the block breaks at etValidDay, so only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
