/*
 * Holds the settings the HTTP client attaches to each request: fixed version and source tags, a
 * language code, the server base address and the login token. The token is cached in a static
 * field and persisted in preferences under "token_v2". The class also reports the phone brand and
 * gives honor phones without push support a distinct value.
 */
package com.brirebex.waterer.operator.http;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.brirebex.waterer.operator.WaterApplication;
import com.brirebex.waterer.operator.push.honor.HonorPusher;
import com.brirebex.waterer.operator.util.PreferencesUtils;

import java.util.Locale;

public class HttpCfg {
    public static final String PAY_VERSION = "2.0";
    public static final String VERSION =  "2.0";
    public static final String SOURCE_FROM = "android";
    public static final String PHONE_BRAND = Build.BRAND.toLowerCase();

    private static String token = null;

    /**
     * Preferences are read again while the cached token is null or empty, so after
     * setToken(context, "") each call goes back to preferences.
     */
    public static String getToken(Context context) {
        if (TextUtils.isEmpty(token)) {
            token = PreferencesUtils.getString(context, "token_v2");
        }
        return token;
    }

    public static void setToken(Context context, String token) {
        HttpCfg.token = token;
        PreferencesUtils.putString(context, "token_v2", token);
    }

    /**
     * The back end's address: the JVM system property operator.server.url, by default the
     * production host. Read here only, by the http and http2 clients.
     */
    public static String getServerUrl() {
        return System.getProperty("operator.server.url", "https://api.vendor.example");
    }

    /**
     * Any Chinese locale gives "cn"; every other language gives "en".
     */
    public static String getLang(){
        return Locale.getDefault().getLanguage().equals("zh") ? "cn" : "en";
    }

    /** 是否支持荣耀推送*/
    public static Boolean isSupportHonorPush = null;

    /**
     * An honor phone whose push check fails is reported as "honor_0"; the check runs once and its
     * result stays cached in isSupportHonorPush.
     */
    public static String getPhoneBrand() {
        String phoneBrand = Build.BRAND.toLowerCase();
        if ("honor".equalsIgnoreCase(phoneBrand)) {
            if (isSupportHonorPush == null) {
                isSupportHonorPush = HonorPusher.Companion.isSupport(WaterApplication.instance);
            }
            if (!isSupportHonorPush) {
                phoneBrand = "honor_0";
            }
        }

        return phoneBrand;
    }


}
