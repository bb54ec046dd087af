package com.brirebex.waterer.operator.biz.event

/**
 * Description: ChargeOptionCopyGroupChangedEvent
 */
class ChargeOptionCopyGroupChangedEvent
