package com.brirebex.waterer.operator.model.account

/**
 * 运营商信用分记录
 * @param type 大于200为扣减
 */
data class Credit(val type: Int = 0, val score: Int = 0, val createTime: Long = 0)
