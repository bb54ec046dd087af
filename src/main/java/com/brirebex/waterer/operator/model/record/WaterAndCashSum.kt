package com.brirebex.waterer.operator.model.record

/**
 * 列表合计
 * @param totalAmount 数量合计
 * @param totalWater 水量合计(ml)
 */
data class WaterAndCashSum(val totalBalance: Long = 0,
                           val totalCash: Long = 0,
                           val totalRewardCash: Long = 0,
                           val totalAmount: Int = 0,
                           val totalWater: Long = 0)
