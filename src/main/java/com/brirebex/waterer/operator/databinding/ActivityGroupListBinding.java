/*
 * Inflates the activity_group_list layout and holds typed references to its LinearLayout root and
 * seven children of five view types. Both inflate overloads hand the root to bind, which resolves
 * the seven children by ID in a fixed order and stops at the first one missing. Only a full set of
 * successful lookups reaches the private constructor, so every public final field is non-null and
 * tied to the one view tree it came from.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.brirebex.waterer.operator.ui.widget.searchview.HeaderSearchView;

public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView iconTxtInstr;

  @NonNull
  public final LinearLayout linListDesc;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final HeaderSearchView searchView;

  @NonNull
  public final TextView txtAddGroup;

  @NonNull
  public final TextView txtListName;

  @NonNull
  public final TextView txtListSize;

  /**
   * Private so that a binding is built only by bind; the argument order matches the field
   * declarations and the lookup order in bind.
   */
  private ActivityGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iconTxtInstr, @NonNull LinearLayout linListDesc,
      @NonNull RecyclerView rvList, @NonNull HeaderSearchView searchView,
      @NonNull TextView txtAddGroup, @NonNull TextView txtListName, @NonNull TextView txtListSize) {
    this.rootView = rootView;
    this.iconTxtInstr = iconTxtInstr;
    this.linListDesc = linListDesc;
    this.rvList = rvList;
    this.searchView = searchView;
    this.txtAddGroup = txtAddGroup;
    this.txtListName = txtListName;
    this.txtListSize = txtListSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the explicit addView below does that only when asked, and
    // bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // For example, if searchView is missing, iconTxtInstr, linListDesc and rvList pass, id stays
    // at R.id.searchView, the three TextView lookups are skipped, and the thrown message names
    // searchView.
    missingId: {
      id = R.id.iconTxtInstr;
      IconFontTextView iconTxtInstr = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtInstr == null) {
        break missingId;
      }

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

      id = R.id.txtAddGroup;
      TextView txtAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtAddGroup == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException after all seven
      // lookups have succeeded.
      return new ActivityGroupListBinding((LinearLayout) rootView, iconTxtInstr, linListDesc,
          rvList, searchView, txtAddGroup, txtListName, txtListSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
