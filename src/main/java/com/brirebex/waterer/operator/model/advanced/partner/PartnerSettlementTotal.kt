package com.brirebex.waterer.operator.model.advanced.partner

/**
 * 合作商结算合计(分)
 * @param totalBalance 未结算
 * @param totalCash 已结算
 */
data class PartnerSettlementTotal(val totalBalance: Int = 0, val totalCash: Int = 0)
