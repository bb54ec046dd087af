package com.brirebex.waterer.operator.model.wallet

import java.io.Serializable

/**
 * 支付投诉
 * @param state 0待处理 1已处理 2处理中 3已驳回
 * @param refundState 退款状态，3已申请退款
 * @param complaintDate 投诉时间(UTC+8文本)
 * @param imageUrl 凭证图片，逗号分隔
 */
data class Complaint(val id: Int = 0,
                     val tradeNo: String? = null,
                     val cash: Int = 0,
                     val state: Int = 0,
                     var refundState: Int = 0,
                     val refundType: Int? = null,
                     val realRefundCash: Int? = null,
                     val applyRefundAmount: Int? = null,
                     val contacts: String = "",
                     val description: String = "",
                     val result: String? = null,
                     val rejectReason: String? = null,
                     val deviceNo: String? = null,
                     val cardNo: String? = null,
                     val imageUrl: String? = null,
                     val complaintDate: String = "",
                     val settleTime: Long = 0,
                     val refundTime: Long = 0,
                     val isCanManualRefund: Boolean = false) : Serializable
