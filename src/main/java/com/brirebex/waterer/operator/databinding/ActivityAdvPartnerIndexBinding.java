/*
 * Binds the activity_adv_partner_index layout, a LinearLayout root with ten IconFontTextView
 * children, all required. inflate inflates the layout against an optional parent, attaches it on
 * request and hands the root to bind. bind resolves the ten children one after another in field
 * order and returns a holder once every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. The holder's references are final, so a new
 * view tree needs a new bind.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityAdvPartnerIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment in bind casts the found view to IconFontTextView, so a view of another class
   * under this id fails there with ClassCastException.
   */
  @NonNull
  public final IconFontTextView txtOfflineDetail;

  @NonNull
  public final IconFontTextView txtOfflineSettlement;

  @NonNull
  public final IconFontTextView txtOfflineSummary;

  @NonNull
  public final IconFontTextView txtOnlineDetail;

  @NonNull
  public final IconFontTextView txtOnlineSummary;

  @NonNull
  public final IconFontTextView txtPartnerManage;

  @NonNull
  public final IconFontTextView txtProrate;

  @NonNull
  public final IconFontTextView txtSlotDetail;

  @NonNull
  public final IconFontTextView txtSlotSettlement;

  @NonNull
  public final IconFontTextView txtSlotSummary;

  /**
   * Takes the root and the ten views in the same order bind finds them; it is private so every
   * instance comes from bind with no null fields.
   */
  private ActivityAdvPartnerIndexBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView txtOfflineDetail,
      @NonNull IconFontTextView txtOfflineSettlement,
      @NonNull IconFontTextView txtOfflineSummary,
      @NonNull IconFontTextView txtOnlineDetail,
      @NonNull IconFontTextView txtOnlineSummary,
      @NonNull IconFontTextView txtPartnerManage,
      @NonNull IconFontTextView txtProrate,
      @NonNull IconFontTextView txtSlotDetail,
      @NonNull IconFontTextView txtSlotSettlement,
      @NonNull IconFontTextView txtSlotSummary) {
    this.rootView = rootView;
    this.txtOfflineDetail = txtOfflineDetail;
    this.txtOfflineSettlement = txtOfflineSettlement;
    this.txtOfflineSummary = txtOfflineSummary;
    this.txtOnlineDetail = txtOnlineDetail;
    this.txtOnlineSummary = txtOnlineSummary;
    this.txtPartnerManage = txtPartnerManage;
    this.txtProrate = txtProrate;
    this.txtSlotDetail = txtSlotDetail;
    this.txtSlotSettlement = txtSlotSettlement;
    this.txtSlotSummary = txtSlotSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvPartnerIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvPartnerIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns this layout's root so bind can search it; when
    // attachToParent is true the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_adv_partner_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvPartnerIndexBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its resource name.
    int id;
    // Ten lookups share one id variable, and each assignment comes before its search, so a break
    // carries out the id of the view that was not found.
    missingId: {
      id = R.id.txtOfflineDetail;
      IconFontTextView txtOfflineDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineDetail == null) {
        break missingId;
      }

      id = R.id.txtOfflineSettlement;
      IconFontTextView txtOfflineSettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineSettlement == null) {
        break missingId;
      }

      id = R.id.txtOfflineSummary;
      IconFontTextView txtOfflineSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtOfflineSummary == null) {
        break missingId;
      }

      id = R.id.txtOnlineDetail;
      IconFontTextView txtOnlineDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineDetail == null) {
        break missingId;
      }

      id = R.id.txtOnlineSummary;
      IconFontTextView txtOnlineSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineSummary == null) {
        break missingId;
      }

      id = R.id.txtPartnerManage;
      IconFontTextView txtPartnerManage = ViewBindings.findChildViewById(rootView, id);
      if (txtPartnerManage == null) {
        break missingId;
      }

      // Example: if every earlier view is present but txtProrate is absent, the six prior lookups
      // succeed, this one returns null and breaks with id equal to R.id.txtProrate, and the last
      // three views are never searched.
      id = R.id.txtProrate;
      IconFontTextView txtProrate = ViewBindings.findChildViewById(rootView, id);
      if (txtProrate == null) {
        break missingId;
      }

      id = R.id.txtSlotDetail;
      IconFontTextView txtSlotDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotDetail == null) {
        break missingId;
      }

      id = R.id.txtSlotSettlement;
      IconFontTextView txtSlotSettlement = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotSettlement == null) {
        break missingId;
      }

      id = R.id.txtSlotSummary;
      IconFontTextView txtSlotSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtSlotSummary == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views; the root is cast to LinearLayout, so a
      // root of another type throws here.
      return new ActivityAdvPartnerIndexBinding((LinearLayout) rootView, txtOfflineDetail,
          txtOfflineSettlement, txtOfflineSummary, txtOnlineDetail, txtOnlineSummary,
          txtPartnerManage, txtProrate, txtSlotDetail, txtSlotSettlement, txtSlotSummary);
    }
    // getResourceName turns the integer id into its full package:type/entry name, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
