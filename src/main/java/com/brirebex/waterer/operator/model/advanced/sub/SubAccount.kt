package com.brirebex.waterer.operator.model.advanced.sub

import java.io.Serializable

/**
 * 子账号
 * @param isSuper 账号类型
 * @param disableCustomCharge 1禁止自定义充值金额
 * @param purview 已分配的权限，逗号分隔
 * @param advServes 已分配的高级服务，逗号分隔
 * @param authorizedCash 充值额度(分)，小于0为未开启
 */
data class SubAccount(val id: Int = 0,
                      val nickname: String = "",
                      val mobile: String = "",
                      val isSuper: Int = 0,
                      var disableCustomCharge: Int = 0,
                      val purview: String? = null,
                      val advServes: String? = null,
                      var authorizedCash: Int = -1,
                      val createTime: Long = 0) : Serializable
