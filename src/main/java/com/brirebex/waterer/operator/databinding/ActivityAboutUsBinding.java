/*
 * Binds the about-us screen layout to typed fields. inflate builds the view tree from
 * R.layout.activity_about_us and passes it to bind. bind looks up the privacy, user-protocol and
 * version views by id and hands them, with the root LinearLayout, to the private constructor. A
 * binding object is created only when all three lookups succeed; otherwise bind throws
 * NullPointerException naming the first missing id.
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
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView txtPrivacy;

  @NonNull
  public final IconFontTextView txtUserProtocol;

  @NonNull
  public final TextView txtVersionCode;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView txtPrivacy, @NonNull IconFontTextView txtUserProtocol,
      @NonNull TextView txtVersionCode) {
    this.rootView = rootView;
    this.txtPrivacy = txtPrivacy;
    this.txtUserProtocol = txtUserProtocol;
    this.txtVersionCode = txtVersionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent is still passed so the root gets
    // layout params from it. Calling with attachToParent true and a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the view that was
    // not found, which the code after the block turns into the error message.
    missingId: {
      id = R.id.txtPrivacy;
      IconFontTextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      id = R.id.txtUserProtocol;
      IconFontTextView txtUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (txtUserProtocol == null) {
        break missingId;
      }

      id = R.id.txtVersionCode;
      TextView txtVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionCode == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, txtPrivacy, txtUserProtocol,
          txtVersionCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
