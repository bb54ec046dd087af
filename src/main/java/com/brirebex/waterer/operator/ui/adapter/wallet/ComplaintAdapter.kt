/*
 * Binds one complaint into item_wallet_complaint and registers four of its views for child clicks.
 * convert fills the amount, description and contact, then maps refundState to a colored status
 * label. It shows a reject reason only for state 3, then styles the whole card by state. States 0,
 * 1 and 3 get the white card with primary-colored buttons; any other state gets the yellow card
 * with red text. The date line shows the complaint date in every case except state 1, which shows
 * the handle date from settleTime.
 */
package com.brirebex.waterer.operator.ui.adapter.wallet

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.wallet.Complaint
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2YMD
import com.brirebex.waterer.operator.util.utc82Local

/**
 * 投诉记录
 */
class ComplaintAdapter : BaseAdapter<Complaint>(R.layout.item_wallet_complaint) {

    /**
     * The handle, order, manual-refund and complainant views report clicks through the item-child
     * click listener. convert may still disable txtManualDrawback.
     */
    init {
        addChildClickViewIds(
            R.id.txtHandle,
            R.id.txtOrder,
            R.id.txtManualDrawback,
            R.id.txtComplainant
        )
    }

    override fun convert(holder: BaseViewHolder, item: Complaint) {
        holder.setText(R.id.txtTradeAmount, getString(R.string.trade_amount_colon_format, item.cash.fen2yuan()))
        holder.setText(R.id.txtDesc, item.description)
        holder.setText(R.id.txtComplainant, item.contacts)
        // The manual-refund view is enabled only when isCanManualRefund is true, and a disabled
        // view delivers no click.
        holder.setEnabled(R.id.txtManualDrawback, item.isCanManualRefund)
        // Only state 1 switches the handle view to handle_result. Every other state, unknown ones
        // included, shows handle_complain.
        holder.setText(R.id.txtHandle, if (item.state == 1) R.string.handle_result else R.string.handle_complain)
        // This view is made visible on every bind, so a recycled row always shows the refund
        // status.
        holder.setVisible(R.id.txtDrawbackState, true)
        // Each refundState sets text and color together. Values outside 0 to 3 fall back to other,
        // in gray.
        when (item.refundState) {
            0 -> {
                holder.setText(R.id.txtDrawbackState, R.string.refund_state_un)
                holder.setTextColor(R.id.txtDrawbackState, getColor(R.color.gray_6))
            }
            1 -> {
                holder.setText(R.id.txtDrawbackState, R.string.refund_state_success)
                holder.setTextColor(R.id.txtDrawbackState, getColor(R.color.device_online))
            }
            2 -> {
                holder.setText(R.id.txtDrawbackState, R.string.refund_state_fail)
                holder.setTextColor(R.id.txtDrawbackState, getColor(R.color.device_offline))
            }
            3 -> {
                holder.setText(R.id.txtDrawbackState, R.string.refund_state_ing)
                holder.setTextColor(R.id.txtDrawbackState, getColor(R.color.colorPrimary))
            }
            else -> {
                holder.setText(R.id.txtDrawbackState, R.string.other)
                holder.setTextColor(R.id.txtDrawbackState, getColor(R.color.gray_6))
            }

        }
        // The reason is shown only when state is 3 and the reason is non-empty, with "--" passed
        // as a second format argument. Every other case hides the view, so a recycled row never
        // keeps an old reason.
        if (item.state == 3 && !TextUtils.isEmpty(item.rejectReason)) {
            holder.setGone(R.id.txtRejectReason, false)
            holder.setText(R.id.txtRejectReason, getString(R.string.reject_reason_cf, item.rejectReason, "--"))
        } else {
            holder.setGone(R.id.txtRejectReason, true)
        }
        // States 0, 1 and 3 use the regular white card. This branch resets every button and text
        // color it touches, which also undoes red styling that a recycled row may carry.
        if (item.state == 0 || item.state == 3 || item.state == 1) {
            //常规状态
            holder.setBackgroundResource(R.id.rootView, R.drawable.shape_white_5)
            holder.setBackgroundResource(R.id.txtHandle, R.drawable.shape_primary_white_max)
            holder.setTextColor(R.id.txtHandle, getColor(R.color.colorPrimary))
            holder.setBackgroundResource(R.id.txtOrder, R.drawable.shape_primary_white_max)
            holder.setTextColor(R.id.txtOrder, getColor(R.color.colorPrimary))
            holder.setBackgroundResource(R.id.txtManualDrawback, R.drawable.shape_primary_white_max)
            holder.setTextColor(R.id.txtManualDrawback, getColor(R.color.colorPrimary))
            holder.setTextColor(R.id.txtTradeAmount, getColor(R.color.black))
            holder.setTextColor(R.id.txtDescTitle, getColor(R.color.black))
            holder.setTextColor(R.id.txtDesc, getColor(R.color.black))
            holder.setTextColor(R.id.txtComplainantTitle, getColor(R.color.gray_6))
            holder.setTextColor(R.id.txtComplainant, getColor(R.color.gray_6))
            holder.setTextColor(R.id.txtDate, getColor(R.color.gray_6))
            // States 0 and 3 show the complaint date. State 1 instead shows the handle date, taken
            // from settleTime through millis2YMD.
            if (item.state == 0 || item.state == 3) {
                holder.setText(R.id.txtDate, getString(R.string.complaint_date_colon_format, utc82Local(item.complaintDate, "yyyy-MM-dd")))
            } else {
                holder.setText(R.id.txtDate, getString(R.string.handle_date_colon_format, millis2YMD(item.settleTime)))
            }
        } else {
            // Any other state, for example 2, gets the highlighted card: yellow background and red
            // text throughout.
            holder.setBackgroundResource(R.id.rootView, R.drawable.shape_yellow_light_5)
            holder.setTextColor(R.id.txtTradeAmount, getColor(R.color.device_offline))
            holder.setTextColor(R.id.txtDescTitle, getColor(R.color.device_offline))
            holder.setTextColor(R.id.txtDesc, getColor(R.color.device_offline))
            holder.setTextColor(R.id.txtComplainantTitle, getColor(R.color.device_offline))
            holder.setTextColor(R.id.txtComplainant, getColor(R.color.device_offline))
            holder.setTextColor(R.id.txtDate, getColor(R.color.device_offline))
            // Here complaintDate is converted by utc82Local to yyyy-MM-dd, as in the regular branch.
            holder.setText(R.id.txtDate, getString(R.string.complaint_date_colon_format, utc82Local(item.complaintDate, "yyyy-MM-dd")))
            holder.setBackgroundResource(R.id.txtHandle, R.drawable.shape_red_transparent_max)
            holder.setTextColor(R.id.txtHandle, getColor(R.color.device_offline))
            holder.setBackgroundResource(R.id.txtOrder, R.drawable.shape_red_transparent_max)
            holder.setTextColor(R.id.txtOrder, getColor(R.color.device_offline))
            // The manual-refund view is restyled red only when manual refund is allowed. Otherwise
            // this branch leaves its background and text color untouched.
            if (item.isCanManualRefund) {
                holder.setBackgroundResource(R.id.txtManualDrawback, R.drawable.shape_red_transparent_max)
                holder.setTextColor(R.id.txtManualDrawback, getColor(R.color.device_offline))
            }
        }
    }

}
