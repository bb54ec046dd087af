/*
 * Exposes the activity_device_batch_index layout's two IconFontTextView children as typed fields.
 * Inflation delegates to bind, which requires both children under the LinearLayout root and throws
 * a NullPointerException naming the first one missing.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityDeviceBatchIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView iconTxtAdLamp;

  @NonNull
  public final IconFontTextView iconTxtWarmer;

  private ActivityDeviceBatchIndexBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iconTxtAdLamp, @NonNull IconFontTextView iconTxtWarmer) {
    this.rootView = rootView;
    this.iconTxtAdLamp = iconTxtAdLamp;
    this.iconTxtWarmer = iconTxtWarmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceBatchIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, so the root returned is not attached
    // to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBatchIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_batch_index, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so the @Nullable parent must be non-null in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBatchIndexBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error below.
    int id;
    // The lookups run iconTxtAdLamp then iconTxtWarmer; if both are absent, the error names
    // iconTxtAdLamp, because the first break leaves id on it.
    missingId: {
      id = R.id.iconTxtAdLamp;
      IconFontTextView iconTxtAdLamp = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtAdLamp == null) {
        break missingId;
      }

      id = R.id.iconTxtWarmer;
      IconFontTextView iconTxtWarmer = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtWarmer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, the type getRoot returns.
      return new ActivityDeviceBatchIndexBinding((LinearLayout) rootView, iconTxtAdLamp,
          iconTxtWarmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
