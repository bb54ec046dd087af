/*
 * Wraps the activity_water_record2 layout so that its drawer root and eight child views can be
 * used through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * and a root that is already inflated can be passed to bind directly. bind checks the root's type,
 * finds each child by ID in a fixed order and passes them all to the private constructor, so an
 * instance exists only when every view was found. The same DrawerLayout object is held both in
 * rootView and in the public drawerLayout field.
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

public final class ActivityWaterRecord2Binding implements ViewBinding {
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
  public final TextView txtQueryTime;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final TextView txtTotalName;

  @NonNull
  public final TextView txtTotalWater;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument.
   */
  private ActivityWaterRecord2Binding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull LinearLayout linListDesc,
      @NonNull LinearLayout linTotalWater, @NonNull RecyclerView rvList,
      @NonNull TextView txtLeftTotalName, @NonNull TextView txtQueryTime,
      @NonNull TextView txtTotalMoney, @NonNull TextView txtTotalName,
      @NonNull TextView txtTotalWater) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.linListDesc = linListDesc;
    this.linTotalWater = linTotalWater;
    this.rvList = rvList;
    this.txtLeftTotalName = txtLeftTotalName;
    this.txtQueryTime = txtQueryTime;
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
  public static ActivityWaterRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it but returns the layout's own root rather than the parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_water_record2, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent; a null parent with attachToParent true ends in a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterRecord2Binding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // The root itself is the drawer, so a root of any other type fails here with
      // ClassCastException before any child is looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is assigned before each lookup so that, when the block is left early, it still names
      // the view that was not found.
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

      id = R.id.txtQueryTime;
      TextView txtQueryTime = ViewBindings.findChildViewById(rootView, id);
      if (txtQueryTime == null) {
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

      return new ActivityWaterRecord2Binding((DrawerLayout) rootView, drawerLayout, linListDesc,
          linTotalWater, rvList, txtLeftTotalName, txtQueryTime, txtTotalMoney, txtTotalName,
          txtTotalWater);
    }
    // getResourceName returns the full package:type/entry form, so a missing rvList gives a
    // message ending in id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
