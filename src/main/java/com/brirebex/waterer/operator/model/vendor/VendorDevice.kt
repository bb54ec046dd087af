/*
 * Models one vending device with its stock, price, region and location, plus status flags kept as
 * Int codes. Implementing Serializable lets the whole object go through Java serialization.
 */
package com.brirebex.waterer.operator.model.vendor

import java.io.Serializable

data class VendorDevice(

    val id: Int,
    val vendDeviceNo: String, //设备编码
    var vendDeviceAlias: String?, //设备名称
    var channelNum: Int, //出货口
    var remainNum: Int, //剩余出货数量
    var amount: Int, //价格(红利花)

    val valid: Int, //是否有效，1有效，0停用
    val validDate: Long, //到期时间

    var provinceAreaId: Int,
    var provinceAreaName: String?,
    var cityAreaId: Int,
    var cityAreaName: String?,
    var areaId: Int,
    var areaName: String?,

    var address: String?, //地址
    var lng: Double?, //经度
    var lat: Double?, //纬度

    val isOnline: Int, // 是否在线,1-是
    val powerStatus: Int, //开关机状态 1-开机；0-关机
    val isError: Int, // 是否故障，1-是

    ) : Serializable
{
    // Only the exact code 1 counts as online, so 0 or any other value gives false.
    fun isOnlineNow():Boolean{
        return isOnline == 1
    }
}
