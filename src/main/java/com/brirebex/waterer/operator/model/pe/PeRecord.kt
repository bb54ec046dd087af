/*
 * Holds one PE record for a member at a device under an operator. It carries sphy, face detection
 * and body fat data as JSON strings, and each has a flag saying whether it holds data.
 */
package com.brirebex.waterer.operator.model.pe

data class PeRecord(
        val sid: Long,
        val deviceNo: String,
        val cardNo: String,
        val operatorId: Int,
        val operatorName: String,
        val memberId: Int,
        val name: String,
        val phone: String,
        val type: Int,
        val state: Int,
        val sphyJson: String,
        val faceDetectionJson: String,  //面部检测数据
        val bodyFatJson: String,  //体脂检测数据
        val hasSphyJson: Boolean,
        val hasFaceDetectionJson: Boolean,   //面部检测是否有数据
        val hasBodyFatJson: Boolean,   //体脂检测是否有数据
        val openTime: Long,
        val closeTime: Long,
        val createTime: Long
) {
    /**
     * The TYPE codes go in type and the STATE codes go in state.
     */
    companion object {
        const val TYPE_CARD = 1
        const val TYPE_SCAN = 2
        const val TYPE_OPERATOR = 3

        /**
         * State codes start at 0, so a zero state means STATE_UN_PE.
         */
        const val STATE_UN_PE= 0
        const val STATE_PE = 1
        const val STATE_NOT_PE = 2
    }
}
