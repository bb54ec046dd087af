/*
 * Models one sale made on a vending device channel, with the item, operator, quantity, cash and
 * timestamps. payType holds one of the companion's codes.
 */
package com.brirebex.waterer.operator.model.vendor

data class VendorSaleRecord(
    val sid: Long,

    val vendDeviceId: Int,
    val vendDeviceNo: String, //设备编码
    val vendDeviceAlias: String?, //设备名称
    val vendDeviceChannelId: Int,
    val vendDeviceChannelNo: Int,
    val vendDeviceChannelAlias: String?,

    val itemName: String,
    val itemPrice: Int,

    val operatorId: Int,
    val operatorName: String,

    val num: Int,  //下单数量
    val cash: Int, //下单费用
    val transTime: Long, //交易时间
    val payType: Int, // 支付类型，1微信，2支付宝，3人工
    val state: Int, //状态
    val createTime: Long, //创建时间

    val extJson: String

){
    /**
     * Codes stored in payType: 1 for WeChat Pay, 2 for Alipay, 3 for manual.
     */
    companion object{
        //微信
        const val PAY_TYPE_WX = 1

        //支付宝
        const val PAY_TYPE_ALI = 2

        //人工
        const val PAY_TYPE_MANU = 3
    }
}
