/*
 * Binds the fragment_adv_promote_all_device layout: a header container, a RecyclerView and four
 * text views, held as final fields beside the LinearLayout root. Both inflate overloads end in
 * bind, which checks the six views in declared order. It either returns a binding whose fields are
 * all non-null or throws naming the first missing id.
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

public final class FragmentAdvPromoteAllDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linListName;

  /**
   * Only the RecyclerView itself is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  @NonNull
  public final TextView txtOperation;

  @NonNull
  public final TextView txtSelectAll;

  /**
   * Stores the views exactly as bind found them; no listener or state is set here.
   */
  private FragmentAdvPromoteAllDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListName, @NonNull RecyclerView rvList,
      @NonNull TextView txtListName, @NonNull TextView txtListSize, @NonNull TextView txtOperation,
      @NonNull TextView txtSelectAll) {
    this.rootView = rootView;
    this.linListName = linListName;
    this.rvList = rvList;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
    this.txtOperation = txtOperation;
    this.txtSelectAll = txtSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvPromoteAllDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvPromoteAllDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's third argument is always false; the check below decides attachment instead.
    View root = inflater.inflate(R.layout.fragment_adv_promote_all_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdvPromoteAllDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With all six views present the block returns directly. If, say, txtSelectAll alone is
    // missing, five views are found, id ends as R.id.txtSelectAll, and control falls through to
    // the throw.
    missingId: {
      id = R.id.linListName;
      LinearLayout linListName = ViewBindings.findChildViewById(rootView, id);
      if (linListName == null) {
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

      id = R.id.txtOperation;
      TextView txtOperation = ViewBindings.findChildViewById(rootView, id);
      if (txtOperation == null) {
        break missingId;
      }

      id = R.id.txtSelectAll;
      TextView txtSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAll == null) {
        break missingId;
      }

      return new FragmentAdvPromoteAllDeviceBinding((LinearLayout) rootView, linListName, rvList,
          txtListName, txtListSize, txtOperation, txtSelectAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example Missing required
    // view with ID: com.brirebex.waterer.operator:id/txtSelectAll.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
