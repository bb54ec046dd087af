package com.brirebex.waterer.operator.model.statistics

/**
 * 用水报表
 * @param newVolume 水量(ml)
 * @param reportDate 按日为 yyyy-MM-dd，按月为 yyyy-MM
 */
data class ReportWater(val newVolume: Long = 0, val reportDate: String = "")
