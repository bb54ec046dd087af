/*
 * Lists cards for recharging, reusing CardListActivity's list with a recharge-specific adapter. A
 * tap on a row's child view sends a card with an e-card id to the binding management screen. Any
 * other card goes through a card_charge permission check and then to CardRechargeDialog. When the
 * dialog reports success, the row's Card is changed in place and redrawn, and the list is not
 * reloaded.
 */
package com.brirebex.waterer.operator.ui.activity.card

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.activity.adv.bindCard.BindCardMgtActivity
import com.brirebex.waterer.operator.ui.adapter.card.CardRechargeListAdapter
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.card.CardRechargeDialog

@UserPermission("card_view")
class CardRechargeListActivity : CardListActivity() {

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        return CardRechargeListAdapter()
    }

    override fun initView() {
        super.initView()

        // An empty listener, so tapping the row body does nothing.
        mAdapter.setOnItemClickListener { _, _, _ ->
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A card with a positive ecardId is not recharged here. Its confirm dialog shows
        // card_recharge_with_ecard_hint, and on confirm it opens BindCardMgtActivity with index 1
        // and closes itself. A card with an ecardId of 0 or below goes straight to recharge.
        if (mAdapter.getItem(position).ecardId > 0) {
            val dialog = ConfirmDialog(this)
            dialog.show()
            dialog.setTitle(R.string.card_recharge_with_ecard_hint)
            dialog.setOnClickListener {
                val intent = Intent(this, BindCardMgtActivity::class.java)
                intent.putExtra("index", 1)
                startActivity(intent)
                dialog.dismiss()
            }
        } else {
            recharge(position)
        }
    }

    private fun recharge(position: Int) {
        // If the check fails, the method returns before any dialog is created.
        if (!UserPermissionRuntime.check(
                arrayOf("card_charge"),
                true
            )
        ) return
        // The dialog gets the row's card number, real card number, user name and zone id. The
        // position is also captured by the success callback below, which writes back into that
        // same row.
        val dialog = CardRechargeDialog(
            this,
            false,
            mAdapter.data[position].cardNo,
            mAdapter.data[position].realCardNo,
            mAdapter.data[position].userName,
            mAdapter.data[position].zoneId
        )
        dialog.show()
        // The list is not reloaded; the tapped card is patched locally. If isSync is true,
        // the amounts go straight into the balances, so balance 50 plus chargeCash 20 becomes 70.
        // Otherwise they build up in the unsynced fields.
        dialog.rechargeSuccessCallback = { chargeCash, chargePresent, isSync ->

            val card = mAdapter.data[position]
            if (isSync) {
                //更新当前卡的额度
                card.balance = card.balance + chargeCash
                card.presentBalance = card.presentBalance + chargePresent
            } else {
                // Example: unsyncCash 0 and an unsynced recharge of 30 give 30, and a second
                // unsynced recharge of 10 gives 40. The balance fields stay unchanged.
                card.unsyncCash = card.unsyncCash + chargeCash
                card.unsyncPresentCash = card.unsyncPresentCash + chargePresent
            }
            mAdapter.notifyItemChanged(position)
        }
    }

    override fun getTitleResId(): Int {
        return 0
    }


}
