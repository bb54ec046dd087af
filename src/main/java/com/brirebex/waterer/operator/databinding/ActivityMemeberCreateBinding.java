/*
 * Binds the activity_memeber_create layout, which has a submit button, five EditText fields, a
 * ScrollView and an IconFontTextView under a LinearLayout root. Callers either inflate the layout,
 * which then binds it, or bind a tree that already exists. bind checks the eight ids in a fixed
 * order and throws for the first one that is absent, so a returned binding holds every view. Each
 * field is final and set only by the private constructor.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityMemeberCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etWeight;

  /**
   * Found by its own id under the root, so this is a descendant of the LinearLayout root, not the
   * root itself.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * The layout must declare this id as an IconFontTextView or a subclass; a plain TextView would
   * fail its assignment in bind with a ClassCastException.
   */
  @NonNull
  public final IconFontTextView txtSelectSex;

  /**
   * Private and only fed by bind, which passes the views in this parameter order.
   */
  private ActivityMemeberCreateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAge, @NonNull EditText etHeight, @NonNull EditText etMobile,
      @NonNull EditText etName, @NonNull EditText etWeight, @NonNull ScrollView scrollView,
      @NonNull IconFontTextView txtSelectSex) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAge = etAge;
    this.etHeight = etHeight;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etWeight = etWeight;
    this.scrollView = scrollView;
    this.txtSelectSex = txtSelectSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemeberCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so the inflater returns the layout's own root, which bind needs,
   * while parent still supplies layout params. attachToParent true needs a non-null parent, since
   * addView is called on it before bind.
   */
  @NonNull
  public static ActivityMemeberCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_memeber_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemeberCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; a null result breaks out of this block with id naming that view,
    // skipping the constructor. For example, a layout lacking etHeight stops at that lookup, and
    // etMobile onward is never checked.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAge;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtSelectSex;
      IconFontTextView txtSelectSex = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectSex == null) {
        break missingId;
      }

      // Reached only after all eight lookups found their views. A root that is not a LinearLayout
      // throws a ClassCastException at this cast.
      return new ActivityMemeberCreateBinding((LinearLayout) rootView, btnSubmit, etAge, etHeight,
          etMobile, etName, etWeight, scrollView, txtSelectSex);
    }
    // The int id becomes a readable name such as com.brirebex.waterer.operator:id/etAge for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
