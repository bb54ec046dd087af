package com.brirebex.waterer.operator.model.advanced.partner

/**
 * 合作商结算申请
 * @param money 结算金额(分)
 * @param reviewStatus 1已结算 2已驳回 3待审核
 */
data class PartnerBill(val id: Int = 0,
                       val nickname: String = "",
                       val mobile: String = "",
                       val money: Int = 0,
                       var reviewStatus: Int = 0,
                       val createTime: Long = 0)
