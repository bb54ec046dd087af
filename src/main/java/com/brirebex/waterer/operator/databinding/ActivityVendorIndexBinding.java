/*
 * Binds the vendor index layout. `inflate` builds the view tree from
 * `R.layout.activity_vendor_index` and hands its root to `bind`. `bind` looks up seven required
 * descendant views by id and stores them in final public fields next to the `LinearLayout` root.
 * Callers either use one of the two `inflate` overloads or pass an existing tree to `bind`
 * directly. Both paths end in `bind`, so every instance has passed the same missing-view check.
 * Once built, the instance only holds these references and does not query the tree again.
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
import com.brirebex.waterer.operator.ui.widget.CountMsgView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityVendorIndexBinding implements ViewBinding {
  /**
   * Root of the inflated tree. `bind` casts it to `LinearLayout`, so a layout whose root is some
   * other type fails there with a `ClassCastException`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountMsgView cmvCurrentMonthIncome;

  @NonNull
  public final CountMsgView cmvCurrentMonthOrder;

  @NonNull
  public final CountMsgView cmvTodayIncome;

  @NonNull
  public final CountMsgView cmvTodayOrder;

  @NonNull
  public final TextView txtDeviceCount;

  @NonNull
  public final IconFontTextView txtVendorMgmt;

  @NonNull
  public final IconFontTextView txtVendorRecord;

  /**
   * Private, so every instance comes from `bind` after each field has been checked non-null.
   */
  private ActivityVendorIndexBinding(@NonNull LinearLayout rootView,
      @NonNull CountMsgView cmvCurrentMonthIncome, @NonNull CountMsgView cmvCurrentMonthOrder,
      @NonNull CountMsgView cmvTodayIncome, @NonNull CountMsgView cmvTodayOrder,
      @NonNull TextView txtDeviceCount, @NonNull IconFontTextView txtVendorMgmt,
      @NonNull IconFontTextView txtVendorRecord) {
    this.rootView = rootView;
    this.cmvCurrentMonthIncome = cmvCurrentMonthIncome;
    this.cmvCurrentMonthOrder = cmvCurrentMonthOrder;
    this.cmvTodayIncome = cmvTodayIncome;
    this.cmvTodayOrder = cmvTodayOrder;
    this.txtDeviceCount = txtDeviceCount;
    this.txtVendorMgmt = txtVendorMgmt;
    this.txtVendorRecord = txtVendorRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendorIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent. The root then gets no parent-derived
    // layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it. Attaching
    // is always false here and is done by hand below, so `bind` receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_vendor_index, parent, false);
    // A caller that passes true must also pass a non-null parent, because `addView` is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendorIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cmvCurrentMonthIncome;
      // `findChildViewById` searches the views under `rootView`. Lookups run in field order, so if
      // several ids are absent, the first one checked, `cmvCurrentMonthIncome`, is the one
      // reported.
      CountMsgView cmvCurrentMonthIncome = ViewBindings.findChildViewById(rootView, id);
      if (cmvCurrentMonthIncome == null) {
        break missingId;
      }

      id = R.id.cmvCurrentMonthOrder;
      CountMsgView cmvCurrentMonthOrder = ViewBindings.findChildViewById(rootView, id);
      if (cmvCurrentMonthOrder == null) {
        break missingId;
      }

      id = R.id.cmvTodayIncome;
      CountMsgView cmvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayIncome == null) {
        break missingId;
      }

      id = R.id.cmvTodayOrder;
      CountMsgView cmvTodayOrder = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayOrder == null) {
        break missingId;
      }

      id = R.id.txtDeviceCount;
      TextView txtDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceCount == null) {
        break missingId;
      }

      id = R.id.txtVendorMgmt;
      IconFontTextView txtVendorMgmt = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorMgmt == null) {
        break missingId;
      }

      id = R.id.txtVendorRecord;
      IconFontTextView txtVendorRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtVendorRecord == null) {
        break missingId;
      }

      return new ActivityVendorIndexBinding((LinearLayout) rootView, cmvCurrentMonthIncome,
          cmvCurrentMonthOrder, cmvTodayIncome, cmvTodayOrder, txtDeviceCount, txtVendorMgmt,
          txtVendorRecord);
    }
    // Reached only by a break, so `id` holds the id that failed. `getResourceName` turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
