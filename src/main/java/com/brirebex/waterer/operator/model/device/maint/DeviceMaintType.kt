package com.brirebex.waterer.operator.model.device.maint

/**
 * 维护类型
 */
data class DeviceMaintType(val id: Int = 0, val name: String = "")
