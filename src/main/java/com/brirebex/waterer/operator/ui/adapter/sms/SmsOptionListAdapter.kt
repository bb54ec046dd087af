/*
 * Lists SMS package options as rows showing count and price, and tracks one chosen row by adapter
 * position so the caller can read the chosen option back through selectOption.
 */
package com.brirebex.waterer.operator.ui.adapter.sms

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.sms.SmsOption
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan

/**
 * @desc 短信选项列表
 */
class SmsOptionListAdapter : BaseAdapter<SmsOption>(R.layout.item_sms_option_item) {

    /**
     * -1 means nothing is selected. convert only reads this while binding, so after changing it
     * the affected rows must be refreshed before their backgrounds change.
     */
    var selectedPosition = -1

    var rootNormalBg: Int = R.drawable.shape_eee_white_5

    override fun convert(holder: BaseViewHolder, item: SmsOption) {
        if (selectedPosition == holder.bindingAdapterPosition) {
            holder.setBackgroundResource(R.id.clRoot, R.mipmap.charge_option_selected_bg)
        } else {
            holder.setBackgroundResource(R.id.clRoot, rootNormalBg)
        }

        holder.setText(R.id.txtSmsCount, item.smsNumber.toString())
            .setText(R.id.txtCash, "${item.cash.fen2yuan()}${context.getString(R.string.unit_of_money)}")

    }

    /**
     * Returns null for -1. Otherwise it indexes data directly, so the stored position must still
     * fall inside the current list.
     */
    val selectOption: SmsOption?
        get() {
            if (selectedPosition == -1) {
                return null
            }
            return data[selectedPosition]
        }

}
