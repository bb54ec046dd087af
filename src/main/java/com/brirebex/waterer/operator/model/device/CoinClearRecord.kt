package com.brirebex.waterer.operator.model.device

/**
 * 币款清空记录
 * @param slotCash 清空金额(分)
 * @param nickname 操作人
 */
data class CoinClearRecord(val slotCash: Int = 0, val nickname: String = "", val createTime: Long = 0)
