/*
 * Binds layout activity_device_pay into typed fields: an IconCheckBox, three DeviceParamView
 * instances, a LinearLayout, two IconFontTextView instances and two TextViews, alongside the
 * LinearLayout root returned by getRoot. The inflate overloads create the tree and delegate to
 * bind. bind fetches the nine children by id one after another and calls the private constructor
 * only once all of them are found. A missing child stops the sequence at that point and surfaces
 * as a NullPointerException carrying its resource name, so later ids are not checked.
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
import com.brirebex.waterer.operator.ui.widget.DeviceParamView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityDevicePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconCheckBox cbCredit;

  @NonNull
  public final DeviceParamView dpvDeviceNo;

  @NonNull
  public final DeviceParamView dpvServiceFee;

  @NonNull
  public final DeviceParamView dpvServiceTime;

  @NonNull
  public final LinearLayout linCredit;

  @NonNull
  public final IconFontTextView txtAli;

  @NonNull
  public final TextView txtCreditExchange;

  @NonNull
  public final TextView txtTotalMoney;

  @NonNull
  public final IconFontTextView txtWechat;

  private ActivityDevicePayBinding(@NonNull LinearLayout rootView,
      @NonNull IconCheckBox cbCredit, @NonNull DeviceParamView dpvDeviceNo,
      @NonNull DeviceParamView dpvServiceFee, @NonNull DeviceParamView dpvServiceTime,
      @NonNull LinearLayout linCredit, @NonNull IconFontTextView txtAli,
      @NonNull TextView txtCreditExchange, @NonNull TextView txtTotalMoney,
      @NonNull IconFontTextView txtWechat) {
    this.rootView = rootView;
    this.cbCredit = cbCredit;
    this.dpvDeviceNo = dpvDeviceNo;
    this.dpvServiceFee = dpvServiceFee;
    this.dpvServiceTime = dpvServiceTime;
    this.linCredit = linCredit;
    this.txtAli = txtAli;
    this.txtCreditExchange = txtCreditExchange;
    this.txtTotalMoney = txtTotalMoney;
    this.txtWechat = txtWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePayBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, leaving the root unattached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching is wanted, because attachment is done explicitly by
    // addView below. That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_device_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePayBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.cbCredit;
      // Each variable's declared type must match the view the layout holds at that id, since the
      // lookup returns whatever type the variable asks for. A mismatch shows up as
      // ClassCastException at the assignment.
      IconCheckBox cbCredit = ViewBindings.findChildViewById(rootView, id);
      if (cbCredit == null) {
        break missingId;
      }

      id = R.id.dpvDeviceNo;
      DeviceParamView dpvDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (dpvDeviceNo == null) {
        break missingId;
      }

      id = R.id.dpvServiceFee;
      DeviceParamView dpvServiceFee = ViewBindings.findChildViewById(rootView, id);
      if (dpvServiceFee == null) {
        break missingId;
      }

      id = R.id.dpvServiceTime;
      DeviceParamView dpvServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (dpvServiceTime == null) {
        break missingId;
      }

      id = R.id.linCredit;
      LinearLayout linCredit = ViewBindings.findChildViewById(rootView, id);
      if (linCredit == null) {
        break missingId;
      }

      id = R.id.txtAli;
      IconFontTextView txtAli = ViewBindings.findChildViewById(rootView, id);
      if (txtAli == null) {
        break missingId;
      }

      id = R.id.txtCreditExchange;
      TextView txtCreditExchange = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditExchange == null) {
        break missingId;
      }

      id = R.id.txtTotalMoney;
      TextView txtTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMoney == null) {
        break missingId;
      }

      id = R.id.txtWechat;
      IconFontTextView txtWechat = ViewBindings.findChildViewById(rootView, id);
      if (txtWechat == null) {
        break missingId;
      }

      // Every field is non-null by this point, matching the @NonNull annotations; the root cast
      // fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDevicePayBinding((LinearLayout) rootView, cbCredit, dpvDeviceNo,
          dpvServiceFee, dpvServiceTime, linCredit, txtAli, txtCreditExchange, txtTotalMoney,
          txtWechat);
    }
    // If, for example, dpvServiceFee is absent, id still holds R.id.dpvServiceFee, the message
    // names that entry, and the remaining six lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
