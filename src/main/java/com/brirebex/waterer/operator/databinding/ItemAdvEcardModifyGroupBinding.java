/*
 * Wraps the inflated item_adv_ecard_modify_group layout and holds a typed reference to its one
 * required child, an IconCheckBox. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated view straight to bind.
 * bind looks the child up once and fails fast with a NullPointerException naming the missing ID,
 * so a returned instance always has a non-null iconCb.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class ItemAdvEcardModifyGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconCheckBox iconCb;

  private ItemAdvEcardModifyGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconCheckBox iconCb) {
    this.rootView = rootView;
    this.iconCb = iconCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvEcardModifyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvEcardModifyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the new item root rather than the parent, while the
    // parent still supplies LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_adv_ecard_modify_group, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvEcardModifyGroupBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the labeled block is left with id set, and the code after it turns id
    // into a resource name of the form package:id/iconCb for the exception message.
    missingId: {
      IconCheckBox iconCb = ViewBindings.findChildViewById(rootView, R.id.iconCb);
      if (iconCb == null) {
        id = R.id.iconCb;
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemAdvEcardModifyGroupBinding((ConstraintLayout) rootView, iconCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
