/*
 * Lists partners for single selection when building a group. Each row shows name, account and a
 * colored certification state. Its radio button is checked only when the row's position equals
 * selectedPosition. The selection is kept in the adapter rather than in the views, so a recycled
 * row shows the right check when it is bound again. The initial -1 matches no bound row, so
 * nothing starts checked.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.partner

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.partner.Partner
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton

/**
 * 合作商列表
 */
class SelectPartnerForGroupAdapter :
    BaseAdapter<Partner>(R.layout.item_adv_partner_add) {

    //单选列表
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: Partner) {
        holder.setText(R.id.txtName, context.getString(R.string.name_colon_format, item.nickname))
            .setText(R.id.txtAccount, context.getString(R.string.account_colon_format, item.mobile))
            .also {
                // certState values 0 to 3 each get their own label and color. Any other value
                // shows "other" in black, so a recycled row never keeps a stale state.
                when (item.certState) {
                    0 -> {    //0未认证，1已经认证，2认证不通过,3审核中
                        it.setText(R.id.txtAuthResult, R.string.not_auth)
                        it.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(context, R.color.purple))
                    }
                    1 -> {
                        it.setText(R.id.txtAuthResult, R.string.authenticated)
                        it.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(context, R.color.device_online))
                    }
                    2 -> {
                        it.setText(R.id.txtAuthResult, R.string.had_reject)
                        it.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(context, R.color.device_offline))
                    }
                    3 -> {
                        it.setText(R.id.txtAuthResult, R.string.audit_status_auditing)
                        it.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(context, R.color.colorPrimary))
                    }
                    else -> {
                        it.setText(R.id.txtAuthResult, R.string.other)
                        it.setTextColor(R.id.txtAuthResult, ContextCompat.getColor(context, R.color.black))
                    }
                }
            }

        //单选框
        val radioBtn = holder.getView<IconRadioButton>(R.id.radioBtn)
        // convert only reads selectedPosition. After changing it, the caller has to rebind both
        // the old and the new row (for example positions 2 and 5) for the check to move.
        radioBtn.isChecked = holder.adapterPosition == selectedPosition
    }

}
