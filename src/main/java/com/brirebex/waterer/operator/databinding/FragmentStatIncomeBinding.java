/*
 * Binds the income statistics layout, a linear root with a bar chart, four LinearLayout sections
 * and nine text labels, to typed final fields. Both inflate overloads funnel into bind, which a
 * caller can also use directly on a view inflated elsewhere. bind resolves fourteen children one
 * by one in field order and throws on the first absent id. Because of that, a binding that is
 * returned has every field set to a found view. The instance holds no other state, so several
 * bindings over different inflated roots never interfere.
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
import com.brirebex.waterer.operator.R;

/**
 * Instances come only from inflate or bind, because the constructor is private and only copies its
 * arguments into final fields.
 */
public final class FragmentStatIncomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as BarChart, so the lookup in bind casts whatever view carries this id to that chart
   * type.
   */
  @NonNull
  public final BarChart chart;

  @NonNull
  public final LinearLayout linBalance;

  @NonNull
  public final LinearLayout linIncome;

  @NonNull
  public final LinearLayout linReissueCard;

  @NonNull
  public final LinearLayout linWater;

  @NonNull
  public final TextView txtBalanceTotal;

  @NonNull
  public final TextView txtIncomeDetail;

  @NonNull
  public final TextView txtIncomeTotal;

  @NonNull
  public final TextView txtIncomeTotalTitle;

  @NonNull
  public final TextView txtReissueCardCount;

  @NonNull
  public final TextView txtReissueCardRechargeTotal;

  @NonNull
  public final TextView txtWaterConsumeDetail;

  @NonNull
  public final TextView txtWaterConsumeTotal;

  @NonNull
  public final TextView txtWaterTotal;

  private FragmentStatIncomeBinding(@NonNull LinearLayout rootView, @NonNull BarChart chart,
      @NonNull LinearLayout linBalance, @NonNull LinearLayout linIncome,
      @NonNull LinearLayout linReissueCard, @NonNull LinearLayout linWater,
      @NonNull TextView txtBalanceTotal, @NonNull TextView txtIncomeDetail,
      @NonNull TextView txtIncomeTotal, @NonNull TextView txtIncomeTotalTitle,
      @NonNull TextView txtReissueCardCount, @NonNull TextView txtReissueCardRechargeTotal,
      @NonNull TextView txtWaterConsumeDetail, @NonNull TextView txtWaterConsumeTotal,
      @NonNull TextView txtWaterTotal) {
    this.rootView = rootView;
    this.chart = chart;
    this.linBalance = linBalance;
    this.linIncome = linIncome;
    this.linReissueCard = linReissueCard;
    this.linWater = linWater;
    this.txtBalanceTotal = txtBalanceTotal;
    this.txtIncomeDetail = txtIncomeDetail;
    this.txtIncomeTotal = txtIncomeTotal;
    this.txtIncomeTotalTitle = txtIncomeTotalTitle;
    this.txtReissueCardCount = txtReissueCardCount;
    this.txtReissueCardRechargeTotal = txtReissueCardRechargeTotal;
    this.txtWaterConsumeDetail = txtWaterConsumeDetail;
    this.txtWaterConsumeTotal = txtWaterConsumeTotal;
    this.txtWaterTotal = txtWaterTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving it to the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment is left to the explicit
    // addView below so that the inflated view itself, not the parent, becomes the binding root.
    View root = inflater.inflate(R.layout.fragment_stat_income, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chart;
      // The search covers views below rootView. A view found with this id but of a type other than
      // BarChart fails with ClassCastException at this assignment instead of reaching the
      // missing-view path.
      BarChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.linBalance;
      LinearLayout linBalance = ViewBindings.findChildViewById(rootView, id);
      if (linBalance == null) {
        break missingId;
      }

      id = R.id.linIncome;
      LinearLayout linIncome = ViewBindings.findChildViewById(rootView, id);
      if (linIncome == null) {
        break missingId;
      }

      id = R.id.linReissueCard;
      LinearLayout linReissueCard = ViewBindings.findChildViewById(rootView, id);
      if (linReissueCard == null) {
        break missingId;
      }

      id = R.id.linWater;
      LinearLayout linWater = ViewBindings.findChildViewById(rootView, id);
      if (linWater == null) {
        break missingId;
      }

      id = R.id.txtBalanceTotal;
      TextView txtBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceTotal == null) {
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

      id = R.id.txtIncomeTotalTitle;
      TextView txtIncomeTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomeTotalTitle == null) {
        break missingId;
      }

      id = R.id.txtReissueCardCount;
      TextView txtReissueCardCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReissueCardCount == null) {
        break missingId;
      }

      id = R.id.txtReissueCardRechargeTotal;
      TextView txtReissueCardRechargeTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtReissueCardRechargeTotal == null) {
        break missingId;
      }

      id = R.id.txtWaterConsumeDetail;
      TextView txtWaterConsumeDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterConsumeDetail == null) {
        break missingId;
      }

      id = R.id.txtWaterConsumeTotal;
      TextView txtWaterConsumeTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterConsumeTotal == null) {
        break missingId;
      }

      id = R.id.txtWaterTotal;
      TextView txtWaterTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtWaterTotal == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type throws ClassCastException here
      // after all fourteen lookups succeed.
      return new FragmentStatIncomeBinding((LinearLayout) rootView, chart, linBalance, linIncome,
          linReissueCard, linWater, txtBalanceTotal, txtIncomeDetail, txtIncomeTotal,
          txtIncomeTotalTitle, txtReissueCardCount, txtReissueCardRechargeTotal,
          txtWaterConsumeDetail, txtWaterConsumeTotal, txtWaterTotal);
    }
    // Example: if chart and the four layouts are found but txtBalanceTotal is not, id was last set
    // to R.id.txtBalanceTotal, so the exception names that id and the remaining eight labels are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
