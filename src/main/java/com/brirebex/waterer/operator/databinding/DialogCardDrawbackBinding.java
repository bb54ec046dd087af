/*
 * Wraps the dialog_card_drawback layout, a LinearLayout root with three EditTexts, one ImageView,
 * two nested LinearLayouts and eight TextViews, all exposed as final fields. inflate inflates the
 * layout and passes the root to bind, which is also usable on a root that is already inflated.
 * bind looks up all fourteen children by ID in a fixed order, leaves the block at the first one
 * that is null and throws with its resource name. Only when every lookup succeeds are the views
 * passed to the private constructor, so no field of a built instance is null.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

/**
 * Every field is final and set once in the constructor; the views stay owned by the tree under
 * rootView.
 */
public final class DialogCardDrawbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDrawback;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etReset;

  @NonNull
  public final ImageView imgRemarkState;

  @NonNull
  public final LinearLayout linRemarkToggle;

  @NonNull
  public final LinearLayout linUserName;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtRemarkToggleState;

  @NonNull
  public final TextView txtResetAttention;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private; bind calls it only after all fourteen views have been found.
   */
  private DialogCardDrawbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etDrawback,
      @NonNull EditText etRemark, @NonNull EditText etReset, @NonNull ImageView imgRemarkState,
      @NonNull LinearLayout linRemarkToggle, @NonNull LinearLayout linUserName,
      @NonNull TextView txtBalance, @NonNull TextView txtCancel, @NonNull TextView txtCardNo,
      @NonNull TextView txtOk, @NonNull TextView txtRemarkToggleState,
      @NonNull TextView txtResetAttention, @NonNull TextView txtTitle,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.etDrawback = etDrawback;
    this.etRemark = etRemark;
    this.etReset = etReset;
    this.imgRemarkState = imgRemarkState;
    this.linRemarkToggle = linRemarkToggle;
    this.linUserName = linUserName;
    this.txtBalance = txtBalance;
    this.txtCancel = txtCancel;
    this.txtCardNo = txtCardNo;
    this.txtOk = txtOk;
    this.txtRemarkToggleState = txtRemarkToggleState;
    this.txtResetAttention = txtResetAttention;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardDrawbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardDrawbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns this layout's root for bind instead of the parent,
    // while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_card_drawback, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardDrawbackBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the first missing ID is reported.
    int id;
    missingId: {
      // id is updated before each lookup so that after an early exit it holds the failing ID; if
      // etRemark is absent, id stays R.id.etRemark and no later view is looked up.
      id = R.id.etDrawback;
      EditText etDrawback = ViewBindings.findChildViewById(rootView, id);
      if (etDrawback == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etReset;
      EditText etReset = ViewBindings.findChildViewById(rootView, id);
      if (etReset == null) {
        break missingId;
      }

      id = R.id.imgRemarkState;
      ImageView imgRemarkState = ViewBindings.findChildViewById(rootView, id);
      if (imgRemarkState == null) {
        break missingId;
      }

      id = R.id.linRemarkToggle;
      LinearLayout linRemarkToggle = ViewBindings.findChildViewById(rootView, id);
      if (linRemarkToggle == null) {
        break missingId;
      }

      id = R.id.linUserName;
      LinearLayout linUserName = ViewBindings.findChildViewById(rootView, id);
      if (linUserName == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtRemarkToggleState;
      TextView txtRemarkToggleState = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarkToggleState == null) {
        break missingId;
      }

      id = R.id.txtResetAttention;
      TextView txtResetAttention = ViewBindings.findChildViewById(rootView, id);
      if (txtResetAttention == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root that is not a LinearLayout fails with ClassCastException.
      return new DialogCardDrawbackBinding((LinearLayout) rootView, etDrawback, etRemark, etReset,
          imgRemarkState, linRemarkToggle, linUserName, txtBalance, txtCancel, txtCardNo, txtOk,
          txtRemarkToggleState, txtResetAttention, txtTitle, txtUserName);
    }
    // getResourceName gives the package:type/entry form, so a missing txtUserName yields a message
    // ending in id/txtUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
