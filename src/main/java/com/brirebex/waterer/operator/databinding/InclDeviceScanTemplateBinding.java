/*
 * Binds the scan template layout. Its LinearLayout root holds a modify button, two nested
 * LinearLayout sections, a pair of IconRadioButton choices, a RecyclerView for scan options and
 * two text views. Callers get an instance from inflate, which inflates detached, attaches on
 * request and then binds, or from bind on an existing tree. bind resolves the eight children in
 * order and throws a NullPointerException naming the first missing id, so all public fields are
 * set once an instance exists.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class InclDeviceScanTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linTemplate;

  @NonNull
  public final IconRadioButton radioBtnNotUse;

  @NonNull
  public final IconRadioButton radioBtnUse;

  @NonNull
  public final RecyclerView rvScanOption;

  @NonNull
  public final TextView txtOutlet;

  @NonNull
  public final IconFontTextView txtTemplateName;

  private InclDeviceScanTemplateBinding(@NonNull LinearLayout rootView, @NonNull Button btnModify,
      @NonNull LinearLayout linContent, @NonNull LinearLayout linTemplate,
      @NonNull IconRadioButton radioBtnNotUse, @NonNull IconRadioButton radioBtnUse,
      @NonNull RecyclerView rvScanOption, @NonNull TextView txtOutlet,
      @NonNull IconFontTextView txtTemplateName) {
    this.rootView = rootView;
    this.btnModify = btnModify;
    this.linContent = linContent;
    this.linTemplate = linTemplate;
    this.radioBtnNotUse = radioBtnNotUse;
    this.radioBtnUse = radioBtnUse;
    this.rvScanOption = rvScanOption;
    this.txtOutlet = txtOutlet;
    this.txtTemplateName = txtTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDeviceScanTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is neither attached nor given layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDeviceScanTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.incl_device_scan_template, parent, false);
    if (attachToParent) {
      // A non-null parent is required here; addView without an index places the root after the
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDeviceScanTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor's parameters. The first null breaks out with id
    // still set to that view's id and skips every later check; for instance, a missing
    // rvScanOption means txtOutlet and txtTemplateName are never searched.
    missingId: {
      id = R.id.btn_modify;
      Button btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.linTemplate;
      LinearLayout linTemplate = ViewBindings.findChildViewById(rootView, id);
      if (linTemplate == null) {
        break missingId;
      }

      id = R.id.radioBtnNotUse;
      IconRadioButton radioBtnNotUse = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnNotUse == null) {
        break missingId;
      }

      id = R.id.radioBtnUse;
      IconRadioButton radioBtnUse = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnUse == null) {
        break missingId;
      }

      id = R.id.rvScanOption;
      RecyclerView rvScanOption = ViewBindings.findChildViewById(rootView, id);
      if (rvScanOption == null) {
        break missingId;
      }

      id = R.id.txtOutlet;
      TextView txtOutlet = ViewBindings.findChildViewById(rootView, id);
      if (txtOutlet == null) {
        break missingId;
      }

      id = R.id.txtTemplateName;
      IconFontTextView txtTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplateName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the type getRoot returns, so bind expects the layout's
      // root to be that type.
      return new InclDeviceScanTemplateBinding((LinearLayout) rootView, btnModify, linContent,
          linTemplate, radioBtnNotUse, radioBtnUse, rvScanOption, txtOutlet, txtTemplateName);
    }
    // Converts the id recorded by the failing lookup into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
