/*
 * Binds the activity_wallet_complaint_index layout. bind looks up one TextView and two
 * IconFontTextViews by ID under a LinearLayout root and passes them to the private constructor.
 * inflate builds the tree first and then calls bind.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityWalletComplaintIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCount;

  /**
   * Typed as IconFontTextView, so the view under this ID must be that class. findChildViewById's
   * generic result is cast on assignment, and a different widget there throws ClassCastException
   * rather than taking the missing-ID path.
   */
  @NonNull
  public final IconFontTextView txtHandledComplain;

  @NonNull
  public final IconFontTextView txtWillHandleComplain;

  private ActivityWalletComplaintIndexBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCount, @NonNull IconFontTextView txtHandledComplain,
      @NonNull IconFontTextView txtWillHandleComplain) {
    this.rootView = rootView;
    this.txtCount = txtCount;
    this.txtHandledComplain = txtHandledComplain;
    this.txtWillHandleComplain = txtWillHandleComplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates to the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static ActivityWalletComplaintIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added with addView after
   * an inflate call that never attaches.
   */
  @NonNull
  public static ActivityWalletComplaintIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_complaint_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletComplaintIndexBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Example: if txtCount is present and txtHandledComplain is not, the second check breaks out,
    // txtWillHandleComplain is never looked up, and the message names txtHandledComplain.
    missingId: {
      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtHandledComplain;
      IconFontTextView txtHandledComplain = ViewBindings.findChildViewById(rootView, id);
      if (txtHandledComplain == null) {
        break missingId;
      }

      id = R.id.txtWillHandleComplain;
      IconFontTextView txtWillHandleComplain = ViewBindings.findChildViewById(rootView, id);
      if (txtWillHandleComplain == null) {
        break missingId;
      }

      return new ActivityWalletComplaintIndexBinding((LinearLayout) rootView, txtCount,
          txtHandledComplain, txtWillHandleComplain);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
