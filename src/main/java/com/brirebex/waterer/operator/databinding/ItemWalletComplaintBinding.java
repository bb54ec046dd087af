/*
 * Wraps the wallet-complaint row layout, exposing its root layout and eleven child views as typed
 * final fields. The inflate overloads build the tree from R.layout.item_wallet_complaint and pass
 * it to bind, which is also the entry point for an already inflated row. Unlike the other rows,
 * the root is kept twice: a private field that getRoot returns and a public rootView field, both
 * holding the same ConstraintLayout. bind either returns an instance with every field set or
 * throws naming the first view it could not find.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemWalletComplaintBinding implements ViewBinding {
  /**
   * Returned by getRoot; always the same object as the public rootView field, since bind passes
   * one reference for both.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Public handle on the root layout, filled from the cast root rather than a child lookup, so it
   * can never be missing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as IconFontTextView rather than TextView; if the view carrying this id in the layout
   * is some other class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IconFontTextView txtComplainant;

  @NonNull
  public final TextView txtComplainantTitle;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDescTitle;

  @NonNull
  public final TextView txtDrawbackState;

  @NonNull
  public final TextView txtHandle;

  @NonNull
  public final TextView txtManualDrawback;

  @NonNull
  public final TextView txtOrder;

  @NonNull
  public final TextView txtRejectReason;

  @NonNull
  public final TextView txtTradeAmount;

  private ItemWalletComplaintBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootView, @NonNull IconFontTextView txtComplainant,
      @NonNull TextView txtComplainantTitle, @NonNull TextView txtDate, @NonNull TextView txtDesc,
      @NonNull TextView txtDescTitle, @NonNull TextView txtDrawbackState,
      @NonNull TextView txtHandle, @NonNull TextView txtManualDrawback,
      @NonNull TextView txtOrder, @NonNull TextView txtRejectReason,
      @NonNull TextView txtTradeAmount) {
    this.root = root;
    this.rootView = rootView;
    this.txtComplainant = txtComplainant;
    this.txtComplainantTitle = txtComplainantTitle;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtDescTitle = txtDescTitle;
    this.txtDrawbackState = txtDrawbackState;
    this.txtHandle = txtHandle;
    this.txtManualDrawback = txtManualDrawback;
    this.txtOrder = txtOrder;
    this.txtRejectReason = txtRejectReason;
    this.txtTradeAmount = txtTradeAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWalletComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so bind receives the row itself; the manual addView then honours
    // attachToParent, which must not be true with a null parent.
    View root = inflater.inflate(R.layout.item_wallet_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletComplaintBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-id check.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first absent view; id is written first so the
      // exception can name it.
      id = R.id.txtComplainant;
      IconFontTextView txtComplainant = ViewBindings.findChildViewById(rootView, id);
      if (txtComplainant == null) {
        break missingId;
      }

      id = R.id.txtComplainantTitle;
      TextView txtComplainantTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtComplainantTitle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDescTitle;
      TextView txtDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDescTitle == null) {
        break missingId;
      }

      id = R.id.txtDrawbackState;
      TextView txtDrawbackState = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawbackState == null) {
        break missingId;
      }

      id = R.id.txtHandle;
      TextView txtHandle = ViewBindings.findChildViewById(rootView, id);
      if (txtHandle == null) {
        break missingId;
      }

      id = R.id.txtManualDrawback;
      TextView txtManualDrawback = ViewBindings.findChildViewById(rootView, id);
      if (txtManualDrawback == null) {
        break missingId;
      }

      id = R.id.txtOrder;
      TextView txtOrder = ViewBindings.findChildViewById(rootView, id);
      if (txtOrder == null) {
        break missingId;
      }

      id = R.id.txtRejectReason;
      TextView txtRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (txtRejectReason == null) {
        break missingId;
      }

      id = R.id.txtTradeAmount;
      TextView txtTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeAmount == null) {
        break missingId;
      }

      // rootLayout goes in twice, once for the private root and once for the public rootView,
      // keeping the two fields identical.
      return new ItemWalletComplaintBinding(rootLayout, rootLayout, txtComplainant,
          txtComplainantTitle, txtDate, txtDesc, txtDescTitle, txtDrawbackState, txtHandle,
          txtManualDrawback, txtOrder, txtRejectReason, txtTradeAmount);
    }
    // Only reached via break, with id holding the view that was not found; the thrown message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
