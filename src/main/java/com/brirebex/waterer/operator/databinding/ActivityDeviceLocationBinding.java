/*
 * Binds the device location layout, holding two EditText fields, a FrameLayout, an ImageView, two
 * LinearLayout rows and two text views as final fields. inflate builds the tree and passes the
 * root to bind. bind looks up eight ids in sequence and throws on the first one that is absent.
 * The root itself is cast to LinearLayout, so the layout must have one at its top.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * The private constructor means bind is the only way to get an instance, so every field is set to
 * a view that was found.
 */
public final class ActivityDeviceLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etxtAddress;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgMyLocation;

  @NonNull
  public final LinearLayout linArea;

  @NonNull
  public final LinearLayout linSearch;

  /**
   * txtArea is typed as IconFontTextView, so the view with this id must be of that class or a
   * subclass; a plain TextView would fail the cast in bind.
   */
  @NonNull
  public final IconFontTextView txtArea;

  @NonNull
  public final TextView txtLongPressDes;

  private ActivityDeviceLocationBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull EditText etxtAddress, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgMyLocation, @NonNull LinearLayout linArea,
      @NonNull LinearLayout linSearch, @NonNull IconFontTextView txtArea,
      @NonNull TextView txtLongPressDes) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.etxtAddress = etxtAddress;
    this.frameLayout = frameLayout;
    this.imgMyLocation = imgMyLocation;
    this.linArea = linArea;
    this.linSearch = linSearch;
    this.txtArea = txtArea;
    this.txtLongPressDes = txtLongPressDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params during inflation. With attachToParent true, parent must be
   * non-null.
   */
  @NonNull
  public static ActivityDeviceLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_location, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so a bind failure leaves it attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceLocationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id that was not found and
    // the error path can name it.
    missingId: {
      // Example: if etSearch is absent, this first lookup returns null, id is still R.id.etSearch,
      // and the message reports it without checking the remaining seven ids.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.etxtAddress;
      EditText etxtAddress = ViewBindings.findChildViewById(rootView, id);
      if (etxtAddress == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgMyLocation;
      ImageView imgMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgMyLocation == null) {
        break missingId;
      }

      id = R.id.linArea;
      LinearLayout linArea = ViewBindings.findChildViewById(rootView, id);
      if (linArea == null) {
        break missingId;
      }

      id = R.id.linSearch;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.txtArea;
      IconFontTextView txtArea = ViewBindings.findChildViewById(rootView, id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txtLongPressDes;
      TextView txtLongPressDes = ViewBindings.findChildViewById(rootView, id);
      if (txtLongPressDes == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view of the expected type.
      return new ActivityDeviceLocationBinding((LinearLayout) rootView, etSearch, etxtAddress,
          frameLayout, imgMyLocation, linArea, linSearch, txtArea, txtLongPressDes);
    }
    // The id is resolved to its resource name so the exception message identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
