package com.brirebex.waterer.operator.model.warn

/**
 * 告警消息
 * @param userMobile 用户手机号，可联系
 */
data class Warn(val sid: Long = 0, val message: String = "", val userMobile: String? = null, val createTime: Long = 0)
