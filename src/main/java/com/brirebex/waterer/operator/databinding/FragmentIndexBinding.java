/*
 * Wraps the inflated fragment_index layout, whose root is a LinearLayout, and keeps direct
 * references to twenty-five descendant views plus one nested binding for an included layout, so
 * callers avoid repeated id lookups. Either inflate overload builds the view tree and passes it to
 * bind, or a caller passes an existing tree to bind directly. bind resolves every required child
 * by id in a fixed order and stops at the first one that is absent, throwing with that view's
 * resource name. The binding is created only when every lookup succeeds, and all its fields are
 * final after that.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.ui.widget.CountMsgView;
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView;
import com.brirebex.waterer.operator.ui.widget.rv.MyAutoPlayRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Each public field is set once by the private constructor, and bind supplies every one after its
 * null check, so a constructed binding has no null view fields.
 */
public final class FragmentIndexBinding implements ViewBinding {
    public final ConstraintLayout clIncome;
    public final ConstraintLayout clSubStatistics;
    public final CountMsgView cmvCardTotal;
    public final CountMsgView cmvCardTotalMoney;
    public final CountMsgView cmvDeviceError;
    public final CountMsgView cmvDeviceOffline;
    public final CountMsgView cmvDeviceOnline;
    public final CountMsgView cmvSubRemainAmount;
    public final CountMsgView cmvSubTodayCards;
    public final CountMsgView cmvSubTodayRecharge;
    public final CountMsgView cmvTodayCreateCard;
    public final CountMsgView cmvTodayGetWater;
    public final CountMsgView cmvTodayIncome;
    public final CountMsgView cmvTodayRecharge;
    public final CountMsgView cmvTodayScan;
    public final IconFontTextView iconTxtHideData;
    public final RoundedImageView imgShopAd1;
    public final RoundedImageView imgShopAd2;
    public final RoundedImageView imgShopAd3;
    public final LayoutAdvServiceOpenedBinding inclAdv;
    public final RelativeLayout linDeviceData;
    public final RelativeLayout relIncome;
    public final MyAutoPlayRecyclerView rvExpired;
    public final RecyclerView rvFunction;
    public final SmartRefreshLayout smartRefreshLayout;
    public final TextView txtUserName;
    /**
     * Kept private and exposed through getRoot, narrowed to LinearLayout because bind casts the
     * root to that type.
     */
    private final LinearLayout rootView;

    /**
     * Only reachable from bind, which passes arguments in the same order as the parameter list;
     * reordering either side would silently swap views of the same type, since most of them are
     * CountMsgView.
     */
    private FragmentIndexBinding(LinearLayout rootView, ConstraintLayout clIncome,
            ConstraintLayout clSubStatistics, CountMsgView cmvCardTotal,
            CountMsgView cmvCardTotalMoney, CountMsgView cmvDeviceError,
            CountMsgView cmvDeviceOffline, CountMsgView cmvDeviceOnline,
            CountMsgView cmvSubRemainAmount, CountMsgView cmvSubTodayCards,
            CountMsgView cmvSubTodayRecharge, CountMsgView cmvTodayCreateCard,
            CountMsgView cmvTodayGetWater, CountMsgView cmvTodayIncome,
            CountMsgView cmvTodayRecharge, CountMsgView cmvTodayScan,
            IconFontTextView iconTxtHideData, RoundedImageView imgShopAd1,
            RoundedImageView imgShopAd2, RoundedImageView imgShopAd3,
            LayoutAdvServiceOpenedBinding inclAdv, RelativeLayout linDeviceData,
            RelativeLayout relIncome, MyAutoPlayRecyclerView rvExpired, RecyclerView rvFunction,
            SmartRefreshLayout smartRefreshLayout, TextView txtUserName) {
        this.rootView = rootView;
        this.clIncome = clIncome;
        this.clSubStatistics = clSubStatistics;
        this.cmvCardTotal = cmvCardTotal;
        this.cmvCardTotalMoney = cmvCardTotalMoney;
        this.cmvDeviceError = cmvDeviceError;
        this.cmvDeviceOffline = cmvDeviceOffline;
        this.cmvDeviceOnline = cmvDeviceOnline;
        this.cmvSubRemainAmount = cmvSubRemainAmount;
        this.cmvSubTodayCards = cmvSubTodayCards;
        this.cmvSubTodayRecharge = cmvSubTodayRecharge;
        this.cmvTodayCreateCard = cmvTodayCreateCard;
        this.cmvTodayGetWater = cmvTodayGetWater;
        this.cmvTodayIncome = cmvTodayIncome;
        this.cmvTodayRecharge = cmvTodayRecharge;
        this.cmvTodayScan = cmvTodayScan;
        this.iconTxtHideData = iconTxtHideData;
        this.imgShopAd1 = imgShopAd1;
        this.imgShopAd2 = imgShopAd2;
        this.imgShopAd3 = imgShopAd3;
        this.inclAdv = inclAdv;
        this.linDeviceData = linDeviceData;
        this.relIncome = relIncome;
        this.rvExpired = rvExpired;
        this.rvFunction = rvFunction;
        this.smartRefreshLayout = smartRefreshLayout;
        this.txtUserName = txtUserName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    public static FragmentIndexBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced directly to
     * add the root.
     */
    public static FragmentIndexBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false to the inflater and then calling addView separately means the returned
        // root is always the layout's own root, never the parent, which is what bind needs to find
        // the children and to cast the root.
        View root = inflater.inflate(R.layout.fragment_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any required view absent from the inflated layout makes bind throw here, after the root
        // may already have been added to parent.
        return bind(root);
    }

    /**
     * Works on any already inflated tree whose root is a LinearLayout holding all required ids; it
     * can also be used with a view that a fragment or adapter inflated itself.
     */
    public static FragmentIndexBinding bind(View rootView) {
        // Updated before each lookup, so when a lookup fails it still holds the id that was not
        // found, for the error message after the block.
        int id;
        // The labeled block acts as a single exit for every failed lookup: break skips the
        // constructor call and goes straight to the error path, while the success path returns
        // from inside the block.
        missingId: {
            // Lookups run in declaration order, so only the first missing id is reported; for
            // example, if clIncome exists but clSubStatistics does not, id holds
            // R.id.clSubStatistics when the break happens.
            id = R.id.clIncome;
            ConstraintLayout clIncome = ViewBindings.findChildViewById(rootView, id);
            if (clIncome == null) {
                break missingId;
            }

            id = R.id.clSubStatistics;
            ConstraintLayout clSubStatistics = ViewBindings.findChildViewById(rootView, id);
            if (clSubStatistics == null) {
                break missingId;
            }

            id = R.id.cmvCardTotal;
            CountMsgView cmvCardTotal = ViewBindings.findChildViewById(rootView, id);
            if (cmvCardTotal == null) {
                break missingId;
            }

            id = R.id.cmvCardTotalMoney;
            CountMsgView cmvCardTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (cmvCardTotalMoney == null) {
                break missingId;
            }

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

            id = R.id.cmvSubRemainAmount;
            CountMsgView cmvSubRemainAmount = ViewBindings.findChildViewById(rootView, id);
            if (cmvSubRemainAmount == null) {
                break missingId;
            }

            id = R.id.cmvSubTodayCards;
            CountMsgView cmvSubTodayCards = ViewBindings.findChildViewById(rootView, id);
            if (cmvSubTodayCards == null) {
                break missingId;
            }

            id = R.id.cmvSubTodayRecharge;
            CountMsgView cmvSubTodayRecharge = ViewBindings.findChildViewById(rootView, id);
            if (cmvSubTodayRecharge == null) {
                break missingId;
            }

            id = R.id.cmvTodayCreateCard;
            CountMsgView cmvTodayCreateCard = ViewBindings.findChildViewById(rootView, id);
            if (cmvTodayCreateCard == null) {
                break missingId;
            }

            id = R.id.cmvTodayGetWater;
            CountMsgView cmvTodayGetWater = ViewBindings.findChildViewById(rootView, id);
            if (cmvTodayGetWater == null) {
                break missingId;
            }

            id = R.id.cmvTodayIncome;
            CountMsgView cmvTodayIncome = ViewBindings.findChildViewById(rootView, id);
            if (cmvTodayIncome == null) {
                break missingId;
            }

            id = R.id.cmvTodayRecharge;
            CountMsgView cmvTodayRecharge = ViewBindings.findChildViewById(rootView, id);
            if (cmvTodayRecharge == null) {
                break missingId;
            }

            id = R.id.cmvTodayScan;
            CountMsgView cmvTodayScan = ViewBindings.findChildViewById(rootView, id);
            if (cmvTodayScan == null) {
                break missingId;
            }

            id = R.id.iconTxtHideData;
            IconFontTextView iconTxtHideData = ViewBindings.findChildViewById(rootView, id);
            if (iconTxtHideData == null) {
                break missingId;
            }

            id = R.id.imgShopAd1;
            RoundedImageView imgShopAd1 = ViewBindings.findChildViewById(rootView, id);
            if (imgShopAd1 == null) {
                break missingId;
            }

            id = R.id.imgShopAd2;
            RoundedImageView imgShopAd2 = ViewBindings.findChildViewById(rootView, id);
            if (imgShopAd2 == null) {
                break missingId;
            }

            id = R.id.imgShopAd3;
            RoundedImageView imgShopAd3 = ViewBindings.findChildViewById(rootView, id);
            if (imgShopAd3 == null) {
                break missingId;
            }

            // The include is looked up as a plain View because its own binding class, not this
            // one, knows the views inside it.
            id = R.id.inclAdv;
            View inclAdv = ViewBindings.findChildViewById(rootView, id);
            if (inclAdv == null) {
                break missingId;
            }
            // Delegating to the nested bind means a view missing inside the included layout is
            // reported by that binding's bind, before the lookups that follow here run.
            LayoutAdvServiceOpenedBinding binding_inclAdv = LayoutAdvServiceOpenedBinding.bind(inclAdv);

            // The resource id uses an underscore form while the field is linDeviceData; renaming
            // the id in the layout requires changing this line too.
            id = R.id.lin_device_data;
            RelativeLayout linDeviceData = ViewBindings.findChildViewById(rootView, id);
            if (linDeviceData == null) {
                break missingId;
            }

            id = R.id.relIncome;
            RelativeLayout relIncome = ViewBindings.findChildViewById(rootView, id);
            if (relIncome == null) {
                break missingId;
            }

            id = R.id.rvExpired;
            MyAutoPlayRecyclerView rvExpired = ViewBindings.findChildViewById(rootView, id);
            if (rvExpired == null) {
                break missingId;
            }

            id = R.id.rvFunction;
            RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
            if (rvFunction == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // This is the last required lookup; once it passes, every local used by the
            // constructor below is non-null.
            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout,
            // even when every child id was found.
            return new FragmentIndexBinding((LinearLayout) rootView, clIncome, clSubStatistics,
                    cmvCardTotal, cmvCardTotalMoney, cmvDeviceError, cmvDeviceOffline,
                    cmvDeviceOnline, cmvSubRemainAmount, cmvSubTodayCards, cmvSubTodayRecharge,
                    cmvTodayCreateCard, cmvTodayGetWater, cmvTodayIncome, cmvTodayRecharge,
                    cmvTodayScan, iconTxtHideData, imgShopAd1, imgShopAd2, imgShopAd3,
                    binding_inclAdv, linDeviceData, relIncome, rvExpired, rvFunction,
                    smartRefreshLayout, txtUserName);
        }
        // Converts the numeric id into its full resource name, in the package:type/entry form, so
        // the message names the missing view rather than showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
