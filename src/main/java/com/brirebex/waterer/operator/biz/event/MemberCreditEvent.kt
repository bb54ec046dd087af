/*
 * Groups member credit events: an association flag and an account edit.
 */
package com.brirebex.waterer.operator.biz.event

import com.brirebex.waterer.operator.model.memberCredit.MemberCreditAccount

/**
 * Description: MemberCreditEvent
 */
class MemberCreditEvent {

    //启用：是否关联
    data class Association(val isAssociation: Boolean)

    /**
     * The account may be null.
     */
    data class EditAccount(val memberCreditAccount: MemberCreditAccount?)

}
