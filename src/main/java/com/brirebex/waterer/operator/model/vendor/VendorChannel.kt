package com.brirebex.waterer.operator.model.vendor

import java.io.Serializable

/**
 * 售货机货道
 * @param itemPrice 价格(分)
 * @param remainNum 剩余数量
 */
data class VendorChannel(val id: Int = 0,
                         val vendDeviceNo: String = "",
                         val vendDeviceChannelNo: Int = 0,
                         var vendDeviceChannelAlias: String? = null,
                         var itemName: String? = null,
                         var itemDesc: String? = null,
                         var itemPrice: Int = 0,
                         var remainNum: Int = 0) : Serializable
