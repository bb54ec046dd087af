/*
 * Binds the activity_stat_balance layout to typed references for a LineChart from the
 * MPAndroidChart library, a Material TabLayout and a TextView. inflate builds that layout and
 * passes its root to bind. bind finds all three views by ID before building the binding, so none
 * of its fields is ever null. The first missing view throws NullPointerException with the resource
 * name.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.brirebex.waterer.operator.R;

/**
 * A view binding for the activity_stat_balance layout.
 */
public final class ActivityStatBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView txtBalanceTotal;

  private ActivityStatBalanceBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull TabLayout tab, @NonNull TextView txtBalanceTotal) {
    this.rootView = rootView;
    this.chart = chart;
    this.tab = tab;
    this.txtBalanceTotal = txtBalanceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only supplies layout parameters, and a parent is
    // needed in the next step only if attaching is requested.
    View root = inflater.inflate(R.layout.activity_stat_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatBalanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run chart, tab, then txtBalanceTotal; a missing chart is reported even if the others
    // are absent too.
    missingId: {
      id = R.id.chart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.txtBalanceTotal;
      TextView txtBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceTotal == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a view with a matching ID but another class fails
      // earlier, at its assignment, with ClassCastException.
      return new ActivityStatBalanceBinding((LinearLayout) rootView, chart, tab, txtBalanceTotal);
    }
    // For example, with chart present but tab absent, id holds tab's ID and the message ends in a
    // name like package:id/tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
