/*
 * Lists cards for refund handling by reusing the card list screen with an adapter that shows a
 * drawback action on each row. Tapping a row does nothing; the row's child view opens
 * CardDrawbackDialog for that card. When the dialog reports an amount, the card entry in
 * mAdapter.data is updated in place and only that row is redrawn, so the list matches the server
 * without a reload.
 */
package com.brirebex.waterer.operator.ui.activity.drawback

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.activity.card.CardListActivity
import com.brirebex.waterer.operator.ui.adapter.card.CardListWithOperationAdapter
import com.brirebex.waterer.operator.ui.dialog.card.CardDrawbackDialog

/**
 * 卡退款-卡列表
 */
class CardDrawbackListActivity : CardListActivity() {
    override fun initView() {
        super.initView()
        //点击没什么用
        mAdapter.setOnItemClickListener { adapter, view, position -> }
    }

    /**
     * The drawback string resource is given as the row's operation label, and the adapter is cast
     * to the generic type the base list expects.
     */
    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        return CardListWithOperationAdapter(R.string.drawback) as BaseQuickAdapter<Card, BaseViewHolder>
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val cardNo = mAdapter.data[position].cardNo
        showDrawbackDialog(position)
    }

    private fun showDrawbackDialog(position: Int) {
        val dialog = CardDrawbackDialog(
            this@CardDrawbackListActivity, false,
            mAdapter.data[position].cardNo,
            mAdapter.data[position].balance,
            mAdapter.data[position].realCardNo,
            mAdapter.data[position].userName,
        )
        // A null money means the dialog ended without an amount, so nothing changes.
        // isSpecifyBalance picks between writing the new balance now and only recording a pending
        // reset.
        dialog.drawbackCallback = { money, isSpecifyBalance ->
            if (money != null) {
                if (isSpecifyBalance) {
                    //更新卡片余额、用户卡计时余额、用户卡订水余额
                    val value: Int = mAdapter.data[position].balance - money
                    mAdapter.data[position].timeBalance -= value
                    if (mAdapter.data[position].timeBalance < 0) {
                        mAdapter.data[position].timeBalance = 0
                    }
                    //订水余额
                    val subsidy2balance: Int =
                        mAdapter.data[position].balance - mAdapter.data[position].presentBalance
                    if (subsidy2balance < value) {
                        mAdapter.data[position].presentBalance -= value - subsidy2balance
                    }
                    mAdapter.data[position].balance = money
                    mAdapter.data[position].resetStatus = 0
                } else {
                    // Here the balance is left as it is; the amount is stored as resetBalance with
                    // resetStatus 1.
                    mAdapter.data[position].resetBalance = money
                    mAdapter.data[position].resetStatus = 1
                }
                // Only this row is rebound, since the item was changed in place.
                mAdapter.notifyItemChanged(position)
            }
        }
        dialog.show()
    }
}
