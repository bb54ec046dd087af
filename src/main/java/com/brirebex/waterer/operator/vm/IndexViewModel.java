/*
 * Home screen data. Each load method sends one GET and, on success, sets its own LiveData.
 * Failures go through the nested Callback, which only shows a toast and keeps the previous value.
 * loadUserInfo and loadIncomeStatistics share state through setSubAccountData, which builds
 * SubAccountData only once both the person info in UserManager and the income value exist, so
 * whichever response comes second produces it. loadMaintDeviceList uses isMaintReminded so that
 * only its first result asks for a reminder.
 */
package com.brirebex.waterer.operator.vm;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brirebex.waterer.operator.biz.UserManager;
import com.brirebex.waterer.operator.http.HttpManager;
import com.brirebex.waterer.operator.http.RequestCallback;
import com.brirebex.waterer.operator.http.ResponseResult;
import com.brirebex.waterer.operator.http.UrlConstants;
import com.brirebex.waterer.operator.model.Page;
import com.brirebex.waterer.operator.model.ShopTip;
import com.brirebex.waterer.operator.model.account.PersonInfo;
import com.brirebex.waterer.operator.model.advanced.AdvancedServ;
import com.brirebex.waterer.operator.model.device.Device;
import com.brirebex.waterer.operator.model.statistics.StatisticsIndex;
import com.brirebex.waterer.operator.util.UIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/**
 * 首页数据，各项独立加载，结果放在各自的 LiveData 里
 */
public class IndexViewModel extends ViewModel implements LifecycleObserver {

    /** 设备数量、会员账号数、IC卡数 */
    public static class DeviceNum {
        /**
         * These fields have only getters, so they are set only by parsing the response into this
         * type.
         */
        private int onlineNum;
        private int offlineNum;
        private int errorNum;
        private int totalMemberAccount;
        private int cardNum;
        private int totalCardNum;

        public int getOnlineNum() {
            return onlineNum;
        }

        public int getOfflineNum() {
            return offlineNum;
        }

        public int getErrorNum() {
            return errorNum;
        }

        public int getTotalMemberAccount() {
            return totalMemberAccount;
        }

        public int getCardNum() {
            return cardNum;
        }

        public int getTotalCardNum() {
            return totalCardNum;
        }
    }

    /** 过期设备：数量和提示语 */
    public static class ExpiredDevice {
        /**
         * total is the server's count, which can exceed the size of deviceMsgList because only
         * page 1 is read.
         */
        private final int total;
        private final List<String> deviceMsgList;

        public ExpiredDevice(int total, List<String> deviceMsgList) {
            this.total = total;
            this.deviceMsgList = deviceMsgList;
        }

        public int getTotal() {
            return total;
        }

        public List<String> getDeviceMsgList() {
            return deviceMsgList;
        }
    }

    /** 子账号所属服务商的数据；授权额度 -1 为不限 */
    public static class SubAccountData {
        /**
         * chargeIncome comes from an int cast in setSubAccountData.
         */
        private int cardNum;
        private int chargeIncome;
        private int authorizedCash;

        public SubAccountData(int cardNum, int chargeIncome, int authorizedCash) {
            this.cardNum = cardNum;
            this.chargeIncome = chargeIncome;
            this.authorizedCash = authorizedCash;
        }

        public int getCardNum() {
            return cardNum;
        }

        public int getChargeIncome() {
            return chargeIncome;
        }

        public int getAuthorizedCash() {
            return authorizedCash;
        }
    }

    private final MutableLiveData<DeviceNum> mldDeviceNum = new MutableLiveData<>();
    private final MutableLiveData<StatisticsIndex> mldIncome = new MutableLiveData<>();
    private final MutableLiveData<List<ShopTip>> mldShopAd = new MutableLiveData<>();
    private final MutableLiveData<List<AdvancedServ>> ldAdvService = new MutableLiveData<>();
    private final MutableLiveData<ExpiredDevice> ldExpiredDevice = new MutableLiveData<>();
    private final MutableLiveData<PersonInfo> ldPerson = new MutableLiveData<>();
    /** 是否提醒、待维护设备数；每个首页只提醒一次 */
    private final MutableLiveData<Pair<Boolean, Integer>> mldMaintDeviceCount = new MutableLiveData<>();
    private final MutableLiveData<SubAccountData> ldSubAccountData = new MutableLiveData<>();
    /**
     * Set after the first successful maintenance load and never reset, so a reminder is requested
     * once per view model instance.
     */
    private boolean isMaintReminded = false;

    public MutableLiveData<DeviceNum> getMldDeviceNum() {
        return mldDeviceNum;
    }

    public MutableLiveData<StatisticsIndex> getMldIncome() {
        return mldIncome;
    }

    public MutableLiveData<List<ShopTip>> getMldShopAd() {
        return mldShopAd;
    }

    public MutableLiveData<List<AdvancedServ>> getLdAdvService() {
        return ldAdvService;
    }

    public MutableLiveData<ExpiredDevice> getLdExpiredDevice() {
        return ldExpiredDevice;
    }

    public MutableLiveData<PersonInfo> getLdPerson() {
        return ldPerson;
    }

    public MutableLiveData<Pair<Boolean, Integer>> getMldMaintDeviceCount() {
        return mldMaintDeviceCount;
    }

    public MutableLiveData<SubAccountData> getLdSubAccountData() {
        return ldSubAccountData;
    }

    /** 失败只提示 */
    private abstract static class Callback<T> extends RequestCallback<T> {
        @Override
        public void onFail(int code, ResponseResult result) {
            // The LiveData is left unchanged here, unlike LiveDataCallback, which sets null, so
            // observers keep showing the last good value.
            UIUtil.showToast(result.getErrorMsg());
        }
    }

    public void loadDeviceNumData() {
        HttpManager.getInstance().get(UrlConstants.GET_DEVICE_NUM, null, new Callback<DeviceNum>() {
            @Override
            public void onSuccess(DeviceNum result) {
                mldDeviceNum.setValue(result);
            }
        });
    }

    public void loadUserInfo() {
        HttpManager.getInstance().get(UrlConstants.USER_INFO, null, new Callback<PersonInfo>() {
            @Override
            public void onSuccess(PersonInfo result) {
                // Stored in UserManager first, because setSubAccountData reads the person info
                // from there rather than from ldPerson.
                UserManager.getInstance().setPersonInfo(result);
                ldPerson.setValue(result);
                // If income statistics arrived earlier, this call now emits the sub-account data;
                // if not, the income callback will.
                setSubAccountData();
            }
        });
    }

    /** 今日收益、出水、发卡、充值设备次数，IC卡余额 */
    public void loadIncomeStatistics() {
        Map<String, String> params = new HashMap<>();
        // One request asks for five report sections at once, as a comma-separated mode list.
        params.put("mode", "reportTrade4today,reportOperatorWater4today,reportCard,reportPeToday,cardSurplusCash");
        HttpManager.getInstance().get(UrlConstants.STATISTICS_INDEX, params, new Callback<StatisticsIndex>() {
            @Override
            public void onSuccess(StatisticsIndex result) {
                // The value must be set before setSubAccountData runs, since that method reads
                // income through mldIncome.getValue().
                mldIncome.setValue(result);
                setSubAccountData();
            }
        });
    }

    /** 非超管、非财务账号：今日发卡、今日充值取自收益统计，剩余额度取自会员信息 */
    private void setSubAccountData() {
        UserManager user = UserManager.getInstance();
        StatisticsIndex income = mldIncome.getValue();
        // Super and finance accounts never get a value. A missing person or income means the other
        // request has not succeeded yet.
        if (user.getPersonInfo() == null || user.isSuper() || user.isFinanceAccount() || income == null) return;
        // If the charge total is fractional, the cast truncates it toward zero; for example, 12.9
        // becomes 12.
        ldSubAccountData.setValue(new SubAccountData(income.getReportCard().newNum,
                (int) income.getTrade4Today().getChargeTotal(), user.getPersonInfo().getMember().getAuthorizedCash()));
    }

    public void loadShopAd() {
        HttpManager.getInstance().get(UrlConstants.SHOP_AD_LIST, null, new Callback<List<ShopTip>>() {
            @Override
            public void onSuccess(List<ShopTip> result) {
                mldShopAd.setValue(result);
            }
        });
    }

    public void loadAdvancedServeList() {
        HttpManager.getInstance().get(UrlConstants.ADVANCED_SERVE_LIST, null, new Callback<List<AdvancedServ>>() {
            @Override
            public void onSuccess(List<AdvancedServ> result) {
                ldAdvService.setValue(result);
            }
        });
    }

    public void loadExpireDevice() {
        Map<String, String> params = new HashMap<>();
        // Only the first page is requested, so the messages cover that page while getTotal gives
        // the overall count.
        params.put("page", "1");
        HttpManager.getInstance().get(UrlConstants.GET_EXPIRED_DEVICE, params, new Callback<Page<Device>>() {
            @Override
            public void onSuccess(Page<Device> result) {
                List<String> msgList = new ArrayList<>();
                for (Device device : result.getList()) {
                    // TextUtils.isEmpty also treats a null alias as empty, so the device number is
                    // used then.
                    String name = TextUtils.isEmpty(device.getDeviceAlias()) ? device.getDeviceNo() : device.getDeviceAlias();
                    // Each message is the name, a space, then the valid date formatted with the
                    // pattern yyyyMMdd.
                    msgList.add(name + " " + UIUtil.millisToDataStr(device.getValidDate(), "yyyyMMdd"));
                }
                ldExpiredDevice.setValue(new ExpiredDevice(result.getTotal(), msgList));
            }
        });
    }

    public void loadMaintDeviceList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        HttpManager.getInstance().get(UrlConstants.DEVICE_NEED_MAINT_LIST, params, new Callback<Page<Device>>() {
            @Override
            public void onSuccess(Page<Device> result) {
                // The first success gives (true, total); every later one gives (false, total), so
                // the UI can still update the count without reminding again.
                mldMaintDeviceCount.setValue(new Pair<>(!isMaintReminded, result.getTotal()));
                isMaintReminded = true;
            }
        });
    }
}
