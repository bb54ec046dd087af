/*
 * Wraps the dialog_set_show_mobile_in_mini_program layout: a mobile number field, a radio group
 * with two IconRadioButton choices, and title, cancel and OK texts, each exposed as a final public
 * field. The two inflate overloads and a direct call to bind all produce an instance the same way.
 * bind resolves every child under the given root by ID, in a fixed order, before the constructor
 * runs. Because of this, a caller that holds an instance can use every field without a null check.
 * A layout that lacks one of these IDs fails at bind time with a NullPointerException that names
 * the resource.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class DialogSetShowMobileInMiniProgramBinding implements ViewBinding {
  /**
   * Returned by getRoot; the rest of the fields are descendants found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final IconRadioButton raBtnHidden;

  @NonNull
  public final IconRadioButton raBtnShow;

  @NonNull
  public final RadioGroup raGroup;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reachable only from bind, after all seven lookups have succeeded.
   */
  private DialogSetShowMobileInMiniProgramBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMobile, @NonNull IconRadioButton raBtnHidden,
      @NonNull IconRadioButton raBtnShow, @NonNull RadioGroup raGroup,
      @NonNull TextView txtCancel, @NonNull TextView txtOk, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.raBtnHidden = raBtnHidden;
    this.raBtnShow = raBtnShow;
    this.raGroup = raGroup;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetShowMobileInMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no container. It is the same as passing a null parent and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetShowMobileInMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here, and instead calling addView below only when asked, keeps both paths
    // going through bind with a detached or already attached root alike. A true flag with a null
    // parent is not allowed.
    View root = inflater.inflate(R.layout.dialog_set_show_mobile_in_mini_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetShowMobileInMiniProgramBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.raBtnHidden;
      // Each lookup searches the whole subtree under the root, so the radio buttons are found
      // whether or not they sit inside raGroup.
      IconRadioButton raBtnHidden = ViewBindings.findChildViewById(rootView, id);
      if (raBtnHidden == null) {
        break missingId;
      }

      id = R.id.raBtnShow;
      IconRadioButton raBtnShow = ViewBindings.findChildViewById(rootView, id);
      if (raBtnShow == null) {
        break missingId;
      }

      id = R.id.raGroup;
      // Checked after both buttons, so a layout missing the buttons and the group reports
      // raBtnHidden, the first one checked.
      RadioGroup raGroup = ViewBindings.findChildViewById(rootView, id);
      if (raGroup == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new DialogSetShowMobileInMiniProgramBinding((LinearLayout) rootView, etMobile,
          raBtnHidden, raBtnShow, raGroup, txtCancel, txtOk, txtTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows something like the etMobile entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
