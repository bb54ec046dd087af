/*
 * Wraps the activity_stat_trend layout, a LinearLayout holding a line chart, a bar chart and four
 * text views, as typed fields. inflate creates the view tree from the layout, optionally attaches
 * it, then hands it to bind. bind fetches the six children in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that carries that id's resource name.
 * Instances come only from bind, so every field is non-null once the binding is built.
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

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.brirebex.waterer.operator.R;

public final class ActivityStatTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartSevenDay;

  @NonNull
  public final BarChart chartSevenMonth;

  @NonNull
  public final TextView txtSevenDay;

  @NonNull
  public final TextView txtSevenMonth;

  @NonNull
  public final TextView txtViewMoreByDay;

  @NonNull
  public final TextView txtViewMoreByMonth;

  private ActivityStatTrendBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartSevenDay, @NonNull BarChart chartSevenMonth,
      @NonNull TextView txtSevenDay, @NonNull TextView txtSevenMonth,
      @NonNull TextView txtViewMoreByDay, @NonNull TextView txtViewMoreByMonth) {
    this.rootView = rootView;
    this.chartSevenDay = chartSevenDay;
    this.chartSevenMonth = chartSevenMonth;
    this.txtSevenDay = txtSevenDay;
    this.txtSevenMonth = txtSevenMonth;
    this.txtViewMoreByDay = txtViewMoreByDay;
    this.txtViewMoreByMonth = txtViewMoreByMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false and adding the view by hand keeps bind's input as the
    // layout root rather than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_stat_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatTrendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view; it is named in the error when that view is missing.
    int id;
    missingId: {
      // If chartSevenDay is present but chartSevenMonth is missing, id holds R.id.chartSevenMonth
      // at the break, so the message names that id and none of the later views are searched.
      id = R.id.chartSevenDay;
      LineChart chartSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (chartSevenDay == null) {
        break missingId;
      }

      id = R.id.chartSevenMonth;
      BarChart chartSevenMonth = ViewBindings.findChildViewById(rootView, id);
      if (chartSevenMonth == null) {
        break missingId;
      }

      id = R.id.txtSevenDay;
      TextView txtSevenDay = ViewBindings.findChildViewById(rootView, id);
      if (txtSevenDay == null) {
        break missingId;
      }

      id = R.id.txtSevenMonth;
      TextView txtSevenMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtSevenMonth == null) {
        break missingId;
      }

      id = R.id.txtViewMoreByDay;
      TextView txtViewMoreByDay = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMoreByDay == null) {
        break missingId;
      }

      id = R.id.txtViewMoreByMonth;
      TextView txtViewMoreByMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtViewMoreByMonth == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new ActivityStatTrendBinding((LinearLayout) rootView, chartSevenDay, chartSevenMonth,
          txtSevenDay, txtSevenMonth, txtViewMoreByDay, txtViewMoreByMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
