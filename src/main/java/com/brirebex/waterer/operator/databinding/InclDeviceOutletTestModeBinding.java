/*
 * Gives typed access to the outlet test mode layout: a LinearLayout root with five
 * DeviceTestModeItemView rows and one outlet number text view. inflate creates the view tree
 * detached, adds it to the parent on request, then hands it to bind. bind can also be called on a
 * view tree inflated elsewhere. Every child is required: bind checks them one by one and throws
 * rather than return a partial binding.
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
import com.brirebex.waterer.operator.ui.widget.DeviceTestModeItemView;

public final class InclDeviceOutletTestModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceTestModeItemView testModeViewFill;

  @NonNull
  public final DeviceTestModeItemView testModeViewFlush;

  @NonNull
  public final DeviceTestModeItemView testModeViewIntakingLamp;

  @NonNull
  public final DeviceTestModeItemView testModeViewMakeWater;

  @NonNull
  public final DeviceTestModeItemView testModeViewWarmer;

  @NonNull
  public final TextView txtOutletNo;

  /**
   * The constructor is private so that instances come only from bind, after all six views have
   * been found.
   */
  private InclDeviceOutletTestModeBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceTestModeItemView testModeViewFill,
      @NonNull DeviceTestModeItemView testModeViewFlush,
      @NonNull DeviceTestModeItemView testModeViewIntakingLamp,
      @NonNull DeviceTestModeItemView testModeViewMakeWater,
      @NonNull DeviceTestModeItemView testModeViewWarmer, @NonNull TextView txtOutletNo) {
    this.rootView = rootView;
    this.testModeViewFill = testModeViewFill;
    this.testModeViewFlush = testModeViewFlush;
    this.testModeViewIntakingLamp = testModeViewIntakingLamp;
    this.testModeViewMakeWater = testModeViewMakeWater;
    this.testModeViewWarmer = testModeViewWarmer;
    this.txtOutletNo = txtOutletNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDeviceOutletTestModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDeviceOutletTestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would make the inflater return the parent instead of the
    // inflated root. Adding the view separately keeps root pointing at the layout's own top view
    // for bind.
    View root = inflater.inflate(R.layout.incl_device_outlet_test_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDeviceOutletTestModeBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before searching, so after a break id names exactly the view that
    // failed. For example, if testModeViewWarmer is missing, the first four lookups passed and the
    // message reports the warmer's id name.
    missingId: {
      id = R.id.testModeViewFill;
      DeviceTestModeItemView testModeViewFill = ViewBindings.findChildViewById(rootView, id);
      if (testModeViewFill == null) {
        break missingId;
      }

      id = R.id.testModeViewFlush;
      DeviceTestModeItemView testModeViewFlush = ViewBindings.findChildViewById(rootView, id);
      if (testModeViewFlush == null) {
        break missingId;
      }

      id = R.id.testModeViewIntakingLamp;
      DeviceTestModeItemView testModeViewIntakingLamp = ViewBindings.findChildViewById(rootView, id);
      if (testModeViewIntakingLamp == null) {
        break missingId;
      }

      id = R.id.testModeViewMakeWater;
      DeviceTestModeItemView testModeViewMakeWater = ViewBindings.findChildViewById(rootView, id);
      if (testModeViewMakeWater == null) {
        break missingId;
      }

      id = R.id.testModeViewWarmer;
      DeviceTestModeItemView testModeViewWarmer = ViewBindings.findChildViewById(rootView, id);
      if (testModeViewWarmer == null) {
        break missingId;
      }

      id = R.id.txtOutletNo;
      TextView txtOutletNo = ViewBindings.findChildViewById(rootView, id);
      if (txtOutletNo == null) {
        break missingId;
      }

      // By this point all six lookups returned non-null views, which is what the @NonNull fields
      // promise.
      return new InclDeviceOutletTestModeBinding((LinearLayout) rootView, testModeViewFill,
          testModeViewFlush, testModeViewIntakingLamp, testModeViewMakeWater, testModeViewWarmer,
          txtOutletNo);
    }
    // getResourceName turns the numeric id into its qualified resource name, so the exception says
    // which id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
