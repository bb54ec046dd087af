/*
 * Keeps the VIP recharge combo list fetched from the server and opens the combo picker. loadList
 * fetches through the first HttpManager and replaces the cache on success. refresh runs the same
 * load with no callback.
 */
package com.brirebex.waterer.operator.biz;

import android.app.Activity;

import com.brirebex.waterer.operator.http.HttpManager;
import com.brirebex.waterer.operator.http.RequestCallback;
import com.brirebex.waterer.operator.http.ResponseResult;
import com.brirebex.waterer.operator.http.UrlConstants;
import com.brirebex.waterer.operator.model.advanced.vip.VipCombo;
import com.brirebex.waterer.operator.ui.pop.VipComboListPop;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * VIP 充值套餐缓存与选择
 */
public class VipComboManager {

    private static VipComboManager instance;

    /**
     * Only ever replaced by non-null lists, so getVipComboList never returns null.
     */
    private List<VipCombo> vipComboList = new ArrayList<>();

    public static VipComboManager getInstance() {
        if (instance == null) instance = new VipComboManager();
        return instance;
    }

    public List<VipCombo> getVipComboList() {
        return vipComboList;
    }

    /** 重新加载套餐列表 */
    public void refresh() {
        loadList(null);
    }

    /** 加载套餐列表，缓存后再回调 */
    public void loadList(RequestCallback<List<VipCombo>> callback) {
        HttpManager.getInstance().get(UrlConstants.VIP_COMBO_LIST, null, new RequestCallback<List<VipCombo>>() {
            @Override
            public void onSuccess(List<VipCombo> result) {
                // 换成新列表：拿着旧列表的适配器 setNewInstance 时才会刷新
                vipComboList = result != null ? new ArrayList<>(result) : new ArrayList<>();
                // The callback receives the cached copy, so it never sees null even when the
                // server returned none.
                if (callback != null) callback.onSuccess(vipComboList);
            }

            @Override
            public void onFail(int code, ResponseResult result) {
                // On failure the previous list stays cached.
                if (callback != null) callback.onFail(code, result);
            }
        });
    }

    public void showVipCompoPicker(Activity activity, Function1<VipCombo, Unit> callback) {
        // The popup is handed the callback directly, so this class never sees the chosen combo.
        VipComboListPop pop = new VipComboListPop(activity);
        pop.setSelectCallback(callback);
        pop.showPopupWindow();
    }
}
