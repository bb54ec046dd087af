/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes its submit Button and a
 * TextView as final fields. The inflate methods build the view tree from the layout resource and
 * pass it to bind. bind finds each required child by id and throws if one is absent, so a returned
 * binding never holds a null view.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityCardCreateBatchFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView txtCards;

  private ActivityCardCreateBatchFailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView txtCards) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.txtCards = txtCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardCreateBatchFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardCreateBatchFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still not attaching lets the inflater size the root with the parent's
    // layout params. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_card_create_batch_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardCreateBatchFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.txtCards;
      TextView txtCards = ViewBindings.findChildViewById(rootView, id);
      if (txtCards == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, and throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityCardCreateBatchFailBinding((LinearLayout) rootView, btnSubmit, txtCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
