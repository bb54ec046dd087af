/*
 * Shows a paged list of cards fetched through WaterProtocol.getCardList, filtered by the search
 * text and by ecardId, which also picks the adapter class (-1 selects the all-cards adapter). Row
 * buttons either confirm and then unbind a card with a POST, or open a recharge dialog after a
 * permission check. Results are posted on EventBus, and this fragment's own subscribers apply
 * them: BindEcard reloads from page one, UnbindEcardEvent removes the first matching row, and
 * ChargeEvent overwrites the balances of every row with that electronic card number.
 */
package com.brirebex.waterer.operator.ui.fragment.advanced.bind

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.WaterProtocol
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.adv.BindEcard
import com.brirebex.waterer.operator.biz.event.adv.UnbindEcardEvent
import com.brirebex.waterer.operator.biz.event.card.ChargeEvent
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.adapter.adv.bind.AllBoundCardListAdapter
import com.brirebex.waterer.operator.ui.adapter.adv.bind.BoundCardListAdapter
import com.brirebex.waterer.operator.ui.base.BaseListFragment
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.card.CardRechargeDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class BoundCardListFragment : BaseListFragment<Card>() {

    /**
     * -1 means no electronic card filter; the value is passed unchanged to getCardList.
     */
    private var ecardId = -1

    override fun attachLayoutId() = R.layout.fragment_list

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        // getAdapter reads ecardId, so setEcardId has to be called before getAdapter runs, or the
        // all-cards adapter is used even when a card is given.
        return if (ecardId == -1)
            AllBoundCardListAdapter() as BaseQuickAdapter<Card, BaseViewHolder>
        else
            BoundCardListAdapter() as BaseQuickAdapter<Card, BaseViewHolder>
    }

    override fun loadData(isRefresh: Boolean) {
        // pageNo is kept by the base list, and isRefresh is passed on unchanged to renderData.
        WaterProtocol.getCardList(
            searchContent,
            null,
            false,
            ecardId,
            pageNo,
            object : RequestCallback<Page<Card>>() {
                override fun onSuccess(cardPage: Page<Card>) {
                    renderData(cardPage.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.errorMsg)
                }
            })
    }

    fun setEcardId(ecardId: Int) {
        this.ecardId = ecardId
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btnUnBind -> {
                showUnbindDialog(position)
            }
            R.id.btnRecharge -> {
                recharge(position)
            }
        }
    }

    private fun recharge(position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("ecard__charge"), true)) {
            return
        }
        // The dialog is built from the row's electronic card fields (ecardNo, ecardUserName,
        // ecardZoneId), not from the bound card's own number.
        val dialog = CardRechargeDialog(
            mContext,
            true,
            mAdapter.data[position].ecardNo,
            null,
            mAdapter.data[position].ecardUserName,
            mAdapter.data[position].ecardZoneId
        )
        dialog.show()
        // The callback captured position and adds the recharged amounts to that row, e.g. a
        // balance of 10 plus 5 gives 15. The posted ChargeEvent carries the new totals, and
        // onChargeEvent then writes them to every row sharing the same ecardNo.
        dialog.rechargeSuccessCallback = { balance, presentBalance, _ ->
            val card = mAdapter.data[position]
            card.ecardBalance = card.ecardBalance + balance
            card.ecardPresentBalance = card.ecardPresentBalance + presentBalance
            mAdapter.notifyItemChanged(position)
            EventBus.getDefault().post(
                ChargeEvent(
                    ChargeEvent.TYPE_ELEC_CARD, card.ecardNo, card.ecardBalance, card.ecardPresentBalance
                )
            )
        }
    }

    private fun showUnbindDialog(position: Int) {
        // context!! throws if the fragment is not attached when the button is tapped.
        val dialog = ConfirmDialog(context!!)
        dialog.show()
        dialog.setTitle(R.string.confirm_unbind)
        // The dialog is closed before the request starts, so the loading indicator is not hidden
        // behind it.
        dialog.setOnClickListener {
            dialog.dismiss()
            unbind(position)
        }
    }

    /**
     * 解绑电卡
     */
    private fun unbind(position: Int) {
        showLoading()
        // The row is read when the user confirms. The request is keyed by realCardNo, while the
        // broadcast event carries cardNo, which is what onUnBindEcard matches on.
        val card = mAdapter.data[position]
        val map = HashMap<String, String>()
        map["cardNo"] = card.realCardNo
        HttpManager.getInstance().post(
            "/operator/card/unbind_ecard",
            map,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(aBoolean: Boolean?) {
                    dismissLoading()
                    showToast(R.string.operate_success)
                    // The row is not removed here; removal happens when onUnBindEcard receives
                    // this event.
                    EventBus.getDefault().post(UnbindEcardEvent(card.cardNo))
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    @Subscribe
    public fun onBindEcard(event: BindEcard) {
        // The list resets to the first page and its rows are cleared before refresh, so it is
        // rebuilt from scratch.
        pageNo = 1
        mAdapter.data.clear()
        refresh()
    }

    @Subscribe
    public fun onUnBindEcard(event: UnbindEcardEvent) {
        val size = mAdapter.data.size
        // The loop breaks right after removing a row, so the size read before the loop stays
        // valid, and only the first row with that cardNo is removed.
        for (i in 0 until size) {
            if (mAdapter.data[i].cardNo == event.cardNo) {
                mAdapter.removeAt(i)
                break
            }
        }
    }

    @Subscribe
    public fun onChargeEvent(event: ChargeEvent) {
        val size = mAdapter.data.size
        // There is no break, so every row with the same ecardNo is updated. Both balances are
        // replaced with the event's totals rather than added to.
        for (i in 0 until size) {
            if (mAdapter.data[i].ecardNo == event.ecardNo) {
                mAdapter.data[i].ecardBalance = event.balance
                mAdapter.data[i].ecardPresentBalance = event.presentBalance
                mAdapter.notifyItemChanged(i)
            }
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

}
