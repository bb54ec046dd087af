package com.brirebex.waterer.operator.model.device

/**
 * 开关机记录
 * @param type 1定时关机 2手动关机 3定时开机 4手动开机
 */
data class DevicePowerRecord(val type: Int = 0, val createTime: Long = 0)
