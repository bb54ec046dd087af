/*
 * Holds the views of the partner prorate layout: a LinearLayout root with a nested partner
 * container, operator name and rate texts, and a submit text. inflate loads the layout and passes
 * its top view to bind, which requires all four children before the private constructor runs.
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

public final class InclAdvPartnerProrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by ID below the root, so it is a different view from rootView, the
   * layout's own top view.
   */
  @NonNull
  public final LinearLayout linPartner;

  @NonNull
  public final TextView txtOperatorName;

  @NonNull
  public final TextView txtOperatorRate;

  @NonNull
  public final TextView txtSubmit;

  private InclAdvPartnerProrateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linPartner, @NonNull TextView txtOperatorName,
      @NonNull TextView txtOperatorRate, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.linPartner = linPartner;
    this.txtOperatorName = txtOperatorName;
    this.txtOperatorRate = txtOperatorRate;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InclAdvPartnerProrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InclAdvPartnerProrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated view rather than parent, so both modes
    // hand the layout's top view to bind; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.incl_adv_partner_prorate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InclAdvPartnerProrateBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.linPartner;
      LinearLayout linPartner = ViewBindings.findChildViewById(rootView, id);
      if (linPartner == null) {
        break missingId;
      }

      id = R.id.txtOperatorName;
      TextView txtOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtOperatorName == null) {
        break missingId;
      }

      id = R.id.txtOperatorRate;
      TextView txtOperatorRate = ViewBindings.findChildViewById(rootView, id);
      if (txtOperatorRate == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException, but only after all four children were found.
      return new InclAdvPartnerProrateBinding((LinearLayout) rootView, linPartner, txtOperatorName,
          txtOperatorRate, txtSubmit);
    }
    // id is left at the failed lookup: a missing txtOperatorRate yields that resource name, and
    // txtSubmit is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
