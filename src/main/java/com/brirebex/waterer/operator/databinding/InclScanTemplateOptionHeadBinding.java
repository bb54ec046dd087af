/*
 * Binds the scan template option header: a LinearLayout root containing an edit icon view and a
 * template name text view. Inflating through either inflate overload ends in bind, which checks
 * both children before building the instance and otherwise throws with the missing id's name.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class InclScanTemplateOptionHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView icnTxtEdit;

  @NonNull
  public final TextView txtTemplateName;

  private InclScanTemplateOptionHeadBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView icnTxtEdit, @NonNull TextView txtTemplateName) {
    this.rootView = rootView;
    this.icnTxtEdit = icnTxtEdit;
    this.txtTemplateName = txtTemplateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclScanTemplateOptionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclScanTemplateOptionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but told not to attach, so it returns the inflated root
    // itself; the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.incl_scan_template_option_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclScanTemplateOptionHeadBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. When icnTxtEdit is present but txtTemplateName is not, the
    // break leaves id at R.id.txtTemplateName.
    missingId: {
      id = R.id.icnTxtEdit;
      IconFontTextView icnTxtEdit = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtEdit == null) {
        break missingId;
      }

      id = R.id.txtTemplateName;
      TextView txtTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (txtTemplateName == null) {
        break missingId;
      }

      return new InclScanTemplateOptionHeadBinding((LinearLayout) rootView, icnTxtEdit,
          txtTemplateName);
    }
    // The thrown NullPointerException carries the resolved name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
