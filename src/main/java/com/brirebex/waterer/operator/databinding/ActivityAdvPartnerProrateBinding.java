/*
 * Binds the activity_adv_partner_prorate layout, whose LinearLayout root contains three included
 * sub-layouts, each wrapped in its own InclAdvPartnerProrateBinding. bind finds each include's
 * root view by id and hands it to InclAdvPartnerProrateBinding.bind before moving to the next, so
 * the nested holders are built as the search goes. The outer holder keeps the three nested holders
 * rather than raw views.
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

import com.brirebex.waterer.operator.R;

public final class ActivityAdvPartnerProrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three fields is a nested holder of the same type, bound from a different included
   * view.
   */
  @NonNull
  public final InclAdvPartnerProrateBinding inclOffline;

  @NonNull
  public final InclAdvPartnerProrateBinding inclOnline;

  @NonNull
  public final InclAdvPartnerProrateBinding inclSlot;

  private ActivityAdvPartnerProrateBinding(@NonNull LinearLayout rootView,
      @NonNull InclAdvPartnerProrateBinding inclOffline,
      @NonNull InclAdvPartnerProrateBinding inclOnline,
      @NonNull InclAdvPartnerProrateBinding inclSlot) {
    this.rootView = rootView;
    this.inclOffline = inclOffline;
    this.inclOnline = inclOnline;
    this.inclSlot = inclSlot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvPartnerProrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvPartnerProrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_adv_partner_prorate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvPartnerProrateBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.inclOffline;
      View inclOffline = ViewBindings.findChildViewById(rootView, id);
      if (inclOffline == null) {
        break missingId;
      }
      // Binding happens right after the include is found; if this call throws, the exception
      // passes straight out of bind, since nothing here catches it.
      InclAdvPartnerProrateBinding binding_inclOffline = InclAdvPartnerProrateBinding.bind(inclOffline);

      // Example: with inclOffline present and inclOnline absent, the offline nested holder has
      // already been built, then this lookup breaks with id at R.id.inclOnline and that holder is
      // discarded.
      id = R.id.inclOnline;
      View inclOnline = ViewBindings.findChildViewById(rootView, id);
      if (inclOnline == null) {
        break missingId;
      }
      InclAdvPartnerProrateBinding binding_inclOnline = InclAdvPartnerProrateBinding.bind(inclOnline);

      id = R.id.inclSlot;
      View inclSlot = ViewBindings.findChildViewById(rootView, id);
      if (inclSlot == null) {
        break missingId;
      }
      InclAdvPartnerProrateBinding binding_inclSlot = InclAdvPartnerProrateBinding.bind(inclSlot);

      return new ActivityAdvPartnerProrateBinding((LinearLayout) rootView, binding_inclOffline,
          binding_inclOnline, binding_inclSlot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
