package com.brirebex.waterer.operator.model.vending

/**
 * 售卡记录
 * @param payType 1微信 2支付宝 3人工取卡
 * @param state 0取卡失败 1成功
 */
data class SaleCardRecord(val deviceNo: String? = null,
                          val cardDeviceNo: String = "",
                          val cash: Int = 0,
                          val cardPrice: Int = 0,
                          val preCash: Int = 0,
                          val payType: Int = 0,
                          val state: Int = 0,
                          val transTime: Long = 0)
