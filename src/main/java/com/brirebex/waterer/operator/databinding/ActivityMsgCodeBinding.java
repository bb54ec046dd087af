/*
 * Binds the activity_msg_code layout: a LinearLayout root with two AppCompatEditText fields, a
 * TextView and a button. A binding comes from inflate, which inflates and then binds, or from bind
 * on an existing tree. bind looks up btnNexStep, etMobile, etMsgCode and txtGetMsgCode in that
 * order and throws for the first one that is absent, so no field of a returned binding is null.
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

public final class ActivityMsgCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNexStep;

  @NonNull
  public final AppCompatEditText etMobile;

  @NonNull
  public final AppCompatEditText etMsgCode;

  @NonNull
  public final TextView txtGetMsgCode;

  /**
   * Private, so bind is the only way to build an instance, and only after every view has been
   * found.
   */
  private ActivityMsgCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnNexStep,
      @NonNull AppCompatEditText etMobile, @NonNull AppCompatEditText etMsgCode,
      @NonNull TextView txtGetMsgCode) {
    this.rootView = rootView;
    this.btnNexStep = btnNexStep;
    this.etMobile = etMobile;
    this.etMsgCode = etMsgCode;
    this.txtGetMsgCode = txtGetMsgCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so that bind gets the layout's root and not parent, then added
   * by hand. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static ActivityMsgCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgCodeBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup is what lets the code after this block report which view was
    // missing. Only the first missing id in lookup order is named.
    missingId: {
      id = R.id.btnNexStep;
      Button btnNexStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNexStep == null) {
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

      id = R.id.txtGetMsgCode;
      TextView txtGetMsgCode = ViewBindings.findChildViewById(rootView, id);
      if (txtGetMsgCode == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityMsgCodeBinding((LinearLayout) rootView, btnNexStep, etMobile, etMsgCode,
          txtGetMsgCode);
    }
    // For example, a missing etMsgCode gives "Missing required view with ID:
    // com.brirebex.waterer.operator:id/etMsgCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
