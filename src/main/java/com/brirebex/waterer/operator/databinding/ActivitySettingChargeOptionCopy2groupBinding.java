/*
 * Binds the layout that copies charge options to groups: a confirm button, a warning icon, a
 * RecyclerView and a title TextView under a LinearLayout root. Both inflate methods end in bind,
 * which checks each child in turn and constructs the binding only when all four exist. The first
 * missing child makes bind throw a NullPointerException naming its resource id.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivitySettingChargeOptionCopy2groupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  /**
   * Uses the app's icon-font text view type, so the view at this id must be an IconFontTextView or
   * a subclass.
   */
  @NonNull
  public final IconFontTextView iconWarn;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView txtGroupTitles;

  /**
   * Private, so bind, with its null checks, is the only way to create a binding.
   */
  private ActivitySettingChargeOptionCopy2groupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull IconFontTextView iconWarn, @NonNull RecyclerView rvList,
      @NonNull TextView txtGroupTitles) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.iconWarn = iconWarn;
    this.rvList = rvList;
    this.txtGroupTitles = txtGroupTitles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingChargeOptionCopy2groupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the layout comes back unattached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingChargeOptionCopy2groupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, if asked for, is done by the addView below, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_setting_charge_option_copy2group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingChargeOptionCopy2groupBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookups run btnConfirm, iconWarn, rvList, txtGroupTitles; if iconWarn and rvList are both
    // absent, only iconWarn is reported, because the block exits at the first null.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iconWarn;
      IconFontTextView iconWarn = ViewBindings.findChildViewById(rootView, id);
      if (iconWarn == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txtGroupTitles;
      TextView txtGroupTitles = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupTitles == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException if
      // the top view is not a LinearLayout.
      return new ActivitySettingChargeOptionCopy2groupBinding((LinearLayout) rootView, btnConfirm,
          iconWarn, rvList, txtGroupTitles);
    }
    // The id still holds the value set just before the failed lookup, so the name reported is that
    // of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
