/*
 * Wraps one inflated row layout and gives typed references to its ConstraintLayout root and seven
 * child views: a Guideline and six TextViews. Callers either call inflate, which inflates
 * R.layout.item_device_maint_remind_setting and passes the result to bind, or call bind on a tree
 * they already hold. bind looks up each child by id in a fixed order. It either returns an
 * instance whose public fields are all non-null or throws.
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

public final class ItemDeviceMaintRemindSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtDel;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtMaintDetail;

  @NonNull
  public final TextView txtMaintType;

  @NonNull
  public final TextView txtRemindDate;

  @NonNull
  public final TextView txtRemindFreq;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ItemDeviceMaintRemindSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView txtDel, @NonNull TextView txtEdit,
      @NonNull TextView txtMaintDetail, @NonNull TextView txtMaintType,
      @NonNull TextView txtRemindDate, @NonNull TextView txtRemindFreq) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtDel = txtDel;
    this.txtEdit = txtEdit;
    this.txtMaintDetail = txtMaintDetail;
    this.txtMaintType = txtMaintType;
    this.txtRemindDate = txtRemindDate;
    this.txtRemindFreq = txtRemindFreq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMaintRemindSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMaintRemindSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params for the
    // root from parent. Attaching then happens by hand, and only on request. If attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_device_maint_remind_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMaintRemindSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just
    // searched, so only the first missing view is reported. For example, if guideline and txtDel
    // are found but txtEdit is not, id equals R.id.txtEdit when the block is left.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.txtDel;
      TextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtMaintDetail;
      TextView txtMaintDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtMaintDetail == null) {
        break missingId;
      }

      id = R.id.txtMaintType;
      TextView txtMaintType = ViewBindings.findChildViewById(rootView, id);
      if (txtMaintType == null) {
        break missingId;
      }

      id = R.id.txtRemindDate;
      TextView txtRemindDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRemindDate == null) {
        break missingId;
      }

      id = R.id.txtRemindFreq;
      TextView txtRemindFreq = ViewBindings.findChildViewById(rootView, id);
      if (txtRemindFreq == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemDeviceMaintRemindSettingBinding((ConstraintLayout) rootView, guideline, txtDel,
          txtEdit, txtMaintDetail, txtMaintType, txtRemindDate, txtRemindFreq);
    }
    // getResourceName turns the int id into its "package:type/entry" name, so the exception
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
