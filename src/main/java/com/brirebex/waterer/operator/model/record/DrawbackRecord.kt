package com.brirebex.waterer.operator.model.record

/**
 * 退款记录
 * @param type 1实体卡 2电子卡 3扫码取水 4扫码购卡 5充值
 * @param channel 0卡余额退款，其他为交易退款
 */
data class DrawbackRecord(val type: Int = 0,
                          val channel: Int = 0,
                          val balance: Int = 0,
                          val tradeCash: Int = 0,
                          val cash: Int = 0,
                          val cardNo: String? = null,
                          val deviceNo: String? = null,
                          val remark: String? = null,
                          val createTime: Long = 0)
