/*
 * Holds the wallet merchant for the signed-in account: the registration info passed to setToken,
 * and the own and partner wallet accounts set by callers. Getters return 0 or null until these are
 * set. clear, called from LoginManager.logout, resets all three. refreshUnHandleComplaintCount
 * queries complaints through the http2 client and reports only the total by posting an event.
 */
package com.brirebex.waterer.operator.biz;

import android.content.Context;

import com.brirebex.waterer.operator.api.WalletApi;
import com.brirebex.waterer.operator.biz.event.wallet.RefreshComplaintCount;
import com.brirebex.waterer.operator.http2.HttpManager;
import com.brirebex.waterer.operator.http2.RequestCallback;
import com.brirebex.waterer.operator.model.Page;
import com.brirebex.waterer.operator.model.wallet.Complaint;
import com.brirebex.waterer.operator.model.wallet.MerchantRegisterInfo;
import com.brirebex.waterer.operator.model.wallet.WalletAccount;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包商户：get_ap_token 得到的商户信息和钱包账户
 */
public class MerchantManager {

    private static MerchantManager instance;
    private MerchantRegisterInfo registerInfo;
    private WalletAccount walletAccount;
    private WalletAccount partnerWalletAccount;

    public static MerchantManager getInstance() {
        if (instance == null) instance = new MerchantManager();
        return instance;
    }

    public void setToken(MerchantRegisterInfo registerInfo) {
        this.registerInfo = registerInfo;
    }

    public int getMerchantId() {
        // 0 stands for no merchant when setToken has not been called or clear has run.
        return registerInfo == null ? 0 : registerInfo.getMerchantId();
    }

    /** 合伙人商户 id，大于 0 才有合伙人钱包 */
    public int getPartnerMerchantId() {
        return registerInfo == null ? 0 : registerInfo.getPartnerMerchantId();
    }

    public WalletAccount getWalletAccount() {
        return walletAccount;
    }

    public void setWalletAccount(WalletAccount walletAccount) {
        this.walletAccount = walletAccount;
    }

    public WalletAccount getPartnerWalletAccount() {
        return partnerWalletAccount;
    }

    public void setPartnerWalletAccount(WalletAccount partnerWalletAccount) {
        this.partnerWalletAccount = partnerWalletAccount;
    }

    public WalletAccount.Merchant getMerchant() {
        // Null when no wallet account has been stored.
        return walletAccount == null ? null : walletAccount.getMerchant();
    }

    /** 查询未处理投诉数，结果以 RefreshComplaintCount 发出 */
    public void refreshUnHandleComplaintCount(Context context) {
        Map<String, String> params = new HashMap<>();
        // Only the first page is fetched, since just its total is used; project is always sent as
        // WATERER.
        params.put("state", "0");
        params.put("page", "1");
        params.put("project", "WATERER");
        HttpManager.getInstance().createApi(WalletApi.class).getComplainList(params).enqueue(new RequestCallback<Page<Complaint>>(context) {
            @Override
            public void onSucceed(Page<Complaint> result) {
                // Receivers get the page's total count, not the number of items on this page.
                EventBus.getDefault().post(new RefreshComplaintCount(result.getTotal()));
            }

            @Override
            public void onFailed(String errorCode, String message) {
            }
        });
    }

    public void clear() {
        registerInfo = null;
        walletAccount = null;
        partnerWalletAccount = null;
    }
}
