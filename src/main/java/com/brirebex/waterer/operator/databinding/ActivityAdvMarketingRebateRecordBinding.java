/*
 * Holds typed references into the activity_adv_marketing_rebate_record layout, whose root is a
 * DrawerLayout with a RecyclerView and two TextViews below it. inflate builds the view tree and
 * passes its root to bind. bind fetches each child in a fixed order and fails on the first one
 * that is absent. The holder then keeps every view for its owner to fill.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityAdvMarketingRebateRecordBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it to both fields.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtReceivedAmount;

  @NonNull
  public final TextView txtRewardAmount;

  private ActivityAdvMarketingRebateRecordBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView rvList,
      @NonNull TextView txtReceivedAmount, @NonNull TextView txtRewardAmount) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.rvList = rvList;
    this.txtReceivedAmount = txtReceivedAmount;
    this.txtRewardAmount = txtRewardAmount;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvMarketingRebateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvMarketingRebateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since parent.addView below is called without a
    // check.
    View root = inflater.inflate(R.layout.activity_adv_marketing_rebate_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvMarketingRebateRecordBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    DrawerLayout drawerLayout = (DrawerLayout) rootView;

    // The DrawerLayout cast has already run at this point, so a root of another type fails with
    // ClassCastException before any child lookup.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        // Example: with rvList found and txtReceivedAmount absent, the break happens on the second
        // check with id equal to R.id.txtReceivedAmount, so the message names that view and
        // txtRewardAmount is never searched.
        break missingId;
      }

      id = R.id.txtReceivedAmount;
      TextView txtReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtReceivedAmount == null) {
        break missingId;
      }

      id = R.id.txtRewardAmount;
      TextView txtRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtRewardAmount == null) {
        break missingId;
      }

      return new ActivityAdvMarketingRebateRecordBinding((DrawerLayout) rootView, drawerLayout,
          rvList, txtReceivedAmount, txtRewardAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
