/*
 * Binds the fragment_advanced layout: an included sub-layout wrapped in its own
 * LayoutAdvServiceOpenedBinding, a LinearLayout and a RecyclerView. The inflate overloads hand the
 * root to bind. bind finds the include as a plain View, passes it to
 * LayoutAdvServiceOpenedBinding.bind, then checks the remaining two views.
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

public final class FragmentAdvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the included layout's views are reached through
   * this object's fields.
   */
  @NonNull
  public final LayoutAdvServiceOpenedBinding inclOpened;

  @NonNull
  public final LinearLayout linUnOpenService;

  @NonNull
  public final RecyclerView rvUnOpen;

  private FragmentAdvancedBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAdvServiceOpenedBinding inclOpened, @NonNull LinearLayout linUnOpenService,
      @NonNull RecyclerView rvUnOpen) {
    this.rootView = rootView;
    this.inclOpened = inclOpened;
    this.linUnOpenService = linUnOpenService;
    this.rvUnOpen = rvUnOpen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given; attaching is left to the explicit
    // check below.
    View root = inflater.inflate(R.layout.fragment_advanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvancedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inclOpened;
      // Found as a plain View because the nested binding's own bind call, next, binds the included
      // layout's root.
      View inclOpened = ViewBindings.findChildViewById(rootView, id);
      if (inclOpened == null) {
        break missingId;
      }
      // Runs before linUnOpenService and rvUnOpen are looked up, so whatever the nested bind does
      // with its own views happens first.
      LayoutAdvServiceOpenedBinding binding_inclOpened = LayoutAdvServiceOpenedBinding.bind(inclOpened);

      id = R.id.linUnOpenService;
      LinearLayout linUnOpenService = ViewBindings.findChildViewById(rootView, id);
      if (linUnOpenService == null) {
        break missingId;
      }

      id = R.id.rvUnOpen;
      RecyclerView rvUnOpen = ViewBindings.findChildViewById(rootView, id);
      if (rvUnOpen == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw include view, to the constructor.
      return new FragmentAdvancedBinding((LinearLayout) rootView, binding_inclOpened,
          linUnOpenService, rvUnOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
