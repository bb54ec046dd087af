/*
 * Holds typed references to the views of the item_adv_partner_trade layout, so callers can reach
 * them without looking each one up. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds every required child by id in a fixed order and passes them all, with
 * the root, to the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. Every field is final and set once, and getRoot returns the same root bind received. A
 * missing child, or a root that is not a ConstraintLayout, makes bind throw rather than return a
 * partly filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemAdvPartnerTradeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are never null once constructed, because bind calls the constructor
   * only after every lookup has returned a view.
   */
  @NonNull
  public final ConstraintLayout clOperator;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout linPartner;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtFee;

  @NonNull
  public final TextView txtOperatorName;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtPayTypeTitle;

  @NonNull
  public final TextView txtProrateAmount;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtTotalAmount;

  @NonNull
  public final TextView txtTradeAmount;

  @NonNull
  public final TextView txtTradeTime;

  @NonNull
  public final TextView txtTradeType;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself only stores references.
   */
  private ItemAdvPartnerTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOperator, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull LinearLayout linPartner,
      @NonNull TextView txtCardNo, @NonNull TextView txtFee, @NonNull TextView txtOperatorName,
      @NonNull TextView txtPayType, @NonNull TextView txtPayTypeTitle,
      @NonNull TextView txtProrateAmount, @NonNull TextView txtRate, @NonNull TextView txtTotalAmount,
      @NonNull TextView txtTradeAmount, @NonNull TextView txtTradeTime,
      @NonNull TextView txtTradeType) {
    this.rootView = rootView;
    this.clOperator = clOperator;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.linPartner = linPartner;
    this.txtCardNo = txtCardNo;
    this.txtFee = txtFee;
    this.txtOperatorName = txtOperatorName;
    this.txtPayType = txtPayType;
    this.txtPayTypeTitle = txtPayTypeTitle;
    this.txtProrateAmount = txtProrateAmount;
    this.txtRate = txtRate;
    this.txtTotalAmount = txtTotalAmount;
    this.txtTradeAmount = txtTradeAmount;
    this.txtTradeTime = txtTradeTime;
    this.txtTradeType = txtTradeType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the item root get no container to apply
   * to; use the three-argument overload when the view will sit in a known ViewGroup.
   */
  @NonNull
  public static ItemAdvPartnerTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so LayoutInflater returns the item's
    // own root rather than parent, which is the view bind needs; parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.item_adv_partner_trade, parent, false);
    // The view is added by hand here, so attachToParent true needs a non-null parent or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerTradeBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its id kept for the error message.
    int id;
    // findChildViewById returns null when no child of rootView carries the id. The lookups run in
    // field order, so with txtFee and txtRate both absent the exception names txtFee and the later
    // ids are never checked.
    missingId: {
      id = R.id.clOperator;
      ConstraintLayout clOperator = ViewBindings.findChildViewById(rootView, id);
      if (clOperator == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.linPartner;
      LinearLayout linPartner = ViewBindings.findChildViewById(rootView, id);
      if (linPartner == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtFee;
      TextView txtFee = ViewBindings.findChildViewById(rootView, id);
      if (txtFee == null) {
        break missingId;
      }

      id = R.id.txtOperatorName;
      TextView txtOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtOperatorName == null) {
        break missingId;
      }

      id = R.id.txtPayType;
      TextView txtPayType = ViewBindings.findChildViewById(rootView, id);
      if (txtPayType == null) {
        break missingId;
      }

      id = R.id.txtPayTypeTitle;
      TextView txtPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.txtProrateAmount;
      TextView txtProrateAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtProrateAmount == null) {
        break missingId;
      }

      id = R.id.txtRate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      id = R.id.txtTradeAmount;
      TextView txtTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeAmount == null) {
        break missingId;
      }

      id = R.id.txtTradeTime;
      TextView txtTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeTime == null) {
        break missingId;
      }

      id = R.id.txtTradeType;
      TextView txtTradeType = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeType == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root itself must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new ItemAdvPartnerTradeBinding((ConstraintLayout) rootView, clOperator, guideline,
          guideline2, linPartner, txtCardNo, txtFee, txtOperatorName, txtPayType, txtPayTypeTitle,
          txtProrateAmount, txtRate, txtTotalAmount, txtTradeAmount, txtTradeTime, txtTradeType);
    }
    // Only reached through a break, so id holds the lookup that failed; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
