/*
 * Holds a typed reference to the single required child of the warning settings layout, a nested
 * LinearLayout. inflate builds the tree and passes the root to bind, which finds that child by id.
 * It constructs the binding only when the child is found; otherwise it throws an exception naming
 * the id.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityWarnSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout below the root, distinct from rootView; bind finds it by id among the root's
   * descendants.
   */
  @NonNull
  public final LinearLayout linType;

  private ActivityWarnSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linType) {
    this.rootView = rootView;
    this.linType = linType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarnSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_warn_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarnSettingBinding bind(@NonNull View rootView) {
    // Set before the lookup so that, after a break, the code below the block knows which id
    // failed.
    int id;
    missingId: {
      id = R.id.linType;
      LinearLayout linType = ViewBindings.findChildViewById(rootView, id);
      if (linType == null) {
        break missingId;
      }

      // Reached only when linType was found; the cast fails with ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityWarnSettingBinding((LinearLayout) rootView, linType);
    }
    // Runs only after the break, with id still R.id.linType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
