package com.brirebex.waterer.operator.model.sms

/**
 * 短信发送记录
 * @param sendMode 0手动 1自动
 */
data class SmsSentRecord(val id: Int = 0,
                         val sendMode: Int = 0,
                         val sendNumber: Int = 0,
                         val successNumber: Int = 0,
                         val template: String = "",
                         val createTime: Long = 0)
