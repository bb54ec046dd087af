/*
 * Binds the partner settlement apply layout, whose root is a DrawerLayout holding one
 * RecyclerView. Both inflate methods end in bind, which checks only for rvList and throws with
 * that view's resource name if it is absent.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityPartnerSettlementApplyBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView, exposed publicly under this name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView rvList;

  private ActivityPartnerSettlementApplyBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerSettlementApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerSettlementApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_partner_settlement_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerSettlementApplyBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // before rvList is checked.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    int id = R.id.rvList;
    RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
    if (rvList == null) {
      // Reports the resource name rather than the raw number, so the missing view can be found in
      // the layout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityPartnerSettlementApplyBinding((DrawerLayout) rootView, drawerLayout, rvList);
  }
}
