/*
 * Holds typed references to the four text views of the outlet keyboard layout, under a
 * LinearLayout root. Callers can use either inflate overload, and both end in bind, or they can
 * pass an existing view tree straight to bind. bind resolves each child id in a fixed order and
 * builds an instance only when all four views are present, so once an instance exists every public
 * field is non-null.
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

public final class InclDeviceOutletKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtDel;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtSetting;

  /**
   * The constructor is private, so instances come only from bind, after each view has been
   * checked.
   */
  private InclDeviceOutletKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtContent, @NonNull TextView txtDel, @NonNull TextView txtNo,
      @NonNull TextView txtSetting) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtDel = txtDel;
    this.txtNo = txtNo;
    this.txtSetting = txtSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDeviceOutletKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDeviceOutletKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attaching is done by hand below, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.incl_device_outlet_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDeviceOutletKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if txtContent is found but txtDel is absent, id is
    // left at R.id.txtDel and that name goes into the message.
    missingId: {
      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtDel;
      TextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      TextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      return new InclDeviceOutletKeyboardBinding((LinearLayout) rootView, txtContent, txtDel, txtNo,
          txtSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
