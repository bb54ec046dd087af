/*
 * Gives typed access to the views of the item_sms_sent_record layout: a guideline, an
 * IconFontTextView named iconArrow and five text views under a ConstraintLayout root. inflate
 * creates the layout and passes its root to bind. bind fetches the seven children by id in field
 * order and builds the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemSmsSentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.guideLine, which is a separate resource id from the R.id.guideline used by the
   * other item bindings, so renaming either id in its layout affects only its own binding.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final IconFontTextView iconArrow;

  @NonNull
  public final TextView txtSentCount;

  @NonNull
  public final TextView txtSentTime;

  @NonNull
  public final TextView txtSuccessCount;

  @NonNull
  public final TextView txtTemplate;

  @NonNull
  public final TextView txtTemplateKey;

  private ItemSmsSentRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLine, @NonNull IconFontTextView iconArrow,
      @NonNull TextView txtSentCount, @NonNull TextView txtSentTime,
      @NonNull TextView txtSuccessCount, @NonNull TextView txtTemplate,
      @NonNull TextView txtTemplateKey) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.iconArrow = iconArrow;
    this.txtSentCount = txtSentCount;
    this.txtSentTime = txtSentTime;
    this.txtSuccessCount = txtSuccessCount;
    this.txtTemplate = txtTemplate;
    this.txtTemplateKey = txtTemplateKey;
  }

  /**
   * Returns the root that bind received; it is the view to place when inflate was called without a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsSentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsSentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout params at this step; attaching is decided
    // separately below.
    View root = inflater.inflate(R.layout.item_sms_sent_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, root stays attached to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static ItemSmsSentRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error below can name its id.
    int id;
    missingId: {
      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iconArrow;
      // The cast to IconFontTextView happens at this assignment, so a plain TextView under this id
      // throws ClassCastException rather than being treated as missing.
      IconFontTextView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.txtSentCount;
      TextView txtSentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSentCount == null) {
        break missingId;
      }

      id = R.id.txtSentTime;
      TextView txtSentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSentTime == null) {
        break missingId;
      }

      id = R.id.txtSuccessCount;
      TextView txtSuccessCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessCount == null) {
        break missingId;
      }

      id = R.id.txtTemplate;
      TextView txtTemplate = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplate == null) {
        break missingId;
      }

      id = R.id.txtTemplateKey;
      TextView txtTemplateKey = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplateKey == null) {
        break missingId;
      }

      return new ItemSmsSentRecordBinding((ConstraintLayout) rootView, guideLine, iconArrow,
          txtSentCount, txtSentTime, txtSuccessCount, txtTemplate, txtTemplateKey);
    }
    // For example "com.brirebex.waterer.operator:id/iconArrow". Only the first missing view is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
