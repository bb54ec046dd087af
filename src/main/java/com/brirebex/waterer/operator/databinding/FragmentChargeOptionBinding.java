/*
 * Wraps the views of the fragment_charge_option layout: a LinearLayout root plus two Buttons, an
 * IconCheckBox, a RelativeLayout, a RecyclerView and a TextView, each held in a public final
 * field. Either inflate overload builds the view tree and hands it to bind. bind looks up every
 * child by ID and either returns a fully populated binding or throws, naming the first absent ID.
 * The constructor is private, so bind is the only way to create an instance.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;

public final class FragmentChargeOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnApplyToOtherGroup;

  @NonNull
  public final IconCheckBox cbOpen;

  @NonNull
  public final RelativeLayout relECard;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtECardAlongDesc;

  private FragmentChargeOptionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnApplyToOtherGroup, @NonNull IconCheckBox cbOpen,
      @NonNull RelativeLayout relECard, @NonNull RecyclerView rvList,
      @NonNull TextView txtECardAlongDesc) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnApplyToOtherGroup = btnApplyToOtherGroup;
    this.cbOpen = cbOpen;
    this.relECard = relECard;
    this.rvList = rvList;
    this.txtECardAlongDesc = txtECardAlongDesc;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are not
   * turned into LayoutParams.
   */
  @NonNull
  public static FragmentChargeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChargeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root instead of
    // parent. A given parent only supplies LayoutParams, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_charge_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChargeOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnApplyToOtherGroup;
      Button btnApplyToOtherGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyToOtherGroup == null) {
        break missingId;
      }

      id = R.id.cbOpen;
      IconCheckBox cbOpen = ViewBindings.findChildViewById(rootView, id);
      if (cbOpen == null) {
        break missingId;
      }

      id = R.id.relECard;
      RelativeLayout relECard = ViewBindings.findChildViewById(rootView, id);
      if (relECard == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtECardAlongDesc;
      TextView txtECardAlongDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtECardAlongDesc == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type fails here with
      // ClassCastException, even after all six lookups succeeded.
      return new FragmentChargeOptionBinding((LinearLayout) rootView, btnAdd, btnApplyToOtherGroup,
          cbOpen, relECard, rvList, txtECardAlongDesc);
    }
    // This is reached only via break, so id still holds the ID that failed. For example, if btnAdd
    // and btnApplyToOtherGroup are found but cbOpen is not, the message names cbOpen and the three
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
