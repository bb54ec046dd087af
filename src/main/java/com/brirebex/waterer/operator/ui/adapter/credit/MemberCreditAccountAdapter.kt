/*
 * Binds member credit account rows showing mobile, credit balance, name, remark and create time,
 * without load-more support. Six per-row buttons are registered as child click views: edit,
 * increase and deduct credit, card association, credit detail and delete account. The host's child
 * click listener tells them apart by view id.
 */
package com.brirebex.waterer.operator.ui.adapter.credit

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.memberCredit.MemberCreditAccount
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.millis2DateStr

class MemberCreditAccountAdapter :
    BaseAdapter<MemberCreditAccount>(R.layout.item_credit_account) {

    init {
        addChildClickViewIds(R.id.btnEdit)
        addChildClickViewIds(R.id.btnIncreaseCredit)
        addChildClickViewIds(R.id.btnDeductCredit)
        addChildClickViewIds(R.id.btnAssociationCard)
        addChildClickViewIds(R.id.btnCreditDetail)
        addChildClickViewIds(R.id.btnDelAccount)
    }

    /**
     * As in the credit log rows, an empty nickname shows the not-yet-filled-in text and an empty
     * remark hides the remark row.
     */
    override fun convert(holder: BaseViewHolder, item: MemberCreditAccount) {
        holder.setText(R.id.txtMobile, getString(R.string.mobile_colon_format,item.mobile))
            .setText(R.id.txtCredit,getString(R.string.credit_cf,item.creditBalance))
            .setText(R.id.txtUserName, getString(R.string.name_colon_format,
                if(TextUtils.isEmpty(item.nickname)) context.getString(R.string.not_yet_filled_in) else item.nickname))
            .setText(R.id.txtRemark, getString(R.string.remark_colon_format, item.remark))
            .setGone(R.id.txtRemark,TextUtils.isEmpty(item.remark))
            .setText(R.id.txtCreateTime,
                getString(R.string.create_time_colon_format, millis2DateStr(item.createTime))
            )
    }
}
