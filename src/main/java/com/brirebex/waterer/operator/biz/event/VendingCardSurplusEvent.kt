package com.brirebex.waterer.operator.biz.event

/**
 * 售卡: 倒计时管理
 */
data class VendingCardSurplusEvent(val cardDeviceNo: String, val surplusCount: Int)
