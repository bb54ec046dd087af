/*
 * Holds typed references to the four TextViews of the item_adv_partner_list_by_group layout, a
 * ConstraintLayout row with btnDel, txtAccount, txtAuthResult and txtName. The inflate overloads
 * build the tree and delegate to bind, which resolves the children one after another and reaches
 * the constructor only when all four exist. getRoot then returns the same ConstraintLayout that
 * was bound.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemAdvPartnerListByGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAuthResult;

  @NonNull
  public final TextView txtName;

  private ItemAdvPartnerListByGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDel, @NonNull TextView txtAccount, @NonNull TextView txtAuthResult,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.txtAccount = txtAccount;
    this.txtAuthResult = txtAuthResult;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPartnerListByGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerListByGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adv_partner_list_by_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerListByGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the right view: with btnDel and
      // txtAccount present but txtAuthResult absent, id holds R.id.txtAuthResult at the break, the
      // message names it, and txtName is never searched.
      id = R.id.btnDel;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtAuthResult;
      TextView txtAuthResult = ViewBindings.findChildViewById(rootView, id);
      if (txtAuthResult == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemAdvPartnerListByGroupBinding((ConstraintLayout) rootView, btnDel, txtAccount,
          txtAuthResult, txtName);
    }
    // getResourceName expands the numeric id into its full package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
