/*
 * Lists e-cards for refund. Tapping a child view of a row opens CardDrawbackDialog with that
 * card's number, balance and user name. When the dialog reports a new balance, the row's ECard is
 * updated in memory and redrawn. Layout, adapter and divider are supplied through
 * ECardListActivity's hooks.
 */
package com.brirebex.waterer.operator.ui.activity.drawback

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.ECard
import com.brirebex.waterer.operator.ui.activity.adv.ecard.ECardListActivity
import com.brirebex.waterer.operator.ui.adapter.adv.eCard.ECardDrawbackAdapter
import com.brirebex.waterer.operator.ui.dialog.card.CardDrawbackDialog
import com.brirebex.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration

class ECardDrawbackActivity: ECardListActivity(){

    override fun attachLayoutId(): Int {
        return R.layout.activity_card_list
    }

    override fun getAdapter(): BaseQuickAdapter<ECard, BaseViewHolder> {
        return ECardDrawbackAdapter()
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return MiddleDividerItemDecoration(this, 1)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showDrawbackDialog(position)
    }

    private fun showDrawbackDialog(position: Int) {
        val dialog = CardDrawbackDialog(
            this, true, mAdapter.data.get(position).cardNo,
            mAdapter.data.get(position).balance, null, mAdapter.data.get(position).userName
        )
        // The first callback argument is the card's balance after the refund, and the second is
        // ignored. A null balance leaves the row untouched.
        dialog.drawbackCallback = { balance, _ ->
            if(balance != null){
                // The refund amount is the old balance minus the new one, so 100 to 60 gives 40.
                // timeBalance is then lowered by the same 40 and clamped at 0.
                val drawbackPrice = mAdapter.data.get(position).balance - balance
                mAdapter.data.get(position).timeBalance = mAdapter.data.get(position).timeBalance - drawbackPrice
                if (mAdapter.data.get(position).timeBalance < 0) {
                    mAdapter.data.get(position).timeBalance = 0
                }
                // When the non-gift part of the balance can't cover the refund, take the rest from the gift balance
                val presentBalance =
                    mAdapter.data.get(position).balance - mAdapter.data.get(position).presentBalance
                // For example, a balance of 100 with presentBalance 30 leaves 70 that is not gift.
                // A refund of 40 keeps presentBalance at 30, while a refund of 80 lowers it by 10
                // to 20.
                if(presentBalance < drawbackPrice){
                    mAdapter.data.get(position).presentBalance = mAdapter.data.get(position).presentBalance - (drawbackPrice - presentBalance)
                }
                // The balance is written last because every step above reads the old balance.
                mAdapter.data.get(position).balance = balance
                mAdapter.notifyItemChanged(position)
            }
        }
        dialog.show()
    }

}
