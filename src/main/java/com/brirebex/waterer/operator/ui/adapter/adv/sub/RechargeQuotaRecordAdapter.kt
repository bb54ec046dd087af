/*
 * Binds quota grant records in a paged list on corner-radius rows. Each record shows the receiving
 * account's name and mobile, the granted amount, who granted it and when.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.sub

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.sub.RechargeQuotaRecord
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

class RechargeQuotaRecordAdapter
    : CornerRadiusBaseAdapter<RechargeQuotaRecord>(R.layout.item_adv_sub_recharge_quota_record), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RechargeQuotaRecord) {
        // The base corner-radius binding runs before the fields are filled.
        super.convert(holder, item)

        // The granted amount comes from endCash after fen2yuan. createTime is formatted by
        // millis2DateStr, so it is treated as epoch milliseconds.
        holder.setText(R.id.txtName, getString(R.string.name_colon_format, item.nickname))
            .setText(R.id.txtAccount, getString(R.string.account_colon_format, item.mobile))
            .setText(R.id.txtEmpowerQuota, getString(R.string.money_format, item.endCash.fen2yuan()))
            .setText(R.id.txtOperatorName, getString(R.string.creater_name_format, item.createrName))
            .setText(R.id.txtCreateTime, getString(R.string.empower_time_cf, item.createTime.millis2DateStr()))
    }

}
