/*
 * Converts money between fen and yuan through BigDecimal, which avoids binary floating-point
 * rounding, and formats plain numbers.
 */
package com.brirebex.waterer.operator.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 金额（分/元）与数字格式
 */
public class NumberUtil {

    /** 分转元，保留两位小数 */
    public static String fen2yuan(long fen) {
        // 1234 gives 12.34 and 5 gives 0.05, and the scale of 2 always leaves two decimals.
        return BigDecimal.valueOf(fen).movePointLeft(2).setScale(2).toPlainString();
    }

    public static String fen2yuan(int fen) {
        return fen2yuan((long) fen);
    }

    /** 元转分，超出两位的小数舍去 */
    public static int yuan2fen(String yuan) {
        if (TextUtils.isEmpty(yuan)) return 0;
        // Digits past two decimals are truncated, so 12.345 gives 1234. Text that is not a number
        // throws NumberFormatException.
        return new BigDecimal(yuan.startsWith(".") ? "0" + yuan : yuan).movePointRight(2).intValue();
    }

    public static int yuan2fen(double yuan) {
        // valueOf works from the double's shortest decimal text, so 0.1 gives exactly 10.
        return BigDecimal.valueOf(yuan).movePointRight(2).intValue();
    }

    public static int str2int(String str) {
        return TextUtils.isEmpty(str) ? 0 : Integer.parseInt(str.trim());
    }

    /** 去掉多余的 0，如 2.50 显示 2.5，2.0 显示 2 */
    public static String formatDecimal(double value) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.CHINA)).format(value);
    }
}
