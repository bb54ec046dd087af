/*
 * Binds the search form layout, a scrolling root that holds seven text inputs, a query row and two
 * labels, to typed final fields so callers need no id lookups of their own. Both inflate overloads
 * end in bind, and bind is also the entry point for a view the caller inflated elsewhere. bind
 * resolves each child under the root in field order and either builds the binding or throws on the
 * first id it cannot find. After that the object only hands out the same references, and getRoot
 * returns the root passed to bind.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * Every field is final and set once by the private constructor, so inflate and bind are the only
 * ways to get an instance.
 */
public final class FragmentSmsEcardSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etActivateDevice;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etMaxBalance;

  @NonNull
  public final EditText etMinBalance;

  @NonNull
  public final EditText etRemainMaturity;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout linQuery;

  @NonNull
  public final IconFontTextView txtGroupName;

  @NonNull
  public final TextView txtQuery;

  private FragmentSmsEcardSearchBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etActivateDevice, @NonNull EditText etCardNo,
      @NonNull EditText etMaxBalance, @NonNull EditText etMinBalance,
      @NonNull EditText etRemainMaturity, @NonNull EditText etRemark,
      @NonNull EditText etUserName, @NonNull LinearLayout linQuery,
      @NonNull IconFontTextView txtGroupName, @NonNull TextView txtQuery) {
    this.rootView = rootView;
    this.etActivateDevice = etActivateDevice;
    this.etCardNo = etCardNo;
    this.etMaxBalance = etMaxBalance;
    this.etMinBalance = etMinBalance;
    this.etRemainMaturity = etRemainMaturity;
    this.etRemark = etRemark;
    this.etUserName = etUserName;
    this.linQuery = linQuery;
    this.txtGroupName = txtGroupName;
    this.txtQuery = txtQuery;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsEcardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsEcardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Attaching is always false here and is done by hand below.
    View root = inflater.inflate(R.layout.fragment_sms_ecard_search, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null this call throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsEcardSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.etActivateDevice;
      // Lookups run in the same order as the fields. Only the first missing view is reported, and
      // later ids are never checked.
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

      id = R.id.txtGroupName;
      IconFontTextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtQuery;
      TextView txtQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtQuery == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a NestedScrollView, even
      // when every child was found.
      return new FragmentSmsEcardSearchBinding((NestedScrollView) rootView, etActivateDevice,
          etCardNo, etMaxBalance, etMinBalance, etRemainMaturity, etRemark, etUserName, linQuery,
          txtGroupName, txtQuery);
    }
    // For example, if etActivateDevice is found but etCardNo is not, id still holds R.id.etCardNo,
    // and the message ends with that entry's full name in the package:type/entry form that the
    // resource lookup returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
