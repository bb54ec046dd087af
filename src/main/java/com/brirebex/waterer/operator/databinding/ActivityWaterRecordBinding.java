/*
 * Wraps the activity_water_record layout so its DrawerLayout root and seven child views are
 * reachable as typed final fields. Both inflate overloads pass their result to bind, which is also
 * the entry point for a root that is already inflated. bind treats the root itself as the drawer,
 * finds the remaining views by ID one after another and builds the instance only once all of them
 * are non-null. rootView and drawerLayout therefore refer to the same object.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityWaterRecordBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final LinearLayout linTotalWater;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtLeftTotalName;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final TextView txtTotalName;

  @NonNull
  public final TextView txtTotalWater;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ActivityWaterRecordBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout linListDesc,
      @NonNull LinearLayout linTotalWater, @NonNull RecyclerView rvList,
      @NonNull TextView txtLeftTotalName, @NonNull TextView txtTotalMoney,
      @NonNull TextView txtTotalName, @NonNull TextView txtTotalWater) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.linListDesc = linListDesc;
    this.linTotalWater = linTotalWater;
    this.rvList = rvList;
    this.txtLeftTotalName = txtLeftTotalName;
    this.txtTotalMoney = txtTotalMoney;
    this.txtTotalName = txtTotalName;
    this.txtTotalWater = txtTotalWater;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return the parent instead of the layout root,
    // so attachment is left to addView below and the root goes to bind.
    View root = inflater.inflate(R.layout.activity_water_record, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterRecordBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // A root that is not a DrawerLayout makes this cast throw ClassCastException before any
      // lookup is tried.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Each lookup first stores its ID in id, so a null result leaves id naming that view; for
      // example a missing txtTotalMoney leaves id at R.id.txtTotalMoney.
      id = R.id.linListDesc;
      LinearLayout linListDesc = ViewBindings.findChildViewById(rootView, id);
      if (linListDesc == null) {
        break missingId;
      }

      id = R.id.linTotalWater;
      LinearLayout linTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (linTotalWater == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtLeftTotalName;
      TextView txtLeftTotalName = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftTotalName == null) {
        break missingId;
      }

      id = R.id.txtTotalMoney;
      TextView txtTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      id = R.id.txtTotalName;
      TextView txtTotalName = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalName == null) {
        break missingId;
      }

      id = R.id.txtTotalWater;
      TextView txtTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalWater == null) {
        break missingId;
      }

      return new ActivityWaterRecordBinding((DrawerLayout) rootView, drawerLayout, linListDesc,
          linTotalWater, rvList, txtLeftTotalName, txtTotalMoney, txtTotalName, txtTotalWater);
    }
    // Turns the numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
