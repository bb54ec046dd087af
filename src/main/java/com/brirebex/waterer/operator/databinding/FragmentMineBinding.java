/*
 * Connects the views of the R.layout.fragment_mine layout to typed final fields, so callers reach
 * each child without their own lookups. Either inflate overload turns the layout resource into a
 * view tree and hands its root to bind. bind looks up every required child by id, stops at the
 * first one it cannot find, and otherwise passes all of them, with the root, to the private
 * constructor. The resulting object holds only references into that one tree and keeps no other
 * state.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.HorizontalItemView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private, and every public field refers
 * into the same view tree whose root getRoot returns.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that class; callers
   * reach it only through getRoot, which narrows the ViewBinding return type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child field is final and marked non-null because bind throws before construction if any
   * lookup returns null, so callers need no null checks on these fields.
   */
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Declared with the project's HorizontalItemView class rather than View, so the view with this
   * id in the layout must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final HorizontalItemView hvVersion;

  @NonNull
  public final ImageView imgClassic;

  @NonNull
  public final RoundedImageView imgLogo;

  @NonNull
  public final ImageView imgQingXin;

  @NonNull
  public final LinearLayout linExclusiveCustomerService;

  @NonNull
  public final LinearLayout linOfflineSettlement;

  @NonNull
  public final LinearLayout linPartner;

  @NonNull
  public final LinearLayout linSlot;

  @NonNull
  public final LinearLayout linStyle;

  @NonNull
  public final LinearLayout linStyleClassic;

  @NonNull
  public final LinearLayout linStyleQingXin;

  @NonNull
  public final LinearLayout linWithdraw;

  /**
   * The two radio-button fields are independent references; nothing in this class groups them, so
   * any mutual exclusion between them is left to the layout or the caller.
   */
  @NonNull
  public final IconRadioButton radioBtnClassic;

  @NonNull
  public final IconRadioButton radioBtnQingXin;

  /**
   * Typed as SmartRefreshLayout so callers can use that library's refresh API without a cast; like
   * every other child it is found by id beneath the root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final IconFontTextView txtAboutUs;

  @NonNull
  public final TextView txtCredit;

  @NonNull
  public final IconFontTextView txtCreditRecord;

  @NonNull
  public final IconFontTextView txtDouyin;

  @NonNull
  public final TextView txtExclusiveName;

  @NonNull
  public final IconFontTextView txtExclusiveTel;

  @NonNull
  public final IconFontTextView txtLogoff;

  @NonNull
  public final IconFontTextView txtLogout;

  @NonNull
  public final TextView txtMemberAccount;

  @NonNull
  public final TextView txtMemberName;

  @NonNull
  public final IconFontTextView txtModifyPwd;

  @NonNull
  public final TextView txtOfflineChargeIncome;

  @NonNull
  public final TextView txtOfflineIncomeName;

  @NonNull
  public final TextView txtOfflineSettlement;

  @NonNull
  public final TextView txtOnlinePayIncome;

  @NonNull
  public final TextView txtOnlinePayIncomeName;

  @NonNull
  public final TextView txtOperatorName;

  @NonNull
  public final IconFontTextView txtPartner;

  @NonNull
  public final IconFontTextView txtServiceTel;

  @NonNull
  public final TextView txtSlotIncome;

  @NonNull
  public final TextView txtSlotName;

  @NonNull
  public final TextView txtSlotSettlement;

  @NonNull
  public final TextView txtSwitchAccount;

  @NonNull
  public final IconFontTextView txtWechat;

  @NonNull
  public final TextView txtWithdraw;

  /**
   * Only copies references, and the argument order must match the call in bind exactly: many
   * neighbouring parameters share a type (LinearLayout, TextView, IconFontTextView), so a swapped
   * pair would still compile yet bind each field to the wrong view.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull HorizontalItemView hvVersion, @NonNull ImageView imgClassic,
      @NonNull RoundedImageView imgLogo, @NonNull ImageView imgQingXin,
      @NonNull LinearLayout linExclusiveCustomerService, @NonNull LinearLayout linOfflineSettlement,
      @NonNull LinearLayout linPartner, @NonNull LinearLayout linSlot, @NonNull LinearLayout linStyle,
      @NonNull LinearLayout linStyleClassic, @NonNull LinearLayout linStyleQingXin,
      @NonNull LinearLayout linWithdraw, @NonNull IconRadioButton radioBtnClassic,
      @NonNull IconRadioButton radioBtnQingXin, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull IconFontTextView txtAboutUs, @NonNull TextView txtCredit,
      @NonNull IconFontTextView txtCreditRecord, @NonNull IconFontTextView txtDouyin,
      @NonNull TextView txtExclusiveName, @NonNull IconFontTextView txtExclusiveTel,
      @NonNull IconFontTextView txtLogoff, @NonNull IconFontTextView txtLogout,
      @NonNull TextView txtMemberAccount, @NonNull TextView txtMemberName,
      @NonNull IconFontTextView txtModifyPwd, @NonNull TextView txtOfflineChargeIncome,
      @NonNull TextView txtOfflineIncomeName, @NonNull TextView txtOfflineSettlement,
      @NonNull TextView txtOnlinePayIncome, @NonNull TextView txtOnlinePayIncomeName,
      @NonNull TextView txtOperatorName, @NonNull IconFontTextView txtPartner,
      @NonNull IconFontTextView txtServiceTel, @NonNull TextView txtSlotIncome,
      @NonNull TextView txtSlotName, @NonNull TextView txtSlotSettlement,
      @NonNull TextView txtSwitchAccount, @NonNull IconFontTextView txtWechat,
      @NonNull TextView txtWithdraw) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.hvVersion = hvVersion;
    this.imgClassic = imgClassic;
    this.imgLogo = imgLogo;
    this.imgQingXin = imgQingXin;
    this.linExclusiveCustomerService = linExclusiveCustomerService;
    this.linOfflineSettlement = linOfflineSettlement;
    this.linPartner = linPartner;
    this.linSlot = linSlot;
    this.linStyle = linStyle;
    this.linStyleClassic = linStyleClassic;
    this.linStyleQingXin = linStyleQingXin;
    this.linWithdraw = linWithdraw;
    this.radioBtnClassic = radioBtnClassic;
    this.radioBtnQingXin = radioBtnQingXin;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txtAboutUs = txtAboutUs;
    this.txtCredit = txtCredit;
    this.txtCreditRecord = txtCreditRecord;
    this.txtDouyin = txtDouyin;
    this.txtExclusiveName = txtExclusiveName;
    this.txtExclusiveTel = txtExclusiveTel;
    this.txtLogoff = txtLogoff;
    this.txtLogout = txtLogout;
    this.txtMemberAccount = txtMemberAccount;
    this.txtMemberName = txtMemberName;
    this.txtModifyPwd = txtModifyPwd;
    this.txtOfflineChargeIncome = txtOfflineChargeIncome;
    this.txtOfflineIncomeName = txtOfflineIncomeName;
    this.txtOfflineSettlement = txtOfflineSettlement;
    this.txtOnlinePayIncome = txtOnlinePayIncome;
    this.txtOnlinePayIncomeName = txtOnlinePayIncomeName;
    this.txtOperatorName = txtOperatorName;
    this.txtPartner = txtPartner;
    this.txtServiceTel = txtServiceTel;
    this.txtSlotIncome = txtSlotIncome;
    this.txtSlotName = txtSlotName;
    this.txtSlotSettlement = txtSlotSettlement;
    this.txtSwitchAccount = txtSwitchAccount;
    this.txtWechat = txtWechat;
    this.txtWithdraw = txtWithdraw;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view to attach or display; all
   * the public fields sit beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached;
   * the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the method calls
   * parent.addView on it directly.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed for attach even when the caller asked to attach, so the inflater uses parent
    // only to build matching layout params and returns the inflated root rather than the parent,
    // which is what bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // For example, inflate(inflater, container, true) inflates the tree detached, then adds root
    // as the last child of container, and then binds it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if bind throws, root is already attached to parent
    // whenever attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the required ids, but the view itself must be a
   * LinearLayout; otherwise the cast in the final constructor call throws a ClassCastException
   * after every lookup has succeeded.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block stands in for deeply nested ifs: any failed lookup breaks out to the code
    // after the block, and the only normal way out of the block is the return at its end.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found; assigning it after the lookup would report the previous view instead.
      id = R.id.clTop;
      // findChildViewById searches beneath rootView, and its generic result is cast to the
      // declared local type on assignment, so a type mismatch surfaces here as a
      // ClassCastException rather than as a missing id.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first miss, so if both clTop and txtWithdraw
      // were absent, only clTop would be reported.
      if (clTop == null) {
        break missingId;
      }

      id = R.id.hvVersion;
      HorizontalItemView hvVersion = ViewBindings.findChildViewById(rootView, id);
      if (hvVersion == null) {
        break missingId;
      }

      id = R.id.imgClassic;
      ImageView imgClassic = ViewBindings.findChildViewById(rootView, id);
      if (imgClassic == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      RoundedImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgQingXin;
      ImageView imgQingXin = ViewBindings.findChildViewById(rootView, id);
      if (imgQingXin == null) {
        break missingId;
      }

      id = R.id.linExclusiveCustomerService;
      LinearLayout linExclusiveCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (linExclusiveCustomerService == null) {
        break missingId;
      }

      id = R.id.linOfflineSettlement;
      LinearLayout linOfflineSettlement = ViewBindings.findChildViewById(rootView, id);
      if (linOfflineSettlement == null) {
        break missingId;
      }

      id = R.id.linPartner;
      LinearLayout linPartner = ViewBindings.findChildViewById(rootView, id);
      if (linPartner == null) {
        break missingId;
      }

      id = R.id.linSlot;
      LinearLayout linSlot = ViewBindings.findChildViewById(rootView, id);
      if (linSlot == null) {
        break missingId;
      }

      id = R.id.linStyle;
      LinearLayout linStyle = ViewBindings.findChildViewById(rootView, id);
      if (linStyle == null) {
        break missingId;
      }

      id = R.id.linStyleClassic;
      LinearLayout linStyleClassic = ViewBindings.findChildViewById(rootView, id);
      if (linStyleClassic == null) {
        break missingId;
      }

      id = R.id.linStyleQingXin;
      LinearLayout linStyleQingXin = ViewBindings.findChildViewById(rootView, id);
      if (linStyleQingXin == null) {
        break missingId;
      }

      id = R.id.linWithdraw;
      LinearLayout linWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (linWithdraw == null) {
        break missingId;
      }

      id = R.id.radioBtnClassic;
      IconRadioButton radioBtnClassic = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnClassic == null) {
        break missingId;
      }

      id = R.id.radioBtnQingXin;
      IconRadioButton radioBtnQingXin = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnQingXin == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtAboutUs;
      IconFontTextView txtAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutUs == null) {
        break missingId;
      }

      id = R.id.txtCredit;
      TextView txtCredit = ViewBindings.findChildViewById(rootView, id);
      // If the layout lacks txtCredit, the break leaves id equal to R.id.txtCredit and skips every
      // later lookup, and the thrown message ends in id/txtCredit.
      if (txtCredit == null) {
        break missingId;
      }

      id = R.id.txtCreditRecord;
      IconFontTextView txtCreditRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditRecord == null) {
        break missingId;
      }

      id = R.id.txtDouyin;
      IconFontTextView txtDouyin = ViewBindings.findChildViewById(rootView, id);
      if (txtDouyin == null) {
        break missingId;
      }

      id = R.id.txtExclusiveName;
      TextView txtExclusiveName = ViewBindings.findChildViewById(rootView, id);
      if (txtExclusiveName == null) {
        break missingId;
      }

      id = R.id.txtExclusiveTel;
      IconFontTextView txtExclusiveTel = ViewBindings.findChildViewById(rootView, id);
      if (txtExclusiveTel == null) {
        break missingId;
      }

      id = R.id.txtLogoff;
      IconFontTextView txtLogoff = ViewBindings.findChildViewById(rootView, id);
      if (txtLogoff == null) {
        break missingId;
      }

      id = R.id.txtLogout;
      IconFontTextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtMemberAccount;
      TextView txtMemberAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberAccount == null) {
        break missingId;
      }

      id = R.id.txtMemberName;
      TextView txtMemberName = ViewBindings.findChildViewById(rootView, id);
      if (txtMemberName == null) {
        break missingId;
      }

      id = R.id.txtModifyPwd;
      IconFontTextView txtModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtModifyPwd == null) {
        break missingId;
      }

      id = R.id.txtOfflineChargeIncome;
      TextView txtOfflineChargeIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineChargeIncome == null) {
        break missingId;
      }

      id = R.id.txtOfflineIncomeName;
      TextView txtOfflineIncomeName = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineIncomeName == null) {
        break missingId;
      }

      id = R.id.txtOfflineSettlement;
      TextView txtOfflineSettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineSettlement == null) {
        break missingId;
      }

      id = R.id.txtOnlinePayIncome;
      TextView txtOnlinePayIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlinePayIncome == null) {
        break missingId;
      }

      id = R.id.txtOnlinePayIncomeName;
      TextView txtOnlinePayIncomeName = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlinePayIncomeName == null) {
        break missingId;
      }

      id = R.id.txtOperatorName;
      TextView txtOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtOperatorName == null) {
        break missingId;
      }

      id = R.id.txtPartner;
      IconFontTextView txtPartner = ViewBindings.findChildViewById(rootView, id);
      if (txtPartner == null) {
        break missingId;
      }

      id = R.id.txtServiceTel;
      IconFontTextView txtServiceTel = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceTel == null) {
        break missingId;
      }

      id = R.id.txtSlotIncome;
      TextView txtSlotIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotIncome == null) {
        break missingId;
      }

      id = R.id.txtSlotName;
      TextView txtSlotName = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotName == null) {
        break missingId;
      }

      id = R.id.txtSlotSettlement;
      TextView txtSlotSettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotSettlement == null) {
        break missingId;
      }

      id = R.id.txtSwitchAccount;
      TextView txtSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchAccount == null) {
        break missingId;
      }

      id = R.id.txtWechat;
      IconFontTextView txtWechat = ViewBindings.findChildViewById(rootView, id);
      if (txtWechat == null) {
        break missingId;
      }

      // Last required lookup; adding a field means adding a lookup block before the return and a
      // constructor parameter in the same position.
      id = R.id.txtWithdraw;
      TextView txtWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdraw == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the LinearLayout cast of rootView is the
      // one condition the missing-id path does not cover.
      return new FragmentMineBinding((LinearLayout) rootView, clTop, hvVersion, imgClassic, imgLogo,
          imgQingXin, linExclusiveCustomerService, linOfflineSettlement, linPartner, linSlot,
          linStyle, linStyleClassic, linStyleQingXin, linWithdraw, radioBtnClassic, radioBtnQingXin,
          smartRefreshLayout, txtAboutUs, txtCredit, txtCreditRecord, txtDouyin, txtExclusiveName,
          txtExclusiveTel, txtLogoff, txtLogout, txtMemberAccount, txtMemberName, txtModifyPwd,
          txtOfflineChargeIncome, txtOfflineIncomeName, txtOfflineSettlement, txtOnlinePayIncome,
          txtOnlinePayIncomeName, txtOperatorName, txtPartner, txtServiceTel, txtSlotIncome,
          txtSlotName, txtSlotSettlement, txtSwitchAccount, txtWechat, txtWithdraw);
    }
    // Only reached through a break, so id holds the first missing view's id, which getResourceName
    // turns into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind, and of both inflate overloads through it, get this NullPointerException
    // whenever the layout lacks one of the required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
