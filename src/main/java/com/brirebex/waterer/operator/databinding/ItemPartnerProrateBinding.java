/*
 * Binds the item_partner_prorate row, whose root is a LinearLayout, to typed fields for its group
 * name and three rate text views. The inflate overloads create the row and hand it to bind. bind
 * requires all four children, checks them in a fixed order, and throws on the first one it cannot
 * find. A returned binding therefore never holds a null view.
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

public final class ItemPartnerProrateBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns it without a cast. bind's cast throws
   * ClassCastException if the layout's root changes type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtOfflineRate;

  @NonNull
  public final TextView txtOnlineRate;

  @NonNull
  public final TextView txtSlotRate;

  private ItemPartnerProrateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtGroupName, @NonNull TextView txtOfflineRate,
      @NonNull TextView txtOnlineRate, @NonNull TextView txtSlotRate) {
    this.rootView = rootView;
    this.txtGroupName = txtGroupName;
    this.txtOfflineRate = txtOfflineRate;
    this.txtOnlineRate = txtOnlineRate;
    this.txtSlotRate = txtSlotRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerProrateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied until the row is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerProrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and the inflater never attaches. With attachToParent
    // true the root is added below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_partner_prorate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerProrateBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order txtGroupName, txtOfflineRate, txtOnlineRate, txtSlotRate, with id
    // updated before each one. For example, a missing txtOnlineRate stops the search there, and
    // txtSlotRate is never looked up.
    missingId: {
      id = R.id.txtGroupName;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtOfflineRate;
      TextView txtOfflineRate = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineRate == null) {
        break missingId;
      }

      id = R.id.txtOnlineRate;
      TextView txtOnlineRate = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineRate == null) {
        break missingId;
      }

      id = R.id.txtSlotRate;
      TextView txtSlotRate = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotRate == null) {
        break missingId;
      }

      // The constructor stores these views as they are. Its argument order must match its
      // parameter order, or the rate fields would point at the wrong views.
      return new ItemPartnerProrateBinding((LinearLayout) rootView, txtGroupName, txtOfflineRate,
          txtOnlineRate, txtSlotRate);
    }
    // The exception text carries the full resource name, such as
    // com.brirebex.waterer.operator:id/txtOnlineRate, not the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
