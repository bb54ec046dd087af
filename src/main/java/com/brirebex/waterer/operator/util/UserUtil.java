/*
 * Decides whether the user is logged in from whether HttpCfg returns a non-empty token, and
 * otherwise opens LoginActivity. The login intent carries the target intent's extras and its class
 * name. checkLogin combines the check with the redirect. Both entry points fall back to
 * WaterApplication.instance when given a null context.
 */
package com.brirebex.waterer.operator.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brirebex.waterer.operator.WaterApplication;
import com.brirebex.waterer.operator.http.HttpCfg;
import com.brirebex.waterer.operator.ui.activity.mine.LoginActivity;

public class UserUtil {

    public static boolean isLogin(Context context) {
        // An empty or null token counts as logged out.
        return !TextUtils.isEmpty(HttpCfg.getToken(context == null ? WaterApplication.instance : context));
    }

    /**
     * 已登录返回 true；未登录时去登录，登录后再打开 intent
     */
    public static boolean checkLogin(Context context, Intent intent) {
        if (isLogin(context)) return true;
        // The caller gets false even though the login screen is now starting, so it must not open
        // the target itself.
        goLogin(context, intent);
        return false;
    }

    /**
     * 打开登录页，登录成功后 LoginActivity 按 intent_activity_class_name 打开目标页（带上目标页的 extras）
     */
    public static void goLogin(Context context, Intent intent) {
        Context ctx = context == null ? WaterApplication.instance : context;
        Intent login = new Intent(ctx, LoginActivity.class);
        if (intent != null) {
            if (intent.getExtras() != null) login.putExtras(intent.getExtras());
            // Only an explicit intent has a component, so an action-only intent passes its extras
            // but no class name to reopen.
            if (intent.getComponent() != null)
                login.putExtra("intent_activity_class_name", intent.getComponent().getClassName());
        }
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a non-Activity
        // context, such as the application fallback.
        if (!(ctx instanceof Activity)) login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(login);
    }
}
