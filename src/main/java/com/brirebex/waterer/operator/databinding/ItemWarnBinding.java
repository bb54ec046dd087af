/*
 * Wraps the warning row layout, whose root is a RelativeLayout holding four child views as typed
 * final fields. Callers inflate R.layout.item_warn through an inflate overload or pass an existing
 * row to bind. bind looks up every child in turn and either constructs a complete instance or
 * throws naming the first view it could not find.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemWarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtContent;

  /**
   * Typed IconFontTextView, so a view of another class under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final IconFontTextView txtPhone;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUnRead;

  private ItemWarnBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtContent,
      @NonNull IconFontTextView txtPhone, @NonNull TextView txtTime, @NonNull TextView txtUnRead) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtPhone = txtPhone;
    this.txtTime = txtTime;
    this.txtUnRead = txtUnRead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the row itself; the later addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarnBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id naming that view; if txtTime is missing, txtContent and
    // txtPhone are found first and the message names txtTime.
    missingId: {
      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      IconFontTextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtUnRead;
      TextView txtUnRead = ViewBindings.findChildViewById(rootView, id);
      if (txtUnRead == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails here with ClassCastException.
      return new ItemWarnBinding((RelativeLayout) rootView, txtContent, txtPhone, txtTime,
          txtUnRead);
    }
    // Reached only via break; the resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
