package com.brirebex.waterer.operator.model.sms

/**
 * 短信套餐
 */
data class SmsOption(val id: Int = 0, val cash: Int = 0, val smsNumber: Int = 0)
