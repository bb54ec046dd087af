/*
 * Wraps the inflated activity_adv_marketing_index layout, whose root is a LinearLayout holding one
 * required TextView. Both inflate overloads end in bind, which checks that the child exists and
 * builds the holder, and getRoot hands back the root for use as the content view.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityAdvMarketingIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtInviteRebateSetting;

  private ActivityAdvMarketingIndexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtInviteRebateSetting) {
    this.rootView = rootView;
    this.txtInviteRebateSetting = txtInviteRebateSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvMarketingIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvMarketingIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent but returns the layout's
    // own root rather than parent, which is what bind needs; attaching is then done by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_adv_marketing_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvMarketingIndexBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // A break out of this block leaves id set to the missing view's id, so the code after it can
    // name that view.
    missingId: {
      id = R.id.txtInviteRebateSetting;
      TextView txtInviteRebateSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtInviteRebateSetting == null) {
        break missingId;
      }

      return new ActivityAdvMarketingIndexBinding((LinearLayout) rootView,
          txtInviteRebateSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
