/*
 * Drives the operator home screen. initView subscribes to the IndexViewModel LiveData that feeds
 * the dashboard cards, ad slots, expired-device carousel, quick-access grid and advanced-service
 * list, then calls refresh, which draws the account-dependent views and asks the view model for
 * every data set. Pull-to-refresh, showing the fragment again and EventBus events (login or
 * logout, batch card work, finished maintenance, theme and app-list changes) rerun some or all of
 * those loads, and their results reach the screen only through the observers. Account and
 * permission state is read from the UserManager singleton. The hide-data toggle is kept in the
 * "hide_index_data" preference so it survives restarts. After login a merchant token is fetched
 * and chained into wallet lookups stored in MerchantManager.
 */
package com.brirebex.waterer.operator.ui.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.biz.MerchantManager
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.event.CommonEvent
import com.brirebex.waterer.operator.biz.event.LoginOrOutEvent
import com.brirebex.waterer.operator.biz.event.RefreshIndexApp
import com.brirebex.waterer.operator.biz.event.card.CardBatchEvent
import com.brirebex.waterer.operator.biz.event.device.DeviceMaintCompleteEvent
import com.brirebex.waterer.operator.databinding.FragmentIndexBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.IndexFunctionInfo
import com.brirebex.waterer.operator.model.ShopTip
import com.brirebex.waterer.operator.model.account.PersonInfo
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
import com.brirebex.waterer.operator.ui.activity.mine.LoginActivity
import com.brirebex.waterer.operator.ui.activity.record.TradeRecordActivity
import com.brirebex.waterer.operator.ui.activity.record.WaterRecordActivity
import com.brirebex.waterer.operator.ui.adapter.IndexExpiredDeviceListAdapter
import com.brirebex.waterer.operator.ui.adapter.adv.AdvancedServiceAdapter
import com.brirebex.waterer.operator.ui.adapter.index.IndexFunctionModelAdapter
import com.brirebex.waterer.operator.ui.base.BaseViewBindingFragment
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.device.DeviceMaintRemindDialog
import com.brirebex.waterer.operator.ui.widget.rv.GridDividerItemDecoration
import com.brirebex.waterer.operator.ui.widget.rv.MyScaleLayoutManager
import com.brirebex.waterer.operator.util.PreferencesUtils
import com.brirebex.waterer.operator.util.UserUtil
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2YMD
import com.brirebex.waterer.operator.vm.IndexViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * 主页
 */
class IndexFragment : BaseViewBindingFragment<FragmentIndexBinding>() {
    /**
     * False until the first onResume finishes. The first resume comes right after initView's
     * refresh has already asked for user info, so only later resumes reload it.
     */
    private var isCreated = false
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider, so the same
     * instance is returned for the fragment's whole life.
     */
    private val viewModel: IndexViewModel by lazy {
        ViewModelProvider(this)[IndexViewModel::class.java]
    }
    /**
     * Refilled on every advanced-service result by dispatchAdvServiceData. Besides the open
     * services, it always holds one trailing entry with id -1.
     */
    private val openedServiceAdapter = AdvancedServiceAdapter()
    /**
     * Feeds the single-item vertical carousel in rvExpired.
     */
    private val expiredDeviceAdapter = IndexExpiredDeviceListAdapter()

    // 支持隐藏数据的视图
    private val supportHideDataViewList by lazy {
        // Lazy because binding exists only after inflation; the list is first touched by hideData,
        // which runs after the view is created. The sub-account cards are not in this list, so
        // they stay readable while data is hidden.
        arrayListOf(
            binding.cmvDeviceOnline,
            binding.cmvDeviceOffline,
            binding.cmvDeviceError,
            binding.cmvCardTotal,
            binding.cmvTodayIncome,
            binding.cmvTodayRecharge,
            binding.cmvTodayGetWater,
            binding.cmvTodayScan,
            binding.cmvTodayCreateCard,
            binding.cmvCardTotalMoney
        )
    }

    /**
     * Shared by reference with functionModelAdapter. setQuickAccessArea clears and refills it in
     * place and then notifies the adapter, so the list must not be replaced by a new object.
     */
    private val functionList: MutableList<IndexFunctionInfo> = mutableListOf()
    private val functionModelAdapter = IndexFunctionModelAdapter(functionList)

    init {
        // Registered in the initializer, so events reach this object from construction on, before
        // initView has run.
        EventBus.getDefault().register(this)
    }

    /**
     * attachToParent is false because a fragment returns its root view rather than adding it to
     * the container.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentIndexBinding {
        return FragmentIndexBinding.inflate(inflater, container, false)
    }

    /**
     * Observers are bound before refresh starts the loads. The hide state is restored from the
     * preference, and the last step, refresh, triggers every request.
     */
    override fun initView(view: View?) {
        // The empty title is temporary; refreshPersonInfo replaces it with the operator name or
        // the login text.
        initHeader("")
        header.setBackground(R.mipmap.index_header_bg)
        header.setTxtLeftVisible(false)
        // 设置过期设备通知轮播样式
        val mLayoutManager = MyScaleLayoutManager(
            mContext,
            10,
            true
        )
        // Shows one notice at a time at full size with no scaling, at half move speed.
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
        mLayoutManager.setMaxVisibleItemCount(1)
        mLayoutManager.setMinScale(1f)
        mLayoutManager.setEnableBringCenterToFront(false)
        mLayoutManager.setMoveSpeed(0.5f)
        binding.rvExpired.setLayoutManager(mLayoutManager)
        binding.rvExpired.setAdapter(expiredDeviceAdapter)
        // viewModelLifecycle
        lifecycle.addObserver(viewModel)
        // Observers use the fragment as lifecycle owner. The device-count result ends the
        // pull-to-refresh spinner, so the spinner stops when this load answers even if other loads
        // are still pending.
        viewModel.mldDeviceNum.observe(this){
            binding.smartRefreshLayout.finishRefresh()
            binding.cmvDeviceOnline.setTxtCount(it.getOnlineNum().toString()) //在线/正常
            binding.cmvDeviceOffline.setTxtCount(it.getOfflineNum().toString())//离线
            binding.cmvDeviceError.setTxtCount(it.getErrorNum().toString())  //异常
            // A logged-in account that is neither super nor finance and lacks the "card__all"
            // permission sees getTotalCardNum. Every other case, logged out included, sees
            // getCardNum.
            if (UserUtil.isLogin(context) && !UserManager.getInstance().isSuper && !UserManager.getInstance().isFinanceAccount && !UserManager.getInstance().hasPermission("card__all")) {
                binding.cmvCardTotal.setTxtCount(it.getTotalCardNum().toString())
            } else {
                binding.cmvCardTotal.setTxtCount(it.getCardNum().toString())
            }
        }
        viewModel.mldIncome.observe(this){
            // Money amounts pass through fen2yuan before display; volume is divided by 1000
            // instead.
            binding.cmvTodayIncome.setTxtCount(it.getTrade4Today().getNewCash().fen2yuan())
            binding.cmvTodayRecharge.setTxtCount(it.getTrade4Today().getChargeTotal().fen2yuan())
            binding.cmvTodayGetWater.setTxtCount((it.getWater4Today().newVolume / 1000).toString())
            // The scan card shows the sum of newCash2 and newCash6, formatted like the other
            // amounts.
            binding.cmvTodayScan.setTxtCount((it.getTrade4Today().newCash2 + it.getTrade4Today().newCash6).fen2yuan())
            binding.cmvCardTotalMoney.setTxtCount(it.getCardSurplusCash().fen2yuan())
            binding.cmvTodayCreateCard.setTxtCount(it.getReportCard().newNum.toString())
        }
        viewModel.mldShopAd.observe(this){
            // Starts with all three slots and removes each slot that receives a valid ad; the
            // slots left over are hidden. Example: valid ads at 1 and 3 leave [2], so only
            // imgShopAd2 is hidden. An ad whose getValid is not 1 never claims its slot. A valid
            // ad outside 1..3 removes nothing and is drawn nowhere.
            val mNoAdTipPosList = arrayListOf(1, 2, 3)
            it.forEach { shopTip ->
                if (shopTip.getValid() == 1) {
                    renderShopAd(shopTip)
                    mNoAdTipPosList.remove(shopTip.getTipPos())
                }
            }
            mNoAdTipPosList.forEach { pos ->
                when (pos) {
                    1 -> binding.imgShopAd1.visibility = View.GONE
                    2 -> binding.imgShopAd2.visibility = View.GONE
                    3 -> binding.imgShopAd3.visibility = View.GONE
                }
            }
        }
        viewModel.ldAdvService.observe(this){it->
            dispatchAdvServiceData(it)
        }
        viewModel.ldExpiredDevice.observe(this){
            // The badge gets the total even when the list is empty.
            functionModelAdapter.setDeviceRenewCount(it.total)
            // A null or empty list hides the carousel; otherwise it is filled, made infinite and
            // started. refreshPersonInfo also hides rvExpired for accounts without income rights,
            // so whichever of the two runs last decides whether it shows.
            if (it.deviceMsgList != null && it.deviceMsgList.size > 0) {
                binding.rvExpired.visibility = View.VISIBLE
                expiredDeviceAdapter.setNewInstance(it.deviceMsgList)
                mLayoutManager.setInfinite(true)
                binding.rvExpired.start()
            } else {
                binding.rvExpired.visibility = View.GONE
            }
        }
        viewModel.ldPerson.observe(this){
            // The emitted value is unused; refreshPersonInfo reads the account from UserManager
            // instead.
            refreshPersonInfo()
        }
        viewModel.mldMaintDeviceCount.observe(this){// 待维护数量，是否提醒
            // The pair's second value is the pending count, and it updates the badge on every
            // result. The dialog appears only when the first value is true and the count is above
            // zero.
            functionModelAdapter.setDeviceMaintCount(it.second)
            if (it.first && it.second > 0) {
                DeviceMaintRemindDialog(mContext).show()
            }
        }
        viewModel.ldSubAccountData.observe(this){// 查看子账号所属服务商数据
            binding.cmvSubTodayCards.setTxtCount(it.getCardNum().toString())
            binding.cmvSubTodayRecharge.setTxtCount(it.getChargeIncome().fen2yuan())
            val subRemainAmount = it.getAuthorizedCash()
            // -1 means no limit and shows the no_limit text; any other value is formatted as
            // money.
            if (subRemainAmount == -1) {
                binding.cmvSubRemainAmount.setTxtCount(getString(R.string.no_limit))
            } else {
                binding.cmvSubRemainAmount.setTxtCount(subRemainAmount.fen2yuan())
            }
        }
        // Data starts hidden only when the preference is set and the user is logged in.
        if (PreferencesUtils.getBoolean(context, "hide_index_data")) {
            binding.iconTxtHideData.setText(R.string.icon_font_eye_close)
            hideData(UserUtil.isLogin(context))
        } else {
            binding.iconTxtHideData.setText(R.string.icon_font_eye_open)
        }
        setListener()
        // Draws the account section and starts every load.
        refresh()
    }

    override fun initData() {
        // 快捷入口一行四个展位
        binding.rvFunction.setLayoutManager(GridLayoutManager(mContext, 4))
        binding.rvFunction.setAdapter(functionModelAdapter)
        binding.rvFunction.addItemDecoration(GridDividerItemDecoration(context))
        // Does nothing for logged-out users; logging in later starts it again through the
        // LoginOrOutEvent handler.
        getAirelayPayToken()
    }

    private fun setListener() {
        // Opens login only when logged out. The lambda returns true in both cases.
        header.setTitleClickListener {
            if (!UserUtil.isLogin(context)) {
                startActivity(Intent(context, LoginActivity::class.java))
            }
            true
        }
        // Reloads everything. The spinner is closed by the device-count observer, not here.
        binding.smartRefreshLayout.setOnRefreshListener {
            loadData()
        }
        binding.iconTxtHideData.setOnClickListener{
            // Applies the inverse of the saved value to the views and the icon, then stores that
            // inverse, so the preference matches what is shown. Example: saved false hides the
            // data, shows the closed eye and saves true.
            val preHide = PreferencesUtils.getBoolean(context, "hide_index_data")
            hideData(!preHide)
            binding.iconTxtHideData.setText(if (preHide) R.string.icon_font_eye_open else R.string.icon_font_eye_close)
            PreferencesUtils.putBoolean(context, "hide_index_data", !preHide)
        }
        expiredDeviceAdapter.setOnItemClickListener { adapter, view, position ->
            // 轮播跳转设备续费提醒
            startTargetActivity(Intent(context, DeviceRenewListActivity::class.java))
        }

        // Dispatches on the tapped item's id; the trailing "more" item carries id 0.
        functionModelAdapter.setOnItemClickListener { adapter, view, position ->
            IndexFunctionInfo.onItemClick(requireActivity(),functionModelAdapter.data[position].id)
        }
        // The trailing id -1 entry leads to the advanced-service index.
        openedServiceAdapter.setOnItemClickListener { adapter, view, position ->
            jumpServiceDetail(openedServiceAdapter.data[position].id, position)
        }
        //设备 -> 在线/正常
        binding.cmvDeviceOnline.setRootOnClick {
            // Taps are ignored while logged out. The online and offline cards share the same
            // action and differ only in isOnline, 1 or 0.
            if (UserUtil.isLogin(mContext)) {
                val intent = Intent(activity, DeviceListActivity::class.java)
                intent.putExtra("action", DeviceListActivity.ACTION_DEVICE_LIST_DETAIL)//全部
                intent.putExtra("isOnline",1)
                startTargetActivity(intent)
            }
        }
        //设备 -> 离线
        binding.cmvDeviceOffline.setRootOnClick {
            if (UserUtil.isLogin(mContext)) {
                val intent = Intent(activity, DeviceListActivity::class.java)
                intent.putExtra("action", DeviceListActivity.ACTION_DEVICE_LIST_DETAIL)//全部
                intent.putExtra("isOnline",0)
                startTargetActivity(intent)
            }
        }
        //设备 -> 异常
        binding.cmvDeviceError.setRootOnClick {
            if (UserUtil.isLogin(mContext)) {
                val intent = Intent(activity, DeviceListActivity::class.java)
                // This list gets isAbnormal and no action extra, unlike the online and offline
                // cards.
                intent.putExtra("isAbnormal",true)
                startTargetActivity(intent)
            }
        }
        //卡->全部
        binding.cmvCardTotal.setRootOnClick {
            if (UserUtil.isLogin(mContext)) {
                val intent = Intent(activity, CardListActivity::class.java)
                intent.putExtra("isAll",true)
                startTargetActivity(intent)
            }
        }
        //今日收入
        binding.cmvTodayIncome.setRootOnClick {
            // Builds today's range from 00:00 to 23:59 in the default time zone. Seconds are left
            // as they are, but the minute-level format drops them. The four cards below repeat
            // this range.
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            val start = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            val end = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            // Passes type 0 and leaves the two middle arguments null.
            TradeRecordActivity.startActivity(requireActivity(), 0, null, null, start, end)
        }
        //今日电子卡
        binding.cmvTodayScan.setRootOnClick {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            val start = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            val end = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            // Same day range as today's income, with type 3.
            TradeRecordActivity.startActivity(requireActivity(), 3, null, null, start, end)
        }
        //今日充值
        binding.cmvTodayRecharge.setRootOnClick {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            val start = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            val end = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            // Uses the overload that takes several types, here 1 and 4.
            TradeRecordActivity.startActivity(requireActivity(), intArrayOf(1,4), start, end)
        }
        //今日出水
        binding.cmvTodayGetWater.setRootOnClick {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            val start = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            val end = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            // Passes 0 and three nulls with the same day range.
            WaterRecordActivity.startActivity(requireActivity(), 0, null, null, null, start, end)
        }
        //卡->今日发卡
        binding.cmvTodayCreateCard.setRootOnClick {
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            val start = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            calendar[Calendar.HOUR_OF_DAY] = 23
            calendar[Calendar.MINUTE] = 59
            val end = calendar.timeInMillis.millis2YMD("yyyy/MM/dd HH:mm")
            val intent = Intent(activity, CardListActivity::class.java)
            // Only the range is passed as startDate and endDate, without isAll.
            intent.putExtra("startDate", start)
            intent.putExtra("endDate", end)
            startTargetActivity(intent)
        }
        //卡余额
        binding.cmvCardTotalMoney.setRootOnClick {
            // Goes through startTargetActivity's checkLogin call instead of an isLogin check.
            val intent = Intent(activity, CardListActivity::class.java)
            intent.putExtra("isShowTotalBalance",true)
            startTargetActivity(intent)
        }
    }

    /**
     * Runs on show and hide transactions. Each reveal reloads all data, and the account views are
     * redrawn once loadUserInfo's result reaches the ldPerson observer.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            loadData()
        }
    }

    // ================== 以下是首页数据 ==================
    private fun loadData() {
        // Seven independent requests. Their results arrive in any order, each through its own
        // observer.
        viewModel.loadDeviceNumData()//设备数量
        viewModel.loadUserInfo()//个人信息
        viewModel.loadIncomeStatistics()//新增数据统计
        viewModel.loadShopAd()//广告位
        viewModel.loadAdvancedServeList()//高级服务
        viewModel.loadExpireDevice()//过期设备提醒
        viewModel.loadMaintDeviceList()//待维护设备
    }


    override fun onResume() { // 重新回到首页，刷新账号信息
        super.onResume()
        // Skipped on the first resume, which directly follows initView's full refresh.
        if (isCreated) {
            viewModel.loadUserInfo()
        }
        isCreated = true
    }

    private fun hideData(isHidden: Boolean) {
        // The same flag goes to every view in supportHideDataViewList.
        supportHideDataViewList.forEach { it.hideData(isHidden) }
    }

    private fun startTargetActivity(intent: Intent) {
        // The intent is started only when checkLogin returns true.
        if (UserUtil.checkLogin(activity, intent)) {
            startActivity(intent)
        }
    }

    /**
     * Delivered on the main thread because refresh touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginOrOutEvent) {
        refresh()
        if (event.isLogin) {// 登录后获取商户token，退出后清除商户信息
            getAirelayPayToken()
        }else{
            MerchantManager.getInstance().clear()
        }
    }

    private fun refresh() {
        // Draws from the cached account first, then requests fresh data; refreshPersonInfo runs
        // again when the person load answers.
        refreshPersonInfo()
        loadData()
    }

    /**
     * 刷新账号信息和权限信息
     */
    private fun refreshPersonInfo() {
        // Logged-in accounts that are neither super nor finance lose the income block and the
        // carousel and get sub-account statistics instead. Logged out, the name is cleared, the
        // eye toggle is hidden and data is forced visible.
        if (UserUtil.isLogin(context)) {
            val personInfo: PersonInfo? = UserManager.getInstance().personInfo
            initHeader(personInfo?.operator?.operatorName)
            // With a null personInfo the template prints the word null in both places.
            binding.txtUserName.text = "${personInfo?.member?.nickname} | ${personInfo?.member?.mobile}"
            //如果不是超级管理员 且 没有财务权限，则隐藏首页收入数据，显示辅助统计
            if (!UserManager.getInstance().isSuper && !UserManager.getInstance().isFinanceAccount) {
                binding.rvExpired.visibility = View.GONE
                binding.clIncome.visibility = View.GONE
                binding.clSubStatistics.visibility = View.VISIBLE
            } else {
                binding.clIncome.visibility = View.VISIBLE
                binding.clSubStatistics.visibility = View.GONE
            }
            binding.iconTxtHideData.visibility = View.VISIBLE
            // Reapplies the saved state, since a logout forces the data visible.
            hideData(PreferencesUtils.getBoolean(context, "hide_index_data"))
        }else{
            initHeader(R.string.login)
            binding.txtUserName.text = ""
            binding.iconTxtHideData.visibility = View.GONE
            hideData(false)
        }
        // The grid is rebuilt in both branches because it depends on personInfo.
        setQuickAccessArea()
    }

    /**
     * 快捷入口
     */
    private fun setQuickAccessArea() {
        // A null list shows every function. Otherwise each entry goes through toInt and generate,
        // and ids that generate returns null for are dropped.
        val showAppsArr = UserManager.getInstance().personInfo?.getShowAppsArr()
        functionList.clear()
        if (showAppsArr == null) {
            functionList.addAll(IndexFunctionInfo.getAll())
        } else {
            functionList.addAll(
                showAppsArr.mapNotNull { IndexFunctionInfo.generate(it.toInt()) }
            )
        }
        // A "more" item with id 0 is always appended last, so the grid is never empty.
        functionList.add(
                IndexFunctionInfo(
                        0,
                        R.attr.index_more,
                        R.string.more
                )
        )
        functionModelAdapter.notifyDataSetChanged()
    }

    /**
     * 分发高级设置服务数据
     */
    private fun dispatchAdvServiceData(serviceList: List<AdvancedServ?>?) {
        // Keeps the services listed as open, in server order, and then appends a sentinel with id
        // -1. A null element in the list throws at serv!!.
        val openList = arrayListOf<AdvancedServ>()
        serviceList?.forEach { serv ->
            if (isOpen(serv!!)) {
                openList.add(serv)
            }
        }

        openList.add(AdvancedServ().apply { id = -1 })
        openedServiceAdapter.setNewInstance(openList)
        // The adapter is reattached on each result; it is the same instance every time.
        binding.inclAdv.rvOpened.adapter = openedServiceAdapter
    }

    /**
     * 服务是否开通
     */
    private fun isOpen(advService: AdvancedServ): Boolean {
        // advancedServes is a comma-separated list of ids compared as exact strings, so "2,11"
        // opens services 2 and 11 but not 1. Spaces around an id stop it matching. Nothing is
        // open once a logout has cleared personInfo before a late answer arrives.
        val operator: PersonInfo.Operator = UserManager.getInstance().personInfo?.operator ?: return false
        operator.getAdvancedServes().split(",").forEach {
            if (it == advService.id.toString()) {
                return true
            }
        }
        return false
    }

    /**
     * 跳转高级服务详情
     */
    private fun jumpServiceDetail(serviceId: Int, position: Int) {
        // Ids -1 and 1 to 11 have handlers. Id 1 shows the service's own name and content in a
        // dialog, and id 7 passes the name as the title extra. Any other id does nothing, because
        // the else branch only evaluates a resource id.
        when (serviceId) {
            -1 -> {
                startActivity(Intent(context, AdvancedIndexActivity::class.java))
            }
            1 -> {
                // 显示服务说明
                val title = openedServiceAdapter.data[position].name
                val content = openedServiceAdapter.data[position].content
                showOperationDialog(title, content)
            }
            2 -> {
                // 高级服务-卡查询
                startActivity(Intent(context, CardAdvQueryActivity::class.java))
            }
            3 -> {
                // 电子卡
                startActivity(Intent(context, EcardIndexActivity::class.java))
            }
            4 -> {
                // 子账号
                startActivity(Intent(context, SubAccountIndexActivity::class.java))
            }
            5 -> {
                // 按用量收费
                startActivity(Intent(context, DeviceList4PayByQuantityActivity::class.java))
            }
            6 -> {
                // 绑卡管理
                startActivity(Intent(context, BindCardMgtActivity::class.java))
            }
            7 -> {
                //卡有效期管理
                val intent = Intent(context, CardExpireDateIndexActivity::class.java)
                intent.putExtra("title", openedServiceAdapter.data[position].name)
                startActivity(intent)

            }
            8 -> {
                // 营销服务
                startActivity(Intent(context, PromoteSaleActivity::class.java))
            }
            9 -> {
                // 首页营销
                startActivity(Intent(context, MarketingIndexActivity::class.java))
            }
            10 -> {
                // 合作商
                startActivity(Intent(context, PartnerIndexActivity::class.java))
            }
            11 -> {
                // VIP疗程列表入口
                startActivity(Intent(context, VipComboListActivity::class.java))
            }
            else -> {
                R.mipmap.adv_promote
            }
        }
    }

    /**
     * 服务说明对话框
     */
    private fun showOperationDialog(title: String, content: String) {
        // The dialog is shown first and filled afterwards; the confirm button only dismisses it.
        val dialog = ConfirmDialog(mContext)
        dialog.show()
        dialog.setTitle(title)
        dialog.addContent(content)
        dialog.setPositiveTxt(R.string.confirm)
        dialog.hideNegativeBtn()
        dialog.setOnClickListener { dialog.dismiss() }
    }

    /**
     * 渲染首页广告
     */
    private fun renderShopAd(shopTip: ShopTip) {
        // Positions outside 1..3 get no slot, and the ad is skipped.
        val imgShopAd = when (shopTip.tipPos) {
            1 -> binding.imgShopAd1
            2 -> binding.imgShopAd2
            3 -> binding.imgShopAd3
            else -> null
        }

        if (imgShopAd != null) {
            imgShopAd.visibility = View.VISIBLE
            // Caches on disk with DiskCacheStrategy.ALL and loads at original size rather than the
            // view's size.
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
            options.override(Target.SIZE_ORIGINAL)
            Glide.with(imgShopAd.context).load(shopTip.imageUrl)
                .apply(options)
                .into(object : CustomViewTarget<ImageView, Drawable>(imgShopAd) {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                        imgShopAd.setImageDrawable(resource)
                    }

                    // A failed load hides the slot, so a broken image leaves no blank space; a
                    // cleared request hides it too.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        imgShopAd.visibility = View.GONE
                    }

                    override fun onResourceCleared(placeholder: Drawable?) {
                        imgShopAd.visibility = View.GONE
                    }
                })

            // The click handler is bound as soon as loading starts, before the image has arrived.
            setImgShopAdClick(imgShopAd, shopTip)
        }
    }

    private fun setImgShopAdClick(imgShopAd: ImageView, shopTip: ShopTip) {
        imgShopAd.setOnClickListener {
            val map: MutableMap<String, Any> = LinkedHashMap()
            // Sends operatorId as the only parameter. The !! requires an operator to be present
            // when the ad is tapped.
            map["operatorId"] = UserManager.getInstance().operator!!.id
            WebActivity.start(mContext, shopTip.tipName, shopTip.linkurl, map)
        }
    }

    /**
     * 获取收钱吧token
     */
    private fun getAirelayPayToken() {
        // Only for logged-in users. A failure is ignored, so stored merchant data stays as it was.
        if (!UserUtil.isLogin(mContext)) {
            return
        }
        val params: MutableMap<String, Any> = HashMap()
        HttpManager.getInstance().get("/operator/airelay_pay/get_ap_token", params, object : RequestCallback<MerchantRegisterInfo>() {
            override fun onSuccess(result: MerchantRegisterInfo) {
                // The token is stored before the follow-up calls, which read merchantId and
                // partnerMerchantId from MerchantManager. The partner lookup runs only when
                // partnerMerchantId is positive.
                MerchantManager.getInstance().setToken(result)
                // 收钱吧运营商商户信息
                getMerchantInfo()
                // 获取合作商信息
                if (MerchantManager.getInstance().partnerMerchantId > 0)
                    getPartnerMerchantInfo()
                // 刷新投诉单数量
                MerchantManager.getInstance().refreshUnHandleComplaintCount(mContext)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {}
        })
    }

    /**
     * 获取运营商下的收钱吧商户信息
     */
    private fun getMerchantInfo() {
        // Uses the http2 stack and reads merchantId from MerchantManager, which has just received
        // the token. Errors are swallowed.
        val call = com.brirebex.waterer.operator.http2.HttpManager.getInstance().createApi(WalletApi::class.java).getAccount(MerchantManager.getInstance().merchantId)
        call.enqueue(object : com.brirebex.waterer.operator.http2.RequestCallback<WalletAccount>(context) {
            override fun onSucceed(t: WalletAccount) {
                MerchantManager.getInstance().setWalletAccount(t)
            }

            override fun onFailed(errorCode: String, message: String) {}
        })
    }

    /**
     * 获取合作商所属收钱吧商户信息
     */
    private fun getPartnerMerchantInfo() {
        // Same pattern for the partner account, stored through setPartnerWalletAccount.
        com.brirebex.waterer.operator.http2.HttpManager.getInstance().createApi(WalletApi::class.java)
            .getPartnerAccount(MerchantManager.getInstance().partnerMerchantId).enqueue(object : com.brirebex.waterer.operator.http2.RequestCallback<WalletAccount>(context) {
                override fun onSucceed(t: WalletAccount) {
                    MerchantManager.getInstance().setPartnerWalletAccount(t)
                }

                override fun onFailed(errorCode: String, message: String) {}
            })
    }

    /**
     * Has no threadMode, so EventBus calls it on the posting thread, and the grid is rebuilt
     * there.
     */
    @Subscribe
    fun refreshFunctionModel(event: RefreshIndexApp) {
        setQuickAccessArea()
    }

    @Subscribe //修改主题样式
    fun changeTheme(event: CommonEvent.ChangeTheme) {
        // Any style other than classic selects the other theme. setTheme affects only views
        // inflated afterwards, and the grid is notified so its items rebind.
        if (event.style == MineFragment.STYLE_CLASSIC) {
            activity?.setTheme(R.style.ThemeClassic)
        } else {
            activity?.setTheme(R.style.ThemeQingXin)
        }
        functionModelAdapter.notifyDataSetChanged()
    }

    /**
     * 设备维护完成后刷新待维护设备列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceMaintComplete(event: DeviceMaintCompleteEvent) {
        // Reloads only the maintenance list, which also updates the badge and may show the
        // reminder dialog again.
        viewModel.loadMaintDeviceList()
    }

    /**
     * 卡批量充值刷新数据
     */
    @Subscribe
    fun onCardBatchRecharge(event: CardBatchEvent.Recharge) {
        // A batch recharge changes only the income statistics, so only that load reruns.
        viewModel.loadIncomeStatistics()
    }

    /**
     * 卡批量发卡刷新数据
     */
    @Subscribe
    fun onCardBatchCreate(event: CardBatchEvent.Create) {
        // Batch card creation changes the today's-cards figure, which comes from the same income
        // statistics.
        viewModel.loadIncomeStatistics()
    }

    override fun onDestroy() {
        // Pauses the carousel while binding is still reachable, before the base teardown runs.
        binding.rvExpired.pause()
        super.onDestroy()
    }
}
