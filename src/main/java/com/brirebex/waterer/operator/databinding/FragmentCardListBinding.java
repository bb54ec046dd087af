/*
 * Binds the fragment_card_list layout to a header LinearLayout, a RecyclerView and two text views
 * on a LinearLayout root. The views and checks mirror FragmentBaseListBinding, but this class
 * inflates its own layout resource, so the two layouts can change independently. bind returns only
 * when all four children are found; otherwise it throws naming the first missing one.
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

public final class FragmentCardListBinding implements ViewBinding {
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

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private FragmentCardListBinding(@NonNull LinearLayout rootView,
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
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run linListName, rvList, txtListName, then txtListSize; when several views are
    // absent, the earliest in this order is the one reported.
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

      return new FragmentCardListBinding((LinearLayout) rootView, linListName, rvList, txtListName,
          txtListSize);
    }
    // id still holds the failed lookup here because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
