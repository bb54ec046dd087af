/*
 * Binds the dialog_wallet_refund layout: one editable value field, three nested LinearLayout
 * containers and six text views, all kept as final fields beside the LinearLayout root. Callers
 * inflate through either overload or pass an already inflated view to bind. bind resolves the ten
 * children in declared order and either returns a fully populated binding or throws naming the
 * first child it could not find.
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

public final class DialogWalletRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etValue;

  /**
   * Containers are looked up by id the same way as leaf views; bind does not check what they
   * contain.
   */
  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linDesc;

  @NonNull
  public final LinearLayout linValue;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtTitle;

  /**
   * Filled from the layout id txt_unit, so a missing unit view is reported under that name, not
   * txtUnit.
   */
  @NonNull
  public final TextView txtUnit;

  @NonNull
  public final TextView txtUserApplyAmount;

  /**
   * Argument order matches the lookup order in bind, so adding a view means updating the field,
   * this parameter list and the lookup sequence together.
   */
  private DialogWalletRefundBinding(@NonNull LinearLayout rootView, @NonNull EditText etValue,
      @NonNull LinearLayout linContent, @NonNull LinearLayout linDesc,
      @NonNull LinearLayout linValue, @NonNull TextView txtCancel, @NonNull TextView txtOk,
      @NonNull TextView txtTips, @NonNull TextView txtTitle, @NonNull TextView txtUnit,
      @NonNull TextView txtUserApplyAmount) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.linContent = linContent;
    this.linDesc = linDesc;
    this.linValue = linValue;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTips = txtTips;
    this.txtTitle = txtTitle;
    this.txtUnit = txtUnit;
    this.txtUserApplyAmount = txtUserApplyAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching lets the root take parent's layout parameters; the
   * root is attached only if requested.
   */
  @NonNull
  public static DialogWalletRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_wallet_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletRefundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups, and the first null ends the block. For example, if linDesc alone is absent,
    // etValue and linContent are found, id is set to R.id.linDesc, and the exception names
    // linDesc.
    missingId: {
      id = R.id.etValue;
      EditText etValue = ViewBindings.findChildViewById(rootView, id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.linDesc;
      LinearLayout linDesc = ViewBindings.findChildViewById(rootView, id);
      if (linDesc == null) {
        break missingId;
      }

      id = R.id.linValue;
      LinearLayout linValue = ViewBindings.findChildViewById(rootView, id);
      if (linValue == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field is camel case; renaming either side must
      // keep this lookup pointing at the layout's id.
      id = R.id.txt_unit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      id = R.id.txtUserApplyAmount;
      TextView txtUserApplyAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtUserApplyAmount == null) {
        break missingId;
      }

      return new DialogWalletRefundBinding((LinearLayout) rootView, etValue, linContent, linDesc,
          linValue, txtCancel, txtOk, txtTips, txtTitle, txtUnit, txtUserApplyAmount);
    }
    // Runs only after a break, when id holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
