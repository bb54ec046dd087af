package com.brirebex.waterer.operator.biz.event

/**
 * @Description:    事件总线
 */
class VendingCardDeviceEvent
