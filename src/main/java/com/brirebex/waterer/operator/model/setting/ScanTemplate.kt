/*
 * A scan template whose toString returns only its name, so pickers list it by name.
 */
package com.brirebex.waterer.operator.model.setting

/**
 * 扫码模板
 */
data class ScanTemplate(val id: Int = 0, val name: String = "") {

    /**
     * 选择器显示名称
     */
    override fun toString(): String {
        return name
    }
}
