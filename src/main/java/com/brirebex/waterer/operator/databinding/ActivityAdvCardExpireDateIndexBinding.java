/*
 * Turns one inflated layout into a holder of typed references to its child views, so callers reach
 * each view through a final field instead of repeated id lookups. Control runs from either inflate
 * overload into bind. Bind looks up every required id under the root in a fixed order and only
 * then calls the private constructor with all of them. If any lookup comes back null, no holder is
 * built and bind throws instead, so a returned holder never has a null field.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * Immutable holder: every field is final and set only by the private constructor, which only bind
 * calls.
 */
public final class ActivityAdvCardExpireDateIndexBinding implements ViewBinding {
  /**
   * The top view of the bound layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView iconTxtChargeOption;

  @NonNull
  public final RecyclerView rvGroupList;

  @NonNull
  public final IconFontTextView txtAllCard;

  @NonNull
  public final IconFontTextView txtAllECard;

  @NonNull
  public final IconFontTextView txtAutoRecharge;

  @NonNull
  public final IconFontTextView txtAutoRechargeECard;

  @NonNull
  public final IconFontTextView txtAutoRechargeRecord;

  @NonNull
  public final IconFontTextView txtAutoRechargeRecordECard;

  @NonNull
  public final IconFontTextView txtExpired;

  @NonNull
  public final IconFontTextView txtExpiredECard;

  @NonNull
  public final IconFontTextView txtExpiredLog;

  @NonNull
  public final IconFontTextView txtExpiredLogECard;

  @NonNull
  public final IconFontTextView txtOpened;

  @NonNull
  public final IconFontTextView txtOpenedECard;

  @NonNull
  public final IconFontTextView txtTimeRechargeRecord;

  @NonNull
  public final IconFontTextView txtTimeRechargeRecordECard;

  /**
   * Only stores references and does no checking, because bind has already rejected every null view
   * before it gets here.
   */
  private ActivityAdvCardExpireDateIndexBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iconTxtChargeOption, @NonNull RecyclerView rvGroupList,
      @NonNull IconFontTextView txtAllCard, @NonNull IconFontTextView txtAllECard,
      @NonNull IconFontTextView txtAutoRecharge, @NonNull IconFontTextView txtAutoRechargeECard,
      @NonNull IconFontTextView txtAutoRechargeRecord,
      @NonNull IconFontTextView txtAutoRechargeRecordECard, @NonNull IconFontTextView txtExpired,
      @NonNull IconFontTextView txtExpiredECard, @NonNull IconFontTextView txtExpiredLog,
      @NonNull IconFontTextView txtExpiredLogECard, @NonNull IconFontTextView txtOpened,
      @NonNull IconFontTextView txtOpenedECard, @NonNull IconFontTextView txtTimeRechargeRecord,
      @NonNull IconFontTextView txtTimeRechargeRecordECard) {
    this.rootView = rootView;
    this.iconTxtChargeOption = iconTxtChargeOption;
    this.rvGroupList = rvGroupList;
    this.txtAllCard = txtAllCard;
    this.txtAllECard = txtAllECard;
    this.txtAutoRecharge = txtAutoRecharge;
    this.txtAutoRechargeECard = txtAutoRechargeECard;
    this.txtAutoRechargeRecord = txtAutoRechargeRecord;
    this.txtAutoRechargeRecordECard = txtAutoRechargeRecordECard;
    this.txtExpired = txtExpired;
    this.txtExpiredECard = txtExpiredECard;
    this.txtExpiredLog = txtExpiredLog;
    this.txtExpiredLogECard = txtExpiredLogECard;
    this.txtOpened = txtOpened;
    this.txtOpenedECard = txtOpenedECard;
    this.txtTimeRechargeRecord = txtTimeRechargeRecord;
    this.txtTimeRechargeRecordECard = txtTimeRechargeRecordECard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvCardExpireDateIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvCardExpireDateIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes can become matching layout params, but
    // attachment stays false because an attaching inflate returns the parent rather than the new
    // root that bind needs.
    View root = inflater.inflate(R.layout.activity_adv_card_expire_date_index, parent, false);
    // Adding the root by hand gives the same tree as an attaching inflate while keeping the root
    // in hand; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvCardExpireDateIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is assigned before each lookup, the code after the block can name the failed
    // view, and the order of these steps decides which id is reported when several are absent.
    missingId: {
      id = R.id.iconTxtChargeOption;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; a view found with the wrong class fails at this assignment with a ClassCastException
      // instead.
      IconFontTextView iconTxtChargeOption = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtChargeOption == null) {
        break missingId;
      }

      id = R.id.rvGroupList;
      RecyclerView rvGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.txtAllCard;
      IconFontTextView txtAllCard = ViewBindings.findChildViewById(rootView, id);
      if (txtAllCard == null) {
        break missingId;
      }

      id = R.id.txtAllECard;
      IconFontTextView txtAllECard = ViewBindings.findChildViewById(rootView, id);
      if (txtAllECard == null) {
        break missingId;
      }

      id = R.id.txtAutoRecharge;
      IconFontTextView txtAutoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoRecharge == null) {
        break missingId;
      }

      id = R.id.txtAutoRechargeECard;
      IconFontTextView txtAutoRechargeECard = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoRechargeECard == null) {
        break missingId;
      }

      id = R.id.txtAutoRechargeRecord;
      IconFontTextView txtAutoRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoRechargeRecord == null) {
        break missingId;
      }

      id = R.id.txtAutoRechargeRecordECard;
      IconFontTextView txtAutoRechargeRecordECard = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoRechargeRecordECard == null) {
        break missingId;
      }

      id = R.id.txtExpired;
      IconFontTextView txtExpired = ViewBindings.findChildViewById(rootView, id);
      if (txtExpired == null) {
        break missingId;
      }

      id = R.id.txtExpiredECard;
      IconFontTextView txtExpiredECard = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredECard == null) {
        break missingId;
      }

      id = R.id.txtExpiredLog;
      IconFontTextView txtExpiredLog = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredLog == null) {
        break missingId;
      }

      id = R.id.txtExpiredLogECard;
      IconFontTextView txtExpiredLogECard = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredLogECard == null) {
        break missingId;
      }

      id = R.id.txtOpened;
      IconFontTextView txtOpened = ViewBindings.findChildViewById(rootView, id);
      if (txtOpened == null) {
        break missingId;
      }

      id = R.id.txtOpenedECard;
      IconFontTextView txtOpenedECard = ViewBindings.findChildViewById(rootView, id);
      if (txtOpenedECard == null) {
        break missingId;
      }

      id = R.id.txtTimeRechargeRecord;
      IconFontTextView txtTimeRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRechargeRecord == null) {
        break missingId;
      }

      id = R.id.txtTimeRechargeRecordECard;
      IconFontTextView txtTimeRechargeRecordECard = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRechargeRecordECard == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root itself to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new ActivityAdvCardExpireDateIndexBinding((LinearLayout) rootView,
          iconTxtChargeOption, rvGroupList, txtAllCard, txtAllECard, txtAutoRecharge,
          txtAutoRechargeECard, txtAutoRechargeRecord, txtAutoRechargeRecordECard, txtExpired,
          txtExpiredECard, txtExpiredLog, txtExpiredLogECard, txtOpened, txtOpenedECard,
          txtTimeRechargeRecord, txtTimeRechargeRecordECard);
    }
    // getResourceName returns the full name in package:type/entry form, so if iconTxtChargeOption
    // is present but rvGroupList is absent, the message ends in id/rvGroupList.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller never gets a partly filled holder; the layout has to gain the named view before
    // bind can succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
