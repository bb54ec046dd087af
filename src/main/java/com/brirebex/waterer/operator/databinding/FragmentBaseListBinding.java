/*
 * Binds the fragment_base_list layout: a header LinearLayout, a RecyclerView and two text views,
 * held as final fields beside the LinearLayout root. Either inflate overload ends in bind, which
 * checks the four views in declared order. It returns a binding only when all four are present;
 * otherwise it throws with the first missing id's resource name.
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

/**
 * Fields are public and final, so callers read the views directly and cannot swap them after
 * binding.
 */
public final class FragmentBaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linListName;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  private FragmentBaseListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListName, @NonNull RecyclerView rvList,
      @NonNull TextView txtListName, @NonNull TextView txtListSize) {
    this.rootView = rootView;
    this.linListName = linListName;
    this.rvList = rvList;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A call with attachToParent set to true needs a non-null parent, because the addView below is
    // reached without a null check.
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if rvList is missing, linListName is found, id becomes R.id.rvList, and the break
    // skips txtListName and txtListSize.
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

      // The root is cast here, so bind accepts any View but succeeds only for a LinearLayout root.
      return new FragmentBaseListBinding((LinearLayout) rootView, linListName, rvList, txtListName,
          txtListSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
