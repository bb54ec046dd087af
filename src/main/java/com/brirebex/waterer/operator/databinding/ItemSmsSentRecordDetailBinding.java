/*
 * Gives typed access to the views of the item_sms_sent_record_detail layout: an IconFontTextView
 * named icnTxtStatus and five text views under a ConstraintLayout root, with no guideline. inflate
 * creates the layout and passes its root to bind. bind looks up the six children by id in field
 * order and returns a binding only if all are present; otherwise it throws a NullPointerException
 * that names the first absent id.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemSmsSentRecordDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView icnTxtStatus;

  @NonNull
  public final TextView txtFailReason;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtSentTime;

  @NonNull
  public final TextView txtTemplate;

  @NonNull
  public final TextView txtTemplateKey;

  /**
   * Private; bind is the only path in, and it supplies only references already checked for null.
   */
  private ItemSmsSentRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView icnTxtStatus, @NonNull TextView txtFailReason,
      @NonNull TextView txtMobile, @NonNull TextView txtSentTime, @NonNull TextView txtTemplate,
      @NonNull TextView txtTemplateKey) {
    this.rootView = rootView;
    this.icnTxtStatus = icnTxtStatus;
    this.txtFailReason = txtFailReason;
    this.txtMobile = txtMobile;
    this.txtSentTime = txtSentTime;
    this.txtTemplate = txtTemplate;
    this.txtTemplateKey = txtTemplateKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsSentRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller places getRoot() in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsSentRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root's layout_ attributes become layout params of parent's type;
    // with null, they are dropped.
    View root = inflater.inflate(R.layout.item_sms_sent_record_detail, parent, false);
    if (attachToParent) {
      // Attaching here instead of inside inflate keeps root as the layout's top view, which bind
      // requires to be a ConstraintLayout.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsSentRecordDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so the error below can name its id.
    int id;
    missingId: {
      id = R.id.icnTxtStatus;
      // A view with this id but of another class throws ClassCastException at this assignment
      // instead of taking the missing-view path.
      IconFontTextView icnTxtStatus = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtStatus == null) {
        break missingId;
      }

      id = R.id.txtFailReason;
      TextView txtFailReason = ViewBindings.findChildViewById(rootView, id);
      if (txtFailReason == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtSentTime;
      TextView txtSentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSentTime == null) {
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

      // Reached only when all six lookups returned views; the cast of rootView is checked last.
      return new ItemSmsSentRecordDetailBinding((ConstraintLayout) rootView, icnTxtStatus,
          txtFailReason, txtMobile, txtSentTime, txtTemplate, txtTemplateKey);
    }
    // For example "com.brirebex.waterer.operator:id/txtFailReason" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
