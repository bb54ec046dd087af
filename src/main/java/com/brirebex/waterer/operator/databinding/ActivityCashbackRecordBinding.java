/*
 * Gives typed access to the activity_cashback_record layout: its inner container and six text
 * views. The inflate overloads create the view tree from that layout and pass its root to bind.
 * bind resolves each child by ID in declaration order and builds the instance only when all seven
 * are present. A missing child stops the search at once and raises a NullPointerException whose
 * message carries that child's resource name, so only the first absent view is reported.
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

public final class ActivityCashbackRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * linRoot is looked up among the root's children, so it is a separate view from the private
   * rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtChargeBackAmount;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtSyncDevice;

  @NonNull
  public final TextView txtSyncStatus;

  @NonNull
  public final TextView txtSyncTime;

  private ActivityCashbackRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRoot, @NonNull TextView txtCardNo,
      @NonNull TextView txtChargeBackAmount, @NonNull TextView txtCreateTime,
      @NonNull TextView txtSyncDevice, @NonNull TextView txtSyncStatus,
      @NonNull TextView txtSyncTime) {
    this.rootView = rootView;
    this.linRoot = linRoot;
    this.txtCardNo = txtCardNo;
    this.txtChargeBackAmount = txtChargeBackAmount;
    this.txtCreateTime = txtCreateTime;
    this.txtSyncDevice = txtSyncDevice;
    this.txtSyncStatus = txtSyncStatus;
    this.txtSyncTime = txtSyncTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout attributes against,
    // and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cashback_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashbackRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error below.
    int id;
    // Each step overwrites id before testing, so when a break leaves this block, id names exactly
    // the view that failed. For example, if txtCardNo and txtSyncTime were both absent, the
    // message names txtCardNo because it is checked first.
    missingId: {
      id = R.id.linRoot;
      LinearLayout linRoot = ViewBindings.findChildViewById(rootView, id);
      if (linRoot == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtChargeBackAmount;
      TextView txtChargeBackAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtChargeBackAmount == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtSyncDevice;
      TextView txtSyncDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtSyncDevice == null) {
        break missingId;
      }

      id = R.id.txtSyncStatus;
      TextView txtSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSyncStatus == null) {
        break missingId;
      }

      id = R.id.txtSyncTime;
      TextView txtSyncTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSyncTime == null) {
        break missingId;
      }

      return new ActivityCashbackRecordBinding((LinearLayout) rootView, linRoot, txtCardNo,
          txtChargeBackAmount, txtCreateTime, txtSyncDevice, txtSyncStatus, txtSyncTime);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
