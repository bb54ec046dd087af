/*
 * Holds one credit log entry for a member credit account, with its start and end balances and a
 * numeric type code.
 */
package com.brirebex.waterer.operator.model.memberCredit

data class CreditLog(
        val id: Int,
        val memberCreditAccountId: Int,
        val nickname: String,
        val mobile: String,
        val remark: String,
        val type: Int,
        val credit: Int,
        val startCredit: Int,
        val endCredit: Int,
        val createTime: Long
) {
    /**
     * Values for type: the 1xx codes are increases and the 2xx codes are decreases.
     */
    companion object {
        const val TYPE_INCR_MANUAL = 101
        const val TYPE_INCR_AUTO = 102
        const val TYPE_DECR_MANUAL = 201
        const val TYPE_DECR_AUTO = 202
    }
}
