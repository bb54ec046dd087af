package com.brirebex.waterer.operator.model.advanced.sub

/**
 * 子账号开卡、充值排行，金额为分
 */
data class SubCardStatistics(val memberId: String = "",
                             val nickname: String? = null,
                             val mobile: String? = null,
                             val cardIncome: Int = 0,
                             val cardCash: Int = 0,
                             val cardNum: Int = 0,
                             val chargeIncome: Int = 0,
                             val chargeCash: Int = 0)
