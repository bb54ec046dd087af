/*
 * Binds the activity_list_with_desc layout to five typed children under a LinearLayout root: the
 * same list, title, size and description views as the plain list binding, without a refresh
 * wrapper or value text. Either inflate overload leads to bind, which checks each child in turn
 * and constructs the binding only when all five are present. A missing child ends in a
 * NullPointerException carrying its resource name.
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

public final class ActivityListWithDescBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; getRoot returns this same instance.
   */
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
  public final TextView txtSizeDesc;

  private ActivityListWithDescBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull RecyclerView rvList,
      @NonNull TextView txtListName, @NonNull TextView txtListSize, @NonNull TextView txtSizeDesc) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
    this.txtSizeDesc = txtSizeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListWithDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListWithDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the following addView instead of by the inflater, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_list_with_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListWithDescBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return at the end of this block means every lookup succeeded; any null jumps to
    // the exception below with id set to that lookup's id.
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

      id = R.id.txtSizeDesc;
      TextView txtSizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSizeDesc == null) {
        break missingId;
      }

      return new ActivityListWithDescBinding((LinearLayout) rootView, linListDesc, rvList,
          txtListName, txtListSize, txtSizeDesc);
    }
    // Example: a layout without txtListSize stops at that step, and the message reads "Missing
    // required view with ID: " followed by the package:id/txtListSize name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
