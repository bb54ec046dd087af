/*
 * Binds the activity_sms_index layout to typed references for eleven views, among them a
 * SmartRefreshLayout from the scwang library and a SwitchButton from the kyleduo library. inflate
 * creates the tree from that layout resource and forwards its root to bind. bind resolves each
 * required descendant by ID, one after another. Only when all eleven are found does it build the
 * binding through the private constructor, so every public field is non-null. The first absent
 * view ends bind with a NullPointerException carrying that view's resource name. A root of any
 * type other than LinearLayout fails the final cast.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for the activity_sms_index layout.
 */
public final class ActivitySmsIndexBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView icnTxtPurchaseRecord;

  @NonNull
  public final IconFontTextView icnTxtSentRecord;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SwitchButton switchBtnBalanceRemind;

  @NonNull
  public final TextView txtBalanceRemindThreshold;

  @NonNull
  public final TextView txtMsgCount;

  @NonNull
  public final TextView txtPurchase;

  @NonNull
  public final TextView txtSend;

  @NonNull
  public final TextView txtSendCycle;

  @NonNull
  public final TextView txtSettingAutoSendCycle;

  private ActivitySmsIndexBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView icnTxtPurchaseRecord, @NonNull IconFontTextView icnTxtSentRecord,
      @NonNull LinearLayout linTop, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SwitchButton switchBtnBalanceRemind, @NonNull TextView txtBalanceRemindThreshold,
      @NonNull TextView txtMsgCount, @NonNull TextView txtPurchase, @NonNull TextView txtSend,
      @NonNull TextView txtSendCycle, @NonNull TextView txtSettingAutoSendCycle) {
    this.rootView = rootView;
    this.icnTxtPurchaseRecord = icnTxtPurchaseRecord;
    this.icnTxtSentRecord = icnTxtSentRecord;
    this.linTop = linTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.switchBtnBalanceRemind = switchBtnBalanceRemind;
    this.txtBalanceRemindThreshold = txtBalanceRemindThreshold;
    this.txtMsgCount = txtMsgCount;
    this.txtPurchase = txtPurchase;
    this.txtSend = txtSend;
    this.txtSendCycle = txtSendCycle;
    this.txtSettingAutoSendCycle = txtSettingAutoSendCycle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent still shapes the root's layout
    // parameters. Without a parent, the root's own layout_ attributes get no parent to resolve
    // against.
    View root = inflater.inflate(R.layout.activity_sms_index, parent, false);
    if (attachToParent) {
      // Only runs with attachToParent true, and then parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsIndexBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups follow the field order; each writes id first, so a break leaves id set to the view
    // that failed and the code after the block can report it.
    missingId: {
      id = R.id.icnTxtPurchaseRecord;
      IconFontTextView icnTxtPurchaseRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtPurchaseRecord == null) {
        break missingId;
      }

      id = R.id.icnTxtSentRecord;
      IconFontTextView icnTxtSentRecord = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtSentRecord == null) {
        break missingId;
      }

      id = R.id.linTop;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The searched view's class must match the declared type of the local, here the library's
      // SmartRefreshLayout, or the implicit cast from the generic result throws
      // ClassCastException.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switchBtnBalanceRemind;
      // SwitchButton is a third-party widget; a plain Switch carrying this ID in the layout would
      // still be found but would fail the cast on assignment.
      SwitchButton switchBtnBalanceRemind = ViewBindings.findChildViewById(rootView, id);
      if (switchBtnBalanceRemind == null) {
        break missingId;
      }

      id = R.id.txtBalanceRemindThreshold;
      TextView txtBalanceRemindThreshold = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceRemindThreshold == null) {
        break missingId;
      }

      id = R.id.txtMsgCount;
      TextView txtMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMsgCount == null) {
        break missingId;
      }

      id = R.id.txtPurchase;
      TextView txtPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchase == null) {
        break missingId;
      }

      id = R.id.txtSend;
      TextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txtSendCycle;
      TextView txtSendCycle = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCycle == null) {
        break missingId;
      }

      id = R.id.txtSettingAutoSendCycle;
      TextView txtSettingAutoSendCycle = ViewBindings.findChildViewById(rootView, id);
      if (txtSettingAutoSendCycle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; any view handed to bind must be a
      // LinearLayout root that contains every one of these IDs.
      return new ActivitySmsIndexBinding((LinearLayout) rootView, icnTxtPurchaseRecord,
          icnTxtSentRecord, linTop, smartRefreshLayout, switchBtnBalanceRemind,
          txtBalanceRemindThreshold, txtMsgCount, txtPurchase, txtSend, txtSendCycle,
          txtSettingAutoSendCycle);
    }
    // For example, if the first ten views resolve but txtSettingAutoSendCycle does not, id still
    // holds that view's ID and the exception text ends with a name like
    // package:id/txtSettingAutoSendCycle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
