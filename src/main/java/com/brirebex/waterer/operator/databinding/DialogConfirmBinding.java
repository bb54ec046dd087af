/*
 * Binds dialog_confirm: bind finds linContent, the two buttons and txtTitle under the root, and
 * any absent one aborts with its resource name instead of yielding a partial binding.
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

/**
 * Holds the views of dialog_confirm. linContent receives the lines that the dialog adds.
 */
public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linContent;

  /**
   * txtCancel and txtOk are filled from the ids txt_cancel and txt_ok; view binding camel-cases
   * snake_case ids, so the XML ids must keep that spelling for these R.id references to exist.
   */
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  private DialogConfirmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linContent,
      @NonNull TextView txtCancel, @NonNull TextView txtOk, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.linContent = linContent;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and calling addView afterwards keeps the return value the
    // dialog's own root, even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linContent;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the cast requires the layout root to
      // be a LinearLayout.
      return new DialogConfirmBinding((LinearLayout) rootView, linContent, txtCancel, txtOk,
          txtTitle);
    }
    // id holds whichever lookup failed first, in the order linContent, txt_cancel, txt_ok,
    // txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
