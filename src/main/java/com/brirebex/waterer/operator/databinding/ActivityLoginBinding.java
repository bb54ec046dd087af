/*
 * Binds the activity_login layout to typed references for its login button, two AppCompatEditText
 * inputs, an IconCheckBox, an image and two text views, all under a RelativeLayout root. inflate
 * builds the tree and passes it to bind. bind finds each view by id, stops at the first one
 * missing, and otherwise hands all seven to the private constructor. The resulting object is
 * read-only, so callers use it as a fixed set of view handles.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout root; bind casts the supplied view to RelativeLayout, so passing the root of a
   * different layout type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etPwd;

  /**
   * A project widget type rather than a framework checkbox; the lookup result is cast to
   * IconCheckBox, so a plain CheckBox under this id would fail the cast.
   */
  @NonNull
  public final IconCheckBox icnCb;

  @NonNull
  public final ImageView imgBottomBg;

  @NonNull
  public final TextView txtForgetPwd;

  @NonNull
  public final TextView txtProtocol;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogin,
      @NonNull AppCompatEditText etMobile, @NonNull AppCompatEditText etPwd,
      @NonNull IconCheckBox icnCb, @NonNull ImageView imgBottomBg, @NonNull TextView txtForgetPwd,
      @NonNull TextView txtProtocol) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.icnCb = icnCb;
    this.imgBottomBg = imgBottomBg;
    this.txtForgetPwd = txtForgetPwd;
    this.txtProtocol = txtProtocol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root manually below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit path for any missing view: the break skips the return and
    // falls through to the error code with id still holding the failed lookup.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etMobile;
      // etMobile and etPwd are looked up as AppCompatEditText, so views under these ids must be of
      // that class or a subclass of it.
      AppCompatEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPwd;
      AppCompatEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.icnCb;
      IconCheckBox icnCb = ViewBindings.findChildViewById(rootView, id);
      if (icnCb == null) {
        break missingId;
      }

      id = R.id.imgBottomBg;
      ImageView imgBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomBg == null) {
        break missingId;
      }

      id = R.id.txtForgetPwd;
      TextView txtForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtForgetPwd == null) {
        break missingId;
      }

      id = R.id.txtProtocol;
      TextView txtProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txtProtocol == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, btnLogin, etMobile, etPwd, icnCb,
          imgBottomBg, txtForgetPwd, txtProtocol);
    }
    // Example: without txtProtocol, every earlier lookup passes, id is left at R.id.txtProtocol,
    // and its full resource name appears in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
