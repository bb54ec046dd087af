package com.brirebex.waterer.operator.model.advanced.vip

/**
 * 卡业务-高级功能-MaxSem服务-vip列表,实体
 *
 */
data class VipCombo(val id: Int,
                    var name: String,
                    val cardCount: Int = 0,
                    val ecardCount: Int = 0,
                    val createTime: Long = 0,
                    val updateTime: Long = 0) {

}
