package com.brirebex.waterer.operator.biz.event.adv.partner

/**
 * 合作商列表刷新
 */
class RefreshPartnerListEvent
