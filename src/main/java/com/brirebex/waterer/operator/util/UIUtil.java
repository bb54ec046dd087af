/*
 * Shows toasts on the application context, converts dp to pixels, and converts dates between
 * millis, Date and text. Every conversion builds a new SimpleDateFormat through format. format
 * uses either the locale's form of the pattern or the pattern as written, and sets UTC+8 when
 * asked; otherwise the device zone applies.
 */
package com.brirebex.waterer.operator.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.widget.Toast;

import com.brirebex.waterer.operator.WaterApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Toasts, dp and dates. A "local pattern" is the locale's form of the pattern's fields
 * (separators and order as the locale writes them, e.g. yyyyMMdd gives 2024/06/16 in Chinese and
 * 06/16/2024 in English); dates sent to the server use the pattern as given, in UTC+8.
 */
public class UIUtil {

    private static final TimeZone UTC8 = TimeZone.getTimeZone("GMT+08:00");

    public static void showToast(String content) {
        // Empty or null text shows nothing.
        if (TextUtils.isEmpty(content)) return;
        Toast.makeText(WaterApplication.instance, content, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        // A null context falls back to the application to look up the string.
        showToast((context == null ? WaterApplication.instance : context).getString(resId));
    }

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** 本地格式 */
    private static String localPattern(String pattern) {
        // Separators are stripped so only the field letters reach getBestDateTimePattern, which
        // chooses the order and separators for the default locale.
        return DateFormat.getBestDateTimePattern(Locale.getDefault(), pattern.replaceAll("[^A-Za-z]", ""));
    }

    private static SimpleDateFormat format(String pattern, boolean isLocalPattern, boolean isUTC8) {
        SimpleDateFormat format = new SimpleDateFormat(isLocalPattern ? localPattern(pattern) : pattern, Locale.getDefault());
        if (isUTC8) format.setTimeZone(UTC8);
        return format;
    }

    private static Date parse(String str, SimpleDateFormat format) {
        try {
            return format.parse(str);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String millisToDataStr(long millis) {
        return millisToDataStr(millis, "yyyy/MM/dd HH:mm");
    }

    /** 本地格式、本地时区 */
    public static String millisToDataStr(long millis, String pattern) {
        return millis2DateStr(millis, pattern, true);
    }

    public static String millis2DateStr(long millis, String pattern, boolean isLocalPattern) {
        return millis2DateStr(millis, pattern, isLocalPattern, false);
    }

    public static String millis2DateStr(long millis, String pattern, boolean isLocalPattern, boolean isUTC8) {
        return format(pattern, isLocalPattern, isUTC8).format(new Date(millis));
    }

    /** 服务器时间字符串 (UTC+8) */
    public static String millis2UTC8(long millis, String pattern) {
        return millis2DateStr(millis, pattern, false, true);
    }

    /** 本地格式的时间字符串转为 UTC+8 时间字符串 */
    public static String dateStr2UTC8(String localStr, String pattern) {
        Date date = localStr2Date(localStr, pattern);
        // Parses in the local form and device zone, then writes the given pattern in UTC+8, so
        // 10:00 on a UTC+0 device becomes 18:00. Returns null when the text does not parse.
        return date == null ? null : millis2UTC8(date.getTime(), pattern);
    }

    public static Date utc8Str2Date(String str, String pattern) {
        return parse(str, format(pattern, false, true));
    }

    public static Date localStr2Date(String str, String pattern) {
        return parse(str, format(pattern, true, false));
    }

    public static Date str2Date(String str, String pattern) {
        // Uses the pattern exactly as given with the device time zone, unlike the two parsers
        // above.
        return parse(str, format(pattern, false, false));
    }
}
