package com.brirebex.waterer.operator.biz.event.group

/**
 * 电费-解绑、添加ecard 通知列表刷新数据
 */
class GroupECardChangedEvent
