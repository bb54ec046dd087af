/*
 * Inflates the activity_forget_pwd layout and keeps typed references to its LinearLayout root and
 * six children: a Button, four AppCompatEditText fields and a TextView. Both inflate overloads
 * pass the new root to bind, which resolves every child by ID in declaration order and throws
 * NullPointerException naming the first one it cannot find. The private constructor is reached
 * only from bind after all six lookups succeed, so callers can use the final fields without null
 * checks.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etMsgCode;

  @NonNull
  public final AppCompatEditText etPwd;

  @NonNull
  public final AppCompatEditText etPwdAgain;

  @NonNull
  public final TextView txtGetMsgCode;

  /**
   * Only bind calls this, passing the root already cast to LinearLayout and every child already
   * checked for null.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull AppCompatEditText etMobile, @NonNull AppCompatEditText etMsgCode,
      @NonNull AppCompatEditText etPwd, @NonNull AppCompatEditText etPwdAgain,
      @NonNull TextView txtGetMsgCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etMobile = etMobile;
    this.etMsgCode = etMsgCode;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.txtGetMsgCode = txtGetMsgCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; it receives the root in the next
    // step, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // With etPwd missing, btnConfirm, etMobile and etMsgCode are found, id is left at R.id.etPwd,
    // the break skips etPwdAgain and txtGetMsgCode, and the exception names etPwd.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etMobile;
      AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etMsgCode;
      AppCompatEditText etMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (etMsgCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      AppCompatEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdAgain;
      AppCompatEditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.txtGetMsgCode;
      TextView txtGetMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (txtGetMsgCode == null) {
        break missingId;
      }

      return new ActivityForgetPwdBinding((LinearLayout) rootView, btnConfirm, etMobile, etMsgCode,
          etPwd, etPwdAgain, txtGetMsgCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
