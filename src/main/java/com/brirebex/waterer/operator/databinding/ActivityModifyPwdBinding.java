/*
 * Binds the activity_modify_pwd layout, with three AppCompatEditText fields and a button under a
 * LinearLayout root. inflate builds the layout and calls bind. bind finds btnLogin, etConfirmPwd,
 * etNewPwd and etOldPwd in that order, throwing with the resource name of the first one missing,
 * and only then builds the binding.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * The three edit fields are typed as AppCompatEditText, so the layout must declare them as that
   * class or a subclass, or their assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatEditText etConfirmPwd;

  @NonNull
  public final AppCompatEditText etNewPwd;

  @NonNull
  public final AppCompatEditText etOldPwd;

  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull AppCompatEditText etConfirmPwd, @NonNull AppCompatEditText etNewPwd,
      @NonNull AppCompatEditText etOldPwd) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etConfirmPwd = etConfirmPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the layout root as the returned view for bind.
   * attachToParent true requires a non-null parent for addView.
   */
  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor. id then still holds the lookup that
    // failed, which the message below names.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etConfirmPwd;
      AppCompatEditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPwd == null) {
        break missingId;
      }

      id = R.id.etNewPwd;
      AppCompatEditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.etOldPwd;
      AppCompatEditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      // The top element of the layout has to be a LinearLayout for this cast to succeed.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, btnLogin, etConfirmPwd, etNewPwd,
          etOldPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
