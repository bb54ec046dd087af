/*
 * Binds the dialog_device_set_warmer layout to typed fields: a LinearLayout root, two EditTexts, a
 * nested LinearLayout and three TextViews. Both inflate overloads inflate that layout and pass its
 * root to bind. bind looks up each view by ID and alone calls the private constructor, so a
 * finished instance never holds a null reference.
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

public final class DialogDeviceSetWarmerBinding implements ViewBinding {
  /**
   * getRoot hands this out; bind sets it by casting the root it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the EditText is held here; reading or parsing its text is left to whatever uses this
   * binding.
   */
  @NonNull
  public final EditText etCloseTemp;

  @NonNull
  public final EditText etOpenTemp;

  @NonNull
  public final LinearLayout linValue;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private DialogDeviceSetWarmerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCloseTemp, @NonNull EditText etOpenTemp,
      @NonNull LinearLayout linValue, @NonNull TextView txtCancel, @NonNull TextView txtOk,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etCloseTemp = etCloseTemp;
    this.etOpenTemp = etOpenTemp;
    this.linValue = linValue;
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
   * Inflates with no parent, leaving the root detached for the caller to place.
   */
  @NonNull
  public static DialogDeviceSetWarmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static DialogDeviceSetWarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root, which bind
    // needs, while still letting a parent supply layout params.
    View root = inflater.inflate(R.layout.dialog_device_set_warmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceSetWarmerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Checks follow field order, etCloseTemp first, so a layout missing both EditTexts reports
    // etCloseTemp.
    missingId: {
      id = R.id.etCloseTemp;
      EditText etCloseTemp = ViewBindings.findChildViewById(rootView, id);
      if (etCloseTemp == null) {
        break missingId;
      }

      id = R.id.etOpenTemp;
      EditText etOpenTemp = ViewBindings.findChildViewById(rootView, id);
      if (etOpenTemp == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other type throws ClassCastException
      // after all the lookups have passed.
      return new DialogDeviceSetWarmerBinding((LinearLayout) rootView, etCloseTemp, etOpenTemp,
          linValue, txtCancel, txtOk, txtTitle);
    }
    // For example, a missing etOpenTemp reports com.brirebex.waterer.operator:id/etOpenTemp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
