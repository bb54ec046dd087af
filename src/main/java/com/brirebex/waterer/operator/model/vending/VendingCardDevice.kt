package com.brirebex.waterer.operator.model.vending

import java.io.Serializable

/**
 * 售卡机
 * @param type 0专用售卡机
 * @param isOnline 1在线
 * @param cardPrice 卡价(分)
 * @param preCash 预存金额(分)
 * @param remainCard 剩余卡数
 * @param deviceNo 关联的饮水机
 */
data class VendingCardDevice(val id: Int = 0,
                             val cardDeviceNo: String = "",
                             var cardDeviceAlias: String? = null,
                             val type: Int = 0,
                             val isOnline: Int = 0,
                             var cardPrice: Int = 0,
                             var preCash: Int = 0,
                             var remainCard: Int = 0,
                             var deviceNo: String? = null,
                             var provinceAreaId: Int = 0,
                             var provinceAreaName: String? = null,
                             var cityAreaId: Int = 0,
                             var cityAreaName: String? = null,
                             var areaId: Int = 0,
                             var areaName: String? = null,
                             var address: String? = null,
                             var lng: Double? = null,
                             var lat: Double? = null) : Serializable {

    /** 是否在线 */
    val isOnline_2: Boolean
        get() = isOnline == 1
}
