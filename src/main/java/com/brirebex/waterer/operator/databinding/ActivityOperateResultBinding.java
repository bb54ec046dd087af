/*
 * Binds the activity_operate_result layout, an ImageView and four TextViews under a LinearLayout
 * root. inflate builds the layout from R.layout.activity_operate_result and passes its root to
 * bind. bind finds imgResult, txtBack, txtOK, txtResult and txtResultDesc in that order. It throws
 * with the resource name of the first one that is missing, and otherwise returns a binding whose
 * fields are all non-null.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityOperateResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtOK;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtResultDesc;

  /**
   * Only bind calls this, and it passes the five views in parameter order; a new view needs a
   * field, a parameter and a lookup in bind.
   */
  private ActivityOperateResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgResult, @NonNull TextView txtBack, @NonNull TextView txtOK,
      @NonNull TextView txtResult, @NonNull TextView txtResultDesc) {
    this.rootView = rootView;
    this.imgResult = imgResult;
    this.txtBack = txtBack;
    this.txtOK = txtOK;
    this.txtResult = txtResult;
    this.txtResultDesc = txtResultDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOperateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that LayoutInflater returns the layout root, not parent, for bind.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityOperateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_operate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOperateResultBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id left on that view. For example, a layout
    // without txtOK stops there, and txtResult and txtResultDesc are never searched.
    missingId: {
      id = R.id.imgResult;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtOK;
      TextView txtOK = ViewBindings.findChildViewById(rootView, id);
      if (txtOK == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtResultDesc;
      TextView txtResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtResultDesc == null) {
        break missingId;
      }

      // Reached only when all five views were found. The layout's root element must be a
      // LinearLayout, or this cast throws a ClassCastException.
      return new ActivityOperateResultBinding((LinearLayout) rootView, imgResult, txtBack, txtOK,
          txtResult, txtResultDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
