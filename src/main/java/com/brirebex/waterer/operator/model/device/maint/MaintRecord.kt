/*
 * A maintenance record whose completion fields can be changed in place.
 */
package com.brirebex.waterer.operator.model.device.maint

/**
 * 维护记录
 * @param isComplete 1已完成
 * @param imageUrl 完成时上传的图片，多张以逗号分隔
 */
data class MaintRecord(val id: Int = 0,
                       val typeName: String = "",
                       val content: String = "",
                       val createTime: Long = 0,
                       var completeTime: Long = 0,
                       var isComplete: Int = 0,
                       var imageUrl: String? = null) {

    /**
     * Recomputed on each read: "a,,b" yields [a, b] because empty pieces are dropped, and a null
     * imageUrl yields null rather than an empty list.
     */
    val imgUrlList: List<String>?
        get() = imageUrl?.split(",")?.filter { it.isNotEmpty() }
}
