package com.brirebex.waterer.operator.model.statistics

/**
 * 收入报表
 * @param reportDate 按日为 yyyy-MM-dd，按月为 yyyy-MM
 */
data class ReportTrade(val newCash: Long = 0, val reportDate: String = "")
