/*
 * Wraps the view tree inflated from R.layout.item_adv_time_limit_recharge, exposing its root
 * ConstraintLayout and seven child views as final fields. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and passes them to the private constructor, so
 * an instance exists only when all seven were found.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemAdvTimeLimitRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgExpired;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtBalanceName;

  @NonNull
  public final TextView txtExpiredTime;

  @NonNull
  public final TextView txtSyncStatus;

  /**
   * Private, so instances come only from bind after every lookup returned non-null.
   */
  private ItemAdvTimeLimitRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView imgExpired, @NonNull TextView txtAmount,
      @NonNull TextView txtBalance, @NonNull TextView txtBalanceName,
      @NonNull TextView txtExpiredTime, @NonNull TextView txtSyncStatus) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgExpired = imgExpired;
    this.txtAmount = txtAmount;
    this.txtBalance = txtBalance;
    this.txtBalanceName = txtBalanceName;
    this.txtExpiredTime = txtExpiredTime;
    this.txtSyncStatus = txtSyncStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvTimeLimitRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvTimeLimitRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching by hand below keeps root as the
    // inflated view, since inflating with attach true would return the parent.
    View root = inflater.inflate(R.layout.item_adv_time_limit_recharge, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvTimeLimitRechargeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed lookup breaks out with id still set to the id that failed; e.g. if guideline and
    // imgExpired are found but txtAmount is not, id is R.id.txtAmount on exit.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgExpired;
      ImageView imgExpired = ViewBindings.findChildViewById(rootView, id);
      if (imgExpired == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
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

      id = R.id.txtExpiredTime;
      TextView txtExpiredTime = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiredTime == null) {
        break missingId;
      }

      id = R.id.txtSyncStatus;
      TextView txtSyncStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtSyncStatus == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ItemAdvTimeLimitRechargeBinding((ConstraintLayout) rootView, guideline, imgExpired,
          txtAmount, txtBalance, txtBalanceName, txtExpiredTime, txtSyncStatus);
    }
    // Only the first absent id is reported, in its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
