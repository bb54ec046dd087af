/*
 * Serializable water-station record in which every field except id and title defaults to 0 or an
 * empty string, plus a selection flag kept outside the constructor.
 */
package com.brirebex.waterer.operator.model.group

import java.io.Serializable

/**
 * 水站详情
 */
data class Group(var id: Int, var title: String, val operatorId: Int = 0,
                 val operatorName: String = "", val deviceCount: Int = 0,
                 val cardCount: Int = 0, val ecardCount: Int = 0, val cardChargeOptionCount: Int = 0,
                 val cardTimeChargeOptionCount: Int = 0,
                 val ecardChargeOptionCount: Int = 0, val ecardTimeChargeOptionCount: Int = 0,
                 val scanOptionCount: Int = 0, val ecardOptionSep: Int = 0,
                 val ecardTimeOptionSep: Int = 0) : Serializable {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy always starts
     * unselected.
     */
    var isSelected: Boolean = false

    companion object {
        const val DEFAULT_GROUP = 0
    }

    /**
     * Overrides the generated data-class string, so a Group titled "A" prints as just A.
     */
    override fun toString(): String {
        return title
    }
}
