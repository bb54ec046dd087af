package com.brirebex.waterer.operator.model.advanced.partner

/**
 * 待申请的结算单，金额为分
 * @param money 待结算
 * @param cash 已结算
 */
data class PartnerPreSettlementOrder(val id: Int = 0, val money: Int = 0, val cash: Int = 0)
