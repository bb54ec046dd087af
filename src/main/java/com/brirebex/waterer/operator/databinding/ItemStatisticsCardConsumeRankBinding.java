/*
 * Gives typed access to the four TextViews of one row layout whose root is a LinearLayout. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up txtCardNo,
 * txtIndex, txtStatisticsData and txtUserName in that order, and calls the private constructor
 * only after all four are found, so every returned instance has all fields set. bind may also be
 * called directly on a tree inflated elsewhere, under the same checks.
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

public final class ItemStatisticsCardConsumeRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtStatisticsData;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so bind is the only caller, and every view it receives has already been checked for
   * null.
   */
  private ItemStatisticsCardConsumeRankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCardNo, @NonNull TextView txtIndex, @NonNull TextView txtStatisticsData,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.txtCardNo = txtCardNo;
    this.txtIndex = txtIndex;
    this.txtStatisticsData = txtStatisticsData;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsCardConsumeRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsCardConsumeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build the root's layout
    // params from it; attaching, when asked for, is done separately by addView.
    View root = inflater.inflate(R.layout.item_statistics_card_consume_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsCardConsumeRankBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtIndex;
      TextView txtIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtIndex == null) {
        break missingId;
      }

      id = R.id.txtStatisticsData;
      TextView txtStatisticsData = ViewBindings.findChildViewById(rootView, id);
      if (txtStatisticsData == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new ItemStatisticsCardConsumeRankBinding((LinearLayout) rootView, txtCardNo, txtIndex,
          txtStatisticsData, txtUserName);
    }
    // Reached only through a break, with id set to the first lookup that failed: if txtIndex and
    // txtUserName are both absent, the message names txtIndex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
