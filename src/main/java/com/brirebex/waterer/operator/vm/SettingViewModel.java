/*
 * Settings data: groups, charge options, scan options, scan templates and template options. Each
 * goes into its own LiveData through LiveDataCallback, which sets null after a toast on failure.
 * The group list loads on ON_CREATE once the view model is registered as a lifecycle observer.
 * Every charge-option overload builds the same base parameters and then calls one private loader,
 * so all of them share chargeOptionMld, and whichever response arrives last overwrites the others.
 * switchEcardOption posts a toggle and reports true or false in mldEcardResult.
 */
package com.brirebex.waterer.operator.vm;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.brirebex.waterer.operator.http.HttpManager;
import com.brirebex.waterer.operator.http.RequestCallback;
import com.brirebex.waterer.operator.http.ResponseResult;
import com.brirebex.waterer.operator.http.UrlConstants;
import com.brirebex.waterer.operator.model.group.Group;
import com.brirebex.waterer.operator.model.setting.ChargeOption;
import com.brirebex.waterer.operator.model.setting.ScanOption;
import com.brirebex.waterer.operator.model.setting.ScanTemplate;
import com.brirebex.waterer.operator.model.setting.ScanTemplateOption;
import com.brirebex.waterer.operator.util.UIUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置：分组、充值档位、扫码选项与模板。请求失败时提示并发出 null
 */
public class SettingViewModel extends ViewModel implements LifecycleObserver {

    private final MutableLiveData<List<Group>> groupMld = new MutableLiveData<>();
    private final MutableLiveData<List<ChargeOption>> chargeOptionMld = new MutableLiveData<>();
    private final MutableLiveData<List<ScanOption>> scanOptionMld = new MutableLiveData<>();
    private final MutableLiveData<List<ScanTemplate>> scanTemplateMld = new MutableLiveData<>();
    private final MutableLiveData<List<ScanTemplateOption>> scanTemplateOptionMld = new MutableLiveData<>();
    /**
     * Holds true after a successful switch and false after a failed one, never null.
     */
    private final MutableLiveData<Boolean> mldEcardResult = new MutableLiveData<>();

    public MutableLiveData<List<Group>> getGroupMld() {
        return groupMld;
    }

    public MutableLiveData<List<ChargeOption>> getChargeOptionMld() {
        return chargeOptionMld;
    }

    public MutableLiveData<List<ScanOption>> getScanOptionMld() {
        return scanOptionMld;
    }

    public MutableLiveData<List<ScanTemplate>> getScanTemplateMld() {
        return scanTemplateMld;
    }

    public MutableLiveData<List<ScanTemplateOption>> getScanTemplateOptionMld() {
        return scanTemplateOptionMld;
    }

    public MutableLiveData<Boolean> getMldEcardResult() {
        return mldEcardResult;
    }

    /** 分组列表（含各档位数量） */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void loadGroupList() {
        // The empty anonymous subclass keeps List<Group> as the type argument for parsing.
        HttpManager.getInstance().get(UrlConstants.GROUP_LIST, null, new LiveDataCallback<List<Group>>(groupMld) {
        });
    }

    public void loadChargeOptionList(boolean isECard, int zoneId, int page) {
        // For example, (true, 7, 2) sends zoneId=7, isEcard=1, maxDays=0 and page=2.
        loadChargeOptionList(isECard, zoneId, page, false);
    }

    public void loadChargeOptionList(boolean isECard, int zoneId, int page, boolean isTime) {
        Map<String, String> params = chargeOptionParams(isECard, zoneId, isTime);
        params.put("page", String.valueOf(page));
        loadChargeOptionList(params);
    }

    /** vipId 不为 null 时为 VIP 套餐的档位 */
    public void loadChargeOptionList(boolean isECard, int zoneId, boolean isTime, Integer vipId) {
        Map<String, String> params = chargeOptionParams(isECard, zoneId, isTime);
        // This overload sends no page. vipId is added only when non-null, so a null vipId gives
        // the same request as a non-VIP list.
        if (vipId != null) params.put("vipId", String.valueOf(vipId));
        loadChargeOptionList(params);
    }

    private Map<String, String> chargeOptionParams(boolean isECard, int zoneId, boolean isTime) {
        Map<String, String> params = new HashMap<>();
        params.put("zoneId", String.valueOf(zoneId));
        params.put("isEcard", isECard ? "1" : "0");
        // 定时档位带有效天数
        params.put(isTime ? "minDays" : "maxDays", isTime ? "1" : "0");
        return params;
    }

    private void loadChargeOptionList(Map<String, String> params) {
        HttpManager.getInstance().get(UrlConstants.CHARGE_OPTION_LIST, params, new LiveDataCallback<List<ChargeOption>>(chargeOptionMld) {
        });
    }

    public void loadScanOptionList(int zoneId) {
        Map<String, String> params = new HashMap<>();
        params.put("zoneId", String.valueOf(zoneId));
        HttpManager.getInstance().get(UrlConstants.SCAN_OPTION_LIST, params, new LiveDataCallback<List<ScanOption>>(scanOptionMld) {
        });
    }

    public void loadScanTemplateList() {
        HttpManager.getInstance().get(UrlConstants.SCAN_TEMPLATE_LIST, null, new LiveDataCallback<List<ScanTemplate>>(scanTemplateMld) {
        });
    }

    public void loadScanTemplateOptionList(int templateId) {
        Map<String, String> params = new HashMap<>();
        params.put("scanTemplateId", String.valueOf(templateId));
        HttpManager.getInstance().get(UrlConstants.SCAN_TEMPLATE_OPTION_LIST, params, new LiveDataCallback<List<ScanTemplateOption>>(scanTemplateOptionMld) {
        });
    }

    /** 分组电子账户充值档位（isTime 为次数档位）是否单独设置 */
    public void switchEcardOption(boolean isOpen, int zoneId, boolean isTime) {
        Map<String, String> params = new HashMap<>();
        params.put("zoneId", String.valueOf(zoneId));
        // The key and URL are both chosen by isTime. For example, isTime true with isOpen false
        // posts ecardTimeOptionSep=0 to the time-option URL.
        params.put(isTime ? "ecardTimeOptionSep" : "ecardOptionSep", isOpen ? "1" : "0");
        String url = isTime ? UrlConstants.GROUP_UPDATE_ECARD_TIME_OPTION_SEP : UrlConstants.GROUP_UPDATE_ECARD_OPTION_SEP;
        HttpManager.getInstance().post(url, params, new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The response body is ignored; any success counts.
                mldEcardResult.setValue(true);
            }

            @Override
            public void onFail(int code, ResponseResult result) {
                UIUtil.showToast(result.getErrorMsg());
                mldEcardResult.setValue(false);
            }
        });
    }
}
