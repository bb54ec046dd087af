/*
 * Binds sub-accounts for setting recharge quotas. Each row shows the name and account, an
 * authorisation check box, and the quota amount when authorisation is open. Taps on the check box
 * and the add and clear quota buttons are reported through the child-click listener.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.sub

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.sub.SubAccount
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox
import com.brirebex.waterer.operator.util.fen2yuan

/**
 * 额度设置
 */
class RechargeQuotaAdapter : BaseQuickAdapter<SubAccount, BaseViewHolder>(R.layout.item_adv_sub_recharge_quota), LoadMoreModule {

    init {
        // Toggling the check box only raises a child click. The row changes only after the
        // SubAccount is updated and rebound.
        addChildClickViewIds(R.id.cbStatus, R.id.btnAddQuota, R.id.btnClearQuota)
    }

    override fun convert(holder: BaseViewHolder, subAccount: SubAccount) {
        holder.setText(R.id.txtName, context.getString(R.string.name_colon_format, subAccount.nickname))
            .setText(R.id.txtAccount, context.getString(R.string.account_colon_format, subAccount.mobile))

        //已授权
        holder.getView<IconCheckBox>(R.id.cbStatus).isChecked = subAccount.authorizedCash >= 0
        // A negative authorizedCash means authorisation is closed. Zero counts as open and shows a
        // quota of 0 formatted by fen2yuan.
        if (subAccount.authorizedCash >= 0) {
            holder.setText(R.id.cbStatus, R.string.open_auth_crash_colon)
            holder.setText(R.id.txtQuota,
                context.getString(R.string.money_format, subAccount.authorizedCash.fen2yuan()))
            holder.setVisible(R.id.txtQuota, true)
        } else {
            holder.setText(R.id.cbStatus, R.string.close_auth_crash)
            // setVisible(false) hides the amount but keeps its space, so the row height stays the
            // same in both states.
            holder.setVisible(R.id.txtQuota,false)
        }
    }

}
