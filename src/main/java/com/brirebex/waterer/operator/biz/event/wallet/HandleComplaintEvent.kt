package com.brirebex.waterer.operator.biz.event.wallet

/**
 * 处理投诉 广播
 */
class HandleComplaintEvent(val complaintId: Int)
