/*
 * Wraps the activity_adv_ecard_group_list layout in typed references. inflate builds the view tree
 * from that resource and passes it to bind, which looks up five required children by id and keeps
 * them, with the LinearLayout root, in final fields. bind can also be called on its own with a
 * tree inflated elsewhere. Both routes end in a NullPointerException naming the first absent
 * child, so an instance that exists has every field non-null.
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
import com.brirebex.waterer.operator.ui.widget.searchview.HeaderSearchView;

public final class ActivityAdvEcardGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HeaderSearchView searchView;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  /**
   * Private, so bind, which checks each child before calling it, is the only way to obtain an
   * instance.
   */
  private ActivityAdvEcardGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull RecyclerView rvList,
      @NonNull HeaderSearchView searchView, @NonNull TextView txtListName,
      @NonNull TextView txtListSize) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.searchView = searchView;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvEcardGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the new tree unattached, and its root gets no LayoutParams
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvEcardGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching happens in the separate addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_adv_ecard_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvEcardGroupListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set in "id".
    int id;
    // Children are looked up in a fixed order, and the first miss leaves the block; if rvList and
    // txtListName were both absent, the message names rvList.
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

      id = R.id.searchView;
      HeaderSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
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

      // The cast requires the layout's top element to be a LinearLayout; any other root class
      // throws ClassCastException here.
      return new ActivityAdvEcardGroupListBinding((LinearLayout) rootView, linListDesc, rvList,
          searchView, txtListName, txtListSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
