package com.brirebex.waterer.operator.model.advanced.partner

/**
 * 分账交易，金额为分，比例为%
 * @param type 1刷卡 2投币 3扫码 4电子卡 6扫码购卡 7扫码购物
 * @param payType 1微信 2支付宝 3App
 */
data class PartnerTrade(val type: Int = 0,
                        val payType: Int = 0,
                        val cardNo: String? = null,
                        val deviceNo: String? = null,
                        val cash: Int = 0,
                        val amount: Int = 0,
                        val fee: Int = 0,
                        val operatorCash: Int = 0,
                        val operatorRate: Int = 0,
                        val partnerCash: Int = 0,
                        val partnerRate: Int = 0,
                        val createTime: Long = 0,
                        val partnerList: List<ProratePartner>? = null) {

    /**
     * 参与分账的合作商
     */
    data class ProratePartner(val partnerNickname: String = "",
                              val partnerMobile: String = "",
                              val partnerCash: Int = 0,
                              val partnerRate: Int = 0)
}
