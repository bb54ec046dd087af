/*
 * Binds the auto sign contract layout, whose only required child is a `WebView`. `inflate` builds
 * the tree from `R.layout.activity_wallet_auto_sign_contracat`, and `bind` looks up the `WebView`
 * by id and stores it with the `LinearLayout` root. If the `WebView` is missing, `bind` throws
 * rather than return an instance.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityWalletAutoSignContracatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  private ActivityWalletAutoSignContracatBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletAutoSignContracatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletAutoSignContracatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. When `attachToParent` is true, the root is added afterwards with
    // `addView`, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wallet_auto_sign_contracat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletAutoSignContracatBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.webView;
      // With a single lookup, any failure of `bind` reports the `webView` id.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a `LinearLayout`; any other root type fails here
      // with a `ClassCastException`.
      return new ActivityWalletAutoSignContracatBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
