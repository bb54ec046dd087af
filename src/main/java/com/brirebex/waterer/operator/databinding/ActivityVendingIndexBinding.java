/*
 * Binds the activity_vending_index layout to typed references for its LinearLayout root and seven
 * child views. Both inflate overloads inflate the layout and hand the root to bind, and bind can
 * also be called directly on a view tree that already exists. bind looks up each required child by
 * ID, then either builds the binding through the private constructor or throws. This means a
 * returned binding never holds a null view.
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

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.CountMsgView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityVendingIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountMsgView cmvSoldCount;

  @NonNull
  public final CountMsgView cmvSurplusCount;

  @NonNull
  public final CountMsgView cmvTodayIncome;

  @NonNull
  public final CountMsgView cmvTodaySold;

  @NonNull
  public final IconFontTextView txtCardMachineMgmt;

  @NonNull
  public final TextView txtDeviceCount;

  @NonNull
  public final IconFontTextView txtSellCardRecord;

  private ActivityVendingIndexBinding(@NonNull LinearLayout rootView,
      @NonNull CountMsgView cmvSoldCount, @NonNull CountMsgView cmvSurplusCount,
      @NonNull CountMsgView cmvTodayIncome, @NonNull CountMsgView cmvTodaySold,
      @NonNull IconFontTextView txtCardMachineMgmt, @NonNull TextView txtDeviceCount,
      @NonNull IconFontTextView txtSellCardRecord) {
    this.rootView = rootView;
    this.cmvSoldCount = cmvSoldCount;
    this.cmvSurplusCount = cmvSurplusCount;
    this.cmvTodayIncome = cmvTodayIncome;
    this.cmvTodaySold = cmvTodaySold;
    this.txtCardMachineMgmt = txtCardMachineMgmt;
    this.txtDeviceCount = txtDeviceCount;
    this.txtSellCardRecord = txtSellCardRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendingIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no LayoutParams from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendingIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. Attaching is
    // always done separately below, under attachToParent alone.
    View root = inflater.inflate(R.layout.activity_vending_index, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendingIndexBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just tried.
    // For example, if cmvSoldCount and cmvSurplusCount are found but cmvTodayIncome is not, id is
    // R.id.cmvTodayIncome when the throw runs.
    missingId: {
      id = R.id.cmvSoldCount;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing has this ID.
      CountMsgView cmvSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (cmvSoldCount == null) {
        break missingId;
      }

      id = R.id.cmvSurplusCount;
      CountMsgView cmvSurplusCount = ViewBindings.findChildViewById(rootView, id);
      if (cmvSurplusCount == null) {
        break missingId;
      }

      id = R.id.cmvTodayIncome;
      CountMsgView cmvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodayIncome == null) {
        break missingId;
      }

      id = R.id.cmvTodaySold;
      CountMsgView cmvTodaySold = ViewBindings.findChildViewById(rootView, id);
      if (cmvTodaySold == null) {
        break missingId;
      }

      id = R.id.txtCardMachineMgmt;
      IconFontTextView txtCardMachineMgmt = ViewBindings.findChildViewById(rootView, id);
      if (txtCardMachineMgmt == null) {
        break missingId;
      }

      id = R.id.txtDeviceCount;
      TextView txtDeviceCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceCount == null) {
        break missingId;
      }

      id = R.id.txtSellCardRecord;
      IconFontTextView txtSellCardRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtSellCardRecord == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; binding a root of any other type
      // throws ClassCastException.
      return new ActivityVendingIndexBinding((LinearLayout) rootView, cmvSoldCount, cmvSurplusCount,
          cmvTodayIncome, cmvTodaySold, txtCardMachineMgmt, txtDeviceCount, txtSellCardRecord);
    }
    // Turns the numeric ID into its resource name so that the message names the view instead of
    // giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
