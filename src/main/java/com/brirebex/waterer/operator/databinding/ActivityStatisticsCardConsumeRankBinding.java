/*
 * Wraps the activity_statistics_card_consume_rank layout: two LinearLayout rows, a RecyclerView
 * list, two IconFontTextView labels and a plain TextView title under a LinearLayout root. inflate
 * builds the tree and passes it to bind. bind looks up the six children in a fixed order and exits
 * at the first one that is absent, throwing a NullPointerException that names it; otherwise it
 * builds the binding. The fields then give typed access to those views.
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

public final class ActivityStatisticsCardConsumeRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * linOrderType and linTime are the containers; txtOrderType and txtTime are separate
   * IconFontTextView lookups and are not taken from them.
   */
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

  private ActivityStatisticsCardConsumeRankBinding(@NonNull LinearLayout rootView,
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
  public static ActivityStatisticsCardConsumeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsCardConsumeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is, so the returned View is always
    // the layout root, which bind expects.
    View root = inflater.inflate(R.layout.activity_statistics_card_consume_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsCardConsumeRankBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view; it is named in the error when that view is missing.
    int id;
    missingId: {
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
      // The declared type IconFontTextView sets the generic return type of findChildViewById, so a
      // view of another class under this id fails with ClassCastException at this assignment
      // rather than returning null.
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

      // Reached only when all six lookups succeeded; the root cast to LinearLayout happens here,
      // after the children are checked.
      return new ActivityStatisticsCardConsumeRankBinding((LinearLayout) rootView, linOrderType,
          linTime, rvList, txtOrderType, txtStatisticsName, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
