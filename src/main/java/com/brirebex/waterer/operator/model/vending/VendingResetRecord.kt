package com.brirebex.waterer.operator.model.vending

/**
 * 售卡机重置卡数记录
 */
data class VendingResetRecord(val deviceNo: String? = null,
                              val cardDeviceNo: String = "",
                              val remainCard: Int = 0,
                              val resetCard: Int = 0,
                              val createrName: String = "",
                              val createTime: Long = 0)
