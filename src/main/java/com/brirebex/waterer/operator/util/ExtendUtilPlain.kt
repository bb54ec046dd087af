/*
 * Plain top-level functions, each forwarding to the matching extension on its value, so call sites
 * can use either form. They add no logic beyond the default arguments below.
 */
package com.brirebex.waterer.operator.util

import android.content.Context

// The plain forms of ExtendUtil.kt's extensions, as the code also calls them: fen2yuan(x) is x.fen2yuan().

fun fen2yuan(value: Int): String = value.fen2yuan()

fun fen2yuan(value: Long): String = value.fen2yuan()

fun yuan2fen(value: String): Int = value.yuan2fen()

fun yuan2fen(value: Double): Int = value.yuan2fen()

fun yuan2fenLong(value: String): Long = value.yuan2fenLong()

fun millis2DateStr(millis: Long): String = millis.millis2DateStr()

fun millis2YMD(millis: Long): String = millis.millis2YMD()

fun millis2YMD(millis: Long, pattern: String, isLocalPattern: Boolean = true): String = millis.millis2YMD(pattern, isLocalPattern)

/**
 * isUTC8 defaults to the opposite of isLocalPattern, so passing isLocalPattern = false alone
 * forwards isUTC8 = true.
 */
fun millis2YMD(millis: Long, pattern: String, isLocalPattern: Boolean = true, isUTC8: Boolean = !isLocalPattern): String =
    millis.millis2YMD(pattern, isLocalPattern, isUTC8)

fun millis2LocalFormatWithUTC8(millis: Long, pattern: String): String = millis.millis2LocalFormatWithUTC8(pattern)

/**
 * The four string helpers from here on share the default pattern yyyy/MM/dd HH:mm, and any other
 * pattern must be passed explicitly.
 */
fun utc8(millis: Long, pattern: String = "yyyy/MM/dd HH:mm"): String = millis.utc8(pattern)

fun utc8(dateStr: String, pattern: String = "yyyy/MM/dd HH:mm"): String = dateStr.utc8(pattern)

fun utc82Local(dateStr: String, pattern: String = "yyyy/MM/dd HH:mm"): String = dateStr.utc82Local(pattern)

fun reFormatDateStr(dateStr: String, pattern: String = "yyyy/MM/dd HH:mm"): String = dateStr.reFormatDateStr(pattern)

fun volumeStr(volume: Int, context: Context): String = volume.volumeStr(context)

fun volumeStr(volume: Long, context: Context): String = volume.volumeStr(context)

fun milli2Litre(volume: Int): String = volume.milli2Litre()

fun milli2Litre(volume: Long): String = volume.milli2Litre()
