package com.brirebex.waterer.operator.model.setting

/**
 * 扫码模板选项
 * @param volume 水量(ml)
 * @param cash 金额(分)
 */
data class ScanTemplateOption(val id: Int = 0, val volume: Int = 0, val cash: Int = 0)
