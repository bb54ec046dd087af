/*
 * Electronic card record with int amounts; most fields are var, so a screen can edit them in
 * place.
 */
package com.brirebex.waterer.operator.model.advanced

/**
 * 电子卡
 */
data class ECard(val id: Int = 0,
                 val cardNo: String = "",
                 val deviceNo: String? = null,
                 var userName: String = "",
                 var remark: String = "",
                 var zoneId: Int = 0,
                 var zoneTitle: String = "",
                 var vipId: Int = 0,
                 var vipName: String = "",
                 var balance: Int = 0,
                 var presentBalance: Int = 0,
                 var timeBalance: Int = 0,
                 val createTime: Long = 0) {
    /**
     * Because it is declared in the body and not in the constructor, equals, hashCode, copy and
     * toString ignore it, and a copy always starts unselected.
     */
    var isSelected: Boolean = false
}
