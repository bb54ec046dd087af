package com.brirebex.waterer.operator.model.device

import java.io.Serializable

/**
 * 设备备忘
 */
data class DeviceMemo(val id: Int = 0,
                      val deviceNo: String = "",
                      val contents: String = "",
                      val imgUrlList: List<String>? = null,
                      val createTime: Long = 0) : Serializable
