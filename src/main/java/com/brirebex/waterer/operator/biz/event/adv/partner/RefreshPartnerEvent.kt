package com.brirebex.waterer.operator.biz.event.adv.partner

/**
 * 合作商结算后刷新余额
 */
class RefreshPartnerEvent
