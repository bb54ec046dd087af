/*
 * Binds the reissued card statistics layout, a linear root with a line chart and two text labels,
 * to typed final fields. Either inflate overload inflates the layout and hands the view to bind,
 * which callers can also use on a view inflated elsewhere. bind looks up the three children in
 * field order and throws naming the first missing id, so only fully resolved bindings are
 * returned.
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
import com.brirebex.waterer.operator.R;

public final class FragmentStatReissueCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chart;

  @NonNull
  public final TextView txtIncomeDetail;

  @NonNull
  public final TextView txtIncomeTotal;

  /**
   * Only copies references; all checking is done in bind before this runs.
   */
  private FragmentStatReissueCardBinding(@NonNull LinearLayout rootView, @NonNull LineChart chart,
      @NonNull TextView txtIncomeDetail, @NonNull TextView txtIncomeTotal) {
    this.rootView = rootView;
    this.chart = chart;
    this.txtIncomeDetail = txtIncomeDetail;
    this.txtIncomeTotal = txtIncomeTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatReissueCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatReissueCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stat_reissue_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatReissueCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chart;
      // The lookup result is cast to LineChart by this assignment, so a view with this id of
      // another type throws ClassCastException rather than counting as missing.
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.txtIncomeDetail;
      TextView txtIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeDetail == null) {
        break missingId;
      }

      id = R.id.txtIncomeTotal;
      TextView txtIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeTotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentStatReissueCardBinding((LinearLayout) rootView, chart, txtIncomeDetail,
          txtIncomeTotal);
    }
    // If chart is present but txtIncomeDetail is absent, id is R.id.txtIncomeDetail here and
    // txtIncomeTotal is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
