/*
 * Wraps the activity_statistics_card_rank_index layout, a LinearLayout root with two
 * IconFontTextView children exposed as fields. bind finds both by id, in the order shown, and
 * returns the binding only if both exist; otherwise it throws with the resource name of whichever
 * lookup failed first. The inflate overloads build the tree from the layout and delegate to bind.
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

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityStatisticsCardRankIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView iconTxtAccRank;

  @NonNull
  public final IconFontTextView iconTxtMonthConsumeRank;

  private ActivityStatisticsCardRankIndexBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iconTxtAccRank, @NonNull IconFontTextView iconTxtMonthConsumeRank) {
    this.rootView = rootView;
    this.iconTxtAccRank = iconTxtAccRank;
    this.iconTxtMonthConsumeRank = iconTxtMonthConsumeRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsCardRankIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsCardRankIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a true attachToParent adds the root to parent afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_statistics_card_rank_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsCardRankIndexBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view; it is named in the error when that view is missing.
    int id;
    missingId: {
      // Example: if only iconTxtMonthConsumeRank is absent, the first lookup passes, id becomes
      // R.id.iconTxtMonthConsumeRank, the second lookup returns null, and the error message names
      // that id.
      id = R.id.iconTxtAccRank;
      IconFontTextView iconTxtAccRank = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtAccRank == null) {
        break missingId;
      }

      id = R.id.iconTxtMonthConsumeRank;
      IconFontTextView iconTxtMonthConsumeRank = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtMonthConsumeRank == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found.
      return new ActivityStatisticsCardRankIndexBinding((LinearLayout) rootView, iconTxtAccRank,
          iconTxtMonthConsumeRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
