/*
 * Maps R.layout.item_adv_vip to a ConstraintLayout root and ten children: one IconFontTextView,
 * two LinearLayouts and seven TextViews. inflate builds the tree and hands it to bind, which
 * resolves the children in a fixed sequence and builds the instance only if none is missing;
 * otherwise it throws a NullPointerException carrying the resource name of the first id not found.
 * The instance holds only these final references and no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemAdvVipBinding implements ViewBinding {
  /**
   * Same object bind was given, cast; getRoot is the sole accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconFontTextView icnTxtEdit;

  @NonNull
  public final LinearLayout linCard;

  @NonNull
  public final LinearLayout linECard;

  @NonNull
  public final TextView txtCardCount;

  @NonNull
  public final TextView txtComboName;

  @NonNull
  public final TextView txtDel;

  @NonNull
  public final TextView txtECardCount;

  @NonNull
  public final TextView txtSet;

  @NonNull
  public final TextView txtShowCardMember;

  @NonNull
  public final TextView txtShowECardMember;

  /**
   * Reordering parameters must be mirrored in bind's return call; linCard and linECard, like the
   * seven TextViews, share a type, so a mismatch would still compile and wire the wrong view.
   */
  private ItemAdvVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontTextView icnTxtEdit, @NonNull LinearLayout linCard,
      @NonNull LinearLayout linECard, @NonNull TextView txtCardCount,
      @NonNull TextView txtComboName, @NonNull TextView txtDel, @NonNull TextView txtECardCount,
      @NonNull TextView txtSet, @NonNull TextView txtShowCardMember,
      @NonNull TextView txtShowECardMember) {
    this.rootView = rootView;
    this.icnTxtEdit = icnTxtEdit;
    this.linCard = linCard;
    this.linECard = linECard;
    this.txtCardCount = txtCardCount;
    this.txtComboName = txtComboName;
    this.txtDel = txtDel;
    this.txtECardCount = txtECardCount;
    this.txtSet = txtSet;
    this.txtShowCardMember = txtShowCardMember;
    this.txtShowECardMember = txtShowECardMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout_* attributes are not applied until the caller adds the
    // view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as this layout's view instead of the parent; if
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_adv_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvVipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Checks start at icnTxtEdit and end at txtShowECardMember; a tree lacking both linECard and
    // txtSet fails on linECard, the earlier one, and never reaches txtSet.
    missingId: {
      id = R.id.icnTxtEdit;
      // Searches rootView's descendants, not rootView itself.
      IconFontTextView icnTxtEdit = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtEdit == null) {
        break missingId;
      }

      id = R.id.linCard;
      LinearLayout linCard = ViewBindings.findChildViewById(rootView, id);
      if (linCard == null) {
        break missingId;
      }

      id = R.id.linECard;
      LinearLayout linECard = ViewBindings.findChildViewById(rootView, id);
      if (linECard == null) {
        break missingId;
      }

      id = R.id.txtCardCount;
      TextView txtCardCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCardCount == null) {
        break missingId;
      }

      id = R.id.txtComboName;
      TextView txtComboName = ViewBindings.findChildViewById(rootView, id);
      if (txtComboName == null) {
        break missingId;
      }

      id = R.id.txtDel;
      TextView txtDel = ViewBindings.findChildViewById(rootView, id);
      if (txtDel == null) {
        break missingId;
      }

      id = R.id.txtECardCount;
      TextView txtECardCount = ViewBindings.findChildViewById(rootView, id);
      if (txtECardCount == null) {
        break missingId;
      }

      id = R.id.txtSet;
      TextView txtSet = ViewBindings.findChildViewById(rootView, id);
      if (txtSet == null) {
        break missingId;
      }

      id = R.id.txtShowCardMember;
      TextView txtShowCardMember = ViewBindings.findChildViewById(rootView, id);
      if (txtShowCardMember == null) {
        break missingId;
      }

      id = R.id.txtShowECardMember;
      TextView txtShowECardMember = ViewBindings.findChildViewById(rootView, id);
      if (txtShowECardMember == null) {
        break missingId;
      }

      // Runs only after ten successful lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemAdvVipBinding((ConstraintLayout) rootView, icnTxtEdit, linCard, linECard,
          txtCardCount, txtComboName, txtDel, txtECardCount, txtSet, txtShowCardMember,
          txtShowECardMember);
    }
    // Turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
