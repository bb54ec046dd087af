/*
 * The operator home screen shows device counts, today's income figures, three function grids and
 * the opened advanced services, all fed by an IndexViewModel whose live data this fragment
 * observes. initView registers the observers and click listeners, then calls refresh, which starts
 * the view model's loads. The results come back through the observers and fill the count views and
 * text fields. The loads run again, in full or in part, on login or logout events, on
 * pull-to-refresh, when the fragment is shown again, and on card-batch or maintenance events.
 * Advanced services are filtered against the operator's comma-separated list of enabled ids before
 * they are shown.
 */
package com.brirebex.waterer.operator.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.biz.MerchantManager
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.event.LoginOrOutEvent
import com.brirebex.waterer.operator.biz.event.RefreshIndexApp
import com.brirebex.waterer.operator.biz.event.card.CardBatchEvent
import com.brirebex.waterer.operator.biz.event.device.DeviceMaintCompleteEvent
import com.brirebex.waterer.operator.databinding.FragmentIndex2Binding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.IndexFunctionInfo
import com.brirebex.waterer.operator.model.ShopTip
import com.brirebex.waterer.operator.model.advanced.AdvancedServ
import com.brirebex.waterer.operator.model.wallet.MerchantRegisterInfo
import com.brirebex.waterer.operator.model.wallet.WalletAccount
import com.brirebex.waterer.operator.ui.activity.adv.AdvancedIndexActivity
import com.brirebex.waterer.operator.ui.activity.adv.bindCard.BindCardMgtActivity
import com.brirebex.waterer.operator.ui.activity.adv.card.CardAdvQueryActivity
import com.brirebex.waterer.operator.ui.activity.adv.ecard.EcardIndexActivity
import com.brirebex.waterer.operator.ui.activity.adv.expireDate.CardExpireDateIndexActivity
import com.brirebex.waterer.operator.ui.activity.adv.marketing.MarketingIndexActivity
import com.brirebex.waterer.operator.ui.activity.adv.partner.PartnerIndexActivity
import com.brirebex.waterer.operator.ui.activity.adv.payByQuantity.DeviceList4PayByQuantityActivity
import com.brirebex.waterer.operator.ui.activity.adv.promote.PromoteSaleActivity
import com.brirebex.waterer.operator.ui.activity.adv.sub.SubAccountIndexActivity
import com.brirebex.waterer.operator.ui.activity.adv.vip.VipComboListActivity
import com.brirebex.waterer.operator.ui.activity.card.CardListActivity
import com.brirebex.waterer.operator.ui.activity.device.DeviceListActivity
import com.brirebex.waterer.operator.ui.activity.device.pay.DeviceRenewListActivity
import com.brirebex.waterer.operator.ui.activity.main.WebActivity
import com.brirebex.waterer.operator.ui.activity.member.MemberAccountListActivity
import com.brirebex.waterer.operator.ui.activity.mine.LoginActivity
import com.brirebex.waterer.operator.ui.activity.record.TradeRecordActivity
import com.brirebex.waterer.operator.ui.activity.record.WaterRecordActivity
import com.brirebex.waterer.operator.ui.adapter.IndexExpiredDeviceListAdapter
import com.brirebex.waterer.operator.ui.adapter.adv.AdvancedServiceAdapter
import com.brirebex.waterer.operator.ui.adapter.index.IndexFunctionModelAdapter2
import com.brirebex.waterer.operator.ui.base.BaseViewBindingFragment
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.widget.CountMsgView
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2YMD
import com.brirebex.waterer.operator.util.UserUtil
import com.brirebex.waterer.operator.vm.IndexViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * 首页
 */
class IndexFragment2 : BaseViewBindingFragment<FragmentIndex2Binding>() {
    /**
     * Set to true at the end of every onResume, so the first resume skips the user info reload and
     * only later resumes do it.
     */
    private var isCreated = false
    /**
     * Lazy, so the fragment-scoped view model is first obtained in initView. There it is also
     * added as a lifecycle observer before any live data is observed.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[IndexViewModel::class.java]
    }

    /**
     * Holds only the opened advanced services, plus one trailing item with id -1. The click
     * listener routes every item by id through jumpServiceDetail.
     */
    private val openedServiceAdapter = AdvancedServiceAdapter()
    private val expiredDeviceAdapter = IndexExpiredDeviceListAdapter()

    /**
     * Lazy because it reads binding, which exists only after the view is inflated. These are the
     * four count views that hideData toggles together.
     */
    private val supportHideDataViewList: ArrayList<CountMsgView> by lazy {
        arrayListOf(
            binding.cmvDeviceOnline,
            binding.cmvDeviceOffline,
            binding.cmvDeviceError,
            binding.cmvMemberAccountTotal
        )
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIndex2Binding {
        return FragmentIndex2Binding.inflate(inflater, container, false)
    }

    init {
        EventBus.getDefault().register(this@IndexFragment2)
    }

    override fun initView(view: View) {
        initHeader(R.string.index)
        header.setTxtLeftVisible(false)

        lifecycle.addObserver(viewModel)
        // Only this observer ends the pull-to-refresh animation, so the spinner stops when the
        // device counts arrive, whatever the state of the other loads.
        viewModel.mldDeviceNum.observe(this@IndexFragment2) { num ->
            binding.smartRefreshLayout.finishRefresh()

            binding.cmvDeviceOnline.setTxtCount(num.onlineNum.toString())
            binding.cmvDeviceOffline.setTxtCount(num.offlineNum.toString())
            binding.cmvDeviceError.setTxtCount(num.errorNum.toString())
            if (UserUtil.isLogin(context) && !UserManager.getInstance().isSuper && !UserManager.getInstance().isFinanceAccount && !UserManager.getInstance().hasPermission("card__all")) {
                binding.cmvMemberAccountTotal.setTxtCount(num.totalMemberAccount.toString())
            } else {
                binding.cmvMemberAccountTotal.setTxtCount(num.totalMemberAccount.toString())
            }
        }
        // Money fields pass through fen2yuan before display. Each of today's figures is read from
        // the trade4Today, water4Today, reportCard or reportPeToday part of the income result.
        viewModel.mldIncome.observe(this@IndexFragment2) {
            binding.txtTodayIncome.text = fen2yuan(it.trade4Today.newCash)
            binding.txtTodayRecharge.text = fen2yuan(it.trade4Today.chargeTotal)
            // The volume is divided by 1000 before display. If newVolume is an integer type the
            // remainder is dropped, so 2500 would show as 2.
            binding.txtTodayGetWater.text = (it.water4Today.newVolume / 1000).toString()
            // The scan figure is the sum of newCash2 and newCash6, converted as one amount. For
            // example, 300 plus 200 is formatted once as 500.
            binding.txtTodayScan.text = fen2yuan(it.trade4Today.newCash2 + it.trade4Today.newCash6)
            // A missing card or person report shows 0 instead of failing on null.
            binding.txtTodayCreatedCard.text = (it.reportCard?.newNum ?: 0).toString()
            binding.txtTodayPeCount.text = (it.reportPeToday?.newPeNum
                ?: 0).toString()
        }
        // Each new service list replaces the adapter contents after filtering out services the
        // operator has not opened.
        viewModel.ldAdvService.observe(this) { list ->
            dispatchAdvServiceData(list)
        }

        viewModel.ldPerson.observe(this) { refreshPersonInfo() }

        // Listeners are attached before refresh, so the pull-to-refresh handler and item clicks
        // exist by the time the first results arrive.
        setListener()
        refresh()
    }

    /**
     * Rebuilt from scratch by setQuickAccessArea on each call, always ending with the "more"
     * entry.
     */
    private val functionList: MutableList<IndexFunctionInfo> = ArrayList()
    /**
     * Each grid starts from a fixed list supplied by IndexFunctionInfo. A tap passes the tapped
     * item's id back to IndexFunctionInfo.onItemClick, which decides what to open.
     */
    private val sysMgmtModelAdapter = IndexFunctionModelAdapter2(IndexFunctionInfo.getSysMgmt().toMutableList())
    private val memberMgmtModelAdapter = IndexFunctionModelAdapter2(IndexFunctionInfo.getMemberMgmt().toMutableList())
    private val recordMgmtModelAdapter = IndexFunctionModelAdapter2(IndexFunctionInfo.getDataRecordMgmt().toMutableList())

    /**
     * All three function grids use four columns. The adapters are created at construction, so this
     * only attaches them to their RecyclerViews.
     */
    override fun initData() {
        binding.rvSysMgmt.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvSysMgmt.adapter = sysMgmtModelAdapter

        binding.rvMemberMgmt.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvMemberMgmt.adapter = memberMgmtModelAdapter

        binding.rvRecord.layoutManager = GridLayoutManager(mContext, 4)
        binding.rvRecord.adapter = recordMgmtModelAdapter
    }

    /**
     * 设置监听
     */
    private fun setListener() {
        // A title tap opens the login screen only when no one is logged in. The lambda returns
        // true either way.
        header.setTitleClickListener { _ ->
            if (!UserUtil.isLogin(context)) {
                startActivity(Intent(context, LoginActivity::class.java))
            }
            true
        }

        // Pull-to-refresh calls only loadData, not refreshPersonInfo, unlike refresh.
        binding.smartRefreshLayout.setOnRefreshListener { loadData() }

        // Every expired-device row opens the same renew list, whatever the position, and it passes
        // the login gate in startTargetActivity.
        expiredDeviceAdapter.setOnItemClickListener { _, _, _ ->
            startTargetActivity(Intent(context, DeviceRenewListActivity::class.java))
        }

        // The item is looked up by position in the adapter's current data, so the id always
        // matches the list as it is displayed.
        sysMgmtModelAdapter.setOnItemClickListener { adapter, view, position ->
            IndexFunctionInfo.onItemClick(requireActivity(), sysMgmtModelAdapter.data[position].id)
        }

        memberMgmtModelAdapter.setOnItemClickListener { adapter, view, position ->
            IndexFunctionInfo.onItemClick(requireActivity(), memberMgmtModelAdapter.data[position].id)
        }
        recordMgmtModelAdapter.setOnItemClickListener { adapter, view, position ->
            IndexFunctionInfo.onItemClick(requireActivity(), recordMgmtModelAdapter.data[position].id)
        }

        // Both the id and the position are passed, because some service ids need the tapped item's
        // name or content.
        openedServiceAdapter.setOnItemClickListener { _, _, position ->
            jumpServiceDetail(openedServiceAdapter.data[position].id, position)
        }

        // 在线数
        binding.cmvDeviceOnline.setRootOnClick {
            // Online and offline taps open the same device list in detail mode. They differ only
            // in the isOnline extra: 1 here and 0 for offline.
            if (UserUtil.isLogin(mContext)) {
                val intent = Intent(activity, DeviceListActivity::class.java)
                intent.putExtra("action", DeviceListActivity.ACTION_DEVICE_LIST_DETAIL)
                intent.putExtra("isOnline", 1)
                startTargetActivity(intent)
            }
        }
        // 离线数
        binding.cmvDeviceOffline.setRootOnClick {
            if (UserUtil.isLogin(mContext)) {
                val intent = Intent(activity, DeviceListActivity::class.java)
                intent.putExtra("action", DeviceListActivity.ACTION_DEVICE_LIST_DETAIL)
                intent.putExtra("isOnline", 0)
                startTargetActivity(intent)
            }
        }
        // 异常设备
        binding.cmvDeviceError.setRootOnClick {
            if (UserUtil.isLogin(mContext)) {
                val intent = Intent(activity, DeviceListActivity::class.java)
                // The abnormal-device list is opened without the action extra, carrying only the
                // isAbnormal flag.
                intent.putExtra("isAbnormal", true)
                startTargetActivity(intent)
            }
        }
        // 会员总数
        binding.cmvMemberAccountTotal.setRootOnClick {
            // Uses the same checkLogin gate as startTargetActivity, written inline. The intent
            // asks for all member accounts.
            if (UserUtil.isLogin(mContext)) {
                val intent = Intent(activity, MemberAccountListActivity::class.java)
                intent.putExtra("isAll", true)
                if (!UserUtil.checkLogin(activity, intent)) {
                    return@setRootOnClick
                }
                startActivity(intent)
            }
        }

        // Builds today's range from 00:00 to 23:59 on the current day. Seconds and milliseconds
        // keep their current values but are left out by the minute-level format. Trade type 0 is
        // passed.
        binding.linTodayIncome.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0 // 控制 时
            calendar[Calendar.MINUTE] = 0 // 控制 分

            val sDate = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            calendar[Calendar.HOUR_OF_DAY] = 23 // 控制 时
            calendar[Calendar.MINUTE] = 59 // 控制 分
            val eDate = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            TradeRecordActivity.startActivity(requireActivity(), 0, null, null, sDate, eDate)
        }
        // Same day range as today's income, with trade type 3.
        binding.linTodayScan.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0 // 控制 时
            calendar[Calendar.MINUTE] = 0 // 控制 分

            val sDate = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            calendar[Calendar.HOUR_OF_DAY] = 23 // 控制 时
            calendar[Calendar.MINUTE] = 59 // 控制 分
            val eDate = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            TradeRecordActivity.startActivity(requireActivity(), 3, null, null, sDate, eDate)
        }
        // Recharge records use the overload that takes several trade types, here 1 and 4, over the
        // same day range.
        binding.linTodayRecharge.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0 // 控制 时
            calendar[Calendar.MINUTE] = 0 // 控制 分

            val sDate = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            calendar[Calendar.HOUR_OF_DAY] = 23 // 控制 时
            calendar[Calendar.MINUTE] = 59 // 控制 分
            val eDate = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            TradeRecordActivity.startActivity(requireActivity(), intArrayOf(1, 4), sDate, eDate)
        }
        // Water records use today's range built the same way, with 0 and null filters before the
        // dates.
        binding.linTodayWater.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0 // 控制 时
            calendar[Calendar.MINUTE] = 0 // 控制 分

            val sDate = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            calendar[Calendar.HOUR_OF_DAY] = 23 // 控制 时
            calendar[Calendar.MINUTE] = 59 // 控制 分
            val eDate = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            WaterRecordActivity.startActivity(requireActivity(), 0, null, null, null, sDate, eDate)
        }
        // The card list gets today's range as startDate and endDate extras, and the login gate is
        // applied.
        binding.linTodayCreatedCard.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0 // 控制 时
            calendar[Calendar.MINUTE] = 0 // 控制 分

            val sDate = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            calendar[Calendar.HOUR_OF_DAY] = 23 // 控制 时
            calendar[Calendar.MINUTE] = 59 // 控制 分
            val eDate = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")

            val intent = Intent(activity, CardListActivity::class.java)
            intent.putExtra("startDate", sDate)
            intent.putExtra("endDate", eDate)
            startTargetActivity(intent)
        }
        binding.linPeCount.setOnClickListener {
        }
    }

    /**
     * Being shown again through show or hide reloads all data. Being hidden does nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            loadData()
        }
    }

    /**
     * The seven loads are started one after another without waiting for each other, so their
     * results can arrive in any order.
     */
    private fun loadData() {
        viewModel.loadDeviceNumData()
        viewModel.loadUserInfo()
        viewModel.loadIncomeStatistics()
        viewModel.loadShopAd()
        viewModel.loadAdvancedServeList()
        viewModel.loadExpireDevice()
        viewModel.loadMaintDeviceList()
    }

    /**
     * The first resume only sets the flag. Every later resume, such as returning from another
     * screen, reloads the user info.
     */
    override fun onResume() {
        super.onResume()
        if (isCreated) {
            viewModel.loadUserInfo()
        }
        isCreated = true
    }

    /**
     * 隐藏占位符的数据
     */
    private fun hideData(isHidden: Boolean) {
        // Applies the same hidden state to all four count views.
        for (view in supportHideDataViewList) {
            view.hideData(isHidden)
        }
    }

    /**
     * checkLogin receives the target intent. When it returns false the activity is not started
     * here.
     */
    private fun startTargetActivity(intent: Intent) {
        if (!UserUtil.checkLogin(activity, intent)) {
            return
        }
        startActivity(intent)
    }

    /**
     * Delivered on the main thread, so refresh can touch views and the view model directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginOrOutEvent) {
        refresh()
    }

    /**
     * Person info is refreshed before the loads start.
     */
    private fun refresh() {
        refreshPersonInfo()
        loadData()
    }

    /**
     * 设置快捷访问区域
     */
    private fun setQuickAccessArea() {
        // personInfo may be null. In that case showApps is null too, and the full function list is
        // used.
        val personInfo = UserManager.getInstance().personInfo

        //快捷菜单配置
        val showApps: Array<String>? = personInfo?.showAppsArr
        functionList.clear()
        if (showApps == null) {
            functionList.addAll(IndexFunctionInfo.getAll())
        } else {
            // Each configured entry is parsed with toInt and mapped through generate. Ids that
            // generate does not know come back null and are dropped, while an entry that is not a
            // number makes toInt throw. For example, "2" and "99" give just the function for 2 if
            // 99 is unknown.
            functionList.addAll(showApps.map { IndexFunctionInfo.generate(it.toInt()) }.filterNotNull())
        }
        // The "more" entry with id 0 is always appended last, even when the configured list is
        // empty.
        functionList.add(IndexFunctionInfo(0, R.attr.index_more, R.string.more))
    }

    /**
     * 只保留已开通的服务，末尾追加 id 为 -1 的“更多”入口
     */
    private fun dispatchAdvServiceData(serviceList: List<AdvancedServ>?) {
        // A null or empty input still yields one item, the -1 "more" entry. For example, services
        // 2, 5 and 9 with "2,9" enabled give the list 2, 9, -1.
        val list = ArrayList<AdvancedServ>()
        serviceList?.forEach {
            if (isOpen(it)) list.add(it)
        }
        list.add(AdvancedServ().apply { id = -1 })
        openedServiceAdapter.setNewInstance(list)
    }

    private fun isOpen(advService: AdvancedServ): Boolean {
        // The operator's enabled services come as one comma-separated string. Each piece is
        // compared exactly with the id's text, without trimming, so " 9" does not match 9, and an
        // empty string matches no id.
        val advancedServes = UserManager.getInstance().personInfo.operator.advancedServes
        for (serviceId in advancedServes.split(",")) {
            if (serviceId == advService.id.toString()) {
                return true
            }
        }
        return false
    }

    /**
     * 开通服务项点击，跳转到详情
     */
    private fun jumpServiceDetail(serviceId: Int, position: Int) {
        // Ids 2 to 11 each open their own screen, -1 opens the advanced service index, and 1 only
        // shows a dialog.
        when (serviceId) {
            -1 -> startActivity(Intent(context, AdvancedIndexActivity::class.java))
            1 -> {
                //弹框显示服务说明
                val title = openedServiceAdapter.data[position].name
                val content = openedServiceAdapter.data[position].content
                // The content must be non-null here, because !! throws when it is null.
                showOperationDialog(title, content!!)
            }

            //卡高级查询
            2 ->
                startActivity(Intent(context, CardAdvQueryActivity::class.java))
            //电子卡
            3 -> startActivity(Intent(context, EcardIndexActivity::class.java))
            //子账户
            4 -> startActivity(Intent(context, SubAccountIndexActivity::class.java))
            //按量计费
            5 -> {
                startActivity(Intent(context, DeviceList4PayByQuantityActivity::class.java))
            }
            //绑定银行卡
            6 -> {
                startActivity(Intent(context, BindCardMgtActivity::class.java))
            }
            //批量修改有效期
            7 -> {
                // This screen gets the tapped service's display name as its title extra.
                val intent2 = Intent(context, CardExpireDateIndexActivity::class.java)
                intent2.putExtra("title", openedServiceAdapter.data[position].name)
                startActivity(intent2)
            }
            //推广押金营销
            8 -> {
                startActivity(Intent(context, PromoteSaleActivity::class.java))
            }
            //营销活动扩展
            9 -> {
                startActivity(Intent(context, MarketingIndexActivity::class.java))
            }
            //拓展员管理
            10 -> {
                startActivity(Intent(context, PartnerIndexActivity::class.java))
            }
            //会员套餐
            11 -> {
                startActivity(Intent(context, VipComboListActivity::class.java))
            }
            else -> {
                val adv_promote = R.mipmap.adv_promote
            }
        }
    }

    /**
     * 高级服务项目弹框显示
     */
    private fun showOperationDialog(title: String, content: String) {
        // The dialog is shown first and then filled in. Its single positive button dismisses it,
        // since the negative button is hidden.
        val mConfirmDialog = ConfirmDialog(mContext)
        mConfirmDialog.show()
        mConfirmDialog.setTitle(title)
        mConfirmDialog.addContent(content)
        mConfirmDialog.setPositiveTxt(R.string.confirm)
        mConfirmDialog.hideNegativeBtn()
        mConfirmDialog.setOnClickListener { v: View? -> mConfirmDialog.dismiss() }
    }

    /**
     * 设置 Ad 的点击事件
     */
    private fun setImgShopAdClick(imgShopAd: ImageView, tip: ShopTip) {
        // The link opens in WebActivity with the tip's name and URL, plus the current operator's
        // id as the only parameter.
        imgShopAd.setOnClickListener {
            val param: MutableMap<String, Any?> = LinkedHashMap()
            param["operatorId"] = UserManager.getInstance().operator.id
            WebActivity.start(mContext, tip.tipName, tip.linkurl, param)
        }
    }

    /**
     * 首先获取微动力Token，然后获取商户信息，刷新投诉数量
     */
    private fun getAirelayPayToken() {
        // Does nothing when no one is logged in. The token request sends no parameters.
        if (!UserUtil.isLogin(mContext)) return

        HttpManager.getInstance()["/operator/airelay_pay/get_ap_token", HashMap<String, String>(), object : RequestCallback<MerchantRegisterInfo>() {
            override fun onSuccess(result: MerchantRegisterInfo) {
                // The token is stored first so that the merchant and partner ids read by the
                // following calls come from this result.
                MerchantManager.getInstance().setToken(result)
                getMerchantInfo()
                // The partner account is fetched only when the partner merchant id is positive.
                // For example, 0 or a negative id skips it.
                if (MerchantManager.getInstance().partnerMerchantId > 0) {
                    getPartnerMerchantInfo()
                }
                MerchantManager.getInstance().refreshUnHandleComplaintCount(mContext)
            }

            // Failures are ignored, so the stored token and accounts keep whatever values they had
            // before.
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {}
        }]
    }

    private fun getMerchantInfo() {
        // Uses the second HTTP client's WalletApi. The call is queued asynchronously, and on
        // success only the merchant wallet account is stored.
        val accountCall = com.brirebex.waterer.operator.http2.HttpManager.getInstance().createApi(WalletApi::class.java).getAccount(MerchantManager.getInstance().merchantId)
        accountCall.enqueue(object : com.brirebex.waterer.operator.http2.RequestCallback<WalletAccount>(context) {
            override fun onSucceed(walletAccount: WalletAccount) {
                MerchantManager.getInstance().setWalletAccount(walletAccount)
            }

            override fun onFailed(errorCode: String?, message: String?) {}
        })
    }

    private fun getPartnerMerchantInfo() {
        // Same pattern as getMerchantInfo, but it stores the result as the partner wallet account.
        val partnerAccountCall = com.brirebex.waterer.operator.http2.HttpManager.getInstance().createApi(WalletApi::class.java).getPartnerAccount(MerchantManager.getInstance().partnerMerchantId)
        partnerAccountCall.enqueue(object : com.brirebex.waterer.operator.http2.RequestCallback<WalletAccount>(context) {
            override fun onSucceed(walletAccount: WalletAccount) {
                MerchantManager.getInstance().setPartnerWalletAccount(walletAccount)
            }

            override fun onFailed(errorCode: String?, message: String?) {}
        })
    }

    /**
     * A completed maintenance refreshes only the maintenance device list, not the other figures.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceMaintComplete(event: DeviceMaintCompleteEvent) {
        viewModel.loadMaintDeviceList()
    }

    /**
     * Without a threadMode, EventBus delivers this on the posting thread. Only the income
     * statistics are reloaded after a batch recharge.
     */
    @Subscribe
    fun onCardBatchRecharge(event: CardBatchEvent.Recharge) {
        viewModel.loadIncomeStatistics()
    }

    @Subscribe
    fun onCardBatchCreate(event: CardBatchEvent.Create) {
        viewModel.loadIncomeStatistics()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun refreshPersonInfo() {
    }

    @Subscribe
    fun refreshFunctionModel(event: RefreshIndexApp) {
    }

}
