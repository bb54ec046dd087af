package com.brirebex.waterer.operator.model.advanced.partner

/**
 * 合作商，金额为分
 * @param certState 0未认证 1已认证 2未通过 3审核中
 * @param offlineBalance 线下分账未结算
 * @param offlineCash 线下分账已结算
 * @param slotBalance 投币分账未结算
 * @param slotCash 投币分账已结算
 * @param onlineTotalCash 线上分账合计
 */
data class Partner(val uid: Int = 0,
                   var nickname: String = "",
                   val mobile: String = "",
                   val certState: Int = 0,
                   val offlineBalance: Int = 0,
                   val offlineCash: Int = 0,
                   val slotBalance: Int = 0,
                   val slotCash: Int = 0,
                   val onlineTotalCash: Int = 0) {

    /**
     * 选择器显示名称
     */
    override fun toString(): String {
        return nickname
    }
}
