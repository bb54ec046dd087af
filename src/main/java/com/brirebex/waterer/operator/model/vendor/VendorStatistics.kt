package com.brirebex.waterer.operator.model.vendor

/**
 * 售货统计
 * @param count 售货机数量
 */
data class VendorStatistics(val count: Int = 0,
                            val reportOperatorVend: ReportOperatorVend = ReportOperatorVend()) {

    /**
     * 订单数与收入(分)，按日、按月
     */
    data class ReportOperatorVend(val newTrade4day: Int = 0,
                                  val newCash4day: Int = 0,
                                  val newTrade4month: Int = 0,
                                  val newCash4month: Int = 0)
}
