/*
 * Binds the activity_vending_device_list layout to six typed fields and its LinearLayout root. The
 * inflate overloads build the tree and pass it to bind, which looks up each id in turn and
 * constructs the object only when all six are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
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
 * The view references are final and set once, so each instance always describes the same tree.
 */
public final class ActivityVendingDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HeaderSearchView searchView;

  @NonNull
  public final TextView txtAddDevice;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  /**
   * Only bind calls this, in this parameter order; the three TextView arguments can be swapped
   * without a compile error.
   */
  private ActivityVendingDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull RecyclerView rvList,
      @NonNull HeaderSearchView searchView, @NonNull TextView txtAddDevice,
      @NonNull TextView txtListName, @NonNull TextView txtListSize) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.searchView = searchView;
    this.txtAddDevice = txtAddDevice;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendingDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendingDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root that bind expects; a given
    // parent only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_vending_device_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendingDeviceListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.linListDesc;
      LinearLayout linListDesc = ViewBindings.findChildViewById(rootView, id);
      if (linListDesc == null) {
        break missingId;
      }

      id = R.id.rvList;
      // The view found under this id must be a RecyclerView; another class here throws
      // ClassCastException on assignment.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.searchView;
      HeaderSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txtAddDevice;
      TextView txtAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtAddDevice == null) {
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

      // The root is cast after all six lookups, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityVendingDeviceListBinding((LinearLayout) rootView, linListDesc, rvList,
          searchView, txtAddDevice, txtListName, txtListSize);
    }
    // Example: if rvList is absent, linListDesc is found, the second lookup breaks out with id set
    // to R.id.rvList, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
