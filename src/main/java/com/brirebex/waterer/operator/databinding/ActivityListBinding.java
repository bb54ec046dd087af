/*
 * Binds the activity_list layout, whose root is a LinearLayout, to seven typed child references,
 * among them a SmartRefreshLayout and a RecyclerView. inflate creates the view tree and hands it
 * to bind. bind resolves the children by id in a fixed order and builds the object only after
 * every lookup succeeds. If any lookup returns null, a NullPointerException names the id that
 * failed.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityListBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  @NonNull
  public final TextView txtSizeDesc;

  @NonNull
  public final TextView txtValue;

  private ActivityListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linListDesc,
      @NonNull RecyclerView rvList, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView txtListName, @NonNull TextView txtListSize, @NonNull TextView txtSizeDesc,
      @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
    this.txtSizeDesc = txtSizeDesc;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, so
    // they are not applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards gives both cases one code
    // path; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup so that, after a break, id still identifies the
    // child that was not found.
    missingId: {
      id = R.id.linListDesc;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. Its
      // generic result is cast to LinearLayout, so a view of another class under this id raises
      // ClassCastException.
      LinearLayout linListDesc = ViewBindings.findChildViewById(rootView, id);
      if (linListDesc == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      return new ActivityListBinding((LinearLayout) rootView, linListDesc, rvList,
          smartRefreshLayout, txtListName, txtListSize, txtSizeDesc, txtValue);
    }
    // For example, with txtSizeDesc absent, the steps stop there and getResourceName turns
    // R.id.txtSizeDesc into its package:id/txtSizeDesc name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
