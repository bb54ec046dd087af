/*
 * Wraps the activity_adv_partner_list layout, a LinearLayout root holding a nested LinearLayout, a
 * RecyclerView and three TextViews. Both inflate overloads funnel into bind, which finds each
 * child by id in order and yields a holder only if all five exist; otherwise it reports the first
 * missing one by resource name.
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

public final class ActivityAdvPartnerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  @NonNull
  public final TextView txtPartner;

  private ActivityAdvPartnerListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull RecyclerView rvList,
      @NonNull TextView txtListName, @NonNull TextView txtListSize, @NonNull TextView txtPartner) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
    this.txtPartner = txtPartner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvPartnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvPartnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return this layout's root rather than parent, which is
    // the view bind searches; attaching is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_adv_partner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvPartnerListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Search order is linListDesc, rvList, txtListName, txtListSize, txtPartner; a break stops at
    // the first null, with id holding that view's id.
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

      // Example: if only txtPartner is absent, the four earlier lookups succeed, this one returns
      // null, and the exception names R.id.txtPartner.
      id = R.id.txtPartner;
      TextView txtPartner = ViewBindings.findChildViewById(rootView, id);
      if (txtPartner == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout.
      return new ActivityAdvPartnerListBinding((LinearLayout) rootView, linListDesc, rvList,
          txtListName, txtListSize, txtPartner);
    }
    // The name lookup only runs on the failure path, so a layout with every child present never
    // reaches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
