package com.brirebex.waterer.operator.biz.event

/**
 * 售卡，修改备注
 */
data class VendingUpdateAliasEvent(val cardDeviceNo: String, val alias: String)
