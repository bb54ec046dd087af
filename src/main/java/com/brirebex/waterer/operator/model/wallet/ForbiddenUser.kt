package com.brirebex.waterer.operator.model.wallet

/**
 * 禁止支付的用户
 */
data class ForbiddenUser(val memberId: Int = 0, val name: String = "", val phone: String? = null, val remark: String? = null)
