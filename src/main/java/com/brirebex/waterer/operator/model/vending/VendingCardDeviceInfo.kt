package com.brirebex.waterer.operator.model.vending

import java.io.Serializable

/**
 * 售卡机详情
 */
data class VendingCardDeviceInfo(val cardDevice: VendingCardDevice = VendingCardDevice(),
                                 val reportCardDeviceSale: VendingSaleReport? = null) : Serializable
