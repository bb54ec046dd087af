/*
 * Binds the seventeen required views of the item_adv_card_base layout, which is inflated straight
 * into a caller-supplied parent rather than as a separate root. inflate checks parent, inflates
 * the layout into it and then binds against the parent, so the parent doubles as this binding's
 * root and the lookups run over its children. bind can also be called directly on any view whose
 * children hold all the ids, and it throws naming the first id it cannot find.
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

public final class ItemAdvCardBaseBinding implements ViewBinding {
  /**
   * A plain View, not a ConstraintLayout: after inflate this is the caller's parent container, so
   * bind applies no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final IconFontTextView iconTxtVip;

  @NonNull
  public final LinearLayout linPresentDetail;

  @NonNull
  public final TextView txtActivateDevice;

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

  /**
   * A plain TextView here, while ItemAdvBindEcardBinding types its txtMobile as IconFontTextView.
   */
  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final IconFontTextView txtMobileIcon;

  @NonNull
  public final TextView txtOriginalCard;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtUnSync;

  @NonNull
  public final TextView txtUnSyncColon;

  @NonNull
  public final TextView txtUserName;

  private ItemAdvCardBaseBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull IconFontTextView iconTxtVip, @NonNull LinearLayout linPresentDetail,
      @NonNull TextView txtActivateDevice, @NonNull TextView txtBalance,
      @NonNull TextView txtBalanceColon, @NonNull TextView txtBalancePresent,
      @NonNull TextView txtBalanceReceived, @NonNull TextView txtCardNo,
      @NonNull TextView txtCreateTime, @NonNull TextView txtMobile,
      @NonNull IconFontTextView txtMobileIcon, @NonNull TextView txtOriginalCard,
      @NonNull TextView txtRemark, @NonNull TextView txtUnSync, @NonNull TextView txtUnSyncColon,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.iconTxtVip = iconTxtVip;
    this.linPresentDetail = linPresentDetail;
    this.txtActivateDevice = txtActivateDevice;
    this.txtBalance = txtBalance;
    this.txtBalanceColon = txtBalanceColon;
    this.txtBalancePresent = txtBalancePresent;
    this.txtBalanceReceived = txtBalanceReceived;
    this.txtCardNo = txtCardNo;
    this.txtCreateTime = txtCreateTime;
    this.txtMobile = txtMobile;
    this.txtMobileIcon = txtMobileIcon;
    this.txtOriginalCard = txtOriginalCard;
    this.txtRemark = txtRemark;
    this.txtUnSync = txtUnSync;
    this.txtUnSyncColon = txtUnSyncColon;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent and no attachToParent flag exist, because the layout's views are
   * added to parent as part of inflation.
   */
  @NonNull
  public static ItemAdvCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail at once with the message "parent", before the
    // inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so its views become children of
    // parent and its return value, the parent, is not needed.
    inflater.inflate(R.layout.item_adv_card_base, parent);
    // Binding against parent works because the freshly inflated views now sit among its children;
    // the parent's other children are searched too, so an unrelated child with one of these ids
    // could be picked up instead.
    return bind(parent);
  }

  @NonNull
  public static ItemAdvCardBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each search, so a break leaves it naming the first required view not
    // found; for example, a parent lacking txtOriginalCard and txtRemark reports txtOriginalCard,
    // which is searched first.
    missingId: {
      id = R.id.guideline;
      // Searches the children of rootView only, never rootView itself.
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

      id = R.id.txtActivateDevice;
      TextView txtActivateDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtActivateDevice == null) {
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

      id = R.id.txtMobile;
      TextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtMobileIcon;
      IconFontTextView txtMobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileIcon == null) {
        break missingId;
      }

      id = R.id.txtOriginalCard;
      TextView txtOriginalCard = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalCard == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtUnSync;
      TextView txtUnSync = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSync == null) {
        break missingId;
      }

      id = R.id.txtUnSyncColon;
      TextView txtUnSyncColon = ViewBindings.findChildViewById(rootView, id);
      if (txtUnSyncColon == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // rootView is passed through uncast, so any View type is accepted as the root as long as all
      // seventeen children were found.
      return new ItemAdvCardBaseBinding(rootView, guideline, iconTxtVip, linPresentDetail,
          txtActivateDevice, txtBalance, txtBalanceColon, txtBalancePresent, txtBalanceReceived,
          txtCardNo, txtCreateTime, txtMobile, txtMobileIcon, txtOriginalCard, txtRemark, txtUnSync,
          txtUnSyncColon, txtUserName);
    }
    // Builds the message from the resource name of the missing id; its full package:type/name form
    // makes it clear which layout id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
