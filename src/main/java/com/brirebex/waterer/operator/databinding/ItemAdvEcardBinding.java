/*
 * Gives typed access to the four clickable text views of the item_adv_ecard layout. Either inflate
 * overload builds the tree and hands its root to bind. bind looks up btnCharge, btnChargeRecord,
 * btnMore and btnWaterRecord in order, fails on the first one absent, and casts the root to
 * ConstraintLayout.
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

public final class ItemAdvEcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView despite the btn prefix; a Button with this id also passes the lookup,
   * because Button extends TextView.
   */
  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final TextView btnChargeRecord;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final TextView btnWaterRecord;

  /**
   * Private, so instances come only from bind, with all four views found.
   */
  private ItemAdvEcardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCharge,
      @NonNull TextView btnChargeRecord, @NonNull TextView btnMore,
      @NonNull TextView btnWaterRecord) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.btnChargeRecord = btnChargeRecord;
    this.btnMore = btnMore;
    this.btnWaterRecord = btnWaterRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvEcardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root; with true, LayoutInflater would return
    // parent. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_adv_ecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvEcardBinding bind(@NonNull View rootView) {
    // Look up each required child; jump out with the id of the first one missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: btnCharge is checked
      // first.
      id = R.id.btnCharge;
      TextView btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btnChargeRecord;
      TextView btnChargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnChargeRecord == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnWaterRecord;
      TextView btnWaterRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterRecord == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAdvEcardBinding((ConstraintLayout) rootView, btnCharge, btnChargeRecord,
          btnMore, btnWaterRecord);
    }
    // Example: if btnMore is absent, the message ends with id/btnMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
