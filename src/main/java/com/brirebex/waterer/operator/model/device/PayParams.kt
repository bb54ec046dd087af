package com.brirebex.waterer.operator.model.device

/**
 * 微信支付参数
 */
data class PayParams(val appid: String = "",
                     val partnerid: String = "",
                     val prepayid: String = "",
                     val weichatPackage: String = "",
                     val noncestr: String = "",
                     val timestamp: String = "",
                     val sign: String = "")
