/*
 * Holds typed references to the seven icon-font text views of the partner detail layout, whose
 * root is a LinearLayout. Both inflate methods inflate the layout and pass its root to bind. Bind
 * looks up every child by id and calls the private constructor only when all of them are found, so
 * an instance never holds a null field. The root stays private and is exposed only through
 * getRoot.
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

public final class ActivityPartnerDetailBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot so the caller can place the whole layout at
   * once.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView txtOfflineDetail;

  @NonNull
  public final IconFontTextView txtOfflineSettlement;

  @NonNull
  public final IconFontTextView txtOnlineDetail;

  @NonNull
  public final IconFontTextView txtOnlineWithdrawRecord;

  @NonNull
  public final IconFontTextView txtProrate;

  @NonNull
  public final IconFontTextView txtSlotDetail;

  @NonNull
  public final IconFontTextView txtSlotSettlement;

  /**
   * Private, so bind is the only way to get an instance and every field has passed its null check
   * first.
   */
  private ActivityPartnerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView txtOfflineDetail, @NonNull IconFontTextView txtOfflineSettlement,
      @NonNull IconFontTextView txtOnlineDetail,
      @NonNull IconFontTextView txtOnlineWithdrawRecord, @NonNull IconFontTextView txtProrate,
      @NonNull IconFontTextView txtSlotDetail, @NonNull IconFontTextView txtSlotSettlement) {
    this.rootView = rootView;
    this.txtOfflineDetail = txtOfflineDetail;
    this.txtOfflineSettlement = txtOfflineSettlement;
    this.txtOnlineDetail = txtOnlineDetail;
    this.txtOnlineWithdrawRecord = txtOnlineWithdrawRecord;
    this.txtProrate = txtProrate;
    this.txtSlotDetail = txtSlotDetail;
    this.txtSlotSettlement = txtSlotSettlement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root's XML
    // layout attributes are dropped; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so parent only supplies layout parameters
    // and the addView below decides attachment; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_partner_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartnerDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still names the
    // view that was not found. Lookups run in a fixed order and stop at the first absent view, so
    // only one id is reported even when several are absent.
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

      id = R.id.txtOnlineDetail;
      IconFontTextView txtOnlineDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineDetail == null) {
        break missingId;
      }

      id = R.id.txtOnlineWithdrawRecord;
      IconFontTextView txtOnlineWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtOnlineWithdrawRecord == null) {
        break missingId;
      }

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

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPartnerDetailBinding((LinearLayout) rootView, txtOfflineDetail,
          txtOfflineSettlement, txtOnlineDetail, txtOnlineWithdrawRecord, txtProrate, txtSlotDetail,
          txtSlotSettlement);
    }
    // getResourceName turns the numeric id into its full name in the package:type/entry form, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
