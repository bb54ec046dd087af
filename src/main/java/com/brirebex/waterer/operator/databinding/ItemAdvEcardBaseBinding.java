/*
 * Gives typed access to twelve child views of the item_adv_ecard_base layout. Unlike the other
 * bindings, the layout is inflated straight into a parent the caller supplies, and that parent
 * becomes the binding's root. bind therefore takes any View, applies no cast to it, and searches
 * below it for each required id. There is only one inflate overload, and it requires a parent, so
 * the children are always attached at once.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemAdvEcardBaseBinding implements ViewBinding {
  /**
   * Typed as plain View: when built through inflate it is the caller's parent, which may hold
   * other children besides these twelve views.
   */
  @NonNull
  private final View rootView;

  /**
   * Required like the rest, so a layout without this guideline makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IconFontTextView iconTxtVip;

  @NonNull
  public final LinearLayout linPresentDetail;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalanceColon;

  @NonNull
  public final TextView txtBalancePresent;

  @NonNull
  public final TextView txtBalanceReceived;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtUserName;

  private ItemAdvEcardBaseBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull IconFontTextView iconTxtVip, @NonNull LinearLayout linPresentDetail,
      @NonNull TextView txtBalance, @NonNull TextView txtBalanceColon,
      @NonNull TextView txtBalancePresent, @NonNull TextView txtBalanceReceived,
      @NonNull TextView txtCardNo, @NonNull TextView txtCreateTime, @NonNull TextView txtDeviceNo,
      @NonNull TextView txtRemark, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.iconTxtVip = iconTxtVip;
    this.linPresentDetail = linPresentDetail;
    this.txtBalance = txtBalance;
    this.txtBalanceColon = txtBalanceColon;
    this.txtBalancePresent = txtBalancePresent;
    this.txtBalanceReceived = txtBalanceReceived;
    this.txtCardNo = txtCardNo;
    this.txtCreateTime = txtCreateTime;
    this.txtDeviceNo = txtDeviceNo;
    this.txtRemark = txtRemark;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvEcardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this test throws NullPointerException
    // with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to that root. Its
    // return value is not needed, because bind searches from parent.
    inflater.inflate(R.layout.item_adv_ecard_base, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemAdvEcardBaseBinding bind(@NonNull View rootView) {
    // Look up each required child; jump out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iconTxtVip;
      IconFontTextView iconTxtVip = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtVip == null) {
        break missingId;
      }

      id = R.id.linPresentDetail;
      LinearLayout linPresentDetail = ViewBindings.findChildViewById(rootView, id);
      if (linPresentDetail == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBalanceColon;
      TextView txtBalanceColon = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceColon == null) {
        break missingId;
      }

      id = R.id.txtBalancePresent;
      TextView txtBalancePresent = ViewBindings.findChildViewById(rootView, id);
      if (txtBalancePresent == null) {
        break missingId;
      }

      id = R.id.txtBalanceReceived;
      TextView txtBalanceReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceReceived == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // rootView is stored unchanged; with inflate this is the caller's parent.
      return new ItemAdvEcardBaseBinding(rootView, guideline, iconTxtVip, linPresentDetail,
          txtBalance, txtBalanceColon, txtBalancePresent, txtBalanceReceived, txtCardNo,
          txtCreateTime, txtDeviceNo, txtRemark, txtUserName);
    }
    // Example: an absent txtDeviceNo gives a message ending in id/txtDeviceNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
