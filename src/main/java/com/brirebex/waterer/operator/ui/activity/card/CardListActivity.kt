/*
 * Lists cards page by page through WaterProtocol.getCardList, filtered by the search box text and
 * by options taken from intent extras. Tapping a card fetches it again by card number before its
 * detail screen opens. Every load first passes the card_view permission check, and a fresh load
 * also fetches the total balance when isShowTotalBalance is set. getZoneId returns null here and
 * is open, so a subclass can limit both the list and the total to one zone. EventBus events keep
 * the list current: blacklist, lost and restore events reload it, while revoke and edit events
 * patch only the matching visible row.
 */
package com.brirebex.waterer.operator.ui.activity.card

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.WaterProtocol
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.card.CardEditSuccessEvent
import com.brirebex.waterer.operator.biz.event.card.CardEvent
import com.brirebex.waterer.operator.biz.event.card.CardLostEvent
import com.brirebex.waterer.operator.biz.event.card.CardRestoreEvent
import com.brirebex.waterer.operator.biz.event.card.CardSetBlackEvent
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.model.record.WaterAndCashSum
import com.brirebex.waterer.operator.ui.adapter.card.CardListAdapter
import com.brirebex.waterer.operator.ui.base.BaseListActivity
import com.brirebex.waterer.operator.ui.widget.searchview.HeaderSearchView
import com.brirebex.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.Subscribe

/**
 * 用于展现卡的列表
 */
@UserPermission(value = ["card_view"])
open class CardListActivity : BaseListActivity<Card>() {
    /**
     * findViewById yields null when a view is absent, so every use of these views is a safe call.
     */
    val searchView: HeaderSearchView? by lazy { findViewById(R.id.searchView) }
    val txtListName: TextView? by lazy { findViewById(R.id.txtListName) }
    val txtValue: TextView? by lazy { findViewById(R.id.txtValue) }
    val txtListSize: TextView? by lazy { findViewById(R.id.txtListSize) }

    protected open fun getZoneId(): Int? {
        return null
    }

    private val isAll: Boolean by lazy { intent.getBooleanExtra("isAll", false) }
    private val startDate: String? by lazy { intent.getStringExtra("startDate") }
    private val endDate: String? by lazy { intent.getStringExtra("endDate") }
    private val eCardId: String? by lazy { intent.getStringExtra("eCardId") }
    private val isShowTotalBalance: Boolean by lazy { intent.getBooleanExtra("isShowTotalBalance", false) }
    /**
     * hasExtra keeps an absent vipId as null, so no vip filter is sent, instead of turning it into
     * the -1 default.
     */
    private val vipId: Int? by lazy { if (intent.hasExtra("vipId")) intent.getIntExtra("vipId", -1) else null }

    override fun attachLayoutId(): Int {
        return R.layout.activity_card_list
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun initView() {
        super.initView()

        ImmersionBar.with(this).keyboardEnable(true).init()
        setStatusPadding(searchView)

        // A new search first updates the heading and the balance visibility, then calls refresh.
        searchView?.setOnSearchListener {
            setListName()
            refresh()
        }
        // The list item supplies only its card number, and the detail screen gets the card that
        // loadCardDetail fetches.
        mAdapter.setOnItemClickListener { _, _, position ->
            loadCardDetail(mAdapter.getItem(position).cardNo)
        }

        setListName()
    }

    /**
     * The heading changes only when the total balance is shown: an empty search gives the balance
     * label, otherwise the search-result label. The balance value uses INVISIBLE, so it keeps its
     * space while a search term is present.
     */
    private fun setListName() {
        if (isShowTotalBalance) {
            if (TextUtils.isEmpty(searchView?.content)) {
                txtListName?.setText(R.string.balance_colon)
            } else {
                txtListName?.setText(R.string.search_result)
            }
        }
        txtValue?.visibility = if (TextUtils.isEmpty(searchView?.content)) View.VISIBLE else View.INVISIBLE
    }

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        return CardListAdapter()
    }

    override fun loadData(isFresh: Boolean) {
        // A failed check returns before any request is made, so renderData is never called for
        // this load.
        if (!UserPermissionRuntime.check(arrayOf("card_view"), true)) {
            return
        }
        // The total is requested only on a fresh load, so loading further pages does not fetch it
        // again.
        if (isShowTotalBalance && isFresh) {
            loadStatisticsData()
        }
        // Unless isAll is set, the list is filtered with 1 and false, matching the valid=1 and
        // isBlack=0 filters in loadStatisticsData. eCardId must be numeric text, or toInt throws
        // NumberFormatException.
        WaterProtocol.getCardList(
            searchView?.content,
            if (isAll) null else 1,
            if (isAll) null else false,
            eCardId?.toInt(),
            getZoneId(),
            this.startDate,
            this.endDate,
            this.vipId,
            pageNo,
            object : RequestCallback<Page<Card>>() {
                override fun onSuccess(page: Page<Card>) {
                    renderData(page.list, isFresh)
                    // The count is the server total, not the number of loaded rows: a total of 37
                    // shows "37" followed by the unit string.
                    txtListSize?.text = page.total.toString() + getString(R.string.unit_of_card)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.errorMsg)
                }
            })


    }

    /**
     * Both callbacks dismiss the loading indicator. On failure the server message is shown as a
     * toast and no screen opens.
     */
    private fun loadCardDetail(cardNo: String) {
        showLoading()
        val params = HashMap<String, String>()
        params["cardNo"] = cardNo
        HttpManager.getInstance().get("/operator/card/get", params,
            object : RequestCallback<Card>() {
                override fun onSuccess(result: Card) {
                    dismissLoading()
                    val intent = Intent(this@CardListActivity, CardDetailActivity::class.java)
                    intent.putExtra("card", result)
                    startActivity(intent)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            }
        )
    }

    /**
     * Failures are ignored, so txtValue keeps whatever it showed before.
     */
    private fun loadStatisticsData() {
        val params = HashMap<String, String?>()
        params["cardNo"] = searchView?.content
        if (!isAll) {
            params["valid"] = "1" // 1:有效
            params["isBlack"] = "0" // 0:不是黑名单
        }
        val zoneId = getZoneId()
        // The zone is sent only when a subclass supplies one.
        if (zoneId != null) {
            params["zoneId"] = zoneId.toString()
        }
        HttpManager.getInstance().get("/operator/card/total", params,
            object : RequestCallback<WaterAndCashSum>() {
                override fun onSuccess(result: WaterAndCashSum) {
                    txtValue?.text = getString(R.string.money_format, fen2yuan(result.totalBalance))
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {}
            })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {}

    /**
     * Blacklist, lost and restore events each reload the whole list through refresh.
     */
    @Subscribe
    fun handleSetBlack(event: CardSetBlackEvent) {
        refresh()
    }

    /**
     * 处理挂失事件
     */
    @Subscribe
    fun handleSetLost(event: CardLostEvent) {
        refresh()
    }

    /**
     * 处理恢复事件
     */
    @Subscribe
    fun handleRestore(event: CardRestoreEvent) {
        refresh()
    }

    /**
     * 处理撤销充值事件
     */
    @Subscribe
    fun revokeRecharge(event: CardEvent.RevokeRecharge) {
        // Only rows now on screen are scanned, so an affected card outside them keeps its old
        // unsynced amounts until the next reload. The range is clamped to valid indices: start 3,
        // end 9 and 20 items scan 3 to 9, and a first position of -1 becomes 0.
        val manager = rvList.layoutManager as LinearLayoutManager
        val start = manager.findFirstVisibleItemPosition()
        val end = (rvList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (mAdapter.data.size < end) {
            return
        }

        for (index in maxOf(start, 0)..minOf(end, mAdapter.data.size - 1)) {
            val card = mAdapter.getItem(index)
            if (card.cardNo == event.cardNo) {
                // Zeroing both unsynced amounts and notifying only this index redraws the row
                // without a network call. The break stops at the first card with this number.
                mAdapter.data[index].setUnsyncCash(0)
                mAdapter.data[index].setUnsyncPresentCash(0)
                mAdapter.notifyItemChanged(index)
                break
            }
        }
    }

    /**
     * 处理卡修改事件
     */
    @Subscribe
    fun handleRefresh(event: CardEditSuccessEvent) {
        // Uses the same visible-range scan as revokeRecharge, but replaces the whole item with
        // event.card.clone() so the row shows the edited fields.
        val manager = rvList.layoutManager as LinearLayoutManager
        val start = manager.findFirstVisibleItemPosition()
        val end = (rvList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (mAdapter.data.size < end) {
            return
        }

        for (index in maxOf(start, 0)..minOf(end, mAdapter.data.size - 1)) {
            val card = mAdapter.getItem(index)
            if (card.cardNo == event.card.cardNo) {
                mAdapter.data[index] = event.card.clone()
                mAdapter.notifyItemChanged(index)
                break
            }
        }
    }
}
