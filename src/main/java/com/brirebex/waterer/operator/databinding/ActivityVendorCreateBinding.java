/*
 * Connects the activity_vendor_create layout to code through a LinearLayout root and nine views.
 * Among them are three EditTexts, a submit Button, a ScrollView and several text views. Callers
 * get an instance from inflate or bind and then read the public fields. There are no setters and
 * no way to rebind, so a newly inflated layout needs a new binding. bind does the work: it
 * resolves each ID below the root in a fixed order and stops with a NullPointerException at the
 * first ID that finds nothing.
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

public final class ActivityVendorCreateBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type, so the layout's top element
   * must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final EditText etDetailAddress;

  @NonNull
  public final EditText etVendorNo;

  @NonNull
  public final IconFontTextView icnTxtGoodsChannel;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final IconFontTextView txtArea;

  @NonNull
  public final TextView txtCardNoName;

  @NonNull
  public final IconFontTextView txtScan;

  /**
   * Takes the views in field order; bind calls it only after every null check has passed.
   */
  private ActivityVendorCreateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAlias, @NonNull EditText etDetailAddress, @NonNull EditText etVendorNo,
      @NonNull IconFontTextView icnTxtGoodsChannel, @NonNull ScrollView scrollView,
      @NonNull IconFontTextView txtArea, @NonNull TextView txtCardNoName,
      @NonNull IconFontTextView txtScan) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAlias = etAlias;
    this.etDetailAddress = etDetailAddress;
    this.etVendorNo = etVendorNo;
    this.icnTxtGoodsChannel = icnTxtGoodsChannel;
    this.scrollView = scrollView;
    this.txtArea = txtArea;
    this.txtCardNoName = txtCardNoName;
    this.txtScan = txtScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityVendorCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendorCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater never attaches; the parent only supplies LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.activity_vendor_create, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and a null parent, this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendorCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is declared outside this block so that after any break it still holds the failed lookup's
    // ID. For example, if btnSubmit, etAlias and etDetailAddress are found but etVendorNo is not,
    // id is R.id.etVendorNo.
    missingId: {
      id = R.id.btnSubmit;
      // The lookup runs over rootView's descendants only, so a match on the root view itself does
      // not count.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAlias;
      EditText etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.etDetailAddress;
      EditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.etVendorNo;
      EditText etVendorNo = ViewBindings.findChildViewById(rootView, id);
      if (etVendorNo == null) {
        break missingId;
      }

      id = R.id.icnTxtGoodsChannel;
      IconFontTextView icnTxtGoodsChannel = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtGoodsChannel == null) {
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

      id = R.id.txtCardNoName;
      TextView txtCardNoName = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNoName == null) {
        break missingId;
      }

      id = R.id.txtScan;
      IconFontTextView txtScan = ViewBindings.findChildViewById(rootView, id);
      if (txtScan == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivityVendorCreateBinding((LinearLayout) rootView, btnSubmit, etAlias,
          etDetailAddress, etVendorNo, icnTxtGoodsChannel, scrollView, txtArea, txtCardNoName,
          txtScan);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.brirebex.waterer.operator:id/txtScan.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required ID fail at bind time, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
