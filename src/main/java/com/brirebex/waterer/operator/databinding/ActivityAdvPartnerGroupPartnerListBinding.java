/*
 * Wraps the activity_adv_partner_group_partner_list layout, whose ConstraintLayout root is the
 * only view it exposes; inflate builds and optionally attaches the tree, then bind casts the root
 * into a holder.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brirebex.waterer.operator.R;

public final class ActivityAdvPartnerGroupPartnerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAdvPartnerGroupPartnerListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvPartnerGroupPartnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvPartnerGroupPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_adv_partner_group_partner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvPartnerGroupPartnerListBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is what rejects a null root, throwing with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen, so the only requirement is that the root is a ConstraintLayout; any
    // other type fails the cast.
    return new ActivityAdvPartnerGroupPartnerListBinding((ConstraintLayout) rootView);
  }
}
