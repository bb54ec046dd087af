/*
 * Gives typed access to a LinearLayout row holding txtAlias, txtDeviceNo, txtIndex and
 * txtStatisticsData. The one-argument inflate delegates with no parent. The three-argument inflate
 * builds the tree, attaches it when asked, and hands it to bind. bind checks each id in field
 * order and constructs the binding only when all four children exist; otherwise it throws
 * NullPointerException.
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

public final class ItemStatisticsDeviceWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAlias;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtStatisticsData;

  private ItemStatisticsDeviceWaterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAlias, @NonNull TextView txtDeviceNo, @NonNull TextView txtIndex,
      @NonNull TextView txtStatisticsData) {
    this.rootView = rootView;
    this.txtAlias = txtAlias;
    this.txtDeviceNo = txtDeviceNo;
    this.txtIndex = txtIndex;
    this.txtStatisticsData = txtStatisticsData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes get no parent layout params and nothing is
   * attached, so the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemStatisticsDeviceWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsDeviceWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistics_device_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup's result is cast to the declared field type, so a child with the right id but the
   * wrong class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemStatisticsDeviceWaterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.txtAlias;
      TextView txtAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtAlias == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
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

      return new ItemStatisticsDeviceWaterBinding((LinearLayout) rootView, txtAlias, txtDeviceNo,
          txtIndex, txtStatisticsData);
    }
    // getResourceName gives the full package:type/entry name, so a missing txtDeviceNo appears in
    // the message ending in :id/txtDeviceNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
