/*
 * Collects the fourteen TextView children of the item_adv_promoted_device layout behind final
 * typed fields, including btnRecord and btnSet, which are TextViews rather than Buttons. inflate
 * creates the layout and defers to bind. bind resolves each id in turn and stops at the first
 * missing one with a NullPointerException. Otherwise it passes every view, with the
 * ConstraintLayout root, to the private constructor. The binding holds no state beyond these
 * references, so its fields always point at the one tree it was bound to.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemAdvPromotedDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so only TextView and View methods, such as setOnClickListener, are
   * available through this field.
   */
  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final TextView btnSet;

  @NonNull
  public final TextView txtCardLimit;

  /**
   * Each limit or balance field has a matching Colon field, and bind requires both views of every
   * pair to exist.
   */
  @NonNull
  public final TextView txtCardLimitColon;

  @NonNull
  public final TextView txtDayBalance;

  @NonNull
  public final TextView txtDayBalanceColon;

  @NonNull
  public final TextView txtDayLimit;

  @NonNull
  public final TextView txtDayLimitColon;

  @NonNull
  public final TextView txtDeadline;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtECardLimit;

  @NonNull
  public final TextView txtECardLimitColon;

  @NonNull
  public final TextView txtWechatLimit;

  @NonNull
  public final TextView txtWechatLimitColon;

  /**
   * Private, so instances come only from bind after all fourteen children were found; nothing is
   * validated here.
   */
  private ItemAdvPromotedDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRecord, @NonNull TextView btnSet, @NonNull TextView txtCardLimit,
      @NonNull TextView txtCardLimitColon, @NonNull TextView txtDayBalance,
      @NonNull TextView txtDayBalanceColon, @NonNull TextView txtDayLimit,
      @NonNull TextView txtDayLimitColon, @NonNull TextView txtDeadline,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtECardLimit,
      @NonNull TextView txtECardLimitColon, @NonNull TextView txtWechatLimit,
      @NonNull TextView txtWechatLimitColon) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.btnSet = btnSet;
    this.txtCardLimit = txtCardLimit;
    this.txtCardLimitColon = txtCardLimitColon;
    this.txtDayBalance = txtDayBalance;
    this.txtDayBalanceColon = txtDayBalanceColon;
    this.txtDayLimit = txtDayLimit;
    this.txtDayLimitColon = txtDayLimitColon;
    this.txtDeadline = txtDeadline;
    this.txtDeviceNo = txtDeviceNo;
    this.txtECardLimit = txtECardLimit;
    this.txtECardLimitColon = txtECardLimitColon;
    this.txtWechatLimit = txtWechatLimit;
    this.txtWechatLimitColon = txtWechatLimitColon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against any container.
   */
  @NonNull
  public static ItemAdvPromotedDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPromotedDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the item root rather than parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.item_adv_promoted_device, parent, false);
    // Attaching by hand means attachToParent true with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPromotedDeviceBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups follow field order. If txtDeadline is missing, the eight lookups before it succeed,
    // the exception names txtDeadline, and the five after it are never tried.
    missingId: {
      id = R.id.btnRecord;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnSet;
      TextView btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.txtCardLimit;
      TextView txtCardLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtCardLimit == null) {
        break missingId;
      }

      id = R.id.txtCardLimitColon;
      TextView txtCardLimitColon = ViewBindings.findChildViewById(rootView, id);
      if (txtCardLimitColon == null) {
        break missingId;
      }

      id = R.id.txtDayBalance;
      TextView txtDayBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtDayBalance == null) {
        break missingId;
      }

      id = R.id.txtDayBalanceColon;
      TextView txtDayBalanceColon = ViewBindings.findChildViewById(rootView, id);
      if (txtDayBalanceColon == null) {
        break missingId;
      }

      id = R.id.txtDayLimit;
      TextView txtDayLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtDayLimit == null) {
        break missingId;
      }

      id = R.id.txtDayLimitColon;
      TextView txtDayLimitColon = ViewBindings.findChildViewById(rootView, id);
      if (txtDayLimitColon == null) {
        break missingId;
      }

      id = R.id.txtDeadline;
      TextView txtDeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadline == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtECardLimit;
      TextView txtECardLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtECardLimit == null) {
        break missingId;
      }

      id = R.id.txtECardLimitColon;
      TextView txtECardLimitColon = ViewBindings.findChildViewById(rootView, id);
      if (txtECardLimitColon == null) {
        break missingId;
      }

      id = R.id.txtWechatLimit;
      TextView txtWechatLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtWechatLimit == null) {
        break missingId;
      }

      id = R.id.txtWechatLimitColon;
      TextView txtWechatLimitColon = ViewBindings.findChildViewById(rootView, id);
      if (txtWechatLimitColon == null) {
        break missingId;
      }

      // All fourteen children are present here; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new ItemAdvPromotedDeviceBinding((ConstraintLayout) rootView, btnRecord, btnSet,
          txtCardLimit, txtCardLimitColon, txtDayBalance, txtDayBalanceColon, txtDayLimit,
          txtDayLimitColon, txtDeadline, txtDeviceNo, txtECardLimit, txtECardLimitColon,
          txtWechatLimit, txtWechatLimitColon);
    }
    // id still holds the lookup that broke out of the block, and getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
