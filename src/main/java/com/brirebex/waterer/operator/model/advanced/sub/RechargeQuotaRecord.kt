package com.brirebex.waterer.operator.model.advanced.sub

/**
 * 余额透支额度调整流水
 * @param mobile 手机号
 * @param nickname 昵称
 * @param createrName 操作人
 * @param createTime 创建时间
 */
data class RechargeQuotaRecord(val mobile: String,
                               val nickname: String,
                               val endCash: Int,
                               val createrName: String,
                               val createTime: Long) {
}
