package com.brirebex.waterer.operator.model.statistics

/**
 * 设备取水排行
 */
data class DeviceWaterRanking(val deviceNo: String = "",
                              val deviceAlias: String? = null,
                              val totalCash: Int = 0,
                              val totalVolume: Long = 0,
                              val totalCount: Int = 0)
