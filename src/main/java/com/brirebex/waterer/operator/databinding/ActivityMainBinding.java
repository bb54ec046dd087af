/*
 * Binds the activity_main layout to typed references for a content FrameLayout, a RadioGroup of
 * four RadioButtons and two count text views, all under a LinearLayout root. inflate builds the
 * tree and calls bind. bind looks up each child in turn and builds the binding only if every
 * lookup succeeds; otherwise it throws with the missing id's resource name. The snake_case
 * resource ids become camelCase fields, so the error text shows the resource form, not the field
 * name.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top view of the layout, cast from the argument of bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbIndex;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbMsg;

  @NonNull
  public final RadioButton rbStatistics;

  /**
   * txtComplaintCount and txtUnreadWarnCount are found by the ids txt_complaint_count and
   * txt_unread_warn_count, not by their field names.
   */
  @NonNull
  public final TextView txtComplaintCount;

  @NonNull
  public final TextView txtUnreadWarnCount;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbIndex, @NonNull RadioButton rbMine,
      @NonNull RadioButton rbMsg, @NonNull RadioButton rbStatistics,
      @NonNull TextView txtComplaintCount, @NonNull TextView txtUnreadWarnCount) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.radioGroup = radioGroup;
    this.rbIndex = rbIndex;
    this.rbMine = rbMine;
    this.rbMsg = rbMsg;
    this.rbStatistics = rbStatistics;
    this.txtComplaintCount = txtComplaintCount;
    this.txtUnreadWarnCount = txtUnreadWarnCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a null parent combined
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; a null result breaks out with id naming that child, and
    // the order below decides which missing view is reported first.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The resource id radio_group maps to the field radioGroup; the rb_ and txt_ ids below map
      // to their fields the same way.
      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_index;
      RadioButton rbIndex = ViewBindings.findChildViewById(rootView, id);
      if (rbIndex == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_msg;
      RadioButton rbMsg = ViewBindings.findChildViewById(rootView, id);
      if (rbMsg == null) {
        break missingId;
      }

      id = R.id.rb_statistics;
      RadioButton rbStatistics = ViewBindings.findChildViewById(rootView, id);
      if (rbStatistics == null) {
        break missingId;
      }

      id = R.id.txt_complaint_count;
      TextView txtComplaintCount = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintCount == null) {
        break missingId;
      }

      id = R.id.txt_unread_warn_count;
      TextView txtUnreadWarnCount = ViewBindings.findChildViewById(rootView, id);
      if (txtUnreadWarnCount == null) {
        break missingId;
      }

      // Reached only after all eight lookups are non-null, so every public field of the result is
      // set.
      return new ActivityMainBinding((LinearLayout) rootView, frameLayout, radioGroup, rbIndex,
          rbMine, rbMsg, rbStatistics, txtComplaintCount, txtUnreadWarnCount);
    }
    // Example: if rb_msg is absent, the message ends with package:id/rb_msg, not with the field
    // name rbMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
