/*
 * Binds a layout of EditText fields, text views and several custom widget types to a holder with
 * one public final field per child view. Either inflate overload creates the tree and passes its
 * root to bind. Bind looks up the 23 required ids in a fixed order and builds the holder only when
 * every lookup succeeds. Otherwise it throws with the name of the first missing id. The root must
 * be a LinearLayout, since bind casts it to that type.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.CountMsgView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton;

/**
 * Adding a view to this holder needs four matching edits: a field, a constructor parameter, a
 * lookup step in bind and an argument in the same position of the constructor call.
 */
public final class ActivityAdvCardQueryBinding implements ViewBinding {
  /**
   * The bound layout's top view, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconCheckBox ckbReissueCard;

  @NonNull
  public final IconCheckBox ckbUnsync;

  @NonNull
  public final CountMsgView cmvBlackCount;

  @NonNull
  public final CountMsgView cmvCardBalance;

  @NonNull
  public final CountMsgView cmvCardTotal;

  @NonNull
  public final CountMsgView cmvLostCount;

  @NonNull
  public final EditText etActivateDevice;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etMaxBalance;

  @NonNull
  public final EditText etMinBalance;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final IconRadioButton rbtnAll;

  @NonNull
  public final IconRadioButton rbtnBlackCard;

  @NonNull
  public final IconRadioButton rbtnExpired;

  @NonNull
  public final IconRadioButton rbtnLost;

  @NonNull
  public final IconRadioButton rbtnNormal;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final IconFontTextView txtGroupName;

  @NonNull
  public final TextView txtQuery;

  @NonNull
  public final IconFontTextView txtSortCriteria;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Parameters are positional, so the call in bind must follow this exact order; seven of them are
   * EditText, and swapping two of those would still compile but wire the wrong view to a field.
   */
  private ActivityAdvCardQueryBinding(@NonNull LinearLayout rootView,
      @NonNull IconCheckBox ckbReissueCard, @NonNull IconCheckBox ckbUnsync,
      @NonNull CountMsgView cmvBlackCount, @NonNull CountMsgView cmvCardBalance,
      @NonNull CountMsgView cmvCardTotal, @NonNull CountMsgView cmvLostCount,
      @NonNull EditText etActivateDevice, @NonNull EditText etCardNo, @NonNull EditText etMaxBalance,
      @NonNull EditText etMinBalance, @NonNull EditText etMobile, @NonNull EditText etRemark,
      @NonNull EditText etUserName, @NonNull IconRadioButton rbtnAll,
      @NonNull IconRadioButton rbtnBlackCard, @NonNull IconRadioButton rbtnExpired,
      @NonNull IconRadioButton rbtnLost, @NonNull IconRadioButton rbtnNormal,
      @NonNull TextView txtEndTime, @NonNull IconFontTextView txtGroupName, @NonNull TextView txtQuery,
      @NonNull IconFontTextView txtSortCriteria, @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.ckbReissueCard = ckbReissueCard;
    this.ckbUnsync = ckbUnsync;
    this.cmvBlackCount = cmvBlackCount;
    this.cmvCardBalance = cmvCardBalance;
    this.cmvCardTotal = cmvCardTotal;
    this.cmvLostCount = cmvLostCount;
    this.etActivateDevice = etActivateDevice;
    this.etCardNo = etCardNo;
    this.etMaxBalance = etMaxBalance;
    this.etMinBalance = etMinBalance;
    this.etMobile = etMobile;
    this.etRemark = etRemark;
    this.etUserName = etUserName;
    this.rbtnAll = rbtnAll;
    this.rbtnBlackCard = rbtnBlackCard;
    this.rbtnExpired = rbtnExpired;
    this.rbtnLost = rbtnLost;
    this.rbtnNormal = rbtnNormal;
    this.txtEndTime = txtEndTime;
    this.txtGroupName = txtGroupName;
    this.txtQuery = txtQuery;
    this.txtSortCriteria = txtSortCriteria;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, which is the view inflate created or the one the caller passed to
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityAdvCardQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes give no layout params, and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvCardQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false here so the call returns the new root instead of the parent, while
    // the parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_adv_card_query, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root is added as the last child
      // of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvCardQueryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the resource id that
    // was not found, and later ids are never looked up.
    missingId: {
      id = R.id.ckbReissueCard;
      IconCheckBox ckbReissueCard = ViewBindings.findChildViewById(rootView, id);
      if (ckbReissueCard == null) {
        break missingId;
      }

      id = R.id.ckbUnsync;
      IconCheckBox ckbUnsync = ViewBindings.findChildViewById(rootView, id);
      if (ckbUnsync == null) {
        break missingId;
      }

      id = R.id.cmvBlackCount;
      CountMsgView cmvBlackCount = ViewBindings.findChildViewById(rootView, id);
      if (cmvBlackCount == null) {
        break missingId;
      }

      id = R.id.cmvCardBalance;
      CountMsgView cmvCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cmvCardBalance == null) {
        break missingId;
      }

      id = R.id.cmvCardTotal;
      CountMsgView cmvCardTotal = ViewBindings.findChildViewById(rootView, id);
      if (cmvCardTotal == null) {
        break missingId;
      }

      id = R.id.cmvLostCount;
      CountMsgView cmvLostCount = ViewBindings.findChildViewById(rootView, id);
      if (cmvLostCount == null) {
        break missingId;
      }

      id = R.id.etActivateDevice;
      // The lookup matches by id only; if the view with this id is not an EditText, the assignment
      // throws ClassCastException instead of the missing-view error.
      EditText etActivateDevice = ViewBindings.findChildViewById(rootView, id);
      if (etActivateDevice == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etMaxBalance;
      EditText etMaxBalance = ViewBindings.findChildViewById(rootView, id);
      if (etMaxBalance == null) {
        break missingId;
      }

      id = R.id.etMinBalance;
      EditText etMinBalance = ViewBindings.findChildViewById(rootView, id);
      if (etMinBalance == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.rbtnAll;
      IconRadioButton rbtnAll = ViewBindings.findChildViewById(rootView, id);
      if (rbtnAll == null) {
        break missingId;
      }

      id = R.id.rbtnBlackCard;
      IconRadioButton rbtnBlackCard = ViewBindings.findChildViewById(rootView, id);
      if (rbtnBlackCard == null) {
        break missingId;
      }

      id = R.id.rbtnExpired;
      IconRadioButton rbtnExpired = ViewBindings.findChildViewById(rootView, id);
      if (rbtnExpired == null) {
        break missingId;
      }

      id = R.id.rbtnLost;
      IconRadioButton rbtnLost = ViewBindings.findChildViewById(rootView, id);
      if (rbtnLost == null) {
        break missingId;
      }

      id = R.id.rbtnNormal;
      IconRadioButton rbtnNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNormal == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      IconFontTextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtQuery;
      TextView txtQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtQuery == null) {
        break missingId;
      }

      id = R.id.txtSortCriteria;
      IconFontTextView txtSortCriteria = ViewBindings.findChildViewById(rootView, id);
      if (txtSortCriteria == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views; the root cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new ActivityAdvCardQueryBinding((LinearLayout) rootView, ckbReissueCard, ckbUnsync,
          cmvBlackCount, cmvCardBalance, cmvCardTotal, cmvLostCount, etActivateDevice, etCardNo,
          etMaxBalance, etMinBalance, etMobile, etRemark, etUserName, rbtnAll, rbtnBlackCard,
          rbtnExpired, rbtnLost, rbtnNormal, txtEndTime, txtGroupName, txtQuery, txtSortCriteria,
          txtStartTime);
    }
    // getResourceName gives the package:type/entry form; if the first two check boxes are found
    // but cmvBlackCount is missing, the message ends in id/cmvBlackCount.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any holder is built, so callers never see a holder with some views missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
