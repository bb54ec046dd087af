/*
 * Gives typed access to the recharge and unbind text views of the item_adv_bound_ecard layout. The
 * inflate overloads inflate the layout and pass its root to bind, which finds both ids in order
 * and throws, naming the id, if either is missing.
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

public final class ItemAdvBoundEcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final TextView btnUnBind;

  private ItemAdvBoundEcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRecharge, @NonNull TextView btnUnBind) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnUnBind = btnUnBind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvBoundEcardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvBoundEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root for bind; a given parent
    // still supplies layout params, and attaching happens by hand just below.
    View root = inflater.inflate(R.layout.item_adv_bound_ecard, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvBoundEcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the lookup that failed; btnRecharge is checked first, so it is the
    // one reported when both are missing.
    missingId: {
      id = R.id.btnRecharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btnUnBind;
      TextView btnUnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnBind == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemAdvBoundEcardBinding((ConstraintLayout) rootView, btnRecharge, btnUnBind);
    }
    // Names the missing view by its full resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
