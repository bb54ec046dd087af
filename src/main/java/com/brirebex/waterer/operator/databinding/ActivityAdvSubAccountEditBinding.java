/*
 * Binds the sub-account edit layout, a LinearLayout root holding four EditTexts, a radio group
 * with two buttons, a check box, a LinearLayout row and a save text. inflate builds the view tree
 * and passes it to bind. bind looks up all ten children by id in order and throws on the first
 * missing one. When every lookup succeeds, it returns an instance whose public fields point at
 * those views.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class ActivityAdvSubAccountEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is set from the view passed to bind after the cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconCheckBox checkBoxCustomRecharge;

  @NonNull
  public final EditText etAccount;

  /**
   * etPwd and etPwdAgain are separate views, and nothing here compares their text.
   */
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdAgain;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout linSubAccountType;

  @NonNull
  public final IconRadioButton radioBtnFinancial;

  @NonNull
  public final IconRadioButton radioBtnOperation;

  @NonNull
  public final RadioGroup rgAccountType;

  @NonNull
  public final TextView txtSave;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private ActivityAdvSubAccountEditBinding(@NonNull LinearLayout rootView,
      @NonNull IconCheckBox checkBoxCustomRecharge, @NonNull EditText etAccount,
      @NonNull EditText etPwd, @NonNull EditText etPwdAgain, @NonNull EditText etUserName,
      @NonNull LinearLayout linSubAccountType, @NonNull IconRadioButton radioBtnFinancial,
      @NonNull IconRadioButton radioBtnOperation, @NonNull RadioGroup rgAccountType,
      @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.checkBoxCustomRecharge = checkBoxCustomRecharge;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.etUserName = etUserName;
    this.linSubAccountType = linSubAccountType;
    this.radioBtnFinancial = radioBtnFinancial;
    this.radioBtnOperation = radioBtnOperation;
    this.rgAccountType = rgAccountType;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvSubAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvSubAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when a parent is given: parent is used only for layout params, and
    // attaching happens below through addView. That step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_adv_sub_account_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvSubAccountEditBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the missing view.
    int id;
    // A break from this block skips the return and leads straight to the throw. The checks run
    // from checkBoxCustomRecharge to txtSave and stop at the first absent view.
    missingId: {
      id = R.id.checkBoxCustomRecharge;
      IconCheckBox checkBoxCustomRecharge = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCustomRecharge == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdAgain;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.linSubAccountType;
      LinearLayout linSubAccountType = ViewBindings.findChildViewById(rootView, id);
      if (linSubAccountType == null) {
        break missingId;
      }

      id = R.id.radioBtnFinancial;
      IconRadioButton radioBtnFinancial = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnFinancial == null) {
        break missingId;
      }

      id = R.id.radioBtnOperation;
      IconRadioButton radioBtnOperation = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnOperation == null) {
        break missingId;
      }

      id = R.id.rgAccountType;
      RadioGroup rgAccountType = ViewBindings.findChildViewById(rootView, id);
      if (rgAccountType == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // Only reached when all ten views were found; the cast needs the root to be a LinearLayout.
      return new ActivityAdvSubAccountEditBinding((LinearLayout) rootView, checkBoxCustomRecharge,
          etAccount, etPwd, etPwdAgain, etUserName, linSubAccountType, radioBtnFinancial,
          radioBtnOperation, rgAccountType, txtSave);
    }
    // Example: if etPwd is found but etPwdAgain is not, id is R.id.etPwdAgain and the exception
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
