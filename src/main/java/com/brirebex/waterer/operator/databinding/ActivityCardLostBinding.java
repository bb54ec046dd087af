/*
 * Wraps the activity_card_lost layout so callers reach its search header, tab strip and pager
 * through typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds each required child and throws a NullPointerException
 * naming the first one absent; otherwise it stores all three with the root. The fields are final
 * and do not change after construction.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.searchview.HeaderSearchView;

public final class ActivityCardLostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderSearchView searchView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Called only from bind, after every child has been found, so each field is non-null.
   */
  private ActivityCardLostBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderSearchView searchView, @NonNull TabLayout tab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardLostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attaching happens
    // in the next step; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_card_lost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardLostBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.searchView;
      HeaderSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityCardLostBinding((LinearLayout) rootView, searchView, tab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
