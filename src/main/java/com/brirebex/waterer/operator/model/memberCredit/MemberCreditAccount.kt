/*
 * Holds a member's credit account under an operator. It is Serializable, and only nickname, remark
 * and creditBalance can change in place.
 */
package com.brirebex.waterer.operator.model.memberCredit

import java.io.Serializable

data class MemberCreditAccount(
        val id: Int,
        val operatorId: Int,
        val operatorName: String,
        var nickname: String,
        val mobile: String,
        var remark: String,
        var creditBalance: Int,
        val createTime: Long
) : Serializable
