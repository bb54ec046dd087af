/*
 * Binds layout activity_device_test_mode: inflate builds the tree, and bind resolves two
 * LinearLayouts, a SwitchButton and two DeviceTestModeItemView instances by id, in field order.
 * The first missing child ends the lookups and throws NullPointerException with its resource name.
 * Otherwise the private constructor stores all five children with the LinearLayout root that
 * getRoot returns.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.DeviceTestModeItemView;

public final class ActivityDeviceTestModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linGroup;

  @NonNull
  public final LinearLayout linTestItemList;

  @NonNull
  public final SwitchButton switchBtnTest;

  @NonNull
  public final DeviceTestModeItemView testModeViewLamp;

  @NonNull
  public final DeviceTestModeItemView testModeViewOzone;

  private ActivityDeviceTestModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linGroup, @NonNull LinearLayout linTestItemList,
      @NonNull SwitchButton switchBtnTest, @NonNull DeviceTestModeItemView testModeViewLamp,
      @NonNull DeviceTestModeItemView testModeViewOzone) {
    this.rootView = rootView;
    this.linGroup = linGroup;
    this.linTestItemList = linTestItemList;
    this.switchBtnTest = switchBtnTest;
    this.testModeViewLamp = testModeViewLamp;
    this.testModeViewOzone = testModeViewOzone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceTestModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root has no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceTestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the explicit addView below does so only when requested, and
    // needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_device_test_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceTestModeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.linGroup;
      LinearLayout linGroup = ViewBindings.findChildViewById(rootView, id);
      if (linGroup == null) {
        break missingId;
      }

      id = R.id.linTestItemList;
      LinearLayout linTestItemList = ViewBindings.findChildViewById(rootView, id);
      if (linTestItemList == null) {
        break missingId;
      }

      id = R.id.switchBtnTest;
      SwitchButton switchBtnTest = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnTest == null) {
        break missingId;
      }

      id = R.id.testModeViewLamp;
      // The two DeviceTestModeItemView lookups use distinct ids, so each field is bound to its own
      // instance even though they share a type.
      DeviceTestModeItemView testModeViewLamp = ViewBindings.findChildViewById(rootView, id);
      if (testModeViewLamp == null) {
        break missingId;
      }

      id = R.id.testModeViewOzone;
      DeviceTestModeItemView testModeViewOzone = ViewBindings.findChildViewById(rootView, id);
      if (testModeViewOzone == null) {
        break missingId;
      }

      // All five children were found by here; the cast throws ClassCastException unless the layout
      // root is a LinearLayout.
      return new ActivityDeviceTestModeBinding((LinearLayout) rootView, linGroup, linTestItemList,
          switchBtnTest, testModeViewLamp, testModeViewOzone);
    }
    // getResourceName turns id into a package:id/name string, so a missing switchBtnTest is
    // reported by that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
