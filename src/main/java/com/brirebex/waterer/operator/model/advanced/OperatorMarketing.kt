package com.brirebex.waterer.operator.model.advanced

/**
 * 邀请返利设置
 * @param firstChargeValid 1开启
 * @param firstChargeMin 首充最低金额(分)
 * @param firstChargeRatio 返利比例(%)
 */
data class OperatorMarketing(val firstChargeValid: Int = 0,
                             val firstChargeMin: Int = 0,
                             val firstChargeRatio: Int = 0)
