/*
 * Binds the activity_adv_ecard_query layout: four EditText inputs and four text views, one of them
 * an IconFontTextView, under a LinearLayout root. inflate builds and optionally attaches the tree,
 * then bind looks up all eight ids in order. bind either throws NullPointerException with the
 * first missing id's resource name or returns an instance with every field set. The class reads no
 * values from the views; it only holds them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityAdvEcardQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four EditText fields must be EditText or a subclass in the layout, or bind fails with
   * ClassCastException on their assignment.
   */
  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etMaxBalance;

  @NonNull
  public final EditText etMinBalance;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final IconFontTextView txtGroupName;

  @NonNull
  public final TextView txtQuery;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Constructor arguments follow the order bind passes them. The four EditText parameters share a
   * type, so a misordering would not be caught at compile time.
   */
  private ActivityAdvEcardQueryBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardNo,
      @NonNull EditText etMaxBalance, @NonNull EditText etMinBalance, @NonNull EditText etUserName,
      @NonNull TextView txtEndTime, @NonNull IconFontTextView txtGroupName,
      @NonNull TextView txtQuery, @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.etCardNo = etCardNo;
    this.etMaxBalance = etMaxBalance;
    this.etMinBalance = etMinBalance;
    this.etUserName = etUserName;
    this.txtEndTime = txtEndTime;
    this.txtGroupName = txtGroupName;
    this.txtQuery = txtQuery;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvEcardQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvEcardQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false on every call, so attaching relies on the addView branch, which
    // requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_adv_ecard_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvEcardQueryBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set in "id".
    int id;
    // Lookups run in the order of the fields; if etCardNo and txtQuery were both missing, the
    // exception would name etCardNo.
    missingId: {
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

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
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

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast expects a LinearLayout.
      return new ActivityAdvEcardQueryBinding((LinearLayout) rootView, etCardNo, etMaxBalance,
          etMinBalance, etUserName, txtEndTime, txtGroupName, txtQuery, txtStartTime);
    }
    // Converts the int id back to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
