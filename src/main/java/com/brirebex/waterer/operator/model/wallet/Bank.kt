/*
 * A bank entry whose toString returns its name for display in a picker.
 */
package com.brirebex.waterer.operator.model.wallet

/**
 * 开户银行
 */
data class Bank(val name: String = "") {

    /**
     * 选择器显示名称
     */
    override fun toString(): String {
        return name
    }
}
