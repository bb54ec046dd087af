/*
 * Fills one row per balance reset record with the card number, the balance before and after the
 * reset, the creation time and the creator name, each put through a string format resource.
 * Balances pass through NumberUtil.fen2yuan before formatting. Implementing LoadMoreModule gives
 * list screens the load-more support that BaseListActivity calls on.
 */
package com.brirebex.waterer.operator.ui.adapter.adv;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.model.advanced.BalanceResetRecord;
import com.brirebex.waterer.operator.util.NumberUtil;
import com.brirebex.waterer.operator.util.UIUtil;

public class BalanceResetRecordAdapter extends BaseQuickAdapter<BalanceResetRecord, BaseViewHolder> implements LoadMoreModule {

    public BalanceResetRecordAdapter() {
        super(R.layout.item_adv_balance_reset_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceResetRecord item) {
        helper.setText(R.id.txt_card_No, getContext().getString(R.string.card_no_colon_format, item.getCardNo()));

        helper.setText(R.id.txt_balance_bre, getContext().getString(R.string.brefore_reset_blance_fc, NumberUtil.fen2yuan(item.getStartBalance())));
        helper.setText(R.id.txt_balance_after, getContext().getString(R.string.after_reset_blance_fc, NumberUtil.fen2yuan(item.getEndBalance())));

        // txt_reset_time is always filled from createTime here, and EntityCardResetRecordAdapter
        // overwrites this same view after calling this method.
        helper.setText(R.id.txt_reset_time, getContext().getString(R.string.reset_time_format, UIUtil.millisToDataStr(item.getCreateTime())));
        helper.setText(R.id.txt_creater_name, getContext().getString(R.string.creater_name_format, item.getCreaterName()));
    }
}
