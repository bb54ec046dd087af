/*
 * Extension functions that turn Int, Long, Double and String values into money, date and volume
 * text, mostly by passing them on to NumberUtil and UIUtil. Money is counted in fen, time in epoch
 * milliseconds, and volume in milliliters. When a String date helper gets input of 10 characters
 * or fewer and the default "yyyy/MM/dd HH:mm" pattern, it parses with "yyyy/MM/dd" instead, so a
 * date-only string is read with a pattern that fits it.
 */
package com.brirebex.waterer.operator.util

import android.content.Context
import android.text.TextUtils
import com.brirebex.waterer.operator.R
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * 分转元,用法如下
 *
 * `val str = 199.fen2yuan()`
 */
fun Int.fen2yuan(): String {
    return NumberUtil.fen2yuan(this)
}

/**
 * 分转元（长整型）,用法如下
 *
 * `val str = 199.fen2yuan()`
 */
fun Long.fen2yuan(): String {
    return NumberUtil.fen2yuan(this)
}

/**
 * 元转分,用法如下
 *
 * `val value = "100.11".yuan2fen()`
 */
fun String.yuan2fen(): Int {
    return NumberUtil.yuan2fen(this)
}

/**
 * 元转分（长整型）,用法如下
 *
 * `val l = "100.11".yuan2fenLong()`
 */
fun String.yuan2fenLong(): Long {
    // Empty text is treated as zero yuan, so "" gives 0 instead of failing in BigDecimal.
    val value = if (TextUtils.isEmpty(this)) "0" else this
    // A leading dot gets a zero in front, so ".5" becomes "0.5" and gives 50 fen.
    val price = if (value.startsWith(".")) "0$value" else value
    // BigDecimal keeps decimal yuan exact; toLong drops anything finer than one fen, so "100.119"
    // becomes 10011.9 and then 10011. Text that is not a number throws NumberFormatException.
    return BigDecimal(price)
        .multiply(BigDecimal(100))
        .toLong()
}

/**
 * 元转分
 */
fun Double.yuan2fen(): Int {
    return NumberUtil.yuan2fen(this)
}

/**
 * 格式化时间
 */
fun Long.millis2DateStr(): String {
    return UIUtil.millisToDataStr(this)
}

/**
 * 格式化时间为带年月日
 */
fun Long.millis2YMD(): String {
    return UIUtil.millisToDataStr(this, "yyyy-MM-dd")
}

/**
 * 格式化时间
 */
fun Long.millis2YMD(pattern: String, isLocalPattern: Boolean = true): String {
    return UIUtil.millis2DateStr(this, pattern, isLocalPattern)
}

/**
 * 格式化时间
 */
fun Long.millis2YMD(pattern: String, isLocalPattern: Boolean = true, isUTC8: Boolean = !isLocalPattern): String {
    return UIUtil.millis2DateStr(this, pattern, isLocalPattern, isUTC8)
}

/**
 * 格式化时间
 */
fun Long.millis2LocalFormatWithUTC8(pattern: String): String {
    return UIUtil.millis2DateStr(this, pattern, true, true)
}

/**
 * 格式化时间为UTC+8时间字符串
 */
fun Long.utc8(pattern: String = "yyyy/MM/dd HH:mm"): String {
    return UIUtil.millis2UTC8(this, pattern)
}

/**
 * String 时间格式化为UTC+8时间
 */
fun String.utc8(pattern: String = "yyyy/MM/dd HH:mm"): String {
    // A string of 10 characters or fewer, such as a yyyy/MM/dd date, holds no time, so the default
    // pattern is cut to its date part for parsing.
    return UIUtil.dateStr2UTC8(this, if (this.length <= 10 && pattern == "yyyy/MM/dd HH:mm") "yyyy/MM/dd" else pattern)
}

/**
 * 时间字符串需要格式化的对象
 * 本地时区
 */
fun String.utc82Local(pattern: String = "yyyy/MM/dd HH:mm"): String {
    val data = UIUtil.utc8Str2Date(this, if (this.length <= 10 && pattern == "yyyy/MM/dd HH:mm") "yyyy/MM/dd" else pattern)
    return UIUtil.millisToDataStr(data.time, pattern)
}

/**
 * 重新格式化时间
 */
fun String.reFormatDateStr(pattern: String = "yyyy/MM/dd HH:mm"): String {
    // Parses in the local zone and then formats with both flags false. The output uses the same
    // pattern as the input, so only the layout is checked or normalised.
    val data = UIUtil.localStr2Date(this, if (this.length <= 10 && pattern == "yyyy/MM/dd HH:mm") "yyyy/MM/dd" else pattern)
    return UIUtil.millis2DateStr(data.time, pattern, false, false)
}

/**
 * 格式化用量显示
 * 以千毫升(L) 为单位显示： 1064.467 L
 * 以毫升(ml)为单位显示： 340 ml
 */
fun Int.volumeStr(context: Context): String {
    return this.toLong().volumeStr(context)
}

/**
 * 格式化用量显示
 * 以千毫升(L) 为单位显示： 1064.467 L
 * 以毫升(ml)为单位显示： 340 ml
 */
fun Long.volumeStr(context: Context): String {
    // Below 1000 the value is shown as whole milliliters, for example 340 gives 340 with the ml
    // unit.
    if (this < 1000L) {
        return this.toString() + context.getString(R.string.unit_of_milliliter)
    }
    // Double division is used with no rounding, so 1064467 gives "1064.467" and 2000 gives "2.0"
    // before the litre unit is added.
    return (this.toDouble() / 1000).toString() + context.getString(R.string.unit_of_litre)
}

/**
 * 毫升转升
 */
fun Int.milli2Litre(): String {
    return this.toLong().milli2Litre()
}

/**
 * 毫升转升
 */
fun Long.milli2Litre(): String {
    // Dividing by 1000 always ends, because 1000 has only the factors 2 and 5, so
    // BigDecimal.divide cannot throw for a non-terminating result.
    val source = BigDecimal(this).divide(BigDecimal(1000))
    // The pattern keeps at most three decimals, drops trailing zeros and has no grouping, so 1500
    // gives "1.5" and 2000 gives "2". Locale.CHINA fixes '.' as the decimal separator whatever the
    // device locale is.
    return DecimalFormat("###################.###", DecimalFormatSymbols.getInstance(Locale.CHINA)).format(source.toDouble())
}
