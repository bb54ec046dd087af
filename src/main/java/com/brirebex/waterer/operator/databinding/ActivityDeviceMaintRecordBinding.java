/*
 * Binds the device maintenance record layout by finding a RelativeLayout, a RecyclerView and a
 * SwitchButton by id under a LinearLayout root. inflate produces the tree and passes it to bind,
 * which checks the three ids in order and throws an exception naming the first one missing.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.brirebex.waterer.operator.R;

public final class ActivityDeviceMaintRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relECard;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The view with this id must be of the imported SwitchButton class, or the assignment in bind
   * fails with a cast error.
   */
  @NonNull
  public final SwitchButton switchBtn;

  private ActivityDeviceMaintRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relECard, @NonNull RecyclerView rvList,
      @NonNull SwitchButton switchBtn) {
    this.rootView = rootView;
    this.relECard = relECard;
    this.rvList = rvList;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMaintRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMaintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind casts to
    // LinearLayout; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_device_maint_record, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null. The view is added before bind, so a
      // bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMaintRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If relECard is absent, lookup stops here and the message names relECard; rvList and
      // switchBtn are then never looked up.
      id = R.id.relECard;
      RelativeLayout relECard = ViewBindings.findChildViewById(rootView, id);
      if (relECard == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      SwitchButton switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed.
      return new ActivityDeviceMaintRecordBinding((LinearLayout) rootView, relECard, rvList,
          switchBtn);
    }
    // Resolves the last attempted id to its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
