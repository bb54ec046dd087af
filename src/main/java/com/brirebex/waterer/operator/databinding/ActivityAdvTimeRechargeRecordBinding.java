/*
 * Binds the activity_adv_time_recharge_record layout, a LinearLayout root holding the RecyclerView
 * rvList and the TextView txtRecharge. Both inflate overloads end in bind. bind finds each child
 * by id and calls the private constructor only after both are found, so a returned binding never
 * holds a null view.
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

public final class ActivityAdvTimeRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtRecharge;

  private ActivityAdvTimeRechargeRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView txtRecharge) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.txtRecharge = txtRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvTimeRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, so parent only supplies the
   * root's layout params and the addView below does the attaching. A true flag with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityAdvTimeRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_adv_time_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvTimeRechargeRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtRecharge;
      TextView txtRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtRecharge == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups succeed, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      return new ActivityAdvTimeRechargeRecordBinding((LinearLayout) rootView, rvList, txtRecharge);
    }
    // Reached only through a break, so id still holds the lookup that failed. For a missing
    // txtRecharge, the name ends in :id/txtRecharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
