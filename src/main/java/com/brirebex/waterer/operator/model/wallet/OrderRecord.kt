package com.brirebex.waterer.operator.model.wallet

/**
 * 钱包交易记录
 * @param payChannel 支付渠道
 * @param payeeName 收款人
 */
data class OrderRecord(val type: Int = 0,
                       val payChannel: Int = 0,
                       val cash: Int = 0,
                       val payeeName: String? = null,
                       val createTime: Long = 0)
