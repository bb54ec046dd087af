/*
 * Binds per-recipient send results. Each row shows an icon-font glyph coloured by outcome, the
 * mobile number, the message content and the send time. A fail-reason line appears only for failed
 * sends.
 */
package com.brirebex.waterer.operator.ui.adapter.sms

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.sms.SmsSentRecordDetail
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * @desc 短信发送记录详情
 */
class SmsSentRecordDetailAdapter : BaseAdapter<SmsSentRecordDetail>(R.layout.item_sms_sent_record_detail) {

    override fun convert(holder: BaseViewHolder, item: SmsSentRecordDetail) {
        // sendStatus 0 and 2 both count as failure and get the offline colour with the fail glyph.
        // Every other value, 1 included, is shown as success.
        if (item.sendStatus == 0 || item.sendStatus == 2) {
            holder.setTextColor(R.id.icnTxtStatus, ContextCompat.getColor(context, R.color.device_offline))
                .setText(R.id.icnTxtStatus, R.string.icon_font_fail)
        } else {
            holder.setTextColor(R.id.icnTxtStatus, ContextCompat.getColor(context, R.color.device_online))
                .setText(R.id.icnTxtStatus, R.string.icon_font_success)
        }
        // The fail-reason text is always set but hidden with the same 0-or-2 test as the branch
        // above, so the two checks must change together.
        holder.setText(R.id.txtMobile, getString(R.string.mobile_phone_colon_format, item.mobile))
            .setText(R.id.txtTemplate, item.content)
            .setText(R.id.txtFailReason, getString(R.string.fail_reason_colon_format, item.message))
            .setGone(R.id.txtFailReason, !(item.sendStatus == 0 || item.sendStatus == 2))
            .setText(R.id.txtSentTime, getString(R.string.sent_time_colon_format, item.createTime.millis2DateStr()))
    }
}
