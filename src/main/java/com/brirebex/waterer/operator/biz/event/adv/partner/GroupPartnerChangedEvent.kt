package com.brirebex.waterer.operator.biz.event.adv.partner

import com.brirebex.waterer.operator.model.advanced.partner.PartnerProrate

/**
 * 分组的合作商添加(isAdd)或移除
 */
class GroupPartnerChangedEvent(val isAdd: Boolean, val partner: PartnerProrate)
