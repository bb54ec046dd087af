package com.brirebex.waterer.operator.model.advanced

/**
 * 卡过期清零记录
 */
data class ExpiredLog(val cardNo: String = "",
                      val balance: Int = 0,
                      val presentBalance: Int = 0,
                      val expireDate: Long = 0)
