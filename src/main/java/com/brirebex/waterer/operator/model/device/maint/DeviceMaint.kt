/*
 * Describes one maintenance reminder and maps its frequency code to a string resource.
 */
package com.brirebex.waterer.operator.model.device.maint

import com.brirebex.waterer.operator.R

/**
 * 维护提醒设置
 * @param remindDate 提醒日期 yyyy-MM-dd
 * @param frequency 提醒频次，见 [freqMap]
 */
data class DeviceMaint(val id: Int = 0,
                       val typeId: Int = 0,
                       val typeName: String = "",
                       val content: String = "",
                       val remindDate: String = "",
                       val frequency: Int = 0) {
    /**
     * Insertion order is kept, so the keys iterate from 0 to 4. A frequency of 2 gives the
     * every-week string, and a code outside 0 to 4 looks up null.
     */
    companion object {
        /** 频次 -> 名称，按列表顺序从0编号 */
        val freqMap: Map<Int, Int> = linkedMapOf(
                0 to R.string.only_once,
                1 to R.string.everyday,
                2 to R.string.every_week,
                3 to R.string.every_month,
                4 to R.string.every_year)
    }
}
