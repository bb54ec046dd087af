/*
 * Binds the dialog_setting_scan_template_option layout. It holds two editable amount fields, card
 * number and user name text views, and title, cancel and OK texts. Callers either inflate the
 * layout through one of the inflate methods or hand an existing root to bind, and both routes run
 * the same ID checks. bind looks the views up in field order, starting with etMoneyAmount and
 * ending with txtUserName, and stops at the first missing one. The fields are final and public, so
 * they are fixed for the life of the binding while the views themselves stay mutable.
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

public final class DialogSettingScanTemplateOptionBinding implements ViewBinding {
  /**
   * Private with a getter to satisfy the ViewBinding interface, which returns the root as a View.
   * The override narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoneyAmount;

  @NonNull
  public final EditText etWater;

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
   * Every argument is guaranteed non-null by bind, the only caller.
   */
  private DialogSettingScanTemplateOptionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMoneyAmount, @NonNull EditText etWater, @NonNull TextView txtCancel,
      @NonNull TextView txtCardNo, @NonNull TextView txtOk, @NonNull TextView txtTitle,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.etMoneyAmount = etMoneyAmount;
    this.etWater = etWater;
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
  public static DialogSettingScanTemplateOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false, which skips the addView branch of the full overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingScanTemplateOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater generate layout params from it even though it does not
    // attach. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_setting_scan_template_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingScanTemplateOptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.etMoneyAmount;
      EditText etMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (etMoneyAmount == null) {
        break missingId;
      }

      id = R.id.etWater;
      EditText etWater = ViewBindings.findChildViewById(rootView, id);
      if (etWater == null) {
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

      // Checked last, so it is reported only when all six earlier lookups have succeeded.
      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter order. Several parameters share
      // the type TextView, so swapping two of them would still compile but wire the wrong views.
      return new DialogSettingScanTemplateOptionBinding((LinearLayout) rootView, etMoneyAmount,
          etWater, txtCancel, txtCardNo, txtOk, txtTitle, txtUserName);
    }
    // For example, if txtCardNo is missing, id was set to R.id.txtCardNo just before the break,
    // and that resource's name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
