/*
 * Binds the item_adv_ecard_present layout, a RelativeLayout root with a button, an amount text
 * view and an included device section that is itself wrapped by ItemDeviceBaseBinding. Both
 * inflate methods route through bind. bind resolves each child in a fixed order, builds the nested
 * binding for the included section, and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemAdvEcardPresentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSetting;

  /**
   * A nested binding built from the view found under incl_device, not a raw View, so the included
   * layout's own children are reached through it.
   */
  @NonNull
  public final ItemDeviceBaseBinding inclDevice;

  @NonNull
  public final TextView txtPresentAmount;

  private ItemAdvEcardPresentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSetting,
      @NonNull ItemDeviceBaseBinding inclDevice, @NonNull TextView txtPresentAmount) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.inclDevice = inclDevice;
    this.txtPresentAmount = txtPresentAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvEcardPresentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvEcardPresentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the item root instead of the parent; the parent only provides
    // LayoutParams, and a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_adv_ecard_present, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvEcardPresentBinding bind(@NonNull View rootView) {
    // id holds only the first missing ID; once a break occurs, later children are not looked up.
    int id;
    missingId: {
      Button btnSetting = ViewBindings.findChildViewById(rootView, R.id.btnSetting);
      if (btnSetting == null) {
        id = R.id.btnSetting;
        break missingId;
      }

      View inclDevice = ViewBindings.findChildViewById(rootView, R.id.incl_device);
      if (inclDevice == null) {
        id = R.id.incl_device;
        break missingId;
      }
      // The nested bind runs at once, so a child missing inside the included layout throws from
      // ItemDeviceBaseBinding before txtPresentAmount is checked.
      ItemDeviceBaseBinding binding_inclDevice = ItemDeviceBaseBinding.bind(inclDevice);

      TextView txtPresentAmount = ViewBindings.findChildViewById(rootView, R.id.txtPresentAmount);
      if (txtPresentAmount == null) {
        id = R.id.txtPresentAmount;
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new ItemAdvEcardPresentBinding((RelativeLayout) rootView, btnSetting,
          binding_inclDevice, txtPresentAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
