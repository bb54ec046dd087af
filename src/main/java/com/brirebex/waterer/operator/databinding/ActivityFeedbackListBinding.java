/*
 * Inflates the activity_feedback_list layout and holds its LinearLayout root together with the
 * RecyclerView rvList and the TextView txtAddFeedback. inflate builds the tree and passes it to
 * bind, which finds both children beneath the root by ID and only then calls the private
 * constructor, so neither field is ever null.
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

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtAddFeedback;

  private ActivityFeedbackListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList, @NonNull TextView txtAddFeedback) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.txtAddFeedback = txtAddFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root has no parent view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done separately by addView, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order rvList then txtAddFeedback; the break leaves the labeled block with
    // id set to whichever was absent, and the code after the block turns it into the exception.
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtAddFeedback;
      TextView txtAddFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txtAddFeedback == null) {
        break missingId;
      }

      return new ActivityFeedbackListBinding((LinearLayout) rootView, rvList, txtAddFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
