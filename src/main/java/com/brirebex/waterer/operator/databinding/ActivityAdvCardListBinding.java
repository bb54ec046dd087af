/*
 * Binds one layout to a holder of typed child views. The inflate overloads create the view tree
 * and pass its root to bind. Bind fetches each required child by id in declaration order and
 * builds the holder only when all of them are present. Views are stored in public final fields for
 * callers to use directly, and a missing id ends in a NullPointerException that names it. The root
 * given to bind must be a LinearLayout, because bind casts it to that type.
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
import com.brirebex.waterer.operator.ui.widget.SortTextView;

public final class ActivityAdvCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SortTextView sortTvBalance;

  @NonNull
  public final SortTextView sortTvCreateTime;

  @NonNull
  public final SortTextView sortTvRechargeAmount;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  @NonNull
  public final TextView txtSizeDesc;

  @NonNull
  public final TextView txtValue;

  /**
   * Called only from bind after every lookup has passed, so none of these arguments is null.
   */
  private ActivityAdvCardListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull RecyclerView rvList,
      @NonNull SortTextView sortTvBalance, @NonNull SortTextView sortTvCreateTime,
      @NonNull SortTextView sortTvRechargeAmount, @NonNull TextView txtListName,
      @NonNull TextView txtListSize, @NonNull TextView txtSizeDesc, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.sortTvBalance = sortTvBalance;
    this.sortTvCreateTime = sortTvCreateTime;
    this.sortTvRechargeAmount = sortTvRechargeAmount;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
    this.txtSizeDesc = txtSizeDesc;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding by returning the root LinearLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static ActivityAdvCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root itself while the parent still supplies its
    // layout params; the addView below then does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_adv_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvCardListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of these steps decides which id the error names when several are missing; for
    // example, linListDesc is reported ahead of rvList.
    missingId: {
      id = R.id.linListDesc;
      // A LinearLayout nested under the root, looked up like any child and separate from the root
      // LinearLayout cast at the end.
      LinearLayout linListDesc = ViewBindings.findChildViewById(rootView, id);
      if (linListDesc == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sortTvBalance;
      SortTextView sortTvBalance = ViewBindings.findChildViewById(rootView, id);
      if (sortTvBalance == null) {
        break missingId;
      }

      id = R.id.sortTvCreateTime;
      SortTextView sortTvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (sortTvCreateTime == null) {
        break missingId;
      }

      id = R.id.sortTvRechargeAmount;
      SortTextView sortTvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (sortTvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.txtListName;
      TextView txtListName = ViewBindings.findChildViewById(rootView, id);
      if (txtListName == null) {
        break missingId;
      }

      id = R.id.txtListSize;
      TextView txtListSize = ViewBindings.findChildViewById(rootView, id);
      if (txtListSize == null) {
        break missingId;
      }

      id = R.id.txtSizeDesc;
      TextView txtSizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeDesc == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The LinearLayout cast applies only to the root, so a root of another type throws
      // ClassCastException here even after every child was found.
      return new ActivityAdvCardListBinding((LinearLayout) rootView, linListDesc, rvList,
          sortTvBalance, sortTvCreateTime, sortTvRechargeAmount, txtListName, txtListSize, txtSizeDesc,
          txtValue);
    }
    // Converts the numeric id into its readable resource name so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
