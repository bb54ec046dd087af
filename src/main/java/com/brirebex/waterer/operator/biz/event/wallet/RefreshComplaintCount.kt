package com.brirebex.waterer.operator.biz.event.wallet

/**
 * 刷新未处理投诉数量
 */
class RefreshComplaintCount(val count: Int)
