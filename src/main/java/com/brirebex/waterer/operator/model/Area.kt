/*
 * Immutable area record in which parentId links each area to its parent and toString returns only
 * the name.
 */
package com.brirebex.waterer.operator.model

/**
 * 省市区，parentId 为0的是省
 */
data class Area(val id: Int = 0, val parentId: Int = 0, val areaName: String = "") {

    /**
     * 选择器显示名称
     */
    override fun toString(): String {
        return areaName
    }
}
