/*
 * Binds the item_parnter_mine_trade row to typed fields: a Guideline and ten text views under a
 * ConstraintLayout root. Both inflate overloads create the row and pass the root to bind, which
 * requires all eleven children. Once a binding is returned, every field is non-null. If any child
 * is absent, bind throws an exception naming the first missing ID in its lookup order.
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

public final class ItemParnterMineTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is a required lookup like the text views, so a layout without it fails to bind
   * even if every text view is present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtFee;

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

  private ItemParnterMineTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView txtCardNo, @NonNull TextView txtFee,
      @NonNull TextView txtPayType, @NonNull TextView txtPayTypeTitle,
      @NonNull TextView txtProrateAmount, @NonNull TextView txtRate,
      @NonNull TextView txtTotalAmount, @NonNull TextView txtTradeAmount,
      @NonNull TextView txtTradeTime, @NonNull TextView txtTradeType) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.txtCardNo = txtCardNo;
    this.txtFee = txtFee;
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

  @NonNull
  public static ItemParnterMineTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into LayoutParams until
    // the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParnterMineTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. Attaching is left to the next lines, and
    // requesting it with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_parnter_mine_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParnterMineTradeBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it on the child that failed. The order is
    // guideline, txtCardNo, txtFee, txtPayType, txtPayTypeTitle, txtProrateAmount, txtRate,
    // txtTotalAmount, txtTradeAmount, txtTradeTime, txtTradeType.
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches the root's descendants for the ID. Receiving the result as
      // Guideline means a view of another type with this ID gives a ClassCastException rather than
      // null.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      // If txtRate and txtTradeTime are both missing, the search breaks here with id set to
      // txtRate. The lookups after this one are skipped, and only txtRate is reported.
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

      // Arguments follow the constructor's parameter order exactly. Swapping two of the TextView
      // arguments would still compile but attach the fields to the wrong views. A root that is not
      // a ConstraintLayout throws ClassCastException here.
      return new ItemParnterMineTradeBinding((ConstraintLayout) rootView, guideline, txtCardNo,
          txtFee, txtPayType, txtPayTypeTitle, txtProrateAmount, txtRate, txtTotalAmount,
          txtTradeAmount, txtTradeTime, txtTradeType);
    }
    // Produces a package-qualified name such as com.brirebex.waterer.operator:id/txtRate for the
    // exception text. An ID these resources lack makes this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
