/*
 * Lists cards filtered by one of four action modes and lets the user run that mode's single
 * operation on a row. setAction chooses the mode, and the mode then decides the adapter, the
 * status and blacklist filters sent to WaterProtocol.getCardList, and which operation a row click
 * starts. An operation goes through a permission check, a confirm dialog and a request. On success
 * the row is removed, the header total is decremented locally and an event is posted, which the
 * subscribers use to reload only the instance in the matching mode.
 */
package com.brirebex.waterer.operator.ui.fragment.card

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.WaterProtocol
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.card.CardLostEvent
import com.brirebex.waterer.operator.biz.event.card.CardRestoreEvent
import com.brirebex.waterer.operator.biz.event.card.CardSetBlackEvent
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.adapter.card.CardListWithOperationAdapter
import com.brirebex.waterer.operator.ui.adapter.card.CardLostListAdapter
import com.brirebex.waterer.operator.ui.base.BaseListFragment
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.util.Tools
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 卡管理-卡列表，按 action 区分可执行的操作
 */
class CardNormalFragment : BaseListFragment<Card>() {

    /**
     * 可操作的事件： 1:去瘫痪 2:恢复 3:去黑名单 4:黑名单卡（无操作）
     */
    private var action = ACTION_TO_LOST

    /**
     * Set from the server total on each successful load and decremented by one after each
     * successful operation, so the header follows removals without a reload.
     */
    private var cardCount = 0    // 卡数量

    override fun attachLayoutId(): Int = R.layout.fragment_card_list

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        // ACTION_BLACK falls to the else branch and gets an operation adapter built with -1
        // instead of a string resource.
        return when (action) {
            ACTION_TO_LOST -> //去瘫痪  正常卡
                CardListWithOperationAdapter(R.string.dismiss)
            ACTION_LOST -> //恢复  坏卡
                CardLostListAdapter()
            ACTION_TO_BLACK -> //去黑名单  正常卡
                CardListWithOperationAdapter(R.string.set_black)
            else -> CardListWithOperationAdapter(-1)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        var cardStatus: Int? = null
        var isBlack: Boolean? = null
        // ACTION_TO_LOST sends status 1 and isBlack false, ACTION_LOST status 2 with isBlack null,
        // ACTION_TO_BLACK only isBlack false with status null, and ACTION_BLACK isBlack true with
        // status null; any other action sends both as null.
        when (action) {
            ACTION_TO_LOST -> { //去瘫痪  正常卡
                cardStatus = 1
                isBlack = false
            }
            ACTION_LOST -> { //恢复  坏卡
                cardStatus = 2
                isBlack = null
            }
            ACTION_TO_BLACK //去黑名单  正常卡
            -> isBlack = false
            ACTION_BLACK -> {
                cardStatus = null
                isBlack = true
            }
        }
        WaterProtocol.getCardList(searchContent,
            cardStatus,
            isBlack,
            null,
            pageNo,
            object : RequestCallback<Page<Card>>() {
                override fun onSuccess(cardPage: Page<Card>) {
                    renderData(cardPage.list, isRefresh)
                    // The header shows the server total, not the number of loaded rows; for
                    // example a total of 25 gives "25" followed by the card unit string.
                    cardCount = cardPage.total
                    setListName(R.string.card_list, cardCount.toString() + getString(R.string.unit_of_card))
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.errorMsg)
                }
            })
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // ACTION_BLACK has no branch, so clicks in the blacklist mode do nothing.
        when (action) {
            ACTION_TO_LOST //去瘫痪  正常卡
            -> showLossDialog(position)
            ACTION_LOST //恢复  坏卡
            -> showRestoreDialog(position)
            ACTION_TO_BLACK //去黑名单  正常卡
            -> showSetBlackDialog(position)
        }
    }

    /**
     * Call this before the adapter is created: getAdapter reads action to choose the adapter type,
     * while loadData and the click handlers read it on every call.
     */
    fun setAction(action: Int) {
        this.action = action
    }

    /**
     * 显示瘫痪卡
     */
    private fun showLossDialog(position: Int) {
        // A failed permission check ends here, so no dialog is shown and no request is sent; the
        // other two dialog methods follow the same pattern.
        if (!UserPermissionRuntime.check(arrayOf("card_dismiss"), true)) {
            return
        }
        showConfirmDialog(position)
    }

    /**
     * 设为黑名单
     */
    private fun showSetBlackDialog(position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("card_set_black"), true)) {
            return
        }
        showConfirmDialog(position)
    }

    /**
     * 显示恢复卡
     */
    private fun showRestoreDialog(position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("card_restore"), true)) {
            return
        }
        showConfirmDialog(position)
    }

    private fun showConfirmDialog(position: Int) {
        // The dialog displays cardNo, but the requests below send realCardNo, read again from the
        // same position when the user confirms.
        val catno = mAdapter.data[position].cardNo
        val userName = mAdapter.data[position].userName
        val dialog = ConfirmDialog(requireActivity())
        dialog.show()
        dialog.addContent(Tools.getFormatStr(context, R.string.card_no_colon_format, catno))
        if (!TextUtils.isEmpty(userName)) {
            dialog.addContent(Tools.getFormatStr(context, R.string.name_colon_format, userName))
        }
        dialog.setTitle(
            when (action) {
                ACTION_TO_LOST -> R.string.dismiss_this_card
                ACTION_TO_BLACK -> R.string.set_black
                else -> R.string.card_lost_restore
            }
        )
        dialog.setOnClickListener {
            // The dialog is closed before the request starts, and the loading indicator then
            // covers the call.
            dialog.dismiss()
            when (action) {
                ACTION_TO_LOST -> lossCard(position, mAdapter.data[position].realCardNo)
                ACTION_TO_BLACK -> setBlack(position, mAdapter.data[position].realCardNo)
                ACTION_LOST -> restoreCard(position, mAdapter.data[position].realCardNo)
            }
        }
    }

    /**
     * 瘫痪卡
     */
    private fun lossCard(position: Int, cardNo: String) {
        showLoading()
        // Passes 2 as the second argument, while restoreCard passes 1 through the same call.
        WaterProtocol.dismissCard(cardNo, 2, object : RequestCallback<Boolean>() {
            override fun onSuccess(empty: Boolean?) {
                dismissLoading()
                // The event is posted here before the row is removed, while the other two
                // operations remove the row first.
                EventBus.getDefault().post(CardLostEvent())
                // Removing the row and decrementing cardCount updates this list in place; with a
                // count of 10 the header then shows 9.
                mAdapter.removeAt(position)
                setListName(R.string.card_list, (--cardCount).toString() + getString(R.string.unit_of_card))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 恢复卡
     */
    private fun restoreCard(position: Int, cardNo: String) {
        showLoading()
        WaterProtocol.dismissCard(cardNo, 1, object : RequestCallback<Boolean>() {
            override fun onSuccess(empty: Boolean?) {
                dismissLoading()
                mAdapter.removeAt(position)
                setListName(R.string.card_list, (--cardCount).toString() + getString(R.string.unit_of_card))
                EventBus.getDefault().post(CardRestoreEvent())
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 设为黑名单
     */
    private fun setBlack(position: Int, cardNo: String) {
        showLoading()
        val params = HashMap<String, String>()
        params["cardNo"] = cardNo
        // Blacklisting goes straight to HttpManager rather than through WaterProtocol, posting
        // only the real card number.
        HttpManager.getInstance().post(
            "/operator/card/set_black",
            params,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(empty: Boolean?) {
                    dismissLoading()
                    mAdapter.removeAt(position)
                    setListName(R.string.card_list, (--cardCount).toString() + getString(R.string.unit_of_card))
                    EventBus.getDefault().post(CardSetBlackEvent())
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CardLostEvent) {  // 瘫痪卡
        // Only an instance in ACTION_LOST mode reloads on a lost event; the sending instance has
        // already removed the row itself.
        if (action == ACTION_LOST) {
            refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CardSetBlackEvent) { // 设为黑名单
        // Only the ACTION_BLACK instance reloads after a card is blacklisted.
        if (action == ACTION_BLACK) {
            refresh()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: CardRestoreEvent) { // 恢复卡
        // A restored card reloads the ACTION_TO_LOST instance, which fetches status 1 cards.
        if (action == ACTION_TO_LOST) {
            refresh()
        }
    }

    companion object {
        /**
         * These values are passed to setAction and compared against action throughout the
         * fragment.
         */
        const val ACTION_TO_LOST = 1

        const val ACTION_LOST = 2

        const val ACTION_TO_BLACK = 3

        const val ACTION_BLACK = 4
    }
}
