/*
 * Binds the activity_member_switch_account layout, a LinearLayout root holding two LinearLayouts
 * and a RecyclerView. inflate builds the layout and calls bind. bind finds linLogin,
 * linLoginOtherAccount and rvList in that order and throws on the first one that is absent, so a
 * returned binding holds all three.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityMemberSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linLogin;

  @NonNull
  public final LinearLayout linLoginOtherAccount;

  @NonNull
  public final RecyclerView rvList;

  private ActivityMemberSwitchAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linLogin, @NonNull LinearLayout linLoginOtherAccount,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.linLogin = linLogin;
    this.linLoginOtherAccount = linLoginOtherAccount;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that bind receives the LinearLayout root rather than
   * parent. If attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityMemberSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberSwitchAccountBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out with id still naming that view, and the later ids are not
    // checked.
    missingId: {
      id = R.id.linLogin;
      LinearLayout linLogin = ViewBindings.findChildViewById(rootView, id);
      if (linLogin == null) {
        break missingId;
      }

      id = R.id.linLoginOtherAccount;
      LinearLayout linLoginOtherAccount = ViewBindings.findChildViewById(rootView, id);
      if (linLoginOtherAccount == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws a
      // ClassCastException here, after all three lookups have passed.
      return new ActivityMemberSwitchAccountBinding((LinearLayout) rootView, linLogin,
          linLoginOtherAccount, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
