package com.brirebex.waterer.operator.model.advanced

/**
 * 高级服务，id 为 -1 的是"添加"入口
 */
data class AdvancedServ(var id: Int = 0, val name: String = "", val content: String = "")
