/*
 * Holds typed references to the views of the activity_member layout so callers can reach them
 * without their own lookups. An instance comes from inflate, which builds R.layout.activity_member
 * and hands its root to bind, or from bind called on a view tree that already exists. bind looks
 * up each required id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. Otherwise it passes every found view to the private constructor, so a
 * returned binding never has a null field.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityMemberBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLogoff;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnModifyPwd;

  /**
   * Stored as a HeaderBinding, not a View: bind wraps the view under R.id.flHeader with
   * HeaderBinding.bind, and callers reach the header's children through this object.
   */
  @NonNull
  public final HeaderBinding flHeader;

  /**
   * The view under R.id.iconTxtCopy must be an IconFontTextView or a subclass, because bind
   * assigns the lookup result to this type; a plain TextView there fails with a
   * ClassCastException.
   */
  @NonNull
  public final IconFontTextView iconTxtCopy;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linCredit;

  @NonNull
  public final LinearLayout linCustomerService;

  @NonNull
  public final LinearLayout linCustomerServiceMobile;

  @NonNull
  public final LinearLayout linExcluServiceMobile;

  @NonNull
  public final LinearLayout linExclusiveCustomerService;

  /**
   * Typed as RelativeLayout, unlike the other lin fields, which are LinearLayout. Changing the
   * element in the layout means changing this field, the constructor parameter and the local in
   * bind together.
   */
  @NonNull
  public final RelativeLayout linOperator;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final TextView txtCreditRecord;

  @NonNull
  public final TextView txtCustomerServiceMobile;

  @NonNull
  public final TextView txtExclusiveMobile;

  @NonNull
  public final TextView txtExclusiveName;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtProtocol;

  @NonNull
  public final TextView txtSwitchAccount;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtWechat;

  /**
   * Only bind calls this, passing the views in parameter order. Adding a view means adding a
   * field, a parameter here and a lookup plus argument in bind.
   */
  private ActivityMemberBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLogoff,
      @NonNull TextView btnLogout, @NonNull TextView btnModifyPwd, @NonNull HeaderBinding flHeader,
      @NonNull IconFontTextView iconTxtCopy, @NonNull ImageView imgLogo,
      @NonNull LinearLayout linCredit, @NonNull LinearLayout linCustomerService,
      @NonNull LinearLayout linCustomerServiceMobile, @NonNull LinearLayout linExcluServiceMobile,
      @NonNull LinearLayout linExclusiveCustomerService, @NonNull RelativeLayout linOperator,
      @NonNull TextView txtContact, @NonNull TextView txtCredit, @NonNull TextView txtCreditRecord,
      @NonNull TextView txtCustomerServiceMobile, @NonNull TextView txtExclusiveMobile,
      @NonNull TextView txtExclusiveName, @NonNull TextView txtOperator,
      @NonNull TextView txtProtocol, @NonNull TextView txtSwitchAccount,
      @NonNull TextView txtVersion, @NonNull TextView txtWechat) {
    this.rootView = rootView;
    this.btnLogoff = btnLogoff;
    this.btnLogout = btnLogout;
    this.btnModifyPwd = btnModifyPwd;
    this.flHeader = flHeader;
    this.iconTxtCopy = iconTxtCopy;
    this.imgLogo = imgLogo;
    this.linCredit = linCredit;
    this.linCustomerService = linCustomerService;
    this.linCustomerServiceMobile = linCustomerServiceMobile;
    this.linExcluServiceMobile = linExcluServiceMobile;
    this.linExclusiveCustomerService = linExclusiveCustomerService;
    this.linOperator = linOperator;
    this.txtContact = txtContact;
    this.txtCredit = txtCredit;
    this.txtCreditRecord = txtCreditRecord;
    this.txtCustomerServiceMobile = txtCustomerServiceMobile;
    this.txtExclusiveMobile = txtExclusiveMobile;
    this.txtExclusiveName = txtExclusiveName;
    this.txtOperator = txtOperator;
    this.txtProtocol = txtProtocol;
    this.txtSwitchAccount = txtSwitchAccount;
    this.txtVersion = txtVersion;
    this.txtWechat = txtWechat;
  }

  /**
   * Returns the RelativeLayout that bind was given, narrowed from the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching is requested, because LayoutInflater
   * returns the parent instead of the new view when it attaches, and bind needs the layout's own
   * root. Passing parent still lets the inflater build layout params from it.
   */
  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member, parent, false);
    // When this is true, parent must be non-null, since addView is called on it. The view is added
    // before bind runs, so a missing id throws after the view is already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block missingId lets any failed lookup jump past the constructor call straight to
   * the throw below. All twenty-three ids are checked before anything is built.
   */
  @NonNull
  public static ActivityMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the view that was not found. When
      // several views are missing, only the first in this order is reported.
      id = R.id.btnLogoff;
      TextView btnLogoff = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoff == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnModifyPwd;
      TextView btnModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyPwd == null) {
        break missingId;
      }

      id = R.id.flHeader;
      // Only the HeaderBinding built from this view is kept, so a plain View type is enough here.
      View flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }
      HeaderBinding binding_flHeader = HeaderBinding.bind(flHeader);

      id = R.id.iconTxtCopy;
      IconFontTextView iconTxtCopy = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtCopy == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.linCredit;
      LinearLayout linCredit = ViewBindings.findChildViewById(rootView, id);
      if (linCredit == null) {
        break missingId;
      }

      // The id keeps its underscores (as do txt_protocol and txt_wechat below), while the field is
      // camel case; search by the id when editing the layout.
      id = R.id.lin_customer_service;
      LinearLayout linCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerService == null) {
        break missingId;
      }

      id = R.id.linCustomerServiceMobile;
      LinearLayout linCustomerServiceMobile = ViewBindings.findChildViewById(rootView, id);
      if (linCustomerServiceMobile == null) {
        break missingId;
      }

      id = R.id.linExcluServiceMobile;
      LinearLayout linExcluServiceMobile = ViewBindings.findChildViewById(rootView, id);
      if (linExcluServiceMobile == null) {
        break missingId;
      }

      id = R.id.linExclusiveCustomerService;
      LinearLayout linExclusiveCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (linExclusiveCustomerService == null) {
        break missingId;
      }

      id = R.id.linOperator;
      RelativeLayout linOperator = ViewBindings.findChildViewById(rootView, id);
      if (linOperator == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtCredit;
      TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
      if (txtCredit == null) {
        break missingId;
      }

      id = R.id.txtCreditRecord;
      TextView txtCreditRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditRecord == null) {
        break missingId;
      }

      id = R.id.txtCustomerServiceMobile;
      TextView txtCustomerServiceMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerServiceMobile == null) {
        break missingId;
      }

      id = R.id.txtExclusiveMobile;
      TextView txtExclusiveMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtExclusiveMobile == null) {
        break missingId;
      }

      id = R.id.txtExclusiveName;
      TextView txtExclusiveName = ViewBindings.findChildViewById(rootView, id);
      if (txtExclusiveName == null) {
        break missingId;
      }

      id = R.id.txtOperator;
      TextView txtOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtOperator == null) {
        break missingId;
      }

      id = R.id.txt_protocol;
      TextView txtProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txtProtocol == null) {
        break missingId;
      }

      id = R.id.txtSwitchAccount;
      TextView txtSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchAccount == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txt_wechat;
      TextView txtWechat = ViewBindings.findChildViewById(rootView, id);
      if (txtWechat == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a RelativeLayout fails here
      // with a ClassCastException rather than with the missing-view message.
      return new ActivityMemberBinding((RelativeLayout) rootView, btnLogoff, btnLogout,
          btnModifyPwd, binding_flHeader, iconTxtCopy, imgLogo, linCredit, linCustomerService,
          linCustomerServiceMobile, linExcluServiceMobile, linExclusiveCustomerService, linOperator,
          txtContact, txtCredit, txtCreditRecord, txtCustomerServiceMobile, txtExclusiveMobile,
          txtExclusiveName, txtOperator, txtProtocol, txtSwitchAccount, txtVersion, txtWechat);
    }
    // Turns the int id into its full resource name, e.g.
    // com.brirebex.waterer.operator:id/txtVersion, so the message names the missing view and not
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
