package com.brirebex.waterer.operator.model.advanced.partner

/**
 * 合作商在分组中的分账比例(%)
 */
data class PartnerProrate(val id: Int = 0,
                          val uid: Int = 0,
                          val nickname: String = "",
                          val mobile: String = "",
                          val zoneId: Int = 0,
                          var zoneTitle: String = "",
                          var onlineRate: Int = 0,
                          var offlineRate: Int = 0,
                          var slotRate: Int = 0,
                          val certState: Int = 0)
