/*
 * Holds typed references to the views of the dialog_edit_ecard layout, built either by inflating
 * that layout or by binding a tree that is already inflated. Both inflate overloads end in bind,
 * which looks up every required child by ID, throws with the resource name of the first one
 * absent, and only then calls the private constructor. Because construction goes only through
 * bind, every public field is non-null once an instance exists. The root must be a LinearLayout,
 * and linRoot is the same object that getRoot returns.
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

public final class DialogEditEcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  private DialogEditEcardBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull EditText etUserName, @NonNull LinearLayout linRoot, @NonNull TextView txtCancel,
      @NonNull TextView txtCardNo, @NonNull TextView txtOk, @NonNull TextView txtTitle,
      @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.etUserName = etUserName;
    this.linRoot = linRoot;
    this.txtCancel = txtCancel;
    this.txtCardNo = txtCardNo;
    this.txtOk = txtOk;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditEcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached, and its own layout_* attributes
    // have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout parameters are generated for
    // it; attach stays false so the inflater returns the layout's root rather than the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_edit_ecard, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditEcardBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // id is declared outside this labeled block so that after any break it still holds the ID of
    // the lookup that failed; each step overwrites it just before searching.
    missingId: {
      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      // linRoot is not looked up: it is the root itself, cast here, so a root that is not a
      // LinearLayout throws ClassCastException at this point, after etRemark and etUserName were
      // already found.
      LinearLayout linRoot = (LinearLayout) rootView;

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root is cast again for the
      // rootView field, giving the same object as linRoot.
      return new DialogEditEcardBinding((LinearLayout) rootView, etRemark, etUserName, linRoot,
          txtCancel, txtCardNo, txtOk, txtTitle, txtUserName);
    }
    // Example: if txtOk is missing, id still equals R.id.txtOk and the message ends with a name
    // like "com.brirebex.waterer.operator:id/txtOk"; txtTitle and txtUserName are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
