/*
 * Renders a paged list of credit log entries. Each row shows the mobile number, a signed credit
 * amount, the name, an optional remark and the create time, plus a type label whose text and color
 * depend on which of the four log types the entry has. LoadMoreModule lets the host append further
 * pages. isIncr drives both the sign and the amount color, so the two always agree.
 */
package com.brirebex.waterer.operator.ui.adapter.credit

import android.text.TextUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.memberCredit.CreditLog
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.millis2DateStr

/**

会员记录列表适配器

 */
class CreditLogAdapter :
    CornerRadiusBaseAdapter<CreditLog>(R.layout.item_credit_detail),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CreditLog) {
        super.convert(holder, item)
        // The sign is prepended as text: for an increase type, a credit of 5 shows as "+5" in the
        // online color, and for any other type as "-5" in the offline color. An empty nickname
        // falls back to the not-yet-filled-in text, and an empty remark hides its row.
        holder.setText(R.id.txtMobile, getString(R.string.mobile_colon_format, item.mobile))
            .setText(R.id.txtCredit, (if (isIncr(item)) "+" else "-") + item.credit)
            .setTextColor(R.id.txtCredit, getColor(if (isIncr(item)) R.color.device_online else R.color.device_offline))
            .setText(R.id.txtName, getString(R.string.name_colon_format,
                if(TextUtils.isEmpty(item.nickname)) context.getString(R.string.not_yet_filled_in) else item.nickname))
            .setText(R.id.txtRemark, getString(R.string.remark_colon_format, item.remark))
            .setGone(R.id.txtRemark,TextUtils.isEmpty(item.remark))
            .setText(R.id.txtCreateTime,
                getString(R.string.create_time_colon_format, millis2DateStr(item.createTime))
            )

        // A type that matches none of the four constants leaves txtType untouched by this method.
        when(item.type) {
            CreditLog.TYPE_INCR_MANUAL -> {
                //手动增加
                holder.setText(R.id.txtType,R.string.manual_increase)
                holder.setTextColor(R.id.txtType,getColor(R.color.colorPrimary))
            }
            CreditLog.TYPE_INCR_AUTO -> {
                //自动增加
                holder.setText(R.id.txtType,R.string.auto_increase)
                holder.setTextColor(R.id.txtType,getColor(R.color.device_online))
            }
            CreditLog.TYPE_DECR_MANUAL -> {
                //手动减少
                holder.setText(R.id.txtType,R.string.manual_deduction)
                holder.setTextColor(R.id.txtType,getColor(R.color.orange))
            }
            CreditLog.TYPE_DECR_AUTO -> {
                //自动减少
                holder.setText(R.id.txtType,R.string.auto_deduction)
                holder.setTextColor(R.id.txtType,getColor(R.color.purple))
            }
        }
    }

    /**
     * Returns true only for the two increase types. Every other value, including unknown types, is
     * treated as a decrease for both sign and color.
     */
    private fun isIncr(item: CreditLog):Boolean {
        return (item.type == CreditLog.TYPE_INCR_MANUAL) || (item.type == CreditLog.TYPE_INCR_AUTO)
    }
}
