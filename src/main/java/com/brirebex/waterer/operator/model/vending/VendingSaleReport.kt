package com.brirebex.waterer.operator.model.vending

import java.io.Serializable

/**
 * 售卡机销售统计，金额为分
 */
data class VendingSaleReport(val newAmount: Int = 0,
                             val newCash: Int = 0,
                             val yesterdayAmount: Int = 0,
                             val yesterdayCash: Int = 0) : Serializable
