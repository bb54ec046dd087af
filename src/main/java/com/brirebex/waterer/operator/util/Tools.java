/*
 * Small helpers: protocol consent read from preferences (false until stored), formatted resource
 * strings, a language check that accepts any zh region, and masking.
 */
package com.brirebex.waterer.operator.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

public class Tools {

    /** 是否已同意服务协议 */
    public static boolean isAgreeProtocol(Context context) {
        return PreferencesUtils.getBoolean(context, "is_agree_protocol");
    }

    public static String getFormatStr(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }

    public static boolean isChinese() {
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    /** 隐藏中间部分，保留前 start 位和后 end 位 */
    public static String hideData(String data, int start, int end) {
        // Strings no longer than start + end come back unmasked. hideData of 13812345678 with 3
        // and 4 gives 138****5678.
        if (TextUtils.isEmpty(data) || data.length() <= start + end) return data;
        StringBuilder sb = new StringBuilder(data.substring(0, start));
        for (int i = start; i < data.length() - end; i++) sb.append('*');
        return sb.append(data.substring(data.length() - end)).toString();
    }
}
