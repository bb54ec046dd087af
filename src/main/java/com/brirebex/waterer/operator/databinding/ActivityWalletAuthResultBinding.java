/*
 * Binds the wallet auth result layout. `inflate` builds the tree from
 * `R.layout.activity_wallet_auth_result` and hands the root to `bind`. `bind` requires an
 * `ImageView` and three `TextView`s among its descendants and keeps them in final fields beside
 * the `LinearLayout` root. `bind` can also be called on a tree that is already inflated. It throws
 * on the first absent id instead of returning a partial binding.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityWalletAuthResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgResult;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtResult;

  @NonNull
  public final TextView txtResultDesc;

  private ActivityWalletAuthResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgResult, @NonNull TextView txtBack, @NonNull TextView txtResult,
      @NonNull TextView txtResultDesc) {
    this.rootView = rootView;
    this.imgResult = imgResult;
    this.txtBack = txtBack;
    this.txtResult = txtResult;
    this.txtResultDesc = txtResultDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. This is the only valid combination without a parent,
    // because the three-argument form calls `addView` on the parent when asked to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletAuthResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go in the order `imgResult`, `txtBack`, `txtResult`, `txtResultDesc`. On a break,
      // `id` holds the first one missing in that order.
      id = R.id.imgResult;
      ImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtResult;
      TextView txtResult = ViewBindings.findChildViewById(rootView, id);
      if (txtResult == null) {
        break missingId;
      }

      id = R.id.txtResultDesc;
      TextView txtResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtResultDesc == null) {
        break missingId;
      }

      return new ActivityWalletAuthResultBinding((LinearLayout) rootView, imgResult, txtBack,
          txtResult, txtResultDesc);
    }
    // `getResourceName` resolves the failed id through the root's `Resources`, giving the
    // package:type/entry form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
