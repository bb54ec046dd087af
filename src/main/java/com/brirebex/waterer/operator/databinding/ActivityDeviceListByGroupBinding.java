/*
 * Binds the grouped device list layout by finding a header search view, a recycler view, a
 * LinearLayout and six text views by id and storing them in final fields. inflate creates the view
 * tree and passes its root to bind. bind checks nine ids in order and either builds the binding or
 * throws an exception that names the first missing id. The root must be a LinearLayout, because
 * bind casts it.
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
 * Instances exist only through bind, because the constructor is private, so each of the nine
 * public fields refers to a view that was found.
 */
public final class ActivityDeviceListByGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linListDesc;

  /**
   * Only the reference is stored; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HeaderSearchView searchView;

  @NonNull
  public final TextView txtBatAdd;

  @NonNull
  public final TextView txtBatRemove;

  @NonNull
  public final TextView txtBatTransform;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  @NonNull
  public final TextView txtValue;

  private ActivityDeviceListByGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull RecyclerView rvList,
      @NonNull HeaderSearchView searchView, @NonNull TextView txtBatAdd,
      @NonNull TextView txtBatRemove, @NonNull TextView txtBatTransform,
      @NonNull TextView txtListName, @NonNull TextView txtListSize, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.searchView = searchView;
    this.txtBatAdd = txtBatAdd;
    this.txtBatRemove = txtBatRemove;
    this.txtBatTransform = txtBatTransform;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListByGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches to parent itself; parent only supplies layout params. Passing
   * attachToParent true with a null parent calls addView on null.
   */
  @NonNull
  public static ActivityDeviceListByGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_list_by_group, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind throws, the new root stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListByGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id equal to the first required view
    // not found. For instance, with searchView absent, linListDesc and rvList are found and id
    // ends as R.id.searchView.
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
      // The target type is HeaderSearchView, so a view with this id of any other class fails on
      // the cast here instead of yielding null.
      HeaderSearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txtBatAdd;
      TextView txtBatAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtBatAdd == null) {
        break missingId;
      }

      id = R.id.txtBatRemove;
      TextView txtBatRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtBatRemove == null) {
        break missingId;
      }

      id = R.id.txtBatTransform;
      TextView txtBatTransform = ViewBindings.findChildViewById(rootView, id);
      if (txtBatTransform == null) {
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

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the root itself to be a
      // LinearLayout.
      return new ActivityDeviceListByGroupBinding((LinearLayout) rootView, linListDesc, rvList,
          searchView, txtBatAdd, txtBatRemove, txtBatTransform, txtListName, txtListSize, txtValue);
    }
    // Converts the numeric id into its resource name for the exception message, so a failure names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
