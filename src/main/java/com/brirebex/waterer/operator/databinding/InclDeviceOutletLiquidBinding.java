/*
 * Binds the outlet liquid layout: a LinearLayout root holding a progress bar and three text views.
 * Both inflate overloads inflate the layout detached and finish in bind. bind looks up the four
 * children in field order and stops at the first one it cannot find, so a returned binding never
 * carries a null field.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class InclDeviceOutletLiquidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbLiquid;

  @NonNull
  public final TextView txtLiquidOutlet;

  @NonNull
  public final TextView txtLiquidProgress;

  @NonNull
  public final TextView txtReset;

  private InclDeviceOutletLiquidBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLiquid, @NonNull TextView txtLiquidOutlet,
      @NonNull TextView txtLiquidProgress, @NonNull TextView txtReset) {
    this.rootView = rootView;
    this.pbLiquid = pbLiquid;
    this.txtLiquidOutlet = txtLiquidOutlet;
    this.txtLiquidProgress = txtLiquidProgress;
    this.txtReset = txtReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclDeviceOutletLiquidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclDeviceOutletLiquidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is applied manually after inflation instead of through the inflater's third
    // argument. Either way, bind receives the inflated root.
    View root = inflater.inflate(R.layout.incl_device_outlet_liquid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclDeviceOutletLiquidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pbLiquid;
      ProgressBar pbLiquid = ViewBindings.findChildViewById(rootView, id);
      if (pbLiquid == null) {
        break missingId;
      }

      id = R.id.txtLiquidOutlet;
      TextView txtLiquidOutlet = ViewBindings.findChildViewById(rootView, id);
      if (txtLiquidOutlet == null) {
        break missingId;
      }

      id = R.id.txtLiquidProgress;
      TextView txtLiquidProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtLiquidProgress == null) {
        break missingId;
      }

      id = R.id.txtReset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      // The cast assumes the root element of the layout is a LinearLayout. Any other root type
      // fails here with a ClassCastException rather than with the missing-view error below.
      return new InclDeviceOutletLiquidBinding((LinearLayout) rootView, pbLiquid, txtLiquidOutlet,
          txtLiquidProgress, txtReset);
    }
    // This is reached only through a break. id names the first lookup that came back null, and its
    // resource name is what appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
