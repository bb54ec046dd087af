package com.brirebex.waterer.operator.model.advanced

/**
 * 余额清零记录
 * @param resetStatus 1待清零 2已清零 3已取消
 */
data class BalanceResetRecord(val cardNo: String = "",
                              val startBalance: Int = 0,
                              val endBalance: Int = 0,
                              val resetStatus: Int = 0,
                              val resetTime: Long = 0,
                              val createTime: Long = 0,
                              val createrName: String = "")
