package com.brirebex.waterer.operator.model.vendor

/**
 * 补货记录
 */
data class ReplenishRecord(val vendDeviceNo: String = "",
                           val vendDeviceAlias: String? = null,
                           val vendDeviceChannelNo: Int = 0,
                           val vendDeviceChannelAlias: String? = null,
                           val supplyNum: Int = 0,
                           val createrName: String = "",
                           val createTime: Long = 0)
