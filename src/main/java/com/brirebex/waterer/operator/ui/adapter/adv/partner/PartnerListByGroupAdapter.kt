/*
 * Lists the partners of one group with their name, account and certification status. It uses the
 * same certState-to-label mapping as PartnerListAdapter, but builds on BaseAdapter and does not
 * implement LoadMoreModule. Its delete button is registered for child clicks.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.partner

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.partner.PartnerProrate
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter

/**
 * 群组合伙人
 */
class PartnerListByGroupAdapter : BaseAdapter<PartnerProrate>(R.layout.item_adv_partner_list_by_group) {

    init {
        // Only the delete button is a child-click view here, and unlike PartnerListAdapter, the
        // status label is not clickable.
        addChildClickViewIds(R.id.btnDel)
    }

    /**
     * Every branch sets both the status text and the colour so that recycled rows never carry a
     * stale colour. Values outside 0 to 3, such as -1, show the other text in black.
     */
    override fun convert(holder: BaseViewHolder, item: PartnerProrate) {

        holder.setText(R.id.txtName, context.getString(R.string.name_colon_format, item.nickname))
        holder.setText(R.id.txtAccount, context.getString(R.string.account_colon_format, item.mobile))


            // 认证状态 0 = 未认证，1 = 通过， 2 = 被拒绝， 3 = 审核中
            when (item.certState) {
                0 -> {
                    holder.setText(R.id.txtAuthResult, R.string.not_auth)
                    holder.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(context, R.color.purple))

                }
                1 -> {
                    holder.setText(R.id.txtAuthResult, R.string.authenticated)
                    holder.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(context, R.color.device_online))

                }
                2 -> {
                    holder.setText(R.id.txtAuthResult, R.string.had_reject)
                    holder.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(context, R.color.device_offline))
                }
                3 -> {
                    holder.setText(R.id.txtAuthResult, R.string.audit_status_auditing)
                    holder.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(context, R.color.colorPrimary))

                }
                else -> {
                    holder.setText(R.id.txtAuthResult, R.string.other)
                    holder.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(context, R.color.black))

                }
            }
    }

}
