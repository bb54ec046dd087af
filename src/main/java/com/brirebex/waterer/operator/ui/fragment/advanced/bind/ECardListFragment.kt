/*
 * Lists electronic cards page by page from /operator/ecard/list, sending the page number and, when
 * the search text is not empty, a keyword. Loading returns early without any request when the
 * ecard__view check fails. Row buttons either recharge the card after an ecard__charge check, or
 * open the bind screen or the bound-cards screen with the card number, plus the id for the
 * bound-cards screen. A successful recharge updates the row and posts ChargeEvent, and this
 * fragment's subscribers copy balances from any ChargeEvent and reload on BindEcard.
 */
package com.brirebex.waterer.operator.ui.fragment.advanced.bind

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.adv.BindEcard
import com.brirebex.waterer.operator.biz.event.card.ChargeEvent
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.advanced.ECard
import com.brirebex.waterer.operator.ui.activity.adv.bindCard.BindECardActivity
import com.brirebex.waterer.operator.ui.activity.adv.bindCard.BoundCardActivity
import com.brirebex.waterer.operator.ui.adapter.adv.eCard.ECardAdapter
import com.brirebex.waterer.operator.ui.base.BaseListFragment
import com.brirebex.waterer.operator.ui.dialog.card.CardRechargeDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ECardListFragment : BaseListFragment<ECard>() {

    override fun attachLayoutId() = R.layout.fragment_list

    override fun getAdapter(): BaseQuickAdapter<ECard, BaseViewHolder> {
        // The adapter is given the layout used on the bind screen.
        return ECardAdapter(R.layout.item_adv_ecad_in_bind) as BaseQuickAdapter<ECard, BaseViewHolder>
    }

    override fun loadData(isRefresh: Boolean) {
        // When the check fails, neither renderData nor loadFailed is called, so the list keeps
        // whatever it was showing.
        if (!UserPermissionRuntime.check(arrayOf("ecard__view"), true)) {
            return
        }
        val map: HashMap<String, String> = HashMap()
        map["page"] = pageNo.toString()
        // The keyword is left out for null or empty search text, so the server then receives only
        // page.
        if (!TextUtils.isEmpty(searchContent)) {
            map["keyword"] = searchContent
        }
        HttpManager.getInstance().get(
            "/operator/ecard/list",
            map,
            object : RequestCallback<Page<ECard>>() {
                override fun onSuccess(page: Page<ECard>) {
                    renderData(page.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.errorMsg)
                }
            })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btnCharge -> {
                recharge(position)
            }
            R.id.btnBind -> {
                val intent = Intent(activity, BindECardActivity::class.java)
                // The bind screen receives only the card number under ecard_no.
                intent.putExtra("ecard_no", mAdapter.getItem(position).cardNo)
                startActivity(intent)
            }
            R.id.btnBound -> {
                val intent = Intent(activity, BoundCardActivity::class.java)
                intent.putExtra("ecard_no", mAdapter.getItem(position).cardNo)
                // The bound-cards screen also receives the card's id under ecard_id.
                intent.putExtra("ecard_id", mAdapter.getItem(position).id)
                startActivity(intent)
            }

        }
    }

    private fun recharge(position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("ecard__charge"), true)) {
            return
        }
        // The dialog uses this row's cardNo, userName and zoneId.
        val dialog = CardRechargeDialog(
            mContext,
            true,
            mAdapter.data[position].cardNo,
            null,
            mAdapter.data[position].userName,
            mAdapter.data[position].zoneId
        )
        dialog.show()
        // The row is updated in place by adding the recharged amounts. Other screens learn of it
        // through ChargeEvent, which carries the new totals.
        dialog.rechargeSuccessCallback = { balance, presentBalance, _ ->
            val card = mAdapter.data[position]
            card.balance = card.balance + balance
            card.presentBalance = card.presentBalance + presentBalance
            mAdapter.notifyItemChanged(position)
            EventBus.getDefault().post(
                ChargeEvent(
                    ChargeEvent.TYPE_ELEC_CARD, card.cardNo, card.balance, card.presentBalance
                )
            )
        }
    }


    @Subscribe
    public fun onChargeEvent(event: ChargeEvent) {
        val size = mAdapter.data.size
        for (i in 0 until size) {
            // Every row with a matching cardNo is updated. Only balance is overwritten;
            // presentBalance keeps the value the row already had.
            if (mAdapter.data[i].cardNo == event.ecardNo) {
                mAdapter.data[i].balance = event.balance
                mAdapter.notifyItemChanged(i)
            }
        }
    }

    @Subscribe
    public fun onBindECard(event: BindEcard) {
        // Any binding reloads the list through refresh, without first resetting pageNo or clearing
        // rows as BoundCardListFragment does.
        refresh()
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null
}
