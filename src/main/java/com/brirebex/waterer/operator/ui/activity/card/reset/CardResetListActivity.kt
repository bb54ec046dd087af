/*
 * Shows the card list with one operation button per row and resets a card's balance through a
 * dialog and a POST request. A row tap does nothing; a button tap checks the "card_reset"
 * permission, opens the dialog, and on confirm sends the entered amount to "/operator/card/reset".
 * When the request succeeds, the row in mAdapter.data is changed in place and redrawn, so the list
 * matches the server without reloading.
 */
package com.brirebex.waterer.operator.ui.activity.card.reset

import android.text.InputType
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.activity.card.CardListActivity
import com.brirebex.waterer.operator.ui.adapter.card.CardListWithOperationAdapter
import com.brirebex.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.brirebex.waterer.operator.util.yuan2fen

import java.util.HashMap

/**
 * 水卡清零
 */
@UserPermission("card_view")
class CardResetListActivity : CardListActivity() {

    override fun getTitleResId(): Int = 0

    /**
     * Each row gets an operation button labelled with R.string.reset; its child clicks arrive in
     * onItemChildClick.
     */
    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> = CardListWithOperationAdapter(R.string.reset)

    override fun initView() {
        super.initView()
        // The empty listener makes a row tap do nothing, so only the row's button starts a reset.
        mAdapter.setOnItemClickListener { _, _, _ ->  }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showResetBalanceDialog(position)
    }

    private fun showResetBalanceDialog(position: Int) {
        // Viewing the list needs "card_view" on the class, but resetting needs "card_reset";
        // without it no dialog opens.
        val isOk = UserPermissionRuntime.check(arrayOf("card_reset"), true)
        if (!isOk) {
            return
        }

        val cardNo = mAdapter.data[position].cardNo
        // apply registers the confirm handler and shows the dialog, then run fills in title,
        // content, hint, unit and input type on the same dialog.
        DeviceSettingDialog(this).apply {
            setOnClickListener {
                dismiss()
                // The entered text is parsed as a decimal and converted with yuan2fen into the Int
                // sent as "balance".
                resetBalance(position, exceptValue.toDouble().yuan2fen())
            }
            show()
        }.run {
            setTitle(R.string.reset_balance)
            addContent(getString(R.string.card_no_colon_format, cardNo))
            setInputHint(R.string.reset_balance_dialog_hint)
            setUnit(R.string.unit_of_money)
            setMinOpenInterval(false)
            setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
            // The extra notice appears only for cards whose timeBalance is above zero.
            if (mAdapter.data[position].timeBalance > 0) {
                addDesc(getString(R.string.reset_card_desc))
            }
        }
    }

    private fun resetBalance(position: Int, resetBalance: Int) {
        showLoading()
        val map = HashMap<String, String>()
        // realCardNo is sent when present, otherwise the displayed cardNo.
        map["cardNo"] = mAdapter.getItem(position).realCardNo ?: mAdapter.getItem(position).cardNo
        map["balance"] = resetBalance.toString()
        HttpManager.getInstance().post("/operator/card/reset", map, object : RequestCallback<Boolean>() {

            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                val cardNo = mAdapter.data[position].cardNo
                // For cards whose number starts with "N", the new balances are worked out here;
                // other cards are only marked, with resetStatus 1 and the requested resetBalance
                // stored.
                if (cardNo.startsWith("N")) {
                    // Example: balance 1000 reset to 300 gives 700 removed; timeBalance 500 drops
                    // to -200 and is clamped to 0.
                    val balanceUpdatedNumber = mAdapter.data[position].balance - resetBalance
                    mAdapter.let {
                        it.data[position].timeBalance -= balanceUpdatedNumber
                        if (it.data[position].timeBalance < 0) {
                            it.data[position].timeBalance = 0
                        }

                        // With presentBalance 400 the other part is 1000 - 400 = 600, below 700,
                        // so presentBalance loses the missing 100 and becomes 300.
                        val subsidyBalanceCurrent = it.data[position].balance - it.data[position].presentBalance
                        if (subsidyBalanceCurrent < balanceUpdatedNumber) {
                            it.data[position].presentBalance -= (balanceUpdatedNumber - subsidyBalanceCurrent)
                        }
                        it.data[position].balance =  resetBalance
                        it.data[position].resetStatus = 0
                    }
                } else {
                    mAdapter.run {
                        getItem(position).resetStatus = 1
                        data[position].resetBalance = resetBalance
                    }
                }
                // The row data was changed in place, so the row must be rebound to show it.
                mAdapter.notifyItemChanged(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }

        })
    }

}
