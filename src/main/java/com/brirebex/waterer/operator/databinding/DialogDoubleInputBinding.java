/*
 * Binds the dialog_double_input layout to typed fields: a LinearLayout root, two Barriers, two
 * EditTexts, two nested LinearLayouts, five TextViews, and an included bottom-button layout. The
 * included layout is wrapped in its own InclDialogBottomBtnBinding. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up every view by ID, builds the nested binding
 * for the included part, and only then calls the private constructor. The instance holds nothing
 * beyond these final references.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class DialogDoubleInputBinding implements ViewBinding {
  /**
   * getRoot returns this field as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Barriers are ConstraintLayout helpers, yet bind looks them up and null-checks them like any
   * other view, so removing one from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrierTips;

  @NonNull
  public final Barrier barrierUnit;

  @NonNull
  public final EditText etValue1;

  @NonNull
  public final EditText etValue2;

  /**
   * Holds a separate binding for the included layout rather than a plain View, so that layout's
   * views are reached through it.
   */
  @NonNull
  public final InclDialogBottomBtnBinding inclBottomBtn;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linDesc;

  @NonNull
  public final TextView txtTips1;

  @NonNull
  public final TextView txtTips2;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnit1;

  @NonNull
  public final TextView txtUnit2;

  /**
   * Private, so instances come only from bind, after all twelve lookups have passed and the nested
   * binding has been built.
   */
  private DialogDoubleInputBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrierTips,
      @NonNull Barrier barrierUnit, @NonNull EditText etValue1, @NonNull EditText etValue2,
      @NonNull InclDialogBottomBtnBinding inclBottomBtn, @NonNull LinearLayout linContent,
      @NonNull LinearLayout linDesc, @NonNull TextView txtTips1, @NonNull TextView txtTips2,
      @NonNull TextView txtTitle, @NonNull TextView txtUnit1, @NonNull TextView txtUnit2) {
    this.rootView = rootView;
    this.barrierTips = barrierTips;
    this.barrierUnit = barrierUnit;
    this.etValue1 = etValue1;
    this.etValue2 = etValue2;
    this.inclBottomBtn = inclBottomBtn;
    this.linContent = linContent;
    this.linDesc = linDesc;
    this.txtTips1 = txtTips1;
    this.txtTips2 = txtTips2;
    this.txtTitle = txtTitle;
    this.txtUnit1 = txtUnit1;
    this.txtUnit2 = txtUnit2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is detached and has no layout params from a container.
   */
  @NonNull
  public static DialogDoubleInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, since addView is called on it
   * unchecked.
   */
  @NonNull
  public static DialogDoubleInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_double_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleInputBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // Lookups follow field order, so with both barrierTips and txtTitle missing, the message names
    // barrierTips, which is checked first.
    missingId: {
      id = R.id.barrierTips;
      Barrier barrierTips = ViewBindings.findChildViewById(rootView, id);
      if (barrierTips == null) {
        break missingId;
      }

      id = R.id.barrierUnit;
      Barrier barrierUnit = ViewBindings.findChildViewById(rootView, id);
      if (barrierUnit == null) {
        break missingId;
      }

      id = R.id.etValue1;
      EditText etValue1 = ViewBindings.findChildViewById(rootView, id);
      if (etValue1 == null) {
        break missingId;
      }

      id = R.id.etValue2;
      EditText etValue2 = ViewBindings.findChildViewById(rootView, id);
      if (etValue2 == null) {
        break missingId;
      }

      id = R.id.inclBottomBtn;
      // The include is found by its own ID as a plain View and typed only through the nested
      // binding below.
      View inclBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (inclBottomBtn == null) {
        break missingId;
      }
      // The nested binding is built before linContent and the later views are checked, so any
      // exception it throws comes ahead of a missing-view error for those views.
      InclDialogBottomBtnBinding binding_inclBottomBtn = InclDialogBottomBtnBinding.bind(inclBottomBtn);

      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.linDesc;
      LinearLayout linDesc = ViewBindings.findChildViewById(rootView, id);
      if (linDesc == null) {
        break missingId;
      }

      id = R.id.txtTips1;
      TextView txtTips1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTips1 == null) {
        break missingId;
      }

      id = R.id.txtTips2;
      TextView txtTips2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTips2 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUnit1;
      TextView txtUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit1 == null) {
        break missingId;
      }

      id = R.id.txtUnit2;
      TextView txtUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (txtUnit2 == null) {
        break missingId;
      }

      // bind needs a LinearLayout root for this cast; a root of any other type throws
      // ClassCastException after all the lookups succeed.
      return new DialogDoubleInputBinding((LinearLayout) rootView, barrierTips, barrierUnit,
          etValue1, etValue2, binding_inclBottomBtn, linContent, linDesc, txtTips1, txtTips2,
          txtTitle, txtUnit1, txtUnit2);
    }
    // The name has the form com.brirebex.waterer.operator:id/txtUnit2, which points directly at
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
