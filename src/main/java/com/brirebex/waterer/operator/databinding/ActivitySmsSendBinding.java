/*
 * Binds the activity_sms_send layout to typed references for its root and five required views: a
 * bottom LinearLayout, a RelativeLayout, a RecyclerView and two TextViews. inflate creates the
 * tree from that layout resource and hands the root to bind. bind finds each view by ID in order
 * and builds the binding only if all five exist, so every field of a binding is non-null. The
 * first missing view raises NullPointerException with its resource name. A root that is not a
 * LinearLayout raises ClassCastException.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

/**
 * A view binding for the activity_sms_send layout.
 */
public final class ActivitySmsSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final RelativeLayout relSetReceiveNumber;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtReceiveCount;

  @NonNull
  public final TextView txtSend;

  private ActivitySmsSendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linBottom,
      @NonNull RelativeLayout relSetReceiveNumber, @NonNull RecyclerView rvList,
      @NonNull TextView txtReceiveCount, @NonNull TextView txtSend) {
    this.rootView = rootView;
    this.linBottom = linBottom;
    this.relSetReceiveNumber = relSetReceiveNumber;
    this.rvList = rvList;
    this.txtReceiveCount = txtReceiveCount;
    this.txtSend = txtSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent here only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_sms_send, parent, false);
    if (attachToParent) {
      // Assumes parent is non-null whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsSendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before every search, so on any break it names the view that was not found.
    // The search covers the root's descendants, not the root itself.
    missingId: {
      id = R.id.linBottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.relSetReceiveNumber;
      RelativeLayout relSetReceiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (relSetReceiveNumber == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtReceiveCount;
      TextView txtReceiveCount = ViewBindings.findChildViewById(rootView, id);
      if (txtReceiveCount == null) {
        break missingId;
      }

      id = R.id.txtSend;
      TextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed; the cast requires the root given to bind to be
      // a LinearLayout.
      return new ActivitySmsSendBinding((LinearLayout) rootView, linBottom, relSetReceiveNumber,
          rvList, txtReceiveCount, txtSend);
    }
    // For example, a layout lacking txtReceiveCount but holding the three views before it yields a
    // message ending in a name like package:id/txtReceiveCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
