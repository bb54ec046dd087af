/*
 * Binds the dialog_device_set_ad_lamp layout, a LinearLayout root with a nested LinearLayout and
 * five TextViews, to typed fields. Inflating through either inflate overload and binding an
 * existing root both end in bind. bind finds every view by ID and only then builds the immutable
 * instance through the private constructor.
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

public final class DialogDeviceSetAdLampBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linValue;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCloseTime;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtOpenTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind creates instances, and only once all six child views have been found.
   */
  private DialogDeviceSetAdLampBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linValue, @NonNull TextView txtCancel, @NonNull TextView txtCloseTime,
      @NonNull TextView txtOk, @NonNull TextView txtOpenTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.linValue = linValue;
    this.txtCancel = txtCancel;
    this.txtCloseTime = txtCloseTime;
    this.txtOk = txtOk;
    this.txtOpenTime = txtOpenTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root comes back unattached and without container layout params.
   */
  @NonNull
  public static DialogDeviceSetAdLampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it without a
   * check.
   */
  @NonNull
  public static DialogDeviceSetAdLampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself rather than the
    // parent; the parent, when given, only supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.dialog_device_set_ad_lamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceSetAdLampBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // The order of the checks decides which ID is reported: with both txtCloseTime and txtOpenTime
    // missing, the message names txtCloseTime, since it is checked first.
    missingId: {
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

      id = R.id.txtCloseTime;
      TextView txtCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCloseTime == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtOpenTime;
      TextView txtOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // bind requires the root to be a LinearLayout; a root of another type passes every lookup
      // and then fails this cast with a ClassCastException.
      return new DialogDeviceSetAdLampBinding((LinearLayout) rootView, linValue, txtCancel,
          txtCloseTime, txtOk, txtOpenTime, txtTitle);
    }
    // Reports the resource name, such as com.brirebex.waterer.operator:id/txtOpenTime, rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
