/*
 * Binds the layout_adv_service_opened layout. Its root LinearLayout is exposed both by getRoot and
 * as linOpenedService, along with a RecyclerView and a group-name text view. inflate creates the
 * tree, and bind looks up the two children by id and throws if either is absent before calling the
 * private constructor.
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

public final class LayoutAdvServiceOpenedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; both refer to the layout's root.
   */
  @NonNull
  public final LinearLayout linOpenedService;

  @NonNull
  public final RecyclerView rvOpened;

  @NonNull
  public final TextView txtGroupName;

  private LayoutAdvServiceOpenedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linOpenedService, @NonNull RecyclerView rvOpened,
      @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.linOpenedService = linOpenedService;
    this.rvOpened = rvOpened;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvServiceOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvServiceOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than the parent; attaching is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_adv_service_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvServiceOpenedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Taken by casting the root itself, so this step needs no lookup or null check and can never
      // break out of the block. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout linOpenedService = (LinearLayout) rootView;

      // Only rvOpened and txtGroupName can be reported missing, and they are checked in that
      // order.
      id = R.id.rvOpened;
      RecyclerView rvOpened = ViewBindings.findChildViewById(rootView, id);
      if (rvOpened == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside linOpenedService, so both constructor
      // arguments are the same view.
      return new LayoutAdvServiceOpenedBinding((LinearLayout) rootView, linOpenedService, rvOpened,
          txtGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
