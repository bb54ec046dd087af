/*
 * Binds sent-SMS records: the send time with a manual or auto tag in parentheses, the template
 * text, and the sent and success counts.
 */
package com.brirebex.waterer.operator.ui.adapter.sms

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.sms.SmsSentRecord
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * @desc 短信发送记录
 */
class SmsSentRecordAdapter : BaseAdapter<SmsSentRecord>(R.layout.item_sms_sent_record) {

    override fun convert(holder: BaseViewHolder, item: SmsSentRecord) {
        // sendMode 0 is labelled manual, and every other value is labelled auto.
        val mode = if (item.sendMode == 0) R.string.manual else R.string.auto
        // The mode tag is appended after the formatted string rather than placed inside it, so it
        // always follows the time.
        holder.setText(R.id.txtSentTime, getString(R.string.sent_time_colon_format, item.createTime.millis2DateStr()) + "(${context.getString(mode)})")
            .setText(R.id.txtTemplate, item.template)
            .setText(R.id.txtSentCount, getString(R.string.sent_count_colon_format, item.sendNumber.toString()))
            .setText(R.id.txtSuccessCount, getString(R.string.success_colon_format, item.successNumber.toString()))
    }
}
