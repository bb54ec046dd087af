package com.brirebex.waterer.operator.model.advanced.sub

/**
 * 子账号的开卡、充值明细，金额为分
 */
data class CardRecord(val cardNo: String = "", val cash: Int = 0, val presentCash: Int = 0)
