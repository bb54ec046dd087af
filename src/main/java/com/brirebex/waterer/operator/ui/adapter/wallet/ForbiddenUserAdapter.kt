/*
 * Binds one forbidden user into item_forbidden_user with name, phone and remark lines. It
 * registers the remove view so that its clicks reach the item-child click listener.
 */
package com.brirebex.waterer.operator.ui.adapter.wallet

import android.text.TextUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.wallet.ForbiddenUser
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter

class ForbiddenUserAdapter : BaseAdapter<ForbiddenUser>(R.layout.item_forbidden_user) {

    init {
        addChildClickViewIds(R.id.txtRemove)
    }

    override fun convert(holder: BaseViewHolder, item: ForbiddenUser) {
        // Phone and remark lines are hidden when empty. The "-" is an extra format argument passed
        // to their strings.
        holder.setText(R.id.txtUserName, getString(R.string.name_colon_format, item.name))
            .setText(R.id.txtPhone, getString(R.string.mobile_colon_format, item.phone, "-"))
            .setText(R.id.txtRemark, getString(R.string.remark_colon_format, item.remark, "-"))
            .setGone(R.id.txtPhone, TextUtils.isEmpty(item.phone))
            .setGone(R.id.txtRemark, TextUtils.isEmpty(item.remark))

    }
}
