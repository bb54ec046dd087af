package com.brirebex.waterer.operator.model.sms

/**
 * 短信购买记录
 * @param payType 1微信 2支付宝
 */
data class PurchaseRecord(val payType: Int = 0, val cash: Int = 0, val smsNumber: Int = 0, val createTime: Long = 0)
