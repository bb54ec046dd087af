/*
 * Binds the dialog_time_picker layout, exposing its DatePicker and TimePicker under a LinearLayout
 * root. Inflation and binding follow a single path: each inflate overload inflates the layout,
 * optionally attaches it, and then hands the root to bind. bind checks both pickers in order, date
 * first, before constructing the binding.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class DialogTimePickerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the two picker fields are descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker dateAndTimePickerDatePicker;

  @NonNull
  public final TimePicker dateAndTimePickerTimePicker;

  private DialogTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker dateAndTimePickerDatePicker,
      @NonNull TimePicker dateAndTimePickerTimePicker) {
    this.rootView = rootView;
    this.dateAndTimePickerDatePicker = dateAndTimePickerDatePicker;
    this.dateAndTimePickerTimePicker = dateAndTimePickerTimePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the pickers' root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The layout IDs contain an underscore, while the field names are their camel-case forms.
      id = R.id.dateAndTimePicker_datePicker;
      DatePicker dateAndTimePickerDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimePickerDatePicker == null) {
        break missingId;
      }

      id = R.id.dateAndTimePicker_timePicker;
      TimePicker dateAndTimePickerTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateAndTimePickerTimePicker == null) {
        break missingId;
      }

      // Reached only when both pickers were found; the root must be a LinearLayout or the cast
      // throws.
      return new DialogTimePickerBinding((LinearLayout) rootView, dateAndTimePickerDatePicker,
          dateAndTimePickerTimePicker);
    }
    // With the date picker present and the time picker absent, id holds
    // R.id.dateAndTimePicker_timePicker, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
