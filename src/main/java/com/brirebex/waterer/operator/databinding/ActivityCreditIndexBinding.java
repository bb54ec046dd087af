/*
 * Holds the activity_credit_index layout's LinearLayout root and three IconFontTextView children
 * as typed fields. The inflate overloads build the layout and hand its root to bind. bind fetches
 * the three children in order and throws a NullPointerException naming the first one missing. A
 * bound instance keeps the same view references for its whole lifetime.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityCreditIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView txtCreditAccount;

  @NonNull
  public final IconFontTextView txtCreditDetail;

  @NonNull
  public final IconFontTextView txtCreditSetting;

  private ActivityCreditIndexBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView txtCreditAccount, @NonNull IconFontTextView txtCreditDetail,
      @NonNull IconFontTextView txtCreditSetting) {
    this.rootView = rootView;
    this.txtCreditAccount = txtCreditAccount;
    this.txtCreditDetail = txtCreditDetail;
    this.txtCreditSetting = txtCreditSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root comes back detached and
    // its root-level layout attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditIndexBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error below.
    int id;
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so an
    // ID placed only on the root counts as missing.
    missingId: {
      id = R.id.txtCreditAccount;
      IconFontTextView txtCreditAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditAccount == null) {
        break missingId;
      }

      id = R.id.txtCreditDetail;
      IconFontTextView txtCreditDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditDetail == null) {
        break missingId;
      }

      id = R.id.txtCreditSetting;
      IconFontTextView txtCreditSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditSetting == null) {
        break missingId;
      }

      // Each argument here passed its null check above, which is what backs the @NonNull fields.
      return new ActivityCreditIndexBinding((LinearLayout) rootView, txtCreditAccount,
          txtCreditDetail, txtCreditSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
