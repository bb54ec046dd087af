/*
 * Extends the balance reset row for card resets with a colored status label and a different time
 * line. It first lets the parent fill every shared field, then overwrites txt_reset_status and
 * txt_reset_time.
 */
package com.brirebex.waterer.operator.ui.adapter.adv;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.model.advanced.BalanceResetRecord;
import com.brirebex.waterer.operator.util.UIUtil;

/**
 * Function :实体卡重置记录
 */
public class EntityCardResetRecordAdapter extends BalanceResetRecordAdapter {
    @Override
    protected void convert(BaseViewHolder helper, BalanceResetRecord item) {
        super.convert(helper, item);

        // Status 1 shows as waiting, 2 as success and 3 as cancelled, each with its own color. Any
        // other value sets neither the text nor the color.
        if (item.getResetStatus() == 1) {
            helper.setText(R.id.txt_reset_status, R.string.reset_status_waiting);
            helper.setTextColor(R.id.txt_reset_status, ContextCompat.getColor(getContext(), R.color.device_offline));
        } else if (item.getResetStatus() == 2) {
            helper.setText(R.id.txt_reset_status, R.string.reset_status_success);
            helper.setTextColor(R.id.txt_reset_status, ContextCompat.getColor(getContext(), R.color.device_online));
        } else if (item.getResetStatus() == 3) {
            helper.setText(R.id.txt_reset_status, R.string.reset_status_cancel);
            helper.setTextColor(R.id.txt_reset_status, ContextCompat.getColor(getContext(), R.color.gray_c));
        }

        // Falls back to createTime when resetTime is zero or negative. For example, a record with
        // resetTime 0 shows its creation time.
        long time = item.getResetTime() > 0 ? item.getResetTime() : item.getCreateTime();
        // Only waiting records (status 1) label the time as a creation time. Every other status,
        // including unknown values, labels it as a reset time.
        if (item.getResetStatus() == 1) {
            helper.setText(R.id.txt_reset_time, getContext().getString(R.string.create_time_colon_format, UIUtil.millisToDataStr(time)));
        } else {
            helper.setText(R.id.txt_reset_time, getContext().getString(R.string.reset_time_format, UIUtil.millisToDataStr(time)));
        }
    }
}
