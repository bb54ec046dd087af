/*
 * Gives typed access to the views of the item_adv_bind_ecard layout, so callers can fill in its
 * text fields and handle its bind button without looking views up again. Callers get an instance
 * from either inflate overload, both of which end in bind, or by calling bind on a root they
 * already inflated. bind looks up seventeen required child ids in a fixed order and builds the
 * instance only when every one is found; otherwise it throws and names the first id that is
 * missing. The instance holds nothing but these final view references and the root
 * ConstraintLayout.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemAdvBindEcardBinding implements ViewBinding {
  /**
   * The top-level view of the layout, cast to ConstraintLayout in bind; it stays private and is
   * reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBind;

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

  /**
   * Typed as IconFontTextView here, while ItemAdvCardBaseBinding declares its txtMobile as a plain
   * TextView.
   */
  @NonNull
  public final IconFontTextView txtMobile;

  @NonNull
  public final IconFontTextView txtMobileIcon;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtUnSync;

  @NonNull
  public final TextView txtUnSyncColon;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWarn;

  /**
   * Private, so instances come only from bind, which passes a view it actually found for each
   * argument.
   */
  private ItemAdvBindEcardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBind,
      @NonNull Guideline guideline, @NonNull IconFontTextView iconTxtVip,
      @NonNull LinearLayout linPresentDetail, @NonNull TextView txtBalance,
      @NonNull TextView txtBalanceColon, @NonNull TextView txtBalancePresent,
      @NonNull TextView txtBalanceReceived, @NonNull TextView txtCardNo,
      @NonNull TextView txtCreateTime, @NonNull IconFontTextView txtMobile,
      @NonNull IconFontTextView txtMobileIcon, @NonNull TextView txtRemark,
      @NonNull TextView txtUnSync, @NonNull TextView txtUnSyncColon, @NonNull TextView txtUserName,
      @NonNull TextView txtWarn) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.guideline = guideline;
    this.iconTxtVip = iconTxtVip;
    this.linPresentDetail = linPresentDetail;
    this.txtBalance = txtBalance;
    this.txtBalanceColon = txtBalanceColon;
    this.txtBalancePresent = txtBalancePresent;
    this.txtBalanceReceived = txtBalanceReceived;
    this.txtCardNo = txtCardNo;
    this.txtCreateTime = txtCreateTime;
    this.txtMobile = txtMobile;
    this.txtMobileIcon = txtMobileIcon;
    this.txtRemark = txtRemark;
    this.txtUnSync = txtUnSync;
    this.txtUnSyncColon = txtUnSyncColon;
    this.txtUserName = txtUserName;
    this.txtWarn = txtWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvBindEcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvBindEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, when given, still supplies layout params for
    // the root, and the inflater returns the item view itself rather than the parent it would
    // return when attaching.
    View root = inflater.inflate(R.layout.item_adv_bind_ecard, parent, false);
    if (attachToParent) {
      // Attaching is done by hand so the binding still wraps the item root; passing attachToParent
      // true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvBindEcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just
    // searched, so the code after the block knows which view was missing; for example, if both
    // txtRemark and txtWarn are absent, txtRemark is searched first and is the one reported.
    missingId: {
      id = R.id.btnBind;
      // findChildViewById searches the children of rootView, so a match on the root's own id does
      // not count.
      TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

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

      id = R.id.txtMobile;
      IconFontTextView txtMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtMobileIcon;
      IconFontTextView txtMobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileIcon == null) {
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

      id = R.id.txtWarn;
      TextView txtWarn = ViewBindings.findChildViewById(rootView, id);
      if (txtWarn == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root that holds
      // all these ids fails here with ClassCastException.
      return new ItemAdvBindEcardBinding((ConstraintLayout) rootView, btnBind, guideline, iconTxtVip,
          linPresentDetail, txtBalance, txtBalanceColon, txtBalancePresent, txtBalanceReceived,
          txtCardNo, txtCreateTime, txtMobile, txtMobileIcon, txtRemark, txtUnSync, txtUnSyncColon,
          txtUserName, txtWarn);
    }
    // Reached only through a break; getResourceName turns the id of the first missing view into
    // its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
