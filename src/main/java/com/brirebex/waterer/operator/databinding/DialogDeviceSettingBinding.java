/*
 * Binds the dialog_device_setting layout to typed fields: a LinearLayout root, an EditText, three
 * nested LinearLayouts, four TextViews and an IconFontTextView. Each inflate overload inflates
 * that layout and calls bind on its root, and bind can also be given an existing root. bind
 * resolves all ten views by ID and builds the instance only when none is missing. The instance
 * keeps no state other than these final view references.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class DialogDeviceSettingBinding implements ViewBinding {
  /**
   * getRoot returns this field, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camelCase forms of the layout IDs, so etxt_value becomes etxtValue and
   * txt_unit becomes txtUnit; the lookups must use the IDs exactly as the layout spells them.
   */
  @NonNull
  public final EditText etxtValue;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linDesc;

  @NonNull
  public final LinearLayout linValue;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final IconFontTextView txtScan;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnit;

  /**
   * Private, so an instance exists only once bind has found every view.
   */
  private DialogDeviceSettingBinding(@NonNull LinearLayout rootView, @NonNull EditText etxtValue,
      @NonNull LinearLayout linContent, @NonNull LinearLayout linDesc,
      @NonNull LinearLayout linValue, @NonNull TextView txtCancel, @NonNull TextView txtOk,
      @NonNull IconFontTextView txtScan, @NonNull TextView txtTips, @NonNull TextView txtTitle,
      @NonNull TextView txtUnit) {
    this.rootView = rootView;
    this.etxtValue = etxtValue;
    this.linContent = linContent;
    this.linDesc = linDesc;
    this.linValue = linValue;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtScan = txtScan;
    this.txtTips = txtTips;
    this.txtTitle = txtTitle;
    this.txtUnit = txtUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is returned detached and without container layout params.
   */
  @NonNull
  public static DialogDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.dialog_device_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Lookups run in field order from etxt_value to txt_unit, so when several views are missing,
    // only the first of them in that order is reported.
    missingId: {
      id = R.id.etxt_value;
      EditText etxtValue = ViewBindings.findChildViewById(rootView, id);
      if (etxtValue == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.linDesc;
      LinearLayout linDesc = ViewBindings.findChildViewById(rootView, id);
      if (linDesc == null) {
        break missingId;
      }

      id = R.id.linValue;
      LinearLayout linValue = ViewBindings.findChildViewById(rootView, id);
      if (linValue == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtScan;
      // The generic lookup casts to the declared type, so a view with this ID but of another class
      // fails with a ClassCastException rather than the missing-view error.
      IconFontTextView txtScan = ViewBindings.findChildViewById(rootView, id);
      if (txtScan == null) {
        break missingId;
      }

      id = R.id.txtTips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new DialogDeviceSettingBinding((LinearLayout) rootView, etxtValue, linContent, linDesc,
          linValue, txtCancel, txtOk, txtScan, txtTips, txtTitle, txtUnit);
    }
    // For example, a missing value field reports com.brirebex.waterer.operator:id/etxt_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
