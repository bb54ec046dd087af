package com.brirebex.waterer.operator.model

/**
 * 地区数据及其版本
 */
data class AreaListResult(val version: Int = 0, val list: List<Area>? = null)
