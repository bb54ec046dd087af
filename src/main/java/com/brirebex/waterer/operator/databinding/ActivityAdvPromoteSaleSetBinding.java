/*
 * Binds a settings layout whose LinearLayout root holds check boxes, limit fields, two radio
 * buttons in a group, several text rows and a save text. inflate builds the view tree and passes
 * it to bind. bind finds each of the twenty child views by id in a fixed order and throws at the
 * first one it cannot find. Callers reach the views through public final fields that never change
 * for the life of the binding, and getRoot returns the LinearLayout root.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton;

public final class ActivityAdvPromoteSaleSetBinding implements ViewBinding {
  /**
   * Root of the inflated layout, filled by bind casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * None of the check boxes or limit EditTexts is optional: a layout that lacks any one of them
   * makes bind throw instead of returning a partial binding.
   */
  @NonNull
  public final IconCheckBox cbCard;

  @NonNull
  public final IconCheckBox cbEcard;

  @NonNull
  public final IconCheckBox cbWx;

  @NonNull
  public final EditText etCardLimit;

  @NonNull
  public final EditText etDayLimit;

  @NonNull
  public final EditText etECardLimit;

  @NonNull
  public final EditText etWechatLimit;

  @NonNull
  public final LinearLayout linCardLimit;

  @NonNull
  public final LinearLayout linECardLimit;

  @NonNull
  public final LinearLayout linStatus;

  @NonNull
  public final LinearLayout linWechatLimit;

  /**
   * The two radio buttons get fields of their own besides rgStartMode, so callers can read or
   * check either one directly.
   */
  @NonNull
  public final IconRadioButton rbtnEffectiveImmediately;

  @NonNull
  public final IconRadioButton rbtnSetStartTime;

  @NonNull
  public final RadioGroup rgStartMode;

  @NonNull
  public final TextView txtClose;

  @NonNull
  public final TextView txtDeadline;

  @NonNull
  public final TextView txtEffective;

  @NonNull
  public final TextView txtInstr;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Private, so the only way to get an instance is through bind, which first makes sure every
   * argument was found and is non-null.
   */
  private ActivityAdvPromoteSaleSetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull IconCheckBox cbCard, @NonNull IconCheckBox cbEcard, @NonNull IconCheckBox cbWx,
      @NonNull EditText etCardLimit, @NonNull EditText etDayLimit, @NonNull EditText etECardLimit,
      @NonNull EditText etWechatLimit, @NonNull LinearLayout linCardLimit,
      @NonNull LinearLayout linECardLimit, @NonNull LinearLayout linStatus,
      @NonNull LinearLayout linWechatLimit, @NonNull IconRadioButton rbtnEffectiveImmediately,
      @NonNull IconRadioButton rbtnSetStartTime, @NonNull RadioGroup rgStartMode,
      @NonNull TextView txtClose, @NonNull TextView txtDeadline, @NonNull TextView txtEffective,
      @NonNull TextView txtInstr, @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbCard = cbCard;
    this.cbEcard = cbEcard;
    this.cbWx = cbWx;
    this.etCardLimit = etCardLimit;
    this.etDayLimit = etDayLimit;
    this.etECardLimit = etECardLimit;
    this.etWechatLimit = etWechatLimit;
    this.linCardLimit = linCardLimit;
    this.linECardLimit = linECardLimit;
    this.linStatus = linStatus;
    this.linWechatLimit = linWechatLimit;
    this.rbtnEffectiveImmediately = rbtnEffectiveImmediately;
    this.rbtnSetStartTime = rbtnSetStartTime;
    this.rgStartMode = rgStartMode;
    this.txtClose = txtClose;
    this.txtDeadline = txtDeadline;
    this.txtEffective = txtEffective;
    this.txtInstr = txtInstr;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvPromoteSaleSetBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so no layout params come from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvPromoteSaleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false on purpose: the inflater still uses parent for layout params, and the view
    // is added below only when asked.
    View root = inflater.inflate(R.layout.activity_adv_promote_sale_set, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvPromoteSaleSetBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when the break runs it still names the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbCard;
      IconCheckBox cbCard = ViewBindings.findChildViewById(rootView, id);
      if (cbCard == null) {
        break missingId;
      }

      id = R.id.cbEcard;
      IconCheckBox cbEcard = ViewBindings.findChildViewById(rootView, id);
      if (cbEcard == null) {
        break missingId;
      }

      id = R.id.cbWx;
      IconCheckBox cbWx = ViewBindings.findChildViewById(rootView, id);
      if (cbWx == null) {
        break missingId;
      }

      id = R.id.etCardLimit;
      EditText etCardLimit = ViewBindings.findChildViewById(rootView, id);
      if (etCardLimit == null) {
        break missingId;
      }

      id = R.id.etDayLimit;
      EditText etDayLimit = ViewBindings.findChildViewById(rootView, id);
      if (etDayLimit == null) {
        break missingId;
      }

      id = R.id.etECardLimit;
      EditText etECardLimit = ViewBindings.findChildViewById(rootView, id);
      if (etECardLimit == null) {
        break missingId;
      }

      id = R.id.etWechatLimit;
      EditText etWechatLimit = ViewBindings.findChildViewById(rootView, id);
      if (etWechatLimit == null) {
        break missingId;
      }

      id = R.id.linCardLimit;
      LinearLayout linCardLimit = ViewBindings.findChildViewById(rootView, id);
      if (linCardLimit == null) {
        break missingId;
      }

      id = R.id.linECardLimit;
      LinearLayout linECardLimit = ViewBindings.findChildViewById(rootView, id);
      if (linECardLimit == null) {
        break missingId;
      }

      id = R.id.linStatus;
      LinearLayout linStatus = ViewBindings.findChildViewById(rootView, id);
      if (linStatus == null) {
        break missingId;
      }

      id = R.id.linWechatLimit;
      LinearLayout linWechatLimit = ViewBindings.findChildViewById(rootView, id);
      if (linWechatLimit == null) {
        break missingId;
      }

      id = R.id.rbtnEffectiveImmediately;
      IconRadioButton rbtnEffectiveImmediately = ViewBindings.findChildViewById(rootView, id);
      if (rbtnEffectiveImmediately == null) {
        break missingId;
      }

      id = R.id.rbtnSetStartTime;
      IconRadioButton rbtnSetStartTime = ViewBindings.findChildViewById(rootView, id);
      if (rbtnSetStartTime == null) {
        break missingId;
      }

      id = R.id.rgStartMode;
      RadioGroup rgStartMode = ViewBindings.findChildViewById(rootView, id);
      if (rgStartMode == null) {
        break missingId;
      }

      id = R.id.txtClose;
      TextView txtClose = ViewBindings.findChildViewById(rootView, id);
      if (txtClose == null) {
        break missingId;
      }

      id = R.id.txtDeadline;
      TextView txtDeadline = ViewBindings.findChildViewById(rootView, id);
      if (txtDeadline == null) {
        break missingId;
      }

      id = R.id.txtEffective;
      TextView txtEffective = ViewBindings.findChildViewById(rootView, id);
      if (txtEffective == null) {
        break missingId;
      }

      id = R.id.txtInstr;
      TextView txtInstr = ViewBindings.findChildViewById(rootView, id);
      if (txtInstr == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityAdvPromoteSaleSetBinding((LinearLayout) rootView, btnSave, cbCard, cbEcard,
          cbWx, etCardLimit, etDayLimit, etECardLimit, etWechatLimit, linCardLimit, linECardLimit,
          linStatus, linWechatLimit, rbtnEffectiveImmediately, rbtnSetStartTime, rgStartMode,
          txtClose, txtDeadline, txtEffective, txtInstr, txtStartTime);
    }
    // Example: if btnSave through cbEcard are found but cbWx is not, id still equals R.id.cbWx.
    // The message then names the cbWx entry, and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
