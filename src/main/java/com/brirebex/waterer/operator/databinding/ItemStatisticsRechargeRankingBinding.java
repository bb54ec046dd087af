/*
 * Gives typed access to a LinearLayout row with txtCardNo, txtIndex, txtTotalRecharge and
 * txtUserName. inflate builds the tree and passes the root to bind. bind fetches the four
 * TextViews in that order and leaves the labeled block at the first one not found. It constructs
 * the binding only when all four are present, and getRoot returns the same root view bind
 * received.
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

public final class ItemStatisticsRechargeRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtTotalRecharge;

  @NonNull
  public final TextView txtUserName;

  /**
   * Reachable only from bind, which passes views already checked for null.
   */
  private ItemStatisticsRechargeRankingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCardNo, @NonNull TextView txtIndex,
      @NonNull TextView txtTotalRecharge, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.txtCardNo = txtCardNo;
    this.txtIndex = txtIndex;
    this.txtTotalRecharge = txtTotalRecharge;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsRechargeRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsRechargeRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statistics_recharge_ranking, parent, false);
    // The inflater was told not to attach, so the root is added only once, here; attachToParent
    // should be true only with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsRechargeRankingBinding bind(@NonNull View rootView) {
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

      // Checked third: if both txtTotalRecharge and txtUserName are missing, id stays at
      // txtTotalRecharge when the break leaves the block.
      id = R.id.txtTotalRecharge;
      TextView txtTotalRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalRecharge == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemStatisticsRechargeRankingBinding((LinearLayout) rootView, txtCardNo, txtIndex,
          txtTotalRecharge, txtUserName);
    }
    // The NullPointerException carries the full resource name of the first missing id, as returned
    // by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
