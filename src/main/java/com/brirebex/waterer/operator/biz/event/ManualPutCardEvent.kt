package com.brirebex.waterer.operator.biz.event

/**
 * 手动放卡管理
 */
data class ManualPutCardEvent(val cardDeviceNo: String, val surplusCount: Int)
