package com.brirebex.waterer.operator.model.vendor

import java.io.Serializable

/**
 * 售货机详情
 */
data class VendorDetail(val vendDevice: VendorDevice,
                        val vendDeviceChannelList: List<VendorChannel>) : Serializable
