/*
 * Holds typed references to the six views of the item_adv_partner_prorate_set layout, a
 * LinearLayout row: the EditTextCursorWatcher etRate, the IconFontTextViews txtMinus and txtPlus,
 * and three plain TextViews. Callers get a holder from inflate, which delegates to bind, or from
 * bind on an existing view. bind looks the views up in declaration order and constructs the holder
 * only after all six are found, so every public field is non-null. getRoot returns the
 * LinearLayout passed to bind.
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
import com.brirebex.waterer.operator.ui.widget.EditTextCursorWatcher;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemAdvPartnerProrateSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextCursorWatcher etRate;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAuthResult;

  @NonNull
  public final IconFontTextView txtMinus;

  @NonNull
  public final TextView txtPartner;

  @NonNull
  public final IconFontTextView txtPlus;

  private ItemAdvPartnerProrateSetBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextCursorWatcher etRate, @NonNull TextView txtAccount,
      @NonNull TextView txtAuthResult, @NonNull IconFontTextView txtMinus,
      @NonNull TextView txtPartner, @NonNull IconFontTextView txtPlus) {
    this.rootView = rootView;
    this.etRate = etRate;
    this.txtAccount = txtAccount;
    this.txtAuthResult = txtAuthResult;
    this.txtMinus = txtMinus;
    this.txtPartner = txtPartner;
    this.txtPlus = txtPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvPartnerProrateSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvPartnerProrateSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens below, so the
    // returned root is the row and not the parent.
    View root = inflater.inflate(R.layout.item_adv_partner_prorate_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvPartnerProrateSetBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.etRate;
      // findChildViewById is generic, so no cast is written here, but the assignment still checks
      // the type: a view with this id that is not an EditTextCursorWatcher throws
      // ClassCastException instead of taking the missing-view break.
      EditTextCursorWatcher etRate = ViewBindings.findChildViewById(rootView, id);
      if (etRate == null) {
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

      id = R.id.txtMinus;
      // As with etRate, a plain TextView under this id would fail the IconFontTextView type check
      // rather than be reported as missing.
      IconFontTextView txtMinus = ViewBindings.findChildViewById(rootView, id);
      if (txtMinus == null) {
        break missingId;
      }

      id = R.id.txtPartner;
      TextView txtPartner = ViewBindings.findChildViewById(rootView, id);
      if (txtPartner == null) {
        break missingId;
      }

      id = R.id.txtPlus;
      IconFontTextView txtPlus = ViewBindings.findChildViewById(rootView, id);
      if (txtPlus == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemAdvPartnerProrateSetBinding((LinearLayout) rootView, etRate, txtAccount,
          txtAuthResult, txtMinus, txtPartner, txtPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
