/*
 * Binds the activity_adv_ecard_present_setting layout, which needs just two children under its
 * LinearLayout root: a RecyclerView and a HeaderSearchView. inflate creates the tree, optionally
 * attaches it, and calls bind. bind finds both children or throws NullPointerException naming the
 * first one missing, with rvList checked before searchView.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.searchview.HeaderSearchView;

public final class ActivityAdvEcardPresentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HeaderSearchView searchView;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private ActivityAdvEcardPresentSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull HeaderSearchView searchView) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvEcardPresentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvEcardPresentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the addView below is the single place attachment happens;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_adv_ecard_present_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvEcardPresentSettingBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set in "id".
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Reached only when rvList was found, so a missing searchView alone puts the searchView id
      // in the message.
      id = R.id.searchView;
      HeaderSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAdvEcardPresentSettingBinding((LinearLayout) rootView, rvList, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
