package com.brirebex.waterer.operator.model.advanced

/**
 * 实体卡绑定电子卡记录
 * @param bindType 1绑定 2解绑
 */
data class CardBindLog(val ecardNo: String = "",
                       val ecardBalance: Int = 0,
                       val cardBalance: Int = 0,
                       val realBalance: Int = 0,
                       val bindType: Int = 0,
                       val createrName: String = "",
                       val createTime: Long = 0)
