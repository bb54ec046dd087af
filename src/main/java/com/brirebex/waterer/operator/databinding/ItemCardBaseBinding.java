/*
 * Binds R.layout.item_card_base, whose root must be a RelativeLayout rather than the
 * ConstraintLayout used by the other bindings here, to thirteen typed child fields: two
 * IconFontTextViews, one LinearLayout and ten TextViews. Both inflate methods produce the view
 * tree and pass it to bind; bind can also wrap an existing tree. bind searches for the thirteen
 * ids in field order and constructs the binding only when all are present, otherwise raising a
 * NullPointerException that names the first absent id.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemCardBaseBinding implements ViewBinding {
  /**
   * Typed RelativeLayout so getRoot can return it without a cast at the call site.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * iconTxtLink and iconTxtVip must be IconFontTextView instances in the layout; the lookup in
   * bind casts on assignment, so a plain TextView there throws ClassCastException.
   */
  @NonNull
  public final IconFontTextView iconTxtLink;

  @NonNull
  public final IconFontTextView iconTxtVip;

  @NonNull
  public final LinearLayout linPresentDetail;

  @NonNull
  public final TextView textPresent;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalanceName;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtCardNoName;

  @NonNull
  public final TextView txtReceived;

  @NonNull
  public final TextView txtReissueCard;

  @NonNull
  public final TextView txtReissueCardName;

  @NonNull
  public final TextView txtUnsyncCrash;

  @NonNull
  public final TextView txtUnsyncCrashName;

  /**
   * Called only from bind once all thirteen lookups succeed; ten arguments are TextViews, so the
   * order here and in bind's return call must stay in step, as the compiler cannot catch a swap.
   */
  private ItemCardBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull IconFontTextView iconTxtLink, @NonNull IconFontTextView iconTxtVip,
      @NonNull LinearLayout linPresentDetail, @NonNull TextView textPresent,
      @NonNull TextView txtBalance, @NonNull TextView txtBalanceName, @NonNull TextView txtCardNo,
      @NonNull TextView txtCardNoName, @NonNull TextView txtReceived,
      @NonNull TextView txtReissueCard, @NonNull TextView txtReissueCardName,
      @NonNull TextView txtUnsyncCrash, @NonNull TextView txtUnsyncCrashName) {
    this.rootView = rootView;
    this.iconTxtLink = iconTxtLink;
    this.iconTxtVip = iconTxtVip;
    this.linPresentDetail = linPresentDetail;
    this.textPresent = textPresent;
    this.txtBalance = txtBalance;
    this.txtBalanceName = txtBalanceName;
    this.txtCardNo = txtCardNo;
    this.txtCardNoName = txtCardNoName;
    this.txtReceived = txtReceived;
    this.txtReissueCard = txtReissueCard;
    this.txtReissueCardName = txtReissueCardName;
    this.txtUnsyncCrash = txtUnsyncCrash;
    this.txtUnsyncCrashName = txtUnsyncCrashName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build LayoutParams of the parent's kind from the root's
    // layout_* attributes; attach stays false so root is the inflated view.
    View root = inflater.inflate(R.layout.item_card_base, parent, false);
    // Requires a non-null parent; a null one with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBaseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the id being looked up, so the code after the block knows which one failed;
    // e.g. a tree with everything up to txtReceived but no txtReissueCard exits with id equal to
    // R.id.txtReissueCard.
    missingId: {
      id = R.id.iconTxtLink;
      IconFontTextView iconTxtLink = ViewBindings.findChildViewById(rootView, id);
      if (iconTxtLink == null) {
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

      id = R.id.textPresent;
      TextView textPresent = ViewBindings.findChildViewById(rootView, id);
      if (textPresent == null) {
        break missingId;
      }

      id = R.id.txtBalance;
      TextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = R.id.txtBalanceName;
      TextView txtBalanceName = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceName == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtCardNoName;
      TextView txtCardNoName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNoName == null) {
        break missingId;
      }

      id = R.id.txtReceived;
      TextView txtReceived = ViewBindings.findChildViewById(rootView, id);
      if (txtReceived == null) {
        break missingId;
      }

      id = R.id.txtReissueCard;
      TextView txtReissueCard = ViewBindings.findChildViewById(rootView, id);
      if (txtReissueCard == null) {
        break missingId;
      }

      id = R.id.txtReissueCardName;
      TextView txtReissueCardName = ViewBindings.findChildViewById(rootView, id);
      if (txtReissueCardName == null) {
        break missingId;
      }

      id = R.id.txtUnsyncCrash;
      TextView txtUnsyncCrash = ViewBindings.findChildViewById(rootView, id);
      if (txtUnsyncCrash == null) {
        break missingId;
      }

      id = R.id.txtUnsyncCrashName;
      TextView txtUnsyncCrashName = ViewBindings.findChildViewById(rootView, id);
      if (txtUnsyncCrashName == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; a root of any other type throws
      // ClassCastException.
      return new ItemCardBaseBinding((RelativeLayout) rootView, iconTxtLink, iconTxtVip,
          linPresentDetail, textPresent, txtBalance, txtBalanceName, txtCardNo, txtCardNoName,
          txtReceived, txtReissueCard, txtReissueCardName, txtUnsyncCrash, txtUnsyncCrashName);
    }
    // Only the first missing id is named; any absent ids after it in the sequence are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
