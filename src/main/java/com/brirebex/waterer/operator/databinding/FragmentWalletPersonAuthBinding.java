/*
 * Binds the fragment_wallet_person_auth layout, a LinearLayout root holding two EditText fields
 * and a TextView, into one holder with final typed references. Both inflate overloads end in bind,
 * which resolves the three ids in order and throws a NullPointerException naming the first one
 * that is absent.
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

public final class FragmentWalletPersonAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdNo;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Called only from bind, with the root already cast to LinearLayout.
   */
  private FragmentWalletPersonAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdNo,
      @NonNull EditText etName, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.etIdNo = etIdNo;
    this.etName = etName;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletPersonAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletPersonAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment, which needs parent non-null, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_wallet_person_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletPersonAuthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is etIdNo, etName, txtSubmit. If etIdNo and txtSubmit were both absent, only
      // etIdNo would be reported, because the first break ends the search.
      id = R.id.etIdNo;
      EditText etIdNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdNo == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      return new FragmentWalletPersonAuthBinding((LinearLayout) rootView, etIdNo, etName,
          txtSubmit);
    }
    // id still holds the failed lookup's id, converted to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
