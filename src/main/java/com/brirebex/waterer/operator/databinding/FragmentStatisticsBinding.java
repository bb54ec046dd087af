/*
 * Binds the statistics overview layout, a linear root holding one LinearLayout, nine
 * StatisticsGridItemView cells and four text labels, to typed final fields. Both inflate overloads
 * inflate that layout and pass it to bind, which callers may also call on a view they inflated
 * themselves. bind resolves the fourteen children in field order inside a labelled block. It
 * returns a binding only when every lookup succeeds, otherwise it throws NullPointerException
 * naming the first id that was not found. The returned object keeps only these references, and
 * getRoot gives back the root that bind received.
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

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.StatisticsGridItemView;

/**
 * The private constructor means a caller cannot build an instance with arbitrary views; every
 * instance has passed the checks in bind.
 */
public final class FragmentStatisticsBinding implements ViewBinding {
  /**
   * Private so that access goes through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linIncome;

  /**
   * Nine fields share the StatisticsGridItemView type, so only their ids distinguish them, and
   * each lookup in bind pairs one id with one field.
   */
  @NonNull
  public final StatisticsGridItemView statViewBalance;

  @NonNull
  public final StatisticsGridItemView statViewCardRank;

  @NonNull
  public final StatisticsGridItemView statViewDeviceRank;

  @NonNull
  public final StatisticsGridItemView statViewIncome;

  @NonNull
  public final StatisticsGridItemView statViewIncomeTrend;

  @NonNull
  public final StatisticsGridItemView statViewOtherIncome;

  @NonNull
  public final StatisticsGridItemView statViewReissue;

  @NonNull
  public final StatisticsGridItemView statViewWaterTrend;

  @NonNull
  public final StatisticsGridItemView statWaterConsume;

  @NonNull
  public final TextView txtCurrentMonthIncome;

  @NonNull
  public final TextView txtCurrentWater;

  @NonNull
  public final TextView txtTotalMonthIncome;

  @NonNull
  public final TextView txtTotalWater;

  /**
   * Stores the fourteen children and the root unchanged; argument order must match the constructor
   * call at the end of bind.
   */
  private FragmentStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linIncome, @NonNull StatisticsGridItemView statViewBalance,
      @NonNull StatisticsGridItemView statViewCardRank,
      @NonNull StatisticsGridItemView statViewDeviceRank,
      @NonNull StatisticsGridItemView statViewIncome,
      @NonNull StatisticsGridItemView statViewIncomeTrend,
      @NonNull StatisticsGridItemView statViewOtherIncome,
      @NonNull StatisticsGridItemView statViewReissue,
      @NonNull StatisticsGridItemView statViewWaterTrend,
      @NonNull StatisticsGridItemView statWaterConsume, @NonNull TextView txtCurrentMonthIncome,
      @NonNull TextView txtCurrentWater, @NonNull TextView txtTotalMonthIncome,
      @NonNull TextView txtTotalWater) {
    this.rootView = rootView;
    this.linIncome = linIncome;
    this.statViewBalance = statViewBalance;
    this.statViewCardRank = statViewCardRank;
    this.statViewDeviceRank = statViewDeviceRank;
    this.statViewIncome = statViewIncome;
    this.statViewIncomeTrend = statViewIncomeTrend;
    this.statViewOtherIncome = statViewOtherIncome;
    this.statViewReissue = statViewReissue;
    this.statViewWaterTrend = statViewWaterTrend;
    this.statWaterConsume = statWaterConsume;
    this.txtCurrentMonthIncome = txtCurrentMonthIncome;
    this.txtCurrentWater = txtCurrentWater;
    this.txtTotalMonthIncome = txtTotalMonthIncome;
    this.txtTotalWater = txtTotalWater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies layout params, and
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.linIncome;
      // The search starts below rootView. A match of the wrong type throws ClassCastException at
      // this assignment, which is separate from the missing-view exception.
      LinearLayout linIncome = ViewBindings.findChildViewById(rootView, id);
      if (linIncome == null) {
        break missingId;
      }

      id = R.id.statViewBalance;
      // The assignment casts the found view to StatisticsGridItemView, so this id must belong to a
      // view of that type in the layout.
      StatisticsGridItemView statViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (statViewBalance == null) {
        break missingId;
      }

      id = R.id.statViewCardRank;
      StatisticsGridItemView statViewCardRank = ViewBindings.findChildViewById(rootView, id);
      if (statViewCardRank == null) {
        break missingId;
      }

      id = R.id.statViewDeviceRank;
      StatisticsGridItemView statViewDeviceRank = ViewBindings.findChildViewById(rootView, id);
      if (statViewDeviceRank == null) {
        break missingId;
      }

      id = R.id.statViewIncome;
      StatisticsGridItemView statViewIncome = ViewBindings.findChildViewById(rootView, id);
      if (statViewIncome == null) {
        break missingId;
      }

      id = R.id.statViewIncomeTrend;
      StatisticsGridItemView statViewIncomeTrend = ViewBindings.findChildViewById(rootView, id);
      if (statViewIncomeTrend == null) {
        break missingId;
      }

      id = R.id.statViewOtherIncome;
      StatisticsGridItemView statViewOtherIncome = ViewBindings.findChildViewById(rootView, id);
      if (statViewOtherIncome == null) {
        break missingId;
      }

      id = R.id.statViewReissue;
      StatisticsGridItemView statViewReissue = ViewBindings.findChildViewById(rootView, id);
      if (statViewReissue == null) {
        break missingId;
      }

      id = R.id.statViewWaterTrend;
      StatisticsGridItemView statViewWaterTrend = ViewBindings.findChildViewById(rootView, id);
      if (statViewWaterTrend == null) {
        break missingId;
      }

      id = R.id.statWaterConsume;
      StatisticsGridItemView statWaterConsume = ViewBindings.findChildViewById(rootView, id);
      if (statWaterConsume == null) {
        break missingId;
      }

      id = R.id.txtCurrentMonthIncome;
      TextView txtCurrentMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentMonthIncome == null) {
        break missingId;
      }

      id = R.id.txtCurrentWater;
      TextView txtCurrentWater = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentWater == null) {
        break missingId;
      }

      id = R.id.txtTotalMonthIncome;
      TextView txtTotalMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMonthIncome == null) {
        break missingId;
      }

      id = R.id.txtTotalWater;
      TextView txtTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalWater == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen children are found; a root of
      // another type fails here with ClassCastException.
      return new FragmentStatisticsBinding((LinearLayout) rootView, linIncome, statViewBalance,
          statViewCardRank, statViewDeviceRank, statViewIncome, statViewIncomeTrend,
          statViewOtherIncome, statViewReissue, statViewWaterTrend, statWaterConsume,
          txtCurrentMonthIncome, txtCurrentWater, txtTotalMonthIncome, txtTotalWater);
    }
    // Example: with linIncome and statViewBalance found but statViewCardRank absent, the block is
    // left after the third lookup. id then equals R.id.statViewCardRank, and the message names
    // that entry while the eleven later ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
