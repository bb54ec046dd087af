/*
 * Inflates the layout_water_record_filter layout and exposes its views as typed, non-null fields
 * so callers avoid repeated id lookups. Either inflate overload inflates the layout and hands the
 * root to bind; bind can also be called directly on an already inflated view. bind casts the root
 * to NestedScrollView, then looks up 38 child views by id in a fixed order and stops at the first
 * missing one. It throws a NullPointerException naming that id, so a binding object exists only
 * when every view was found. Instances hold no state beyond these view references.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirebex.waterer.operator.R;

public final class LayoutWaterRecordFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as drawEnd because bind fills both from the single
   * root view it receives.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Not looked up by id: bind casts the root itself to NestedScrollView for this field, so drawEnd
   * == getRoot() for every instance.
   */
  @NonNull
  public final NestedScrollView drawEnd;

  /**
   * Every public view field is set once in the private constructor from a reference bind has
   * already null-checked, so none can be null while the binding is in use.
   */
  @NonNull
  public final EditText etMaxMoney;

  @NonNull
  public final EditText etMaxWaterCount;

  @NonNull
  public final EditText etMinMoney;

  @NonNull
  public final EditText etMinWaterCount;

  @NonNull
  public final EditText etOperateAccount;

  /**
   * The declaration order of these fields matches the lookup order in bind, and that order decides
   * which id is reported when several views are absent from the layout.
   */
  @NonNull
  public final LinearLayout linApplicant;

  @NonNull
  public final LinearLayout linDeviceOutlet;

  @NonNull
  public final LinearLayout linDrawbackGenerate;

  @NonNull
  public final LinearLayout linDrawbackType;

  @NonNull
  public final LinearLayout linIncomeType;

  @NonNull
  public final LinearLayout linOperateAccount;

  @NonNull
  public final LinearLayout linOtherTime;

  @NonNull
  public final LinearLayout linPartnerSettlement;

  @NonNull
  public final LinearLayout linScopeQuery;

  @NonNull
  public final LinearLayout linSettlementStatus;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final LinearLayout linTradeType;

  @NonNull
  public final LinearLayout linWaterCount;

  @NonNull
  public final LinearLayout linWaterType;

  /**
   * The binding only holds these RecyclerViews; it attaches no adapter or layout manager, so
   * callers must set those before any rows can appear.
   */
  @NonNull
  public final RecyclerView rv05;

  @NonNull
  public final RecyclerView rvDeviceOutlet;

  @NonNull
  public final RecyclerView rvDrawbackType;

  @NonNull
  public final RecyclerView rvOtherTime;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final RecyclerView rvQueryMonty;

  @NonNull
  public final RecyclerView rvSettlement;

  @NonNull
  public final RecyclerView rvTradeType;

  @NonNull
  public final RecyclerView rvWaterType;

  @NonNull
  public final TextView txt05;

  @NonNull
  public final TextView txtApplicant;

  @NonNull
  public final TextView txtDrawbackType;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtHistoryDataQuery;

  @NonNull
  public final TextView txtPayTypeTitle;

  @NonNull
  public final TextView txtQuery;

  @NonNull
  public final TextView txtReset;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTimeDesc;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all 38
   * lookups succeeded.
   */
  private LayoutWaterRecordFilterBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView drawEnd, @NonNull EditText etMaxMoney,
      @NonNull EditText etMaxWaterCount, @NonNull EditText etMinMoney,
      @NonNull EditText etMinWaterCount, @NonNull EditText etOperateAccount,
      @NonNull LinearLayout linApplicant, @NonNull LinearLayout linDeviceOutlet,
      @NonNull LinearLayout linDrawbackGenerate, @NonNull LinearLayout linDrawbackType,
      @NonNull LinearLayout linIncomeType, @NonNull LinearLayout linOperateAccount,
      @NonNull LinearLayout linOtherTime, @NonNull LinearLayout linPartnerSettlement,
      @NonNull LinearLayout linScopeQuery, @NonNull LinearLayout linSettlementStatus,
      @NonNull LinearLayout linTime, @NonNull LinearLayout linTradeType,
      @NonNull LinearLayout linWaterCount, @NonNull LinearLayout linWaterType,
      @NonNull RecyclerView rv05, @NonNull RecyclerView rvDeviceOutlet,
      @NonNull RecyclerView rvDrawbackType, @NonNull RecyclerView rvOtherTime,
      @NonNull RecyclerView rvPayType, @NonNull RecyclerView rvQueryMonty,
      @NonNull RecyclerView rvSettlement, @NonNull RecyclerView rvTradeType,
      @NonNull RecyclerView rvWaterType, @NonNull TextView txt05, @NonNull TextView txtApplicant,
      @NonNull TextView txtDrawbackType, @NonNull TextView txtEndTime,
      @NonNull TextView txtHistoryDataQuery, @NonNull TextView txtPayTypeTitle,
      @NonNull TextView txtQuery, @NonNull TextView txtReset, @NonNull TextView txtStartTime,
      @NonNull TextView txtTimeDesc) {
    this.rootView = rootView;
    this.drawEnd = drawEnd;
    this.etMaxMoney = etMaxMoney;
    this.etMaxWaterCount = etMaxWaterCount;
    this.etMinMoney = etMinMoney;
    this.etMinWaterCount = etMinWaterCount;
    this.etOperateAccount = etOperateAccount;
    this.linApplicant = linApplicant;
    this.linDeviceOutlet = linDeviceOutlet;
    this.linDrawbackGenerate = linDrawbackGenerate;
    this.linDrawbackType = linDrawbackType;
    this.linIncomeType = linIncomeType;
    this.linOperateAccount = linOperateAccount;
    this.linOtherTime = linOtherTime;
    this.linPartnerSettlement = linPartnerSettlement;
    this.linScopeQuery = linScopeQuery;
    this.linSettlementStatus = linSettlementStatus;
    this.linTime = linTime;
    this.linTradeType = linTradeType;
    this.linWaterCount = linWaterCount;
    this.linWaterType = linWaterType;
    this.rv05 = rv05;
    this.rvDeviceOutlet = rvDeviceOutlet;
    this.rvDrawbackType = rvDrawbackType;
    this.rvOtherTime = rvOtherTime;
    this.rvPayType = rvPayType;
    this.rvQueryMonty = rvQueryMonty;
    this.rvSettlement = rvSettlement;
    this.rvTradeType = rvTradeType;
    this.rvWaterType = rvWaterType;
    this.txt05 = txt05;
    this.txtApplicant = txtApplicant;
    this.txtDrawbackType = txtDrawbackType;
    this.txtEndTime = txtEndTime;
    this.txtHistoryDataQuery = txtHistoryDataQuery;
    this.txtPayTypeTitle = txtPayTypeTitle;
    this.txtQuery = txtQuery;
    this.txtReset = txtReset;
    this.txtStartTime = txtStartTime;
    this.txtTimeDesc = txtTimeDesc;
  }

  /**
   * Gives back the exact view bind received, which is what a caller adds to its container or
   * window.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's layout_* attributes get no LayoutParams from a
   * container until the caller adds the view somewhere.
   */
  @NonNull
  public static LayoutWaterRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent, the inflater uses it to build LayoutParams for the root even though
   * attaching is done separately here.
   */
  @NonNull
  public static LayoutWaterRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout root itself; if attachment were done here,
    // inflate would return the parent and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.layout_water_record_filter, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise this call throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy matches the layout, whether or not it came from the inflate
   * methods here.
   */
  @NonNull
  public static LayoutWaterRecordFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id; a break out of this labeled block skips the
    // constructor and falls through to the throw, where id still holds the id that failed.
    missingId: {
      // The cast runs before any lookup, so a root that is not a NestedScrollView fails with
      // ClassCastException rather than a missing-view error.
      NestedScrollView drawEnd = (NestedScrollView) rootView;

      // Example: if etMaxMoney and etMaxWaterCount are found but etMinMoney is absent, the third
      // check breaks with id == R.id.etMinMoney and the remaining 35 lookups never run.
      id = R.id.etMaxMoney;
      EditText etMaxMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMaxMoney == null) {
        break missingId;
      }

      id = R.id.etMaxWaterCount;
      EditText etMaxWaterCount = ViewBindings.findChildViewById(rootView, id);
      if (etMaxWaterCount == null) {
        break missingId;
      }

      id = R.id.etMinMoney;
      EditText etMinMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMinMoney == null) {
        break missingId;
      }

      id = R.id.etMinWaterCount;
      EditText etMinWaterCount = ViewBindings.findChildViewById(rootView, id);
      if (etMinWaterCount == null) {
        break missingId;
      }

      id = R.id.etOperateAccount;
      EditText etOperateAccount = ViewBindings.findChildViewById(rootView, id);
      if (etOperateAccount == null) {
        break missingId;
      }

      id = R.id.linApplicant;
      LinearLayout linApplicant = ViewBindings.findChildViewById(rootView, id);
      if (linApplicant == null) {
        break missingId;
      }

      id = R.id.linDeviceOutlet;
      LinearLayout linDeviceOutlet = ViewBindings.findChildViewById(rootView, id);
      if (linDeviceOutlet == null) {
        break missingId;
      }

      id = R.id.linDrawbackGenerate;
      LinearLayout linDrawbackGenerate = ViewBindings.findChildViewById(rootView, id);
      if (linDrawbackGenerate == null) {
        break missingId;
      }

      id = R.id.linDrawbackType;
      LinearLayout linDrawbackType = ViewBindings.findChildViewById(rootView, id);
      if (linDrawbackType == null) {
        break missingId;
      }

      id = R.id.linIncomeType;
      LinearLayout linIncomeType = ViewBindings.findChildViewById(rootView, id);
      if (linIncomeType == null) {
        break missingId;
      }

      id = R.id.linOperateAccount;
      LinearLayout linOperateAccount = ViewBindings.findChildViewById(rootView, id);
      if (linOperateAccount == null) {
        break missingId;
      }

      id = R.id.linOtherTime;
      LinearLayout linOtherTime = ViewBindings.findChildViewById(rootView, id);
      if (linOtherTime == null) {
        break missingId;
      }

      id = R.id.linPartnerSettlement;
      LinearLayout linPartnerSettlement = ViewBindings.findChildViewById(rootView, id);
      if (linPartnerSettlement == null) {
        break missingId;
      }

      id = R.id.linScopeQuery;
      LinearLayout linScopeQuery = ViewBindings.findChildViewById(rootView, id);
      if (linScopeQuery == null) {
        break missingId;
      }

      id = R.id.linSettlementStatus;
      LinearLayout linSettlementStatus = ViewBindings.findChildViewById(rootView, id);
      if (linSettlementStatus == null) {
        break missingId;
      }

      id = R.id.linTime;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.linTradeType;
      LinearLayout linTradeType = ViewBindings.findChildViewById(rootView, id);
      if (linTradeType == null) {
        break missingId;
      }

      id = R.id.linWaterCount;
      LinearLayout linWaterCount = ViewBindings.findChildViewById(rootView, id);
      if (linWaterCount == null) {
        break missingId;
      }

      id = R.id.linWaterType;
      LinearLayout linWaterType = ViewBindings.findChildViewById(rootView, id);
      if (linWaterType == null) {
        break missingId;
      }

      id = R.id.rv05;
      RecyclerView rv05 = ViewBindings.findChildViewById(rootView, id);
      if (rv05 == null) {
        break missingId;
      }

      id = R.id.rvDeviceOutlet;
      RecyclerView rvDeviceOutlet = ViewBindings.findChildViewById(rootView, id);
      if (rvDeviceOutlet == null) {
        break missingId;
      }

      id = R.id.rvDrawbackType;
      RecyclerView rvDrawbackType = ViewBindings.findChildViewById(rootView, id);
      if (rvDrawbackType == null) {
        break missingId;
      }

      id = R.id.rvOtherTime;
      RecyclerView rvOtherTime = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherTime == null) {
        break missingId;
      }

      id = R.id.rvPayType;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.rvQueryMonty;
      RecyclerView rvQueryMonty = ViewBindings.findChildViewById(rootView, id);
      if (rvQueryMonty == null) {
        break missingId;
      }

      id = R.id.rvSettlement;
      RecyclerView rvSettlement = ViewBindings.findChildViewById(rootView, id);
      if (rvSettlement == null) {
        break missingId;
      }

      id = R.id.rvTradeType;
      RecyclerView rvTradeType = ViewBindings.findChildViewById(rootView, id);
      if (rvTradeType == null) {
        break missingId;
      }

      id = R.id.rvWaterType;
      RecyclerView rvWaterType = ViewBindings.findChildViewById(rootView, id);
      if (rvWaterType == null) {
        break missingId;
      }

      id = R.id.txt05;
      TextView txt05 = ViewBindings.findChildViewById(rootView, id);
      if (txt05 == null) {
        break missingId;
      }

      id = R.id.txtApplicant;
      TextView txtApplicant = ViewBindings.findChildViewById(rootView, id);
      if (txtApplicant == null) {
        break missingId;
      }

      id = R.id.txtDrawbackType;
      TextView txtDrawbackType = ViewBindings.findChildViewById(rootView, id);
      if (txtDrawbackType == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtHistoryDataQuery;
      TextView txtHistoryDataQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtHistoryDataQuery == null) {
        break missingId;
      }

      id = R.id.txtPayTypeTitle;
      TextView txtPayTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPayTypeTitle == null) {
        break missingId;
      }

      id = R.id.txtQuery;
      TextView txtQuery = ViewBindings.findChildViewById(rootView, id);
      if (txtQuery == null) {
        break missingId;
      }

      id = R.id.txtReset;
      TextView txtReset = ViewBindings.findChildViewById(rootView, id);
      if (txtReset == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTimeDesc;
      TextView txtTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeDesc == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned non-null; the root is cast again for the
      // rootView parameter, giving the same object as drawEnd.
      return new LayoutWaterRecordFilterBinding((NestedScrollView) rootView, drawEnd, etMaxMoney,
          etMaxWaterCount, etMinMoney, etMinWaterCount, etOperateAccount, linApplicant,
          linDeviceOutlet, linDrawbackGenerate, linDrawbackType, linIncomeType, linOperateAccount,
          linOtherTime, linPartnerSettlement, linScopeQuery, linSettlementStatus, linTime,
          linTradeType, linWaterCount, linWaterType, rv05, rvDeviceOutlet, rvDrawbackType,
          rvOtherTime, rvPayType, rvQueryMonty, rvSettlement, rvTradeType, rvWaterType, txt05,
          txtApplicant, txtDrawbackType, txtEndTime, txtHistoryDataQuery, txtPayTypeTitle, txtQuery,
          txtReset, txtStartTime, txtTimeDesc);
    }
    // Converts the numeric id into its resource name so the error names the view, for example an
    // entry like id/etMinMoney, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout/binding mismatch surfaces at bind time instead of as a later
    // null dereference in a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
