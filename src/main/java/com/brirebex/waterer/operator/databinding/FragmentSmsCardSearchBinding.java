/*
 * Binds the views of R.layout.fragment_sms_card_search, whose root is a NestedScrollView, to typed
 * final fields. Both inflate overloads build the tree and delegate to bind. bind resolves each
 * required id in field order and either constructs the binding or throws, naming the first missing
 * id. The object keeps only view references, and it is up to the caller to read the inputs or
 * radio buttons.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * Instances come only from bind, because the constructor is private, so every non-null field is
 * guaranteed to have been found beneath the root.
 */
public final class FragmentSmsCardSearchBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that class; a layout with a different
   * root type fails with a ClassCastException after all lookups succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The input fields are exposed as plain EditText references; this class reads none of them, so
   * parsing and validating their text is entirely up to the caller.
   */
  @NonNull
  public final EditText etActivateDevice;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etMaxBalance;

  @NonNull
  public final EditText etMinBalance;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etRemainMaturity;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout linQuery;

  /**
   * Five separate RadioButton fields; nothing here makes them exclusive, so which one counts as
   * selected depends on how the layout groups them.
   */
  @NonNull
  public final RadioButton rbtnAll;

  @NonNull
  public final RadioButton rbtnBlackCard;

  @NonNull
  public final RadioButton rbtnExpired;

  @NonNull
  public final RadioButton rbtnLost;

  @NonNull
  public final RadioButton rbtnNormal;

  @NonNull
  public final IconFontTextView txtGroupName;

  @NonNull
  public final TextView txtQuery;

  /**
   * Argument order must match the call in bind, since many neighbouring parameters share the
   * EditText or RadioButton type and a swap would compile but misbind fields.
   */
  private FragmentSmsCardSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etActivateDevice, @NonNull EditText etCardNo,
      @NonNull EditText etMaxBalance, @NonNull EditText etMinBalance, @NonNull EditText etMobile,
      @NonNull EditText etRemainMaturity, @NonNull EditText etRemark,
      @NonNull EditText etUserName, @NonNull LinearLayout linQuery, @NonNull RadioButton rbtnAll,
      @NonNull RadioButton rbtnBlackCard, @NonNull RadioButton rbtnExpired,
      @NonNull RadioButton rbtnLost, @NonNull RadioButton rbtnNormal,
      @NonNull IconFontTextView txtGroupName, @NonNull TextView txtQuery) {
    this.rootView = rootView;
    this.etActivateDevice = etActivateDevice;
    this.etCardNo = etCardNo;
    this.etMaxBalance = etMaxBalance;
    this.etMinBalance = etMinBalance;
    this.etMobile = etMobile;
    this.etRemainMaturity = etRemainMaturity;
    this.etRemark = etRemark;
    this.etUserName = etUserName;
    this.linQuery = linQuery;
    this.rbtnAll = rbtnAll;
    this.rbtnBlackCard = rbtnBlackCard;
    this.rbtnExpired = rbtnExpired;
    this.rbtnLost = rbtnLost;
    this.rbtnNormal = rbtnNormal;
    this.txtGroupName = txtGroupName;
    this.txtQuery = txtQuery;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsCardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsCardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, so it returns the NestedScrollView root itself
    // and uses parent only to derive layout params.
    View root = inflater.inflate(R.layout.fragment_sms_card_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; binding then happens after the root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsCardSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it failed on; the
    // block is left normally only through the return at its end.
    missingId: {
      id = R.id.etActivateDevice;
      EditText etActivateDevice = ViewBindings.findChildViewById(rootView, id);
      if (etActivateDevice == null) {
        break missingId;
      }

      id = R.id.etCardNo;
      EditText etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etMaxBalance;
      EditText etMaxBalance = ViewBindings.findChildViewById(rootView, id);
      if (etMaxBalance == null) {
        break missingId;
      }

      id = R.id.etMinBalance;
      EditText etMinBalance = ViewBindings.findChildViewById(rootView, id);
      if (etMinBalance == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etRemainMaturity;
      EditText etRemainMaturity = ViewBindings.findChildViewById(rootView, id);
      if (etRemainMaturity == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.linQuery;
      LinearLayout linQuery = ViewBindings.findChildViewById(rootView, id);
      if (linQuery == null) {
        break missingId;
      }

      id = R.id.rbtnAll;
      RadioButton rbtnAll = ViewBindings.findChildViewById(rootView, id);
      if (rbtnAll == null) {
        break missingId;
      }

      id = R.id.rbtnBlackCard;
      RadioButton rbtnBlackCard = ViewBindings.findChildViewById(rootView, id);
      if (rbtnBlackCard == null) {
        break missingId;
      }

      id = R.id.rbtnExpired;
      RadioButton rbtnExpired = ViewBindings.findChildViewById(rootView, id);
      if (rbtnExpired == null) {
        break missingId;
      }

      id = R.id.rbtnLost;
      RadioButton rbtnLost = ViewBindings.findChildViewById(rootView, id);
      if (rbtnLost == null) {
        break missingId;
      }

      id = R.id.rbtnNormal;
      RadioButton rbtnNormal = ViewBindings.findChildViewById(rootView, id);
      if (rbtnNormal == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      IconFontTextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      // Last lookup, so reaching the return below means every required view was found; a new field
      // needs its own block here and a matching constructor parameter.
      id = R.id.txtQuery;
      TextView txtQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtQuery == null) {
        break missingId;
      }

      return new FragmentSmsCardSearchBinding((NestedScrollView) rootView, etActivateDevice, etCardNo,
          etMaxBalance, etMinBalance, etMobile, etRemainMaturity, etRemark, etUserName, linQuery,
          rbtnAll, rbtnBlackCard, rbtnExpired, rbtnLost, rbtnNormal, txtGroupName, txtQuery);
    }
    // For example, if rbtnLost is missing, the lookups stop there, id equals R.id.rbtnLost, and
    // the message ends in id/rbtnLost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
