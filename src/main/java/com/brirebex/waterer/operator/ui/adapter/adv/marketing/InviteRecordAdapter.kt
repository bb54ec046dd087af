/*
 * Binds each invitation record (a PersonInfo.Member) to one row of
 * item_adv_marketing_invite_record. Each row has four labelled lines: the inviter's mobile, the
 * inviter's card number, the invited mobile and the invite time. LoadMoreModule lets the list page
 * in more records.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.marketing

import androidx.annotation.StringRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.account.PersonInfo
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * 邀请记录适配器
 */
class InviteRecordAdapter: BaseQuickAdapter<PersonInfo.Member, BaseViewHolder>(R.layout.item_adv_marketing_invite_record), LoadMoreModule{
    /**
     * Each label comes from a format resource filled with the single value passed through
     * getString below, so the date is formatted before it goes in.
     */
    override fun convert(holder: BaseViewHolder, member: PersonInfo.Member) {
        holder.setText(R.id.txtInviteUser, getString(R.string.invite_user_colon_format, member.inviteMobile))
                .setText(R.id.txtInviteCard, getString(R.string.invite_card_colon_format, member.inviteCardNo))
                .setText(R.id.txtInvitedUser, getString(R.string.invited_user_colon_format, member.mobile))
                .setText(R.id.txtInviteTime, getString(R.string.invite_time_colon_format, member.inviteTime.millis2DateStr()))
    }

    /**
     * Wraps context.getString with exactly one format argument, which keeps the four setText calls
     * in convert short.
     */
    fun getString(@StringRes resStrId: Int, content: String): String {
        return context.getString(resStrId, content)
    }
}
