package com.brirebex.waterer.operator.model.setting

/**
 * 扫码取水量选项
 * @param volume 水量(ml)
 */
data class ScanOption(val id: Int = 0, val volume: Int = 0)
