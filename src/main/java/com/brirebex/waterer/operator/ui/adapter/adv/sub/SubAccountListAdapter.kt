/*
 * Binds the sub-account list in pages, showing the name, account and creation time. The
 * accountType given at construction decides whether per-account device allocation and the
 * custom-recharge toggle appear, while edit, permission and delete stay available.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.sub

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.sub.SubAccount
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * 子账户列表
 */
class SubAccountListAdapter(private val accountType: Int) :
    BaseQuickAdapter<SubAccount, BaseViewHolder>(R.layout.item_adv_sub_account), LoadMoreModule {

    init {
        // Every action, including the custom-recharge check box, is handled by the host through
        // the child-click listener.
        addChildClickViewIds(R.id.cbCustomRecharge, R.id.btnEdit, R.id.btnAllocationDevice,
            R.id.btnAllocationPermission, R.id.btnDel)
    }

    /**
     * accountType is fixed for the adapter's lifetime, so switching type needs a new adapter.
     */
    override fun convert(holder: BaseViewHolder, item: SubAccount) {
        holder.setText(R.id.txtName,
            context.getString(R.string.sub_name_colon_format, item.nickname))
        holder.setText(R.id.txtAccount,
            context.getString(R.string.account_colon_format, item.mobile))
        holder.setText(R.id.txtCreateTime,
            context.getString(R.string.create_time_colon_format,
                item.createTime.millis2DateStr()))

        // Checked only when disableCustomCharge is exactly 0; any other value shows it unchecked.
        // When accountType is 2, both the allocate-device button and this box are removed from the
        // layout.
        holder.getView<CheckBox>(R.id.cbCustomRecharge).isChecked = item.disableCustomCharge == 0

        //分配设备
        holder.setGone(R.id.btnAllocationDevice, accountType == 2)

        //自定义充值
        holder.setGone(R.id.cbCustomRecharge, accountType == 2)
    }

}
