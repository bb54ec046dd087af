/*
 * Holds typed references into the activity_adv_ecard_list layout: a LinearLayout root plus six
 * required children, among them a RecyclerView, a HeaderSearchView and three TextView fields.
 * inflate turns the layout resource into a detached tree, attaches it to parent only on request,
 * then hands it to bind. bind checks the six ids in declaration order and throws
 * NullPointerException with the first absent id's name. Otherwise it builds the instance, whose
 * fields never change.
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

public final class ActivityAdvEcardListBinding implements ViewBinding {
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

  @NonNull
  public final TextView txtValue;

  /**
   * Only bind calls this, after confirming all six views exist, so each field is non-null once
   * set.
   */
  private ActivityAdvEcardListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull RecyclerView rvList,
      @NonNull HeaderSearchView searchView, @NonNull TextView txtListName,
      @NonNull TextView txtListSize, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.searchView = searchView;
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
  public static ActivityAdvEcardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvEcardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent is used for layout parameters only.
    // addView attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_adv_ecard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvEcardListBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set in "id".
    int id;
    // Leaving this block by break skips the return, so reaching the code after it always means a
    // lookup failed, with that view's id in id.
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

      // txtValue is checked last, so it is reported only when the five earlier children are all
      // present.
      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityAdvEcardListBinding((LinearLayout) rootView, linListDesc, rvList,
          searchView, txtListName, txtListSize, txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
