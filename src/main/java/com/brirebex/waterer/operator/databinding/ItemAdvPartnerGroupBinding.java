/*
 * Holds typed references to the two TextViews, btnSetting and txtGroup, inside the
 * item_adv_partner_group layout, whose root is a LinearLayout. Both inflate overloads create the
 * view tree and pass its root to bind, and bind can also be called directly on a view already
 * inflated. bind finds each child by id and builds the holder only when every one is present;
 * otherwise it throws.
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

public final class ItemAdvPartnerGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final TextView txtGroup;

  private ItemAdvPartnerGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSetting,
      @NonNull TextView txtGroup) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.txtGroup = txtGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPartnerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so bind gets the layout's own root
    // instead of the parent. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_adv_partner_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.btnSetting;
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.txtGroup;
      TextView txtGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemAdvPartnerGroupBinding((LinearLayout) rootView, btnSetting, txtGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
