package com.brirebex.waterer.operator.model.vending

/**
 * 售卡统计
 * @param count 售卡机数量
 */
data class VendingCardStatistics(val count: Int = 0,
                                 val reportOperatorCardSale: ReportOperatorCardSale = ReportOperatorCardSale()) {

    /**
     * @param totalAmount 累计售卡数
     * @param remainCard 剩余卡数
     * @param newCash 今日收入(分)
     * @param newAmount 今日售卡数
     */
    data class ReportOperatorCardSale(val totalAmount: Int = 0,
                                      val remainCard: Int = 0,
                                      val newCash: Int = 0,
                                      val newAmount: Int = 0)
}
