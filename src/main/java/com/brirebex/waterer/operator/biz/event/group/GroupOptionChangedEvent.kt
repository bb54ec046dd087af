package com.brirebex.waterer.operator.biz.event.group

/**
 * 电费-修改设置选项  通知列表刷新数据
 */
class GroupOptionChangedEvent
