package com.brirebex.waterer.operator.model.wallet

/**
 * 钱包商户注册信息
 * @param token 钱包接口令牌
 * @param merchantId 运营商商户，0为未开通
 * @param partnerMerchantId 合作商商户，0为无
 */
data class MerchantRegisterInfo(val token: String = "", val merchantId: Int = 0, val partnerMerchantId: Int = 0)
