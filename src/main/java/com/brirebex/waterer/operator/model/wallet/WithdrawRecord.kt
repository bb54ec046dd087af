package com.brirebex.waterer.operator.model.wallet

/**
 * 提现记录，金额为分
 */
data class WithdrawRecord(val cash: Int = 0, val fee: Int = 0, val state: Int = 0, val createTime: Long = 0)
