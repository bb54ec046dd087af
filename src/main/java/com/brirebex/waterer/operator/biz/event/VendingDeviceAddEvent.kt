package com.brirebex.waterer.operator.biz.event

/**
 * 【维护管理】设备扫码处理
 */
data class VendingDeviceAddEvent(var vendingNo: String)
