/*
 * Gives typed access to the activity_code_scanner layout: a ZXingView from the bingoogolapple QR
 * code library and an IconFontTextView. Inflating goes through bind, which requires both children
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;

public final class ActivityCodeScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontTextView iconSelectPic;

  /**
   * Found under the root by the same child search as iconSelectPic; bind checks iconSelectPic
   * first, so if both are missing only iconSelectPic is named.
   */
  @NonNull
  public final ZXingView zxingView;

  private ActivityCodeScannerBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontTextView iconSelectPic, @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.iconSelectPic = iconSelectPic;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; when it is true, the root is added to
    // parent separately, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_code_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeScannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.iconSelectPic;
      IconFontTextView iconSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectPic == null) {
        break missingId;
      }

      id = R.id.zxingView;
      ZXingView zxingView = ViewBindings.findChildViewById(rootView, id);
      if (zxingView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for the cast to
      // hold.
      return new ActivityCodeScannerBinding((LinearLayout) rootView, iconSelectPic, zxingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
