/*
 * Shows the paged timed-charge records of one card and lets the operator recharge that card. The
 * card's identity arrives as intent extras, which the companion startActivity writes and the lazy
 * properties read back under the same keys. loadData requests the page numbered by the base
 * class's pageNo and hands the returned list to renderData. recharge either opens
 * CardRechargeDialog directly or first switches to the card's bound e-card: after confirmation it
 * fetches the card detail and relaunches this same activity for the e-card. A successful recharge
 * reloads the list and posts a ChargeEvent.
 */
package com.brirebex.waterer.operator.ui.activity.adv.expireDate

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.card.ChargeEvent
import com.brirebex.waterer.operator.databinding.ActivityAdvTimeRechargeRecordBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.model.record.CardTimeRecord
import com.brirebex.waterer.operator.ui.adapter.adv.expireDate.CardTimeChargeRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.card.CardRechargeDialog
import org.greenrobot.eventbus.EventBus

class CardTimeChargeActivity :
    BaseListViewBindingActivity<ActivityAdvTimeRechargeRecordBinding, CardTimeRecord>() {

    /**
     * Falls back to "" when the extra is missing. This value feeds the title, the list query, the
     * detail lookup and the recharge dialog.
     */
    private val cardNo by lazy { intent.getStringExtra("card_no") ?: "" }
    private val realCardNo by lazy { intent.getStringExtra("real_card_no") }
    private val userName by lazy { intent.getStringExtra("userName") }
    /**
     * Defaults to 0 when the caller did not supply a zone.
     */
    private val zoneId by lazy { intent.getIntExtra("zoneId", 0) }
    private val isECard by lazy { intent.getBooleanExtra("isECard", false) }
    private val isBoundECard by lazy { intent.getBooleanExtra("isBoundECard", false) }

    companion object {
        /**
         * The extra keys written here must match the keys read by the lazy properties exactly,
         * because a mismatched key silently yields that property's default.
         */
        fun startActivity(
            context: Context,
            cardNo: String,
            realCardNo: String?,
            userName: String?,
            isECard: Boolean,
            isBoundECard: Boolean,
            zoneId: Int,
            isValid: Boolean
        ) {
            context.startActivity(Intent(context, CardTimeChargeActivity::class.java).apply {
                putExtra("card_no", cardNo)
                putExtra("real_card_no", realCardNo)
                putExtra("userName", userName)
                putExtra("isECard", isECard)
                putExtra("isBoundECard", isBoundECard)
                putExtra("zoneId", zoneId)
                putExtra("isValid", isValid)
            })
        }
    }

    override fun getViewBinding(): ActivityAdvTimeRechargeRecordBinding {
        return ActivityAdvTimeRechargeRecordBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        // Example: a cardNo of "A100" produces the localized label followed by "(A100)". An empty
        // cardNo produces the label followed by "()".
        initHeader(getString(R.string.time_limit_recharge) + "(" + cardNo + ")")
        return 0
    }

    private val isValid by lazy { intent.getBooleanExtra("isValid", false) }

    override fun getAdapter(): BaseQuickAdapter<CardTimeRecord, BaseViewHolder> {
        return CardTimeChargeRecordAdapter()
    }

    override fun initView() {
        super.initView()
        binding.txtRecharge.setOnClickListener {
            recharge()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun loadData(isRefresh: Boolean) {
        // Sends only the page number and the card number. The page number comes from the base
        // class's pageNo, so paging state lives there.
        val map: MutableMap<String, String> = java.util.HashMap()
        map["page"] = pageNo.toString()
        map["cardNo"] = cardNo

        HttpManager.getInstance().get(
            "/operator/card_time_record/list",
            map,
            object : RequestCallback<Page<CardTimeRecord>>() {
                override fun onSuccess(t: Page<CardTimeRecord>) {
                    dismissLoading()
                    renderData(t.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    // result may be null here, and in that case showToast receives a null message.
                    showToast(result?.errorMsg)
                    dismissLoading()

                }

            })
    }

    private fun recharge() {
        // Only a physical card that has a bound e-card goes through the confirmation step. For
        // example, isECard=false with isBoundECard=true shows ConfirmDialog, while isECard=true
        // goes straight to showRechargeDialog.
        if (!isECard && isBoundECard) {
            val dialog: ConfirmDialog = ConfirmDialog(this)
            dialog.show()
            dialog.setTitle(R.string.card_recharge_with_ecard_hint)
            // Confirming starts the detail request for the current card number and closes the
            // dialog. The loading indicator stays visible until the request answers.
            dialog.setOnClickListener {
                loadCardDetail(cardNo)
                dialog.dismiss()
            }
        } else {
            showRechargeDialog()
        }
    }

    private fun loadCardDetail(cardNo: String) {
        showLoading()
        val map: MutableMap<String, String> = java.util.HashMap()
        map["cardNo"] = cardNo
        HttpManager.getInstance().get("/operator/card/get", map, object : RequestCallback<Card>() {
            override fun onSuccess(card: Card) {
                dismissLoading()
                // Relaunches this activity for the e-card, passing realCardNo null, isECard true
                // and isBoundECard false. Because isBoundECard is false, the new screen's recharge
                // goes straight to the dialog instead of asking again. isValid becomes false only
                // when isExpireOn equals 2.
                startActivity(
                    this@CardTimeChargeActivity,
                    card.ecardNo,
                    null,
                    card.ecardUserName,
                    true,
                    false,
                    card.ecardZoneId,
                    card.isExpireOn != 2
                )
                // Closes the physical-card screen so that only the e-card screen remains.
                finish()
            }

            // Unlike the list request, this callback declares result as non-null and reads
            // errorMsg without a null check.
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }

        })
    }

    private fun showRechargeDialog() {
        val dialog: CardRechargeDialog =
            CardRechargeDialog(this, isECard, cardNo, realCardNo, userName, zoneId, true)
        dialog.show()
        // The callback ignores its three arguments. refresh reloads the records, and
        // ChargeEvent(1) is posted on the default EventBus for any subscribers.
        dialog.rechargeSuccessCallback = { _, _, _ ->
            refresh()
            EventBus.getDefault().post(ChargeEvent(1))

        }
    }

}
