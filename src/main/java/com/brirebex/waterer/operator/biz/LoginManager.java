/*
 * Applies a login or logout to each place the session lives: the token in HttpCfg, the PersonInfo
 * in UserManager, and the nickname and mobile in preferences. On login it also saves the account
 * in the Room database. The LoginOrOutEvent is posted last, after the in-memory and preference
 * state has been updated.
 */
package com.brirebex.waterer.operator.biz;

import android.app.Activity;
import android.content.Context;

import com.brirebex.waterer.operator.WaterApplication;
import com.brirebex.waterer.operator.biz.event.LoginOrOutEvent;
import com.brirebex.waterer.operator.db.WatererDataBase;
import com.brirebex.waterer.operator.http.HttpCfg;
import com.brirebex.waterer.operator.model.account.LoginAccount;
import com.brirebex.waterer.operator.model.account.PersonInfo;
import com.brirebex.waterer.operator.util.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录/退出：保存或清除 token、账号信息，并通知各页面
 */
public class LoginManager {

    /**
     * @param mobile 登录账号
     * @param pwd    MD5 后的密码，保存到本地账号列表（切换账号用）
     */
    public void login(Activity activity, PersonInfo personInfo, String mobile, String pwd) {
        HttpCfg.setToken(activity, personInfo.getToken());
        UserManager.getInstance().setPersonInfo(personInfo);
        PreferencesUtils.putString(activity, "member_name", personInfo.getMember().getNickname());
        PreferencesUtils.putString(activity, "member_mobile", mobile);

        // The account row is built here and inserted on a background thread without waiting, so
        // the insert may finish after the event below is posted.
        LoginAccount account = new LoginAccount();
        account.mobile = mobile;
        account.setPwd(pwd);
        account.setUserName(personInfo.getMember().getNickname());
        // Room 不能在主线程访问
        new Thread(() -> WatererDataBase.Companion.getInstance(WaterApplication.instance).getAccountDao().insertUser(account)).start();

        EventBus.getDefault().post(new LoginOrOutEvent(true));
    }

    /**
     * 本地账号列表保留（切换账号用），由调用方按需删除
     */
    public void logout(Context context) {
        HttpCfg.setToken(context, "");
        UserManager.getInstance().setPersonInfo(null);
        // MerchantManager's data is cleared as well, so a later login starts without the previous
        // account's merchant or wallets.
        MerchantManager.getInstance().clear();
        PreferencesUtils.putString(context, "member_name", "");
        PreferencesUtils.putString(context, "member_mobile", "");
        EventBus.getDefault().post(new LoginOrOutEvent(false));
    }
}
