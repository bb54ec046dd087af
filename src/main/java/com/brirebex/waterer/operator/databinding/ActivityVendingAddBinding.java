/*
 * Wraps the views of the activity_vending_add layout in one object, so callers read each widget as
 * a typed field instead of looking it up by id. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves all twelve required views in a fixed order and only then
 * calls the private constructor, so an instance exists only when every field holds a view. An
 * absent id makes bind throw a NullPointerException naming that id, and a root that is not a
 * LinearLayout fails with ClassCastException.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

/**
 * Every view reference is final, so the set of views is fixed once bind returns, and getRoot hands
 * back the same LinearLayout that bind received.
 */
public final class ActivityVendingAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final EditText etCardSalePrice;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etPrepayAmount;

  @NonNull
  public final EditText etVendingDeviceNo;

  @NonNull
  public final LinearLayout linDeviceNo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final IconFontTextView txtArea;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtSaleCardInstruction;

  @NonNull
  public final IconFontTextView txtScan;

  /**
   * Private, so bind is the only way to build one, and it passes only views it has already checked
   * for null. Arguments are positional, so this parameter order must match the call at the end of
   * bind.
   */
  private ActivityVendingAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAlias, @NonNull EditText etCardSalePrice,
      @NonNull EditText etDetailAddress, @NonNull EditText etPrepayAmount,
      @NonNull EditText etVendingDeviceNo, @NonNull LinearLayout linDeviceNo,
      @NonNull ScrollView scrollView, @NonNull IconFontTextView txtArea,
      @NonNull TextView txtDeviceNo, @NonNull TextView txtSaleCardInstruction,
      @NonNull IconFontTextView txtScan) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAlias = etAlias;
    this.etCardSalePrice = etCardSalePrice;
    this.etDetailAddress = etDetailAddress;
    this.etPrepayAmount = etPrepayAmount;
    this.etVendingDeviceNo = etVendingDeviceNo;
    this.linDeviceNo = linDeviceNo;
    this.scrollView = scrollView;
    this.txtArea = txtArea;
    this.txtDeviceNo = txtDeviceNo;
    this.txtSaleCardInstruction = txtSaleCardInstruction;
    this.txtScan = txtScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout parameters from a container until
   * the caller places it.
   */
  @NonNull
  public static ActivityVendingAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendingAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned View is
    // the layout root itself rather than the parent, which is what bind needs; a given parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_vending_add, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendingAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches the views below rootView, and its generic result is cast to
      // Button on assignment, so a widget of another class under this id throws ClassCastException
      // instead of breaking out.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAlias;
      EditText etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.etCardSalePrice;
      EditText etCardSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (etCardSalePrice == null) {
        break missingId;
      }

      id = R.id.etDetailAddress;
      EditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.etPrepayAmount;
      EditText etPrepayAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPrepayAmount == null) {
        break missingId;
      }

      id = R.id.etVendingDeviceNo;
      EditText etVendingDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (etVendingDeviceNo == null) {
        break missingId;
      }

      id = R.id.linDeviceNo;
      LinearLayout linDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (linDeviceNo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtArea;
      IconFontTextView txtArea = ViewBindings.findChildViewById(rootView, id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtSaleCardInstruction;
      TextView txtSaleCardInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtSaleCardInstruction == null) {
        break missingId;
      }

      id = R.id.txtScan;
      IconFontTextView txtScan = ViewBindings.findChildViewById(rootView, id);
      if (txtScan == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout's root element
      // is a LinearLayout.
      return new ActivityVendingAddBinding((LinearLayout) rootView, btnSubmit, etAlias,
          etCardSalePrice, etDetailAddress, etPrepayAmount, etVendingDeviceNo, linDeviceNo,
          scrollView, txtArea, txtDeviceNo, txtSaleCardInstruction, txtScan);
    }
    // id still holds the last id tried, which is the first missing one in lookup order. Example:
    // if etCardSalePrice and txtScan are both absent, the first two lookups succeed, the third
    // breaks out, and the message names only etCardSalePrice, as package-name:id/etCardSalePrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
