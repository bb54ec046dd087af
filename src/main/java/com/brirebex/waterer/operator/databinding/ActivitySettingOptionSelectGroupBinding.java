/*
 * Binds the activity_setting_option_select_group layout to typed view references. inflate creates
 * the view tree from that layout, optionally adds it to a parent, and passes the root to bind.
 * bind then looks up six required descendant views by ID in a fixed order. Only a fully successful
 * bind reaches the private constructor, so every public field of a binding holds a view. The first
 * lookup that returns null stops bind with a NullPointerException that names that view's resource.
 * A root that is not a LinearLayout fails with ClassCastException when the result is built.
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

/**
 * A view binding for the activity_setting_option_select_group layout.
 */
public final class ActivitySettingOptionSelectGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HeaderSearchView searchView;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  private ActivitySettingOptionSelectGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull RecyclerView rvList,
      @NonNull HeaderSearchView searchView, @NonNull TextView txtConfirm,
      @NonNull TextView txtListName, @NonNull TextView txtListSize) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.searchView = searchView;
    this.txtConfirm = txtConfirm;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives the root of the bound tree, the view originally passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySettingOptionSelectGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingOptionSelectGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed at false still lets a non-null parent provide layout parameters;
    // adding to the parent is a separate step, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_setting_option_select_group, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument overload
      // passes a null parent with false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOptionSelectGroupBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step assigns id before searching, so when a search returns null and breaks out, id
    // names exactly the view that was not found.
    missingId: {
      id = R.id.linListDesc;
      // findChildViewById's result type is inferred from this assignment, so a view with this ID
      // but a different class raises ClassCastException here rather than being reported as
      // missing.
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

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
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

      // Reached only when all six lookups found a view; the cast requires the root passed to bind
      // to be a LinearLayout.
      return new ActivitySettingOptionSelectGroupBinding((LinearLayout) rootView, linListDesc,
          rvList, searchView, txtConfirm, txtListName, txtListSize);
    }
    // getResourceName turns the failed ID into a readable name such as package:id/txtListSize; if
    // searchView were the first one absent, the message would name searchView even when later
    // views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
