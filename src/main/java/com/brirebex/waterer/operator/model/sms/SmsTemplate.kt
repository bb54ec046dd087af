package com.brirebex.waterer.operator.model.sms

/**
 * 短信模板
 */
data class SmsTemplate(val templateCode: String = "", val templateName: String = "", val templateContent: String = "")
