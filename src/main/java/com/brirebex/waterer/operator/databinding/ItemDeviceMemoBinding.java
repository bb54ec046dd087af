/*
 * Binds R.layout.item_device_memo: a LinearLayout root holding two IconFontTextViews, a
 * RecyclerView and two TextViews. inflate inflates the layout, optionally attaches it to parent
 * and passes it to bind. bind resolves the five children by id in order. It either returns an
 * instance with every field set or throws, naming the first id it did not find.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ItemDeviceMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView icnTxtDel;

  @NonNull
  public final IconFontTextView icnTxtModify;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView txtMemo;

  @NonNull
  public final TextView txtTime;

  private ItemDeviceMemoBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView icnTxtDel, @NonNull IconFontTextView icnTxtModify,
      @NonNull RecyclerView rvPicture, @NonNull TextView txtMemo, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.icnTxtDel = icnTxtDel;
    this.icnTxtModify = icnTxtModify;
    this.rvPicture = rvPicture;
    this.txtMemo = txtMemo;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only; the row is added to parent below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMemoBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order only affects the error message: the first absent id is the one named, and
    // the ids after it are not searched.
    missingId: {
      id = R.id.icnTxtDel;
      IconFontTextView icnTxtDel = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtDel == null) {
        break missingId;
      }

      id = R.id.icnTxtModify;
      IconFontTextView icnTxtModify = ViewBindings.findChildViewById(rootView, id);
      if (icnTxtModify == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      // The layout ids here are txt_memo and txt_time, while the fields are camelCase, so renaming
      // an id in the layout means changing this R.id reference too.
      id = R.id.txt_memo;
      TextView txtMemo = ViewBindings.findChildViewById(rootView, id);
      if (txtMemo == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemDeviceMemoBinding((LinearLayout) rootView, icnTxtDel, icnTxtModify,
          rvPicture, txtMemo, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
