/*
 * Session state for the signed-in account: the PersonInfo held in memory and mirrored as JSON in
 * preferences under person_info, plus the cached area list. getPersonInfo reloads from preferences
 * on first use after a restart, and every role, permission and operator-setting method goes
 * through it. The setters change the Operator object in place and then call save, which writes the
 * whole PersonInfo back so the change survives a restart.
 */
package com.brirebex.waterer.operator.biz;

import android.content.Context;
import android.text.TextUtils;

import com.brirebex.waterer.operator.WaterApplication;
import com.brirebex.waterer.operator.model.Area;
import com.brirebex.waterer.operator.model.AreaListResult;
import com.brirebex.waterer.operator.model.account.PersonInfo;
import com.brirebex.waterer.operator.util.PreferencesUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;

/**
 * 当前登录账号的信息（登录时保存，重启后从 preferences 读回）
 */
public class UserManager {

    /** 主账号 */
    public static final int ACCOUNT_TYPE_SUPER = 1;
    /** 运营子账号 */
    public static final int ACCOUNT_TYPE_OPERATION = 0;
    /** 财务子账号 */
    public static final int ACCOUNT_TYPE_FINANCE = 2;

    private static UserManager instance;
    private PersonInfo personInfo;
    private List<Area> areaList;

    public static UserManager getInstance() {
        if (instance == null) instance = new UserManager();
        return instance;
    }

    public PersonInfo getPersonInfo() {
        if (personInfo == null) {
            String json = PreferencesUtils.getString(WaterApplication.instance, "person_info");
            // An empty or missing value leaves the field null, so the read is retried on every
            // call until someone logs in.
            if (!TextUtils.isEmpty(json)) personInfo = new Gson().fromJson(json, PersonInfo.class);
        }
        return personInfo;
    }

    /** null 清除 */
    public void setPersonInfo(PersonInfo personInfo) {
        this.personInfo = personInfo;
        PreferencesUtils.putString(WaterApplication.instance, "person_info", personInfo == null ? null : new Gson().toJson(personInfo));
    }

    private void save() {
        // getPersonInfo returns the same object the setters just changed, so this persists those
        // changes.
        setPersonInfo(getPersonInfo());
    }

    public PersonInfo.Operator getOperator() {
        return getPersonInfo() == null ? null : getPersonInfo().getOperator();
    }

    private int getAccountType() {
        // -1 when logged out matches none of the three account types, so isSuper,
        // isOperationAccount and isFinanceAccount all return false; 0 could not serve here since
        // it is ACCOUNT_TYPE_OPERATION.
        return getPersonInfo() == null ? -1 : getPersonInfo().getMember().getAccountType();
    }

    public boolean isSuper() {
        return getAccountType() == ACCOUNT_TYPE_SUPER;
    }

    public boolean isOperationAccount() {
        return getAccountType() == ACCOUNT_TYPE_OPERATION;
    }

    public boolean isFinanceAccount() {
        return getAccountType() == ACCOUNT_TYPE_FINANCE;
    }

    /** 主账号拥有全部权限，子账号看分配的权限（逗号分隔） */
    public boolean hasPermission(String permission) {
        if (getPersonInfo() == null) return false;
        if (isSuper()) return true;
        String permissions = getPersonInfo().getMember().getPermission();
        // Entries must match exactly. With permissions "card,device", hasPermission("device") is
        // true but hasPermission("dev") is false, and a space after a comma would stop a match.
        return permissions != null && Arrays.asList(permissions.split(",")).contains(permission);
    }

    /** 是否开通了高级服务（operator.advancedServes 为逗号分隔的服务 id） */
    public boolean isOpenAdvService(int serviceId) {
        String serves = getOperator() == null ? null : getOperator().getAdvancedServes();
        // Uses the same exact matching: with advancedServes "1,13", serviceId 13 gives true and 3
        // gives false.
        return serves != null && Arrays.asList(serves.split(",")).contains(String.valueOf(serviceId));
    }

    public int getCardThreshold() {
        // Needs a logged-in account with an operator; unlike isPresentVisible, this and the
        // setters below do not check for null.
        return getOperator().getCardThreshold();
    }

    public void refreshCardThreshold(int cardThreshold) {
        getOperator().setCardThreshold(cardThreshold);
        save();
    }

    public void refreshCoinThreshold(int slotCashThreshold) {
        getOperator().setSlotCashThreshold(slotCashThreshold);
        save();
    }

    public void saveShowChargeActivity(boolean isShow) {
        // Flags are stored in the operator as 1 or 0.
        getOperator().setIsShowChargeExplain(isShow ? 1 : 0);
        save();
    }

    public void saveAutoRefund(boolean isAutoRefund) {
        getOperator().setAutoRefund(isAutoRefund ? 1 : 0);
        save();
    }

    /** 是否显示赠送金额 */
    public boolean isPresentVisible() {
        return getOperator() != null && getOperator().getIsShowPresent() == 1;
    }

    public void isPresentVisible(boolean isVisible) {
        getOperator().setIsShowPresent(isVisible ? 1 : 0);
        save();
    }

    /** 电子卡默认赠送金额（分） */
    public int getECardPresentAmount() {
        return getOperator().getEcardPresentCash();
    }

    public void saveECardPresentAmount(int amount) {
        getOperator().setEcardPresentCash(amount);
        save();
    }

    public void setSMSCount(int count) {
        getOperator().setAvailableSmsNumber(count);
        save();
    }

    public void setSMSSendInterval(int days) {
        getOperator().setAutoSmsInterval(days);
        save();
    }

    /** 地区数据，缓存在 preferences，版本号为 area_version */
    public List<Area> getAreaList(Context context) {
        if (areaList == null) {
            String json = PreferencesUtils.getString(context, "area_list");
            if (!TextUtils.isEmpty(json)) areaList = new Gson().fromJson(json, new TypeToken<List<Area>>() {}.getType());
        }
        return areaList;
    }

    /** 服务器在版本未变时不返回列表，此时保留缓存 */
    public void setAreaList(Context context, AreaListResult result) {
        // A null or empty list leaves both the cached list and area_version unchanged.
        if (result == null || result.getList() == null || result.getList().isEmpty()) return;
        areaList = result.getList();
        PreferencesUtils.putString(context, "area_list", new Gson().toJson(areaList));
        PreferencesUtils.putInt(context, "area_version", result.getVersion());
    }
}
