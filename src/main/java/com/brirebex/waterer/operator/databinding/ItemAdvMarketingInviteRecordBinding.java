/*
 * Binds the item_adv_marketing_invite_record row, a ConstraintLayout holding a Guideline and four
 * text views. The inflate overloads create the view and pass it to bind, and bind can also be used
 * alone on an already inflated view. Every child is required, including the Guideline. The first
 * child missing from the tree stops bind with a NullPointerException, so a returned binding never
 * has a null field.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemAdvMarketingInviteRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a field because bind requires it; a layout without a view under this ID cannot be
   * bound at all.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtInviteCard;

  @NonNull
  public final TextView txtInviteTime;

  @NonNull
  public final TextView txtInviteUser;

  @NonNull
  public final TextView txtInvitedUser;

  private ItemAdvMarketingInviteRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView txtInviteCard, @NonNull TextView txtInviteTime,
      @NonNull TextView txtInviteUser, @NonNull TextView txtInvitedUser) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtInviteCard = txtInviteCard;
    this.txtInviteTime = txtInviteTime;
    this.txtInviteUser = txtInviteUser;
    this.txtInvitedUser = txtInvitedUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvMarketingInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is created without LayoutParams from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvMarketingInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the row itself rather than parent; attaching is done
    // manually below.
    View root = inflater.inflate(R.layout.item_adv_marketing_invite_record, parent, false);
    // A null parent combined with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvMarketingInviteRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is guideline, txtInviteCard, txtInviteTime, txtInviteUser, txtInvitedUser; only
    // the first missing one is reported, so fixing one ID can expose the next.
    missingId: {
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      TextView txtInviteCard = ViewBindings.findChildViewById(rootView, R.id.txtInviteCard);
      if (txtInviteCard == null) {
        id = R.id.txtInviteCard;
        break missingId;
      }

      TextView txtInviteTime = ViewBindings.findChildViewById(rootView, R.id.txtInviteTime);
      if (txtInviteTime == null) {
        id = R.id.txtInviteTime;
        break missingId;
      }

      TextView txtInviteUser = ViewBindings.findChildViewById(rootView, R.id.txtInviteUser);
      if (txtInviteUser == null) {
        id = R.id.txtInviteUser;
        break missingId;
      }

      TextView txtInvitedUser = ViewBindings.findChildViewById(rootView, R.id.txtInvitedUser);
      if (txtInvitedUser == null) {
        id = R.id.txtInvitedUser;
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // five children were found.
      return new ItemAdvMarketingInviteRecordBinding((ConstraintLayout) rootView, guideline,
          txtInviteCard, txtInviteTime, txtInviteUser, txtInvitedUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
