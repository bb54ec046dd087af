/*
 * Binds a layout whose LinearLayout root holds a container, linRoot, and a save text. inflate
 * builds the tree and hands it to bind, which looks up linRoot and then txtSave. If either is
 * absent, bind throws a NullPointerException naming the first one missing.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityAdvSubAllocatePermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView txtSave;

  private ActivityAdvSubAllocatePermissionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRoot, @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.linRoot = linRoot;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvSubAllocatePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvSubAllocatePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the attach step below calls addView
    // on it. The inflater itself is told not to attach, and only uses parent for layout params.
    View root = inflater.inflate(R.layout.activity_adv_sub_allocate_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvSubAllocatePermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linRoot;
      LinearLayout linRoot = ViewBindings.findChildViewById(rootView, id);
      if (linRoot == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      return new ActivityAdvSubAllocatePermissionBinding((LinearLayout) rootView, linRoot, txtSave);
    }
    // Example: with linRoot present and txtSave absent, id is R.id.txtSave when the break jumps
    // here, so the message names txtSave.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
