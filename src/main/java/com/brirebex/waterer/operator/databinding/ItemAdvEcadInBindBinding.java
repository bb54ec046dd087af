/*
 * Gives typed access to the three Buttons of the item_adv_ecad_in_bind layout. inflate builds the
 * tree and calls bind, which looks up btnBind, btnBound and btnCharge in that order and fails on
 * the first one absent.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemAdvEcadInBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnBound;

  @NonNull
  public final Button btnCharge;

  /**
   * Private: instances exist only when bind found all three buttons.
   */
  private ItemAdvEcadInBindBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBind,
      @NonNull Button btnBound, @NonNull Button btnCharge) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnBound = btnBound;
    this.btnCharge = btnCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvEcadInBindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvEcadInBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the returned view; attaching is done by hand so that bind
    // receives the item, not the parent. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_adv_ecad_in_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvEcadInBindBinding bind(@NonNull View rootView) {
    // Look up each required child; jump out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.btnBind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btnBound;
      Button btnBound = ViewBindings.findChildViewById(rootView, id);
      if (btnBound == null) {
        break missingId;
      }

      id = R.id.btnCharge;
      Button btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAdvEcadInBindBinding((ConstraintLayout) rootView, btnBind, btnBound, btnCharge);
    }
    // Example: if btnBound is absent, the message ends with id/btnBound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
