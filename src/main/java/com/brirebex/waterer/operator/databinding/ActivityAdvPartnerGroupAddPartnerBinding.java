/*
 * Wraps the activity_adv_partner_group_add_partner layout, a LinearLayout root holding a nested
 * LinearLayout, a RecyclerView and three TextViews. inflate builds the tree, optionally attaches
 * it to a parent, and calls bind. bind looks up the five children in turn and either returns a
 * holder with all of them or throws naming the first absent one.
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

public final class ActivityAdvPartnerGroupAddPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtAddPartner;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  private ActivityAdvPartnerGroupAddPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull RecyclerView rvList,
      @NonNull TextView txtAddPartner, @NonNull TextView txtListName,
      @NonNull TextView txtListSize) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.txtAddPartner = txtAddPartner;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvPartnerGroupAddPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvPartnerGroupAddPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params during inflation while false keeps the return value as the
    // layout root; with attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_adv_partner_group_add_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvPartnerGroupAddPartnerBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run linListDesc, rvList, txtAddPartner, txtListName, txtListSize; if rvList were
    // missing, the first check passes, the second breaks with id equal to R.id.rvList, and the
    // three TextViews are never searched.
    missingId: {
      id = R.id.linListDesc;
      LinearLayout linListDesc = ViewBindings.findChildViewById(rootView, id);
      if (linListDesc == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtAddPartner;
      TextView txtAddPartner = ViewBindings.findChildViewById(rootView, id);
      if (txtAddPartner == null) {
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

      // The root is cast rather than searched for, so it must itself be a LinearLayout or a
      // ClassCastException follows.
      return new ActivityAdvPartnerGroupAddPartnerBinding((LinearLayout) rootView, linListDesc,
          rvList, txtAddPartner, txtListName, txtListSize);
    }
    // Only reached through a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
