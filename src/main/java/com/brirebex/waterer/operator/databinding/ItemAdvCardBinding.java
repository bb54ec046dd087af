/*
 * Gives typed access to the three action buttons and the more text view of the item_adv_card
 * layout. Both inflate overloads end in bind, which finds the four ids in order and builds the
 * binding only when every one is present, or throws naming the first one that is missing.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemAdvCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCharge;

  @NonNull
  public final Button btnChargeRecord;

  /**
   * Typed as TextView, unlike the three Button fields; the field only exposes TextView methods.
   */
  @NonNull
  public final TextView btnMore;

  @NonNull
  public final Button btnWaterRecord;

  private ItemAdvCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCharge,
      @NonNull Button btnChargeRecord, @NonNull TextView btnMore, @NonNull Button btnWaterRecord) {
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
  public static ItemAdvCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the inflater's return value for bind, while a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_adv_card, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id holding the id just searched, so the lookup order
    // btnCharge, btnChargeRecord, btnMore, btnWaterRecord decides which absent view gets reported.
    missingId: {
      id = R.id.btnCharge;
      Button btnCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.btnChargeRecord;
      Button btnChargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnChargeRecord == null) {
        break missingId;
      }

      id = R.id.btnMore;
      TextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnWaterRecord;
      Button btnWaterRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnWaterRecord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemAdvCardBinding((ConstraintLayout) rootView, btnCharge, btnChargeRecord, btnMore,
          btnWaterRecord);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
