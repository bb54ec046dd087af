/*
 * Gives typed access to the ten required views of the item_adv_bind_record layout: two
 * LinearLayout containers and eight text views. Callers either inflate the layout through one of
 * the two inflate overloads, both of which end in bind, or call bind on an existing root. bind
 * finds each id in a fixed order and fails fast, naming the first id it cannot find, so a returned
 * instance always holds a found view for every field.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ItemAdvBindRecordBinding implements ViewBinding {
  /**
   * Root of the item, exposed through getRoot; the cast in bind means it is always a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linECardBalance;

  @NonNull
  public final LinearLayout linEntityCardBalance;

  @NonNull
  public final TextView txtActionType;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtCreatorName;

  @NonNull
  public final TextView txtECardBalanceAfter;

  @NonNull
  public final TextView txtECardBalanceBefore;

  @NonNull
  public final TextView txtECardNo;

  @NonNull
  public final TextView txtEntityBalanceAfter;

  @NonNull
  public final TextView txtEntityBalanceBefore;

  /**
   * Private; bind is the only caller and passes a view it has found for every parameter.
   */
  private ItemAdvBindRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linECardBalance, @NonNull LinearLayout linEntityCardBalance,
      @NonNull TextView txtActionType, @NonNull TextView txtCreateTime,
      @NonNull TextView txtCreatorName, @NonNull TextView txtECardBalanceAfter,
      @NonNull TextView txtECardBalanceBefore, @NonNull TextView txtECardNo,
      @NonNull TextView txtEntityBalanceAfter, @NonNull TextView txtEntityBalanceBefore) {
    this.rootView = rootView;
    this.linECardBalance = linECardBalance;
    this.linEntityCardBalance = linEntityCardBalance;
    this.txtActionType = txtActionType;
    this.txtCreateTime = txtCreateTime;
    this.txtCreatorName = txtCreatorName;
    this.txtECardBalanceAfter = txtECardBalanceAfter;
    this.txtECardBalanceBefore = txtECardBalanceBefore;
    this.txtECardNo = txtECardNo;
    this.txtEntityBalanceAfter = txtEntityBalanceAfter;
    this.txtEntityBalanceBefore = txtEntityBalanceBefore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvBindRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvBindRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a given parent supply layout params while the
    // inflater still returns the item root, which bind needs rather than the parent.
    View root = inflater.inflate(R.layout.item_adv_bind_record, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvBindRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was just
    // searched; later lookups never run, and only the first absent view is ever reported.
    missingId: {
      id = R.id.linECardBalance;
      // Only the children of rootView are searched, not rootView itself.
      LinearLayout linECardBalance = ViewBindings.findChildViewById(rootView, id);
      if (linECardBalance == null) {
        break missingId;
      }

      id = R.id.linEntityCardBalance;
      LinearLayout linEntityCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (linEntityCardBalance == null) {
        break missingId;
      }

      id = R.id.txtActionType;
      TextView txtActionType = ViewBindings.findChildViewById(rootView, id);
      if (txtActionType == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtCreatorName;
      TextView txtCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (txtCreatorName == null) {
        break missingId;
      }

      id = R.id.txtECardBalanceAfter;
      TextView txtECardBalanceAfter = ViewBindings.findChildViewById(rootView, id);
      if (txtECardBalanceAfter == null) {
        break missingId;
      }

      id = R.id.txtECardBalanceBefore;
      TextView txtECardBalanceBefore = ViewBindings.findChildViewById(rootView, id);
      if (txtECardBalanceBefore == null) {
        break missingId;
      }

      id = R.id.txtECardNo;
      TextView txtECardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtECardNo == null) {
        break missingId;
      }

      id = R.id.txtEntityBalanceAfter;
      TextView txtEntityBalanceAfter = ViewBindings.findChildViewById(rootView, id);
      if (txtEntityBalanceAfter == null) {
        break missingId;
      }

      id = R.id.txtEntityBalanceBefore;
      TextView txtEntityBalanceBefore = ViewBindings.findChildViewById(rootView, id);
      if (txtEntityBalanceBefore == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // every id was found.
      return new ItemAdvBindRecordBinding((ConstraintLayout) rootView, linECardBalance,
          linEntityCardBalance, txtActionType, txtCreateTime, txtCreatorName, txtECardBalanceAfter,
          txtECardBalanceBefore, txtECardNo, txtEntityBalanceAfter, txtEntityBalanceBefore);
    }
    // Converts the id of the missing view into its resource name so the exception message is
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
