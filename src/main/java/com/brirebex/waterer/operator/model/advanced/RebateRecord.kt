package com.brirebex.waterer.operator.model.advanced

import com.brirebex.waterer.operator.model.record.TradeRecord

/**
 * 邀请返利记录
 * @param type 1实体卡充值 4电子卡充值
 * @param payType 1微信 2支付宝
 */
data class RebateRecord(val type: Int = 0,
                        val payType: Int = 0,
                        val cash: Int = 0,
                        val presentCash: Int = 0,
                        val rewardCash: Int = 0,
                        val cardNo: String = "",
                        val mobile: String = "",
                        val rewardCardNo: String = "",
                        val rewardMobile: String = "",
                        val createTime: Long = 0) {

    /** 支付方式名称 */
    val payTypeStr: Int
        get() = TradeRecord.payTypeStrRes(payType)
}
