/*
 * Serializable per-outcome counts from a batch recharge check; nothing here checks that the
 * category counts add up to num.
 */
package com.brirebex.waterer.operator.model.card

import java.io.Serializable

data class BatchRechargeCheckResult(
        val num: Int,
        /** 不存在数量 */
        val notExistNum: Int,
        /** 异常数量 */
        val abnormalNum: Int,
        /** 绑定电子卡数量 */
        val bindEcardNum: Int,
        /** 超出充值限制数量  */
        val exceedLimitNum: Int,
        /** 正常数量  */
        val normalNum: Int) : Serializable {
}
