/*
 * Binds each MemberAccount to a row of labelled name, phone, count and creation time, after
 * CornerRadiusBaseAdapter's own binding runs. The add button's clicks go to the child-click
 * listener, and LoadMoreModule supports paging.
 */
package com.brirebex.waterer.operator.ui.adapter.memberAccount

import android.text.TextUtils

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.memberAccount.MemberAccount
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * <pre>
 *     desc   : 会员账户列表数据适配器
 * </pre>
 */
class MemberAccountAdapter :
        CornerRadiusBaseAdapter<MemberAccount>(R.layout.item_member_account), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.txtAddPeNum)
    }

    override fun convert(holder: BaseViewHolder, item: MemberAccount) {
        super.convert(holder, item)
        // TextUtils.isEmpty treats null and empty alike, so a missing phone is shown as "--"
        // inside the phone label.
        holder.setText(R.id.txtName, getString(R.string.name_colon_format, getName(item)))
                .setText(R.id.txtPhone, getString(R.string.mobile_phone_colon_format, if (TextUtils.isEmpty(item.phone)) "--" else item.phone))
                .setText(R.id.txtPeNum, context.getString(R.string.pe_count_cf, item.peNum))
                .setText(R.id.txtCreateTime, getString(R.string.create_time_colon_format, item.createTime.millis2DateStr()))
    }

    /**
     * Uses name, then nickname, then "--". For example, an account with an empty name and the
     * nickname "Tom" shows Tom.
     */
    private fun getName(item: MemberAccount) = if (TextUtils.isEmpty(item.name)) if (TextUtils.isEmpty(item.nickname)) "--" else item.nickname else item.name

}
