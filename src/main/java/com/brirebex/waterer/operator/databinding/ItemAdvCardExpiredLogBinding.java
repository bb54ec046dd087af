/*
 * Gives typed access to eight child views of the item_adv_card_expired_log layout. Both inflate
 * overloads create the tree without attaching it, attach it by hand if asked, then call bind. bind
 * looks up each child, fails on the first one absent, and casts the root to ConstraintLayout
 * before building the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

/**
 * Instances come only from bind, after all eight lookups succeed, so every field is non-null.
 */
public final class ItemAdvCardExpiredLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linPresentDetail;

  /**
   * Field names are camelCase forms of the layout ids; this one comes from txt_after, so search
   * the layout for that id, not for txtAfter.
   */
  @NonNull
  public final TextView txtAfter;

  @NonNull
  public final TextView txtBalancePresent;

  @NonNull
  public final TextView txtBalanceReceived;

  @NonNull
  public final TextView txtBeforeExpireCrash;

  @NonNull
  public final TextView txtBeforeExpireCrashName;

  /**
   * Bound from txt_card_No, whose capital N is part of the id. Renaming it in the layout changes
   * the R.id constant used in bind.
   */
  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtExpiredDate;

  private ItemAdvCardExpiredLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linPresentDetail, @NonNull TextView txtAfter,
      @NonNull TextView txtBalancePresent, @NonNull TextView txtBalanceReceived,
      @NonNull TextView txtBeforeExpireCrash, @NonNull TextView txtBeforeExpireCrashName,
      @NonNull TextView txtCardNo, @NonNull TextView txtExpiredDate) {
    this.rootView = rootView;
    this.linPresentDetail = linPresentDetail;
    this.txtAfter = txtAfter;
    this.txtBalancePresent = txtBalancePresent;
    this.txtBalanceReceived = txtBalanceReceived;
    this.txtBeforeExpireCrash = txtBeforeExpireCrash;
    this.txtBeforeExpireCrashName = txtBeforeExpireCrashName;
    this.txtCardNo = txtCardNo;
    this.txtExpiredDate = txtExpiredDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvCardExpiredLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are generated for the root; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvCardExpiredLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root; with true, LayoutInflater would return
    // parent, and bind would cast parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_adv_card_expired_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvCardExpiredLogBinding bind(@NonNull View rootView) {
    // Look up each required child; jump out with the id of the first one missing.
    int id;
    missingId: {
      // Ids mix camelCase, as here, with snake_case further down. Each lookup must use the exact
      // R.id name from the layout.
      id = R.id.linPresentDetail;
      LinearLayout linPresentDetail = ViewBindings.findChildViewById(rootView, id);
      if (linPresentDetail == null) {
        break missingId;
      }

      id = R.id.txt_after;
      TextView txtAfter = ViewBindings.findChildViewById(rootView, id);
      if (txtAfter == null) {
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

      id = R.id.txt_before_expire_crash;
      TextView txtBeforeExpireCrash = ViewBindings.findChildViewById(rootView, id);
      if (txtBeforeExpireCrash == null) {
        break missingId;
      }

      id = R.id.txt_before_expire_crash_name;
      TextView txtBeforeExpireCrashName = ViewBindings.findChildViewById(rootView, id);
      if (txtBeforeExpireCrashName == null) {
        break missingId;
      }

      id = R.id.txt_card_No;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txt_expired_date;
      TextView txtExpiredDate = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAdvCardExpiredLogBinding((ConstraintLayout) rootView, linPresentDetail,
          txtAfter, txtBalancePresent, txtBalanceReceived, txtBeforeExpireCrash,
          txtBeforeExpireCrashName, txtCardNo, txtExpiredDate);
    }
    // The name reported is the resource id, not the field name. Example: an absent txt_card_No
    // gives a message ending in id/txt_card_No, not txtCardNo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
