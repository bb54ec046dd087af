/*
 * Exposes the activity_credit_account_edit layout's three EditText inputs and two TextViews as
 * typed fields. Callers get an instance from an inflate overload, which builds the layout and
 * delegates to bind, or call bind directly on a tree that is already inflated. bind looks up the
 * five children in a fixed order and throws a NullPointerException naming the first one absent.
 * Otherwise every field is filled, and none changes afterwards.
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

public final class ActivityCreditAccountEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtMobileRequireTag;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityCreditAccountEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMobile, @NonNull EditText etName, @NonNull EditText etRemark,
      @NonNull TextView txtConfirm, @NonNull TextView txtMobileRequireTag) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etRemark = etRemark;
    this.txtConfirm = txtConfirm;
    this.txtMobileRequireTag = txtMobileRequireTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as the inflater's attach flag and attaches afterwards with addView, so the view
    // handed to bind is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_credit_account_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditAccountEditBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtMobileRequireTag;
      TextView txtMobileRequireTag = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileRequireTag == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching the type getRoot declares.
      return new ActivityCreditAccountEditBinding((LinearLayout) rootView, etMobile, etName,
          etRemark, txtConfirm, txtMobileRequireTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
