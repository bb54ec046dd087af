package com.brirebex.waterer.operator.model.record

/**
 * 返现记录
 * @param syncStatus 0未同步 1已同步
 */
data class CashbackRecord(val cash: Int = 0,
                          val cardNo: String = "",
                          val deviceNo: String? = null,
                          val syncStatus: Int = 0,
                          val syncTime: Long? = null,
                          val createTime: Long = 0)
