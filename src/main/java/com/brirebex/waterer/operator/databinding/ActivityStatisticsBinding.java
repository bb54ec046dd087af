/*
 * Wraps the activity_statistics layout: a horizontal bar chart plus four text views, held as
 * fields under a LinearLayout root. bind resolves every child by id in the order shown and returns
 * the binding only when all five exist; otherwise it throws with the resource name of the first
 * missing one. Both inflate overloads end in bind.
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

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.brirebex.waterer.operator.R;

public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalBarChart barChart;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtQuery;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtUnit;

  /**
   * This constructor is private, so bind is the only way to create an instance, and the null
   * checks there are the only guard for these fields.
   */
  private ActivityStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalBarChart barChart, @NonNull TextView txtEndDate,
      @NonNull TextView txtQuery, @NonNull TextView txtStartDate, @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.txtEndDate = txtEndDate;
    this.txtQuery = txtQuery;
    this.txtStartDate = txtStartDate;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation; attaching happens
    // separately below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view; it is named in the error when that view is missing.
    int id;
    missingId: {
      id = R.id.barChart;
      // findChildViewById searches beneath rootView and returns null when nothing matches, which
      // is what triggers the break.
      HorizontalBarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtQuery;
      TextView txtQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtQuery == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      return new ActivityStatisticsBinding((LinearLayout) rootView, barChart, txtEndDate, txtQuery,
          txtStartDate, txtUnit);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
