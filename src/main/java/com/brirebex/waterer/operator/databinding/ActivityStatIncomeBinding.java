/*
 * Wraps the activity_stat_income layout, whose root is a DrawerLayout, and exposes its tab strip
 * and pager as typed fields. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id and either returns a filled binding or throws, naming the
 * first id it could not find.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brirebex.waterer.operator.R;

public final class ActivityStatIncomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root in both slots; it is
   * not a separate drawer child.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityStatIncomeBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull TabLayout tab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here, so the parent only supplies layout params; the view
    // is attached afterwards, and only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_stat_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatIncomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view; it is named in the error when that view is missing.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a DrawerLayout fails with
      // ClassCastException before any missing child is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityStatIncomeBinding((DrawerLayout) rootView, drawerLayout, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
