package com.brirebex.waterer.operator.model.setting

/**
 * 充值选项
 * @param chargeCash 充值金额(分)
 * @param presentCash 赠送金额(分)
 * @param reviewStatus 审核状态
 * @param days 时限充值的有效天数
 */
data class ChargeOption(val id: Int = 0,
                        val chargeCash: Int = 0,
                        val presentCash: Int = 0,
                        val reviewStatus: Int = 0,
                        val days: Int = 0,
                        val remark: String? = null,
                        val chargeOptionExt: ChargeOptionExt = ChargeOptionExt()) {

    /**
     * @param peNum 体测次数
     */
    data class ChargeOptionExt(val peNum: Int = 0)
}
