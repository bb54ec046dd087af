/*
 * Binds the activity_setting_option_list layout to typed view references. Each inflate overload
 * builds the view tree from that layout and hands its root to bind. bind looks up four required
 * descendant views by ID and keeps them in final fields next to the root. The constructor is
 * private, so a binding exists only after every lookup in bind has succeeded, which keeps every
 * field non-null. A missing view ends bind with a NullPointerException that names the resource,
 * and a root that is not a LinearLayout fails the cast with ClassCastException.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;

/**
 * A view binding for the activity_setting_option_list layout.
 */
public final class ActivitySettingOptionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final IconCheckBox cbOpen;

  @NonNull
  public final RelativeLayout relECard;

  @NonNull
  public final RecyclerView rvList;

  private ActivitySettingOptionListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd, @NonNull IconCheckBox cbOpen, @NonNull RelativeLayout relECard,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cbOpen = cbOpen;
    this.relECard = relECard;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind, narrowed to LinearLayout by the cast
    // made there.
    return rootView;
  }

  @NonNull
  public static ActivitySettingOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false for attaching, so the parent only supplies layout
    // parameters for the root's layout attributes; attaching, if wanted, happens in the next step.
    View root = inflater.inflate(R.layout.activity_setting_option_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so callers must pass a parent whenever
      // they ask for attaching; the one-argument overload always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingOptionListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The labeled block has one normal exit, the return at its end; every failed lookup jumps past
    // it to the shared error path below.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      return new ActivitySettingOptionListBinding((LinearLayout) rootView, btnAdd, cbOpen,
          relECard, rvList);
    }
    // id still holds the ID of the lookup that failed; for example, with btnAdd and cbOpen found
    // but relECard absent, the message ends in a name of the form package:id/relECard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
