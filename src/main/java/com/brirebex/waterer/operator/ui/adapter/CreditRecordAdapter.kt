/*
 * Binds credit history rows, showing each change with a sign, its score and a formatted creation
 * time, on the rounded backgrounds from the base adapter.
 */
package com.brirebex.waterer.operator.ui.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.account.Credit
import com.brirebex.waterer.operator.util.millis2DateStr

class CreditRecordAdapter : CornerRadiusBaseAdapter<Credit>(R.layout.item_credit_record),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, credit: Credit) {
        super.convert(holder, credit)
        val sign: String
        // Types above 200 are shown as deductions in the device_online colour, and all others as
        // additions in device_offline. For example, type 201 with score 10 reads as -10 followed
        // by the credit label.
        if (credit.type > 200) {
            holder.setTextColor(
                R.id.txtCredit,
                ContextCompat.getColor(context, R.color.device_online)
            )
            sign = "-"
        } else {
            holder.setTextColor(
                R.id.txtCredit,
                ContextCompat.getColor(context, R.color.device_offline)
            )
            sign = "+"
        }
        holder.setText(R.id.txtCredit, sign + credit.score + " " + context.getString(R.string.credit))
            .setText(R.id.txtCreateTime, millis2DateStr(credit.createTime))
    }
}
