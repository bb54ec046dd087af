/*
 * Wraps the activity_statistics_device_water_ranking layout: two LinearLayout containers, a
 * RecyclerView, two IconFontTextView labels and a TextView title under a LinearLayout root. Its
 * fields and lookup order match ActivityStatisticsCardConsumeRankBinding, but it inflates its own
 * layout resource. inflate creates the tree and passes the root to bind, which requires all six
 * ids and throws a NullPointerException naming the first one that is missing.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityStatisticsDeviceWaterRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linOrderType;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final IconFontTextView txtOrderType;

  @NonNull
  public final TextView txtStatisticsName;

  @NonNull
  public final IconFontTextView txtTime;

  /**
   * Only bind calls this constructor, after every argument has passed a null check.
   */
  private ActivityStatisticsDeviceWaterRankingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linOrderType, @NonNull LinearLayout linTime,
      @NonNull RecyclerView rvList, @NonNull IconFontTextView txtOrderType,
      @NonNull TextView txtStatisticsName, @NonNull IconFontTextView txtTime) {
    this.rootView = rootView;
    this.linOrderType = linOrderType;
    this.linTime = linTime;
    this.rvList = rvList;
    this.txtOrderType = txtOrderType;
    this.txtStatisticsName = txtStatisticsName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsDeviceWaterRankingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsDeviceWaterRankingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as the attach flag keeps the returned View as the layout root; attaching, if
    // requested, is done with addView below.
    View root = inflater.inflate(R.layout.activity_statistics_device_water_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsDeviceWaterRankingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view; it is named in the error when that view is missing.
    int id;
    missingId: {
      // Each step stores the id in id before the lookup, so on a break id names exactly the view
      // that was not found; reordering these steps changes which id is reported when several are
      // missing.
      id = R.id.linOrderType;
      LinearLayout linOrderType = ViewBindings.findChildViewById(rootView, id);
      if (linOrderType == null) {
        break missingId;
      }

      id = R.id.linTime;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtOrderType;
      IconFontTextView txtOrderType = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderType == null) {
        break missingId;
      }

      id = R.id.txtStatisticsName;
      TextView txtStatisticsName = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      IconFontTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      return new ActivityStatisticsDeviceWaterRankingBinding((LinearLayout) rootView, linOrderType,
          linTime, rvList, txtOrderType, txtStatisticsName, txtTime);
    }
    // getResourceName resolves the int id against rootView's resources to a full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
