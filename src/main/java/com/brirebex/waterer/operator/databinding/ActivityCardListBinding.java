/*
 * Gives typed access to the views of the activity_card_list layout: a LinearLayout root holding a
 * header search view, a RecyclerView and several text views. The inflate methods build the tree
 * and pass it to bind. bind finds each required id in order and constructs the binding only when
 * none is missing; otherwise it throws with the first missing id's resource name.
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

public final class ActivityCardListBinding implements ViewBinding {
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
  public final TextView txtOperation;

  @NonNull
  public final TextView txtValue;

  /**
   * Private; bind passes the found views in this parameter order. The four trailing TextView
   * parameters share a type, so their order must match the fields.
   */
  private ActivityCardListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linListDesc, @NonNull RecyclerView rvList,
      @NonNull HeaderSearchView searchView, @NonNull TextView txtListName,
      @NonNull TextView txtListSize, @NonNull TextView txtOperation, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.searchView = searchView;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
    this.txtOperation = txtOperation;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root. Attachment, if
    // requested, happens next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardListBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path can still name it after a break.
    int id;
    missingId: {
      id = R.id.linListDesc;
      LinearLayout linListDesc = ViewBindings.findChildViewById(rootView, id);
      if (linListDesc == null) {
        break missingId;
      }

      id = R.id.rvList;
      // A view of a class other than RecyclerView under rvList fails with ClassCastException at
      // this assignment rather than yielding null.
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

      id = R.id.txtOperation;
      TextView txtOperation = ViewBindings.findChildViewById(rootView, id);
      if (txtOperation == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The LinearLayout cast of rootView is checked here,
      // after the children.
      return new ActivityCardListBinding((LinearLayout) rootView, linListDesc, rvList, searchView,
          txtListName, txtListSize, txtOperation, txtValue);
    }
    // getResourceName converts the failing int id into its resource name, and the exception
    // message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
