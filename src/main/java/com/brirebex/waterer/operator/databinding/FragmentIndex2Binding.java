/*
 * Binds the fragment_index2 layout: a LinearLayout root and 21 child views, made up of four
 * CountMsgView counters, seven LinearLayouts, three RecyclerViews, a SmartRefreshLayout and six
 * TextViews. inflate builds the tree and passes it to bind. bind resolves the children one at a
 * time in field order and constructs the binding only if every one is found; otherwise it throws
 * with the resource name of the first missing ID. All fields are final, so a binding always
 * reflects the views present when bind ran, and a re-inflated layout needs a new binding.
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
import com.brirebex.waterer.operator.ui.widget.CountMsgView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentIndex2Binding implements ViewBinding {
  /**
   * This is the view bind casts and getRoot() returns, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four CountMsgView fields are looked up first in bind, so if one is absent the error names
   * it before any LinearLayout or list is checked.
   */
  @NonNull
  public final CountMsgView cmvDeviceError;

  @NonNull
  public final CountMsgView cmvDeviceOffline;

  @NonNull
  public final CountMsgView cmvDeviceOnline;

  @NonNull
  public final CountMsgView cmvMemberAccountTotal;

  /**
   * Bound to R.id.lin_device_data, the only child here whose resource ID is not spelled like its
   * field, so searching the layout for linDeviceData finds nothing.
   */
  @NonNull
  public final LinearLayout linDeviceData;

  @NonNull
  public final LinearLayout linPeCount;

  @NonNull
  public final LinearLayout linTodayCreatedCard;

  @NonNull
  public final LinearLayout linTodayIncome;

  @NonNull
  public final LinearLayout linTodayRecharge;

  @NonNull
  public final LinearLayout linTodayScan;

  @NonNull
  public final LinearLayout linTodayWater;

  /**
   * The three RecyclerViews are exposed bare; this binding sets no adapter or layout manager on
   * them, so that setup falls to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvMemberMgmt;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvSysMgmt;

  /**
   * Found by ID under the root like the others, so it is a descendant of the root LinearLayout
   * rather than the root itself.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The six TextView fields are looked up last, after all containers and lists have been resolved.
   */
  @NonNull
  public final TextView txtTodayCreatedCard;

  @NonNull
  public final TextView txtTodayGetWater;

  @NonNull
  public final TextView txtTodayIncome;

  @NonNull
  public final TextView txtTodayPeCount;

  @NonNull
  public final TextView txtTodayRecharge;

  @NonNull
  public final TextView txtTodayScan;

  /**
   * Private, so instances come only from bind, which passes in all 21 children already checked to
   * be non-null.
   */
  private FragmentIndex2Binding(@NonNull LinearLayout rootView,
      @NonNull CountMsgView cmvDeviceError, @NonNull CountMsgView cmvDeviceOffline,
      @NonNull CountMsgView cmvDeviceOnline, @NonNull CountMsgView cmvMemberAccountTotal,
      @NonNull LinearLayout linDeviceData, @NonNull LinearLayout linPeCount,
      @NonNull LinearLayout linTodayCreatedCard, @NonNull LinearLayout linTodayIncome,
      @NonNull LinearLayout linTodayRecharge, @NonNull LinearLayout linTodayScan,
      @NonNull LinearLayout linTodayWater, @NonNull RecyclerView rvMemberMgmt,
      @NonNull RecyclerView rvRecord, @NonNull RecyclerView rvSysMgmt,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView txtTodayCreatedCard,
      @NonNull TextView txtTodayGetWater, @NonNull TextView txtTodayIncome,
      @NonNull TextView txtTodayPeCount, @NonNull TextView txtTodayRecharge,
      @NonNull TextView txtTodayScan) {
    this.rootView = rootView;
    this.cmvDeviceError = cmvDeviceError;
    this.cmvDeviceOffline = cmvDeviceOffline;
    this.cmvDeviceOnline = cmvDeviceOnline;
    this.cmvMemberAccountTotal = cmvMemberAccountTotal;
    this.linDeviceData = linDeviceData;
    this.linPeCount = linPeCount;
    this.linTodayCreatedCard = linTodayCreatedCard;
    this.linTodayIncome = linTodayIncome;
    this.linTodayRecharge = linTodayRecharge;
    this.linTodayScan = linTodayScan;
    this.linTodayWater = linTodayWater;
    this.rvMemberMgmt = rvMemberMgmt;
    this.rvRecord = rvRecord;
    this.rvSysMgmt = rvSysMgmt;
    this.smartRefreshLayout = smartRefreshLayout;
    this.txtTodayCreatedCard = txtTodayCreatedCard;
    this.txtTodayGetWater = txtTodayGetWater;
    this.txtTodayIncome = txtTodayIncome;
    this.txtTodayPeCount = txtTodayPeCount;
    this.txtTodayRecharge = txtTodayRecharge;
    this.txtTodayScan = txtTodayScan;
  }

  /**
   * Returns the LinearLayout passed to the constructor, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no LayoutParams from a
   * parent.
   */
  @NonNull
  public static FragmentIndex2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndex2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand via addView, so the inflater returns the new root rather
    // than parent and bind always receives the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_index2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndex2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameter order. Moving a lookup changes which ID
      // is reported when several are missing, but not the result when all exist.
      id = R.id.cmvDeviceError;
      CountMsgView cmvDeviceError = ViewBindings.findChildViewById(rootView, id);
      if (cmvDeviceError == null) {
        break missingId;
      }

      id = R.id.cmvDeviceOffline;
      CountMsgView cmvDeviceOffline = ViewBindings.findChildViewById(rootView, id);
      if (cmvDeviceOffline == null) {
        break missingId;
      }

      id = R.id.cmvDeviceOnline;
      CountMsgView cmvDeviceOnline = ViewBindings.findChildViewById(rootView, id);
      if (cmvDeviceOnline == null) {
        break missingId;
      }

      id = R.id.cmvMemberAccountTotal;
      CountMsgView cmvMemberAccountTotal = ViewBindings.findChildViewById(rootView, id);
      if (cmvMemberAccountTotal == null) {
        break missingId;
      }

      // Uses the underscored resource name, while the local variable and the field keep camelCase.
      id = R.id.lin_device_data;
      LinearLayout linDeviceData = ViewBindings.findChildViewById(rootView, id);
      if (linDeviceData == null) {
        break missingId;
      }

      id = R.id.linPeCount;
      LinearLayout linPeCount = ViewBindings.findChildViewById(rootView, id);
      if (linPeCount == null) {
        break missingId;
      }

      id = R.id.linTodayCreatedCard;
      LinearLayout linTodayCreatedCard = ViewBindings.findChildViewById(rootView, id);
      if (linTodayCreatedCard == null) {
        break missingId;
      }

      id = R.id.linTodayIncome;
      LinearLayout linTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (linTodayIncome == null) {
        break missingId;
      }

      id = R.id.linTodayRecharge;
      LinearLayout linTodayRecharge = ViewBindings.findChildViewById(rootView, id);
      if (linTodayRecharge == null) {
        break missingId;
      }

      id = R.id.linTodayScan;
      LinearLayout linTodayScan = ViewBindings.findChildViewById(rootView, id);
      if (linTodayScan == null) {
        break missingId;
      }

      id = R.id.linTodayWater;
      LinearLayout linTodayWater = ViewBindings.findChildViewById(rootView, id);
      if (linTodayWater == null) {
        break missingId;
      }

      id = R.id.rvMemberMgmt;
      RecyclerView rvMemberMgmt = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberMgmt == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.rvSysMgmt;
      RecyclerView rvSysMgmt = ViewBindings.findChildViewById(rootView, id);
      if (rvSysMgmt == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtTodayCreatedCard;
      TextView txtTodayCreatedCard = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayCreatedCard == null) {
        break missingId;
      }

      id = R.id.txtTodayGetWater;
      TextView txtTodayGetWater = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayGetWater == null) {
        break missingId;
      }

      id = R.id.txtTodayIncome;
      TextView txtTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayIncome == null) {
        break missingId;
      }

      id = R.id.txtTodayPeCount;
      TextView txtTodayPeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayPeCount == null) {
        break missingId;
      }

      id = R.id.txtTodayRecharge;
      TextView txtTodayRecharge = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayRecharge == null) {
        break missingId;
      }

      id = R.id.txtTodayScan;
      TextView txtTodayScan = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayScan == null) {
        break missingId;
      }

      // Reached only when all 21 lookups returned non-null; the cast then requires the root to be
      // a LinearLayout.
      return new FragmentIndex2Binding((LinearLayout) rootView, cmvDeviceError, cmvDeviceOffline,
          cmvDeviceOnline, cmvMemberAccountTotal, linDeviceData, linPeCount, linTodayCreatedCard,
          linTodayIncome, linTodayRecharge, linTodayScan, linTodayWater, rvMemberMgmt, rvRecord,
          rvSysMgmt, smartRefreshLayout, txtTodayCreatedCard, txtTodayGetWater, txtTodayIncome,
          txtTodayPeCount, txtTodayRecharge, txtTodayScan);
    }
    // After a break, id is the ID just tried. For example, with the first 14 views present and
    // smartRefreshLayout absent, id is R.id.smartRefreshLayout, the six TextView lookups are
    // skipped, and the message ends in the package-qualified name id/smartRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
