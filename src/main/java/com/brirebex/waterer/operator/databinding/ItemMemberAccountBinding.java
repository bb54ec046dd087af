/*
 * Binds the five text views of the item_member_account row to typed fields under a
 * ConstraintLayout root. The inflate overloads create the row and always finish in bind. bind
 * fills the fields in a fixed order and stops at the first missing child with an exception naming
 * it, so the constructor is reached only when all five exist. Callers that already have an
 * inflated root can call bind directly.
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

public final class ItemMemberAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAddPeNum;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPeNum;

  @NonNull
  public final TextView txtPhone;

  private ItemMemberAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtAddPeNum, @NonNull TextView txtCreateTime, @NonNull TextView txtName,
      @NonNull TextView txtPeNum, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.txtAddPeNum = txtAddPeNum;
    this.txtCreateTime = txtCreateTime;
    this.txtName = txtName;
    this.txtPeNum = txtPeNum;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without LayoutParams from its XML layout_
    // attributes until a container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attaching is done by hand below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_member_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order txtAddPeNum, txtCreateTime, txtName, txtPeNum, txtPhone. For
    // example, if txtName and txtPhone are both absent, the loop breaks at txtName with id set to
    // it, and txtPhone is never checked.
    missingId: {
      id = R.id.txtAddPeNum;
      TextView txtAddPeNum = ViewBindings.findChildViewById(rootView, id);
      if (txtAddPeNum == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPeNum;
      TextView txtPeNum = ViewBindings.findChildViewById(rootView, id);
      if (txtPeNum == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all five lookups have succeeded.
      return new ItemMemberAccountBinding((ConstraintLayout) rootView, txtAddPeNum, txtCreateTime,
          txtName, txtPeNum, txtPhone);
    }
    // The message uses the package-qualified resource name, such as
    // com.brirebex.waterer.operator:id/txtName. An ID these resources do not know makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
