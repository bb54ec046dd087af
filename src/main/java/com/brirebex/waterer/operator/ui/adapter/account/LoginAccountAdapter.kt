/*
 * Binds LoginAccount items to rows showing the user name and mobile number, with a delete icon
 * that is visible only while edit mode is on. Calling setIsEditMode rebinds every row, so the icon
 * follows the flag, and taps on the icon go to the child-click listener.
 */
package com.brirebex.waterer.operator.ui.adapter.account

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.account.LoginAccount

class LoginAccountAdapter : BaseQuickAdapter<LoginAccount, BaseViewHolder>(R.layout.item_login_account), LoadMoreModule {

    /**
     * 是否正在编辑
     */
    private var isEditMode = false

    init {
        addChildClickViewIds(R.id.iconDel)
    }

    override fun convert(holder: BaseViewHolder, item: LoginAccount) {
        holder.setText(R.id.txtUserName, item.userName)
                .setText(R.id.txtMobile, item.mobile)
                .setGone(R.id.iconDel, !isEditMode)
    }

    fun setIsEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        // convert reads isEditMode only when a row binds, so without a full refresh the rows on
        // screen would keep the old icon state.
        notifyDataSetChanged()
    }

}
