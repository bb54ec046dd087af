/*
 * Binds the activity_wallet_complaint_handle layout, whose root is a RelativeLayout. inflate
 * builds the tree, and bind resolves an EditText, a RecyclerView, nine TextViews and an included
 * header by ID. The header's View is wrapped in its own HeaderBinding before everything is passed
 * to the private constructor. Callers use the fields for these views and flHeader to reach the
 * header's children.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class ActivityWalletComplaintHandleBinding implements ViewBinding {
  /**
   * Root of the tree, typed as RelativeLayout. This binding's getRoot returns that type, unlike
   * the LinearLayout roots of the wallet company bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etResult;

  /**
   * Holds a nested binding rather than a View. bind wraps the view found under R.id.flHeader with
   * HeaderBinding.bind, so the header's own children are reached through this object.
   */
  @NonNull
  public final HeaderBinding flHeader;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final TextView txtCardNo;

  @NonNull
  public final TextView txtComplainOrderNo;

  @NonNull
  public final TextView txtComplainant;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDescTitle;

  @NonNull
  public final TextView txtDeviceNo;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtTradeAmount;

  /**
   * Private, so instances come only from bind, after every lookup has passed its null check and
   * the header has been bound.
   */
  private ActivityWalletComplaintHandleBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etResult, @NonNull HeaderBinding flHeader, @NonNull RecyclerView rvPicture,
      @NonNull TextView txtCardNo, @NonNull TextView txtComplainOrderNo,
      @NonNull TextView txtComplainant, @NonNull TextView txtDate, @NonNull TextView txtDesc,
      @NonNull TextView txtDescTitle, @NonNull TextView txtDeviceNo, @NonNull TextView txtSubmit,
      @NonNull TextView txtTradeAmount) {
    this.rootView = rootView;
    this.etResult = etResult;
    this.flHeader = flHeader;
    this.rvPicture = rvPicture;
    this.txtCardNo = txtCardNo;
    this.txtComplainOrderNo = txtComplainOrderNo;
    this.txtComplainant = txtComplainant;
    this.txtDate = txtDate;
    this.txtDesc = txtDesc;
    this.txtDescTitle = txtDescTitle;
    this.txtDeviceNo = txtDeviceNo;
    this.txtSubmit = txtSubmit;
    this.txtTradeAmount = txtTradeAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletComplaintHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does so when attachToParent is true, which requires a
   * non-null parent. Any missing child then makes bind throw after the root is already attached.
   */
  @NonNull
  public static ActivityWalletComplaintHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wallet_complaint_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout containing all twelve IDs below. A different
   * root type fails at the cast after the lookups.
   */
  @NonNull
  public static ActivityWalletComplaintHandleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Lookups stop at the first null, so the order below decides which ID is reported. Example: if
    // etResult is found but flHeader is not, id holds R.id.flHeader, and the header binding and
    // all later lookups are skipped.
    missingId: {
      id = R.id.etResult;
      EditText etResult = ViewBindings.findChildViewById(rootView, id);
      if (etResult == null) {
        break missingId;
      }

      id = R.id.flHeader;
      // Looked up as a plain View, because HeaderBinding.bind takes the included view and produces
      // the typed binding.
      View flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception it throws propagates directly instead of
      // through the missing-ID report, and a view missing after this point discards the header
      // binding already made.
      HeaderBinding binding_flHeader = HeaderBinding.bind(flHeader);

      id = R.id.rvPicture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.txtCardNo;
      TextView txtCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNo == null) {
        break missingId;
      }

      id = R.id.txtComplainOrderNo;
      TextView txtComplainOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (txtComplainOrderNo == null) {
        break missingId;
      }

      id = R.id.txtComplainant;
      TextView txtComplainant = ViewBindings.findChildViewById(rootView, id);
      if (txtComplainant == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtDescTitle;
      TextView txtDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDescTitle == null) {
        break missingId;
      }

      id = R.id.txtDeviceNo;
      TextView txtDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNo == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTradeAmount;
      TextView txtTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTradeAmount == null) {
        break missingId;
      }

      // The constructor receives binding_flHeader, not the raw header View.
      return new ActivityWalletComplaintHandleBinding((RelativeLayout) rootView, etResult,
          binding_flHeader, rvPicture, txtCardNo, txtComplainOrderNo, txtComplainant, txtDate,
          txtDesc, txtDescTitle, txtDeviceNo, txtSubmit, txtTradeAmount);
    }
    // Builds the message from the ID recorded just before the failed lookup, which may be the
    // header's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
