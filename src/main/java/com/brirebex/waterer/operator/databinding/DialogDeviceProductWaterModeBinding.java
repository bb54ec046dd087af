/*
 * Binds the dialog_device_product_water_mode layout to typed fields: a LinearLayout root, a nested
 * LinearLayout, a RadioGroup holding two IconRadioButtons, and three TextViews. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each view by ID and only
 * then calls the private constructor. The result is immutable and has no state beyond these
 * references.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class DialogDeviceProductWaterModeBinding implements ViewBinding {
  /**
   * getRoot returns this field as a LinearLayout rather than as the plain View that the interface
   * declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linDesc;

  @NonNull
  public final IconRadioButton radioBtnDouble;

  @NonNull
  public final IconRadioButton radioBtnSingle;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind reaches this constructor, after all seven lookups have succeeded, so no field can
   * ever be null.
   */
  private DialogDeviceProductWaterModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linDesc, @NonNull IconRadioButton radioBtnDouble,
      @NonNull IconRadioButton radioBtnSingle, @NonNull RadioGroup radioGroup,
      @NonNull TextView txtCancel, @NonNull TextView txtOk, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.linDesc = linDesc;
    this.radioBtnDouble = radioBtnDouble;
    this.radioBtnSingle = radioBtnSingle;
    this.radioGroup = radioGroup;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached: the root has no parent and no parent-derived layout params
   * until the caller attaches it.
   */
  @NonNull
  public static DialogDeviceProductWaterModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogDeviceProductWaterModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the root returned is always the layout's top
    // view, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_device_product_water_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceProductWaterModeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Lookups follow field order, radioBtnDouble before radioBtnSingle, so if both are absent the
    // exception names radioBtnDouble.
    missingId: {
      id = R.id.linDesc;
      LinearLayout linDesc = ViewBindings.findChildViewById(rootView, id);
      if (linDesc == null) {
        break missingId;
      }

      id = R.id.radioBtnDouble;
      IconRadioButton radioBtnDouble = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnDouble == null) {
        break missingId;
      }

      id = R.id.radioBtnSingle;
      IconRadioButton radioBtnSingle = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSingle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind accepts only a root of that type; any other type
      // throws ClassCastException.
      return new DialogDeviceProductWaterModeBinding((LinearLayout) rootView, linDesc,
          radioBtnDouble, radioBtnSingle, radioGroup, txtCancel, txtOk, txtTitle);
    }
    // The name takes the package:id/entry form, for example
    // com.brirebex.waterer.operator:id/radioBtnSingle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
