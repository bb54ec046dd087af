/*
 * Binds the activity_sms_purchase layout to typed references for eleven views, most of them
 * project widgets such as DeviceParamView, IconCheckBox, IconRadioButton and IconFontTextView.
 * inflate builds the tree from that layout resource and passes its root to bind. bind resolves
 * each view by ID in a fixed order and builds the binding only when all are present. The private
 * constructor keeps that guarantee, so every public field holds a live view. A missing view makes
 * bind throw NullPointerException naming its resource, and a wrong view class at any ID throws
 * ClassCastException.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.DeviceParamView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton;

/**
 * A view binding for the activity_sms_purchase layout.
 */
public final class ActivitySmsPurchaseBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconCheckBox cbCredit;

  @NonNull
  public final DeviceParamView dpvPurchase;

  @NonNull
  public final LinearLayout linCredit;

  @NonNull
  public final IconRadioButton radioBtnAli;

  @NonNull
  public final IconRadioButton radioBtnWx;

  @NonNull
  public final RecyclerView rvPurchaseOption;

  @NonNull
  public final IconFontTextView txtAli;

  @NonNull
  public final TextView txtCreditExchange;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtPayableAmount;

  @NonNull
  public final IconFontTextView txtWechat;

  private ActivitySmsPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull IconCheckBox cbCredit, @NonNull DeviceParamView dpvPurchase,
      @NonNull LinearLayout linCredit, @NonNull IconRadioButton radioBtnAli,
      @NonNull IconRadioButton radioBtnWx, @NonNull RecyclerView rvPurchaseOption,
      @NonNull IconFontTextView txtAli, @NonNull TextView txtCreditExchange,
      @NonNull TextView txtPay, @NonNull TextView txtPayableAmount,
      @NonNull IconFontTextView txtWechat) {
    this.rootView = rootView;
    this.cbCredit = cbCredit;
    this.dpvPurchase = dpvPurchase;
    this.linCredit = linCredit;
    this.radioBtnAli = radioBtnAli;
    this.radioBtnWx = radioBtnWx;
    this.rvPurchaseOption = rvPurchaseOption;
    this.txtAli = txtAli;
    this.txtCreditExchange = txtCreditExchange;
    this.txtPay = txtPay;
    this.txtPayableAmount = txtPayableAmount;
    this.txtWechat = txtWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of this call even with a parent present, so the parent only supplies
    // layout parameters and the next step decides whether to add the view.
    View root = inflater.inflate(R.layout.activity_sms_purchase, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: the one-argument overload avoids this by passing null together
      // with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsPurchaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block, skipping the return at its end, so the throw
    // after the block runs only on failure; id holds the last ID assigned.
    missingId: {
      id = R.id.cbCredit;
      // The result is cast implicitly to the declared type, so a view with this ID that is not an
      // IconCheckBox fails with ClassCastException instead of being reported as missing.
      IconCheckBox cbCredit = ViewBindings.findChildViewById(rootView, id);
      if (cbCredit == null) {
        break missingId;
      }

      id = R.id.dpvPurchase;
      DeviceParamView dpvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (dpvPurchase == null) {
        break missingId;
      }

      id = R.id.linCredit;
      LinearLayout linCredit = ViewBindings.findChildViewById(rootView, id);
      if (linCredit == null) {
        break missingId;
      }

      id = R.id.radioBtnAli;
      IconRadioButton radioBtnAli = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAli == null) {
        break missingId;
      }

      id = R.id.radioBtnWx;
      IconRadioButton radioBtnWx = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnWx == null) {
        break missingId;
      }

      id = R.id.rvPurchaseOption;
      RecyclerView rvPurchaseOption = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchaseOption == null) {
        break missingId;
      }

      id = R.id.txtAli;
      // txtAli is declared as IconFontTextView while txtCreditExchange below is a plain TextView;
      // the layout's view at each ID must match its declared class.
      IconFontTextView txtAli = ViewBindings.findChildViewById(rootView, id);
      if (txtAli == null) {
        break missingId;
      }

      id = R.id.txtCreditExchange;
      TextView txtCreditExchange = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditExchange == null) {
        break missingId;
      }

      id = R.id.txtPay;
      TextView txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txtPayableAmount;
      TextView txtPayableAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtPayableAmount == null) {
        break missingId;
      }

      id = R.id.txtWechat;
      IconFontTextView txtWechat = ViewBindings.findChildViewById(rootView, id);
      if (txtWechat == null) {
        break missingId;
      }

      // Runs only after all eleven views are found; the root cast requires a LinearLayout.
      return new ActivitySmsPurchaseBinding((LinearLayout) rootView, cbCredit, dpvPurchase,
          linCredit, radioBtnAli, radioBtnWx, rvPurchaseOption, txtAli, txtCreditExchange, txtPay,
          txtPayableAmount, txtWechat);
    }
    // If, say, radioBtnWx is absent while the earlier four views are found, id is still
    // radioBtnWx's ID here and the message ends with a name of the form package:id/radioBtnWx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
