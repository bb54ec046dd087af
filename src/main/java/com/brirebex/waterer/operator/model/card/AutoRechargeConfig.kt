/*
 * Serializable automatic-recharge settings for one card; the secondary constructor sets only
 * cardNo and valid and leaves every other field null.
 */
package com.brirebex.waterer.operator.model.card

import java.io.Serializable

data class AutoRechargeConfig(val cardNo: String,
                              val valid: Int,
                              val mode: Int?,
                              val period: Int?,
                              val rechargeDate: String?,
                              val balanceThreshold: Int?,
                              val rechargeCash: Int?,
                              val isResetBalance: Int?,
                              val createTime: Long?,
                              val closeDate: String?) : Serializable {

    //构造方法
    constructor(cardNo: String, valid: Int): this(cardNo, valid, null, null,
            null, null, null, null,
            null, null)

    /**
     * Codes for mode: modePeriod means timed recharge and modeBalance means balance-based
     * recharge, though nothing here checks that mode holds either one.
     */
    companion object {
        const val modePeriod = 1 //定时自动充值
        const val modeBalance = 2 //余额自动充值
    }

}
