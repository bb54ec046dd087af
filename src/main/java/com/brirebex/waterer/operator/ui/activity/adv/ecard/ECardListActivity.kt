/*
 * Shows a paged, filterable list of card records fetched from "/operator/ecard/list", with a
 * footer that shows either the summed balance from "/operator/ecard/total" or a search-result
 * label. Filters are read once from intent extras in initData. getQueryParams turns them into a
 * shared query map for both the list request and the total request, adding the search keyword when
 * one is typed. Row buttons and the "more" popup lead to edit, recharge, reset-balance and delete
 * flows; each flow checks a permission key first and then calls a POST endpoint. On success, each
 * flow patches the cached adapter item in place rather than reloading the page, and where shown it
 * also posts an EventBus event and reloads the total.
 */
package com.brirebex.waterer.operator.ui.activity.adv.ecard

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.adv.ECardDelEvent
import com.brirebex.waterer.operator.biz.event.card.ChargeEvent
import com.brirebex.waterer.operator.biz.event.group.GroupECardChangedEvent
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.advanced.ECard
import com.brirebex.waterer.operator.model.record.WaterAndCashSum
import com.brirebex.waterer.operator.ui.activity.card.reset.CardResetRecordActivity
import com.brirebex.waterer.operator.ui.activity.record.TradeRecordActivity
import com.brirebex.waterer.operator.ui.activity.record.WaterRecordActivity
import com.brirebex.waterer.operator.ui.adapter.adv.eCard.ECardAdapter
import com.brirebex.waterer.operator.ui.base.BaseListActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.card.CardRechargeDialog
import com.brirebex.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.brirebex.waterer.operator.ui.dialog.ecard.EditEcardDialog
import com.brirebex.waterer.operator.ui.pop.ECardMoreOperationPop
import com.brirebex.waterer.operator.ui.widget.searchview.HeaderSearchView
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.utc8
import com.brirebex.waterer.operator.util.yuan2fen

import org.greenrobot.eventbus.EventBus

import razerdp.basepopup.BasePopupWindow

/**
 * 员工卡列表
 */
open class ECardListActivity : BaseListActivity<ECard>() {

    /**
     * Filter state; a null (or, for cardNo, empty) value means the filter is left out of the query
     * map.
     */
    private var cardNo: String? = null
    /**
     * After initData this is never null, because getIntExtra falls back to -1; getQueryParams only
     * sends values that are 0 or above.
     */
    protected var zoneId: Int? = null
    private var userName: String? = null
    private var startTime: String? = null
    private var endTime: String? = null
    private var minBalance: Int? = null
    private var maxBalance: Int? = null
    private var vipId: Int? = null

    /**
     * The total from the last list response; del() decrements it locally so the count label stays
     * in step without a reload.
     */
    private var totalCount: Int = 0

    /**
     * Subclasses can override this to change the zone sent with list and total queries; by default
     * it is just the zoneId extra.
     */
    protected open val listParasZoneId: Int? get() = zoneId

    /**
     * Bound in initView and kept nullable; every use goes through ?. so a layout without one of
     * these views does not crash.
     */
    var searchView: HeaderSearchView? = null
    var txtListName: TextView? = null
    var txtListSize: TextView? = null
    var txtValue: TextView? = null

    /**
     * All filter fields are filled before super.initData() runs, so base-class initialisation
     * already sees the filters.
     */
    override fun initData() {
        cardNo = intent.getStringExtra("cardNo")
        userName = intent.getStringExtra("userName")
        zoneId = intent.getIntExtra("zoneId", -1)
        startTime = intent.getStringExtra("startTime")
        endTime = intent.getStringExtra("endTime")
        // The hasExtra guards keep the balance and vipId filters null when the caller did not pass
        // them; the balance extras are expected to hold Int values.
        if (intent.hasExtra("maxBalance")) {
            maxBalance = intent.getSerializableExtra("maxBalance") as Int
        }
        if (intent.hasExtra("minBalance")) {
            minBalance = intent.getSerializableExtra("minBalance") as Int
        }
        if (intent.hasExtra("vipId")) {
            vipId = intent.getIntExtra("vipId", 0)
        }

        super.initData()
    }

    /**
     * The same activity serves the reset-balance screen. The isResetBalanceView extra only
     * switches the row layout, and both layouts are bound by ECardAdapter.
     */
    override fun getAdapter(): BaseQuickAdapter<ECard, BaseViewHolder> {
        //  重置余额界面复用，使用不同的layout
        return if (intent.getBooleanExtra("isResetBalanceView", false)) {
            ECardAdapter(R.layout.item_adv_ecard_reset_balance)
        } else {
            ECardAdapter(R.layout.item_adv_ecard)
        }
    }

    override fun attachLayoutId(): Int {
        return R.layout.activity_adv_ecard_list
    }

    override fun initView() {
        super.initView()

        // keyboardEnable lets ImmersionBar adjust the window for the soft keyboard, which the
        // search field opens.
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()

        searchView = findViewById(R.id.searchView)
        txtListName = findViewById(R.id.txtListName)
        txtListSize = findViewById(R.id.txtListSize)
        txtValue = findViewById(R.id.txtValue)

        setStatusPadding(searchView)

        searchView?.hideScan()
        // A search only calls refresh(); the keyword itself is picked up later by getQueryParams
        // from searchView.content.
        searchView?.setOnSearchListener { refresh() }

        txtListName?.setText(R.string.balance_colon)
    }


    /**
     * The total is reloaded only on a refresh with an empty search box. With a keyword such as
     * "A12", the list is filtered and onSuccess hides the value, so no total is fetched.
     */
    override fun loadData(isRefresh: Boolean) {
        if (isRefresh) {
            if (TextUtils.isEmpty(searchView?.content)) {
                loadStatisticsData()
            }
        }

        val params = mutableMapOf<String, String>()
        // pageNo comes from the base list class; the filter entries are added after it and cannot
        // overwrite it, since they use different keys.
        params["page"] = pageNo.toString()
        params.putAll(getQueryParams())

        HttpManager.getInstance()
            .get("/operator/ecard/list", params, object : RequestCallback<Page<ECard>>() {
                override fun onSuccess(page: Page<ECard>) {
                    renderData(page.list, isRefresh)

                    // page.total is the full match count, not the size of this page. For example,
                    // 37 shows as "37" followed by the card-unit string.
                    totalCount = page.total
                    txtListSize?.text = "${totalCount}${getString(R.string.unit_of_card)}"

                    //  判断搜索或者筛选后的下面的合计栏显示
                    if (TextUtils.isEmpty(searchView?.content)) {
                        txtValue?.visibility = View.VISIBLE
                        txtListName?.setText(R.string.balance_colon)
                    } else {
                        txtListName?.setText(R.string.search_result)
                        txtValue?.visibility = View.INVISIBLE
                    }
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.errorMsg)
                }
            })
    }

    /**
     * 加载余额合计
     */
    private fun loadStatisticsData() {
        // Uses the same filters as the list, minus the page number, so the sum covers the same set
        // of cards the list is showing.
        val params = HashMap<String, String>()
        params.putAll(getQueryParams())

        HttpManager.getInstance()
            .get("/operator/ecard/total", params, object : RequestCallback<WaterAndCashSum>() {
                override fun onSuccess(sum: WaterAndCashSum) {
                    txtValue?.text = getString(R.string.money_format, sum.totalBalance.fen2yuan())
                }

                // Failures are ignored here, so the footer keeps its previous value.
                override fun onFail(httpCode: Int, result: ResponseResult<*>) {

                }
            })
    }

    /**
     * Builds the filter map from scratch on each call, so it always reflects the current search
     * text. For example, zoneId -1 and an empty keyword add neither key, while zoneId 3 adds
     * "zoneId" = "3".
     */
    private fun getQueryParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        if (!cardNo.isNullOrEmpty()) {
            params["cardNo"] = cardNo!!
        }
        if (!TextUtils.isEmpty(searchView?.content)) {
            // The isEmpty check above guarantees that searchView is non-null when this line runs.
            params["keyword"] = searchView!!.content
        }
        if (userName != null) {
            params["userName"] = userName!!
        }
        if (listParasZoneId != null && listParasZoneId!! >= 0) {
            params["zoneId"] = listParasZoneId.toString()
        }
        if (startTime != null) {
            // Both time bounds are passed through utc8 with this pattern before they are sent.
            params["startTime"] = startTime!!.utc8("yyyy/MM/dd HH:mm:ss")
        }
        if (endTime != null) {
            params["endTime"] = endTime!!.utc8("yyyy/MM/dd HH:mm:ss")
        }
        if (minBalance != null) {
            params["minBalance"] = minBalance.toString()
        }
        if (maxBalance != null) {
            params["maxBalance"] = maxBalance.toString()
        }
        if (vipId != null) {
            params["vipId"] = vipId.toString()
        }

        return params
    }


    /**
     * Row actions are dispatched by the id of the clicked child view. Edit, recharge, reset and
     * delete each check their own permission inside the called method.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        when (view.id) {
            R.id.btnEdit -> showEditDialog(position)
            R.id.btnCharge -> recharge(position)
            R.id.btnWaterRecord -> {
                // Opens the water-record screen with this row's cardNo; the trailing arguments are
                // left null.
                WaterRecordActivity.startActivity(
                    this,
                    4,
                    null,
                    mAdapter.getItem(position).cardNo,
                    null,
                    null,
                    null
                )
            }
            R.id.btnChargeRecord -> {
                TradeRecordActivity.startActivity(
                    this,
                    4,
                    null,
                    mAdapter.getItem(position).cardNo,
                    true
                )
            }
            R.id.btnResetBalance -> {
                showResetBalanceDialog(position)
            }
            R.id.btnResetRecord -> {
                val ecard = mAdapter.getItem(position)

                // The reset-record screen receives the card number and isEcard=true as extras.
                Intent(this, CardResetRecordActivity::class.java).apply {
                    putExtra("cardNo", ecard.cardNo)
                    putExtra("isEcard", true)
                    startActivity(this)
                }
            }
            R.id.btnMore -> {
                // Measures the anchor's top on screen to decide where the popup goes. If more than
                // 113dp remains below it, the popup opens below; otherwise above. For example, on
                // a 1920px screen at density 3, 113dp is 339px; with itemY 1700 only 220px remain,
                // so the popup uses TOP.
                val itemLocation = IntArray(2)
                view.getLocationOnScreen(itemLocation)
                val itemY = itemLocation[1]

                val gravity = if ((ScreenUtils.getScreenHeight() - itemY) > ConvertUtils.dp2px(113f)) Gravity.BOTTOM else Gravity.TOP

                val pop = ECardMoreOperationPop(this)
                pop.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, gravity or Gravity.CENTER_VERTICAL)
                pop.showPopupWindow(view)
                // The callback captures this row's position; popup clicks are then routed through
                // handlePopClick.
                pop.setClickCallback { id ->
                    handlePopClick(position, id)
                }
            }
        }
    }

    /**
     * Only the edit and delete ids are handled; any other id from the popup is ignored.
     */
    private fun handlePopClick(position: Int, id: Int) {

        when (id) {
            R.id.txtEdit -> showEditDialog(position)
            R.id.txtDel -> showDelConfirmDialog(position)
        }
    }

    private fun recharge(position: Int) {
        // If the "ecard__charge" permission check fails, the method returns before any dialog is
        // built.
        if (!UserPermissionRuntime.check(arrayOf("ecard__charge"), true)) {
            return
        }

        val dialog = CardRechargeDialog(
            this,
            true,
            mAdapter.data[position].cardNo,
            null,
            mAdapter.data[position].userName,
            mAdapter.data[position].zoneId
        )
        dialog.show()
        // On success, the added cash and present amounts go into the cached row, so the list
        // updates without a reload. The third callback argument is ignored. The total is
        // re-fetched because this card's balance is part of it.
        dialog.rechargeSuccessCallback = { addBalance, addPresentBalance, _ ->
            mAdapter.data[position].balance += addBalance
            mAdapter.data[position].presentBalance += addPresentBalance

            mAdapter.notifyItemChanged(position)

            EventBus.getDefault().post(ChargeEvent(ChargeEvent.TYPE_ELEC_CARD))

            //  重新请求统计数据
            loadStatisticsData()
        }
    }

    /**
     * 员工卡编辑
     */
    private fun showEditDialog(position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("ecard__update"), true)) {
            return
        }

        val dialog = EditEcardDialog(this)
        dialog.show()
        // The pre-edit values are captured so the callback can skip the network call when nothing
        // changed. Only userName, remark, zone id and vip id are compared; the zone and vip names
        // are not. For example, changing only the remark still triggers editCardInfo.
        val oldUserName = mAdapter.data[position].userName
        val oldRemark = mAdapter.data[position].remark
        val oldZoneId = mAdapter.data[position].zoneId
        val oldVipId = mAdapter.data[position].vipId
        dialog.setElecCard(
            mAdapter.data[position].cardNo,
            oldUserName,
            oldRemark,
            oldZoneId,
            mAdapter.data[position].zoneTitle,
            oldVipId,
            mAdapter.data[position].vipName,
        )
        dialog.show()
        dialog.clickCallback = { userName, remark, groupId, groupName, vipId, vipName ->
            dialog.dismiss()

            if (oldUserName != userName
                    || oldRemark != remark ||
                    oldZoneId != groupId ||
                   oldVipId != vipId
            ) {
                //  信息有修改
                editCardInfo(position, userName, remark, groupId, groupName, vipId, vipName)
            }
        }
    }

    /**
     * Sends every editable field, not just the changed ones. The local row is updated only after
     * the server confirms.
     */
    private fun editCardInfo(position: Int, userName: String, remark: String, groupId: Int, groupName: String, vipId: Int, vipName: String) {
        showLoading()

        val params = mutableMapOf<String, String>()
        params["cardNo"] = mAdapter.getItem(position).cardNo
        params["userName"] = userName
        params["remark"] = remark
        params["zoneId"] = groupId.toString()
        params["vipId"] = vipId.toString()

        HttpManager.getInstance()
            .post("/operator/ecard/update", params, object : RequestCallback<Empty>() {
                override fun onSuccess(empty: Empty) {
                    dismissLoading()
                    showToast(R.string.operate_success)

                    //  分组变化时发送通知
                    if (groupId != mAdapter.data[position].zoneId) {
                        EventBus.getDefault().post(GroupECardChangedEvent())
                    }

                    // The zone and vip names are copied along with the ids so the row can show the
                    // new titles without re-fetching.
                    mAdapter.data[position].apply {
                        this.userName = userName
                        this.remark = remark
                        this.zoneId = groupId
                        this.zoneTitle = groupName
                        this.vipId = vipId
                        this.vipName = vipName
                    }

                    mAdapter.notifyItemChanged(position)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    /**
     * 员工卡 重置余额
     */
    private fun showResetBalanceDialog(position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("ecard__reset"), true)) {
            return
        }

        val ecard = mAdapter.getItem(position)

        val dialog = DeviceSettingDialog(this)
        dialog.setOnClickListener {
            dialog.dismiss()

            val balance = dialog.exceptValue
            resetBalance(position, balance.toDouble().yuan2fen())
        }
        dialog.show()
        dialog.setTitle(R.string.reset_balance)
        dialog.addContent(getString(R.string.card_no_colon_format, ecard.cardNo))
        dialog.setInputHint(R.string.reset_balance_dialog_hint)
        dialog.setUnit(R.string.unit_of_money)
        dialog.setMinOpenInterval(false)
        dialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // The extra description is shown only when the card has a positive timeBalance, since a
        // reset also reduces that value (see resetBalance).
        if (mAdapter.data[position].timeBalance > 0) {
            dialog.addDesc(getString(R.string.reset_card_desc))
        }


    }

    /**
     * Mirrors the reset locally. For example, take balance 1000, presentBalance 300 and
     * timeBalance 200, reset to 600. The difference is 400. timeBalance becomes -200 and is
     * clamped to 0. The cash part is 700, which is at least 400, so presentBalance is unchanged,
     * and balance becomes 600.
     */
    private fun resetBalance(position: Int, balance: Int) {
        showLoading()

        val params = mutableMapOf<String, String>()
        params["cardNo"] = mAdapter.getItem(position).cardNo
        params["balance"] = balance.toString()

        HttpManager.getInstance()
            .post("/operator/ecard/reset", params, object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    dismissLoading()
                    showToast(R.string.operate_success)

                    //  剩余时间费，减去相应值
                    val balanceDiff = mAdapter.data[position].balance - balance
                    mAdapter.data[position].timeBalance -= balanceDiff
                    if (mAdapter.data[position].timeBalance < 0) {
                        mAdapter.data[position].timeBalance = 0
                    }

                    //  现金余额不足以抵扣差额时，剩余部分从赠送余额中扣除
                    val realBalance = mAdapter.data[position].balance - mAdapter.data[position].presentBalance
                    if (realBalance < balanceDiff) {
                        val diff = balanceDiff - realBalance
                        mAdapter.data[position].presentBalance -= diff
                    }

                    //  重置该卡的金额
                    mAdapter.data[position].balance = balance
                    mAdapter.notifyItemChanged(position)

                    //  重新请求统计数据
                    loadStatisticsData()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    /**
     * 员工卡删除
     */
    private fun showDelConfirmDialog(position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("ecard__delete"), true)) {
            return
        }

        val ecard = mAdapter.getItem(position)

        // The confirmation shows the card number, plus the user name only when it is non-empty.
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.addContent(getString(R.string.card_no_colon_format, ecard.cardNo))
        if (!TextUtils.isEmpty(ecard.userName)) {
            dialog.addContent(getString(R.string.name_colon_format, ecard.userName))
        }
        dialog.setTitle(R.string.delete_this_card)
        dialog.setOnClickListener {
            dialog.dismiss()

            del(position)
        }
    }

    /**
     * After the server confirms, the row is removed at the position captured when the dialog
     * opened. The count label is then decremented in place, ECardDelEvent is posted for other
     * screens, and the footer total is re-fetched.
     */
    private fun del(position: Int) {
        showLoading()

        val params = mutableMapOf<String, String>()
        params["cardNo"] = mAdapter.getItem(position).cardNo

        HttpManager.getInstance()
            .post("/operator/ecard/delete", params, object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    dismissLoading()
                    showToast(R.string.operate_success)

                    mAdapter.removeAt(position)
                    totalCount--
                    txtListSize?.text = "${totalCount}${getString(R.string.unit_of_card)}"

                    //  通知ECard已删除
                    EventBus.getDefault().post(ECardDelEvent())

                    //  重新请求统计数据
                    loadStatisticsData()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    /**
     * Returns null, so no item decoration is supplied for this list.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getTitleResId(): Int {
        return 0
    }

}
