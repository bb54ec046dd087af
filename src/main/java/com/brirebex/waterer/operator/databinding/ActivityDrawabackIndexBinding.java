/*
 * Inflates the activity_drawaback_index layout and holds typed references to its LinearLayout root
 * and four IconFontTextView children. Both inflate overloads end in bind, which finds each child
 * by ID beneath the root and passes them to the private constructor. A binding therefore exists
 * only when every child was found, and callers reach the view tree through getRoot and the
 * children through the public final fields.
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

public final class ActivityDrawabackIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView txtAirelayPayRefund;

  @NonNull
  public final IconFontTextView txtCardDrawback;

  @NonNull
  public final IconFontTextView txtDrawbackRecord;

  @NonNull
  public final IconFontTextView txtECardDrawback;

  private ActivityDrawabackIndexBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView txtAirelayPayRefund, @NonNull IconFontTextView txtCardDrawback,
      @NonNull IconFontTextView txtDrawbackRecord, @NonNull IconFontTextView txtECardDrawback) {
    this.rootView = rootView;
    this.txtAirelayPayRefund = txtAirelayPayRefund;
    this.txtCardDrawback = txtCardDrawback;
    this.txtDrawbackRecord = txtDrawbackRecord;
    this.txtECardDrawback = txtECardDrawback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawabackIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawabackIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root; parent, when given,
    // only supplies layout parameters, and attaching happens on the next line, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_drawaback_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawabackIndexBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error path,
    // with id still holding the ID that was being searched.
    missingId: {
      id = R.id.txtAirelayPayRefund;
      IconFontTextView txtAirelayPayRefund = ViewBindings.findChildViewById(rootView, id);
      if (txtAirelayPayRefund == null) {
        break missingId;
      }

      id = R.id.txtCardDrawback;
      IconFontTextView txtCardDrawback = ViewBindings.findChildViewById(rootView, id);
      if (txtCardDrawback == null) {
        break missingId;
      }

      id = R.id.txtDrawbackRecord;
      IconFontTextView txtDrawbackRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawbackRecord == null) {
        break missingId;
      }

      id = R.id.txtECardDrawback;
      IconFontTextView txtECardDrawback = ViewBindings.findChildViewById(rootView, id);
      if (txtECardDrawback == null) {
        break missingId;
      }

      return new ActivityDrawabackIndexBinding((LinearLayout) rootView, txtAirelayPayRefund,
          txtCardDrawback, txtDrawbackRecord, txtECardDrawback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
