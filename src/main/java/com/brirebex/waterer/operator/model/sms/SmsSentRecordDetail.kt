package com.brirebex.waterer.operator.model.sms

/**
 * 短信发送明细
 * @param sendStatus 0、2为失败
 * @param message 失败原因
 */
data class SmsSentRecordDetail(val sendStatus: Int = 0,
                               val mobile: String = "",
                               val content: String = "",
                               val message: String? = null,
                               val createTime: Long = 0)
