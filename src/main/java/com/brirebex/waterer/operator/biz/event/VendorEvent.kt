/*
 * Groups vendor device events; each nested data class is keyed by a device number string.
 */
package com.brirebex.waterer.operator.biz.event

/**
 * Description: VendorEvent
 */
class VendorEvent {
    data class UpdateAlias(val deviceNo: String, val alias: String)
    data class Add(val deviceNo: String)
    data class GoodsNumChange(val deviceNo: String, val count: Int)
}
