/*
 * Shows a paged, searchable device list fetched from the server, and sends a tapped row to a
 * screen chosen by the "action" extra. In detail mode it fetches the device's full info and opens
 * the detail screen. In other modes it passes the device number to a record, payment or ranking
 * screen, or posts a selection and finishes. initData copies the extras into fields before
 * super.initData; each page request then builds its query from the search text plus the online,
 * water-level and abnormal filters. EventBus handlers patch a visible row's address or alias in
 * place, and a refresh event reloads the list.
 */
package com.brirebex.waterer.operator.ui.activity.device

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.device.DeviceAliasChangedEvent
import com.brirebex.waterer.operator.biz.event.device.DeviceEvent
import com.brirebex.waterer.operator.biz.event.device.DeviceLocationEvent
import com.brirebex.waterer.operator.biz.event.device.RefreshDeviceListEvent
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.model.device.DeviceInfo
import com.brirebex.waterer.operator.ui.activity.device.batch.BatchIndexActivity
import com.brirebex.waterer.operator.ui.activity.device.pay.DevicePayActivity
import com.brirebex.waterer.operator.ui.activity.record.TradeRecordActivity
import com.brirebex.waterer.operator.ui.activity.record.WaterRecordActivity
import com.brirebex.waterer.operator.ui.activity.statistics.card.ConsumeRankActivity
import com.brirebex.waterer.operator.ui.adapter.dev.DeviceListAdapter
import com.brirebex.waterer.operator.ui.base.BaseListActivity
import com.brirebex.waterer.operator.ui.widget.searchview.HeaderSearchView
import com.brirebex.waterer.operator.ui.widget.searchview.SearchType
import java.io.Serializable
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The same "device_view" permission is checked again at runtime in loadData before every request.
 */
@UserPermission("device_view")
open class DeviceListActivity : BaseListActivity<Device>() {
    /**
     * Values for the "action" extra; they decide which controls initView sets up and where
     * turnActivityByAction sends a tapped row.
     */
    companion object {
        const val ACTION_DEVICE_LIST_DETAIL = 0 //设备列表 -> 设备详情
        const val ACTION_DEVICE_LIST_WATER_RECORD = 1 // 设备列表 -> 水控消费记录
        const val ACTION_DEVICE_LIST_TRADE = 2 // 设备列表 -> 交易记录
        const val ACTION_DEVICE_LIST_ECARD_WATER_RECORD = 3 // 设备列表 -> 远程充值记录
        const val ACTION_DEVICE_PAY = 4 //设备缴费页面 -> 选择设备
        const val ACTION_CARD_CONSUME_RANK = 5 // -> 消费排行
        const val ACTION_SELECT_DEVICE = 6 //选择设备

        /**
         * Puts only the action extra on the intent, so the expired-list, online and abnormal
         * filters keep their defaults (false, unset, false).
         */
        fun startActivity(context: Context, action: Int) {
            val intent = Intent(context, DeviceListActivity::class.java)
            intent.putExtra("action", action)
            context.startActivity(intent)
        }
    }

    /**
     * Set only in detail mode, when a row is tapped.
     */
    private var clickedPosition: Int = 0 //记录列表item点击位置

    /**
     * When true, getHttpParams sends isAbnormal=1; when false, the parameter is left out.
     */
    private var isAbnormal = false
    /**
     * Null means no isOnline parameter is sent; it is set only when the launching intent carries
     * the extra.
     */
    private var isOnline: Int? = null
    private var waterLevel: Int? = null
    /**
     * Defaults to detail mode until initData reads the intent; initView's branch on it sees the
     * extra only if initData has already run.
     */
    private var action: Int = 0
    /**
     * Makes getListUrl pick the expired-device endpoint instead of the normal list.
     */
    private var isExpiredDeviceList: Boolean = false

    override fun attachLayoutId(): Int {
        return R.layout.activity_card_list;
    }

    override fun getTitleResId() = 0

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> = DeviceListAdapter()

    /**
     * Looked up lazily on first access and nullable, so every use goes through a safe call.
     */
    val searchView: HeaderSearchView? by lazy { findViewById<HeaderSearchView>(R.id.searchView) }
    val txtOperation: TextView? by lazy { findViewById<TextView>(R.id.txtOperation) }

    var txtListName: TextView? = null
    var txtListSize: TextView? = null

    override fun initView() {
        super.initView()
        ImmersionBar.with(this).keyboardEnable(true).init()
        txtListName = findViewById(R.id.txtListName);
        txtListSize = findViewById(R.id.txtListSize);

        txtListName?.setText(R.string.device_list);

        setStatusPadding(searchView)
        searchView?.setSearchType(SearchType.DEVICE, R.string.device_list_search_hint)
        // Each search submission calls refresh, so the next request's getHttpParams reads the new
        // search text.
        searchView?.setOnSearchListener {
            refresh()
        }
        // Only detail mode shows the batch-operation button. The three record modes turn the
        // search cancel button into an "all" action that opens the target screen with no deviceNo.
        // The remaining modes get neither control.
        when (action) {
            ACTION_DEVICE_LIST_DETAIL -> {
                txtOperation?.visibility = View.VISIBLE
                txtOperation?.setOnClickListener {
                    startActivity(Intent(this@DeviceListActivity, BatchIndexActivity::class.java))
                }
            }
            ACTION_DEVICE_LIST_WATER_RECORD, ACTION_DEVICE_LIST_TRADE, ACTION_DEVICE_LIST_ECARD_WATER_RECORD -> {
                searchView?.setCancelBtnAction(R.string.all) {
                    turnActivityByAction()
                }
            }
        }

        // Detail mode fetches full device info before opening the detail screen; every other mode
        // hands the tapped Device straight to turnActivityByAction.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (action == ACTION_DEVICE_LIST_DETAIL) {
                this.clickedPosition = position
                //进入详情页
                loadDeviceDetail(mAdapter.getItem(position).getDeviceNo())
            } else {
                //带出数据
                turnActivityByAction(mAdapter.getItem(position))
            }
        }
    }


    override fun initData() {
        // A missing extra falls back to detail mode, which is the same as passing 0.
        action = intent.getIntExtra("action", ACTION_DEVICE_LIST_DETAIL)
        isExpiredDeviceList = intent.getBooleanExtra("isExpiredDeviceList", false)

        // Checking hasExtra first keeps isOnline null when the caller sent nothing, so the filter
        // is left out instead of being sent with the default 1.
        if (intent.hasExtra("isOnline")) {
            isOnline = intent.getIntExtra("isOnline", 1)
        }
        isAbnormal = intent.getBooleanExtra("isAbnormal", false);
        // Fields are assigned before super.initData, so anything it triggers already sees the
        // action and filters.
        super.initData()
    }

    override fun loadData(isRefresh: Boolean) {
        // A failed check returns before any request, so neither renderData nor loadFailed runs and
        // the list keeps its current rows.
        if (!UserPermissionRuntime.check(arrayOf("device_view"), true)) {
            return
        }
        val params = getHttpParams()
        HttpManager.getInstance().get(
                getListUrl(),
                params,
                object :
                        RequestCallback<Page<Device>>() {
                    override fun onSuccess(devicePage: Page<Device>) {
                        // total is the server's overall count, not this page's size; e.g. a 20-row
                        // page out of 57 devices shows "57" followed by the unit text.
                        renderData(devicePage.list, isRefresh)
                        txtListSize?.setText(devicePage.total.toString() + getString(R.string.unit_of_device))
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        // Only the error message reaches the base class; httpCode is not used
                        // here.
                        loadFailed(result.errorMsg)
                    }
                }
        )
    }

    /**
     * Open so subclasses can change the query; with an empty search box neither deviceNo nor
     * keywords is sent.
     */
    protected open fun getHttpParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["page"] = pageNo.toString()
        if (!TextUtils.isEmpty(searchView?.content)) {
            // Input made only of digits is treated as a device number, anything else as keywords;
            // e.g. "10023" sends deviceNo=10023, while "A10023" sends keywords=A10023.
            if (TextUtils.isDigitsOnly(searchView?.content)) {
                params["deviceNo"] = searchView?.content!!
            } else {
                params["keywords"] = searchView?.content!!
            }
        }
        if (isOnline != null) {
            params["isOnline"] = isOnline.toString();
        }
        if (waterLevel != null) {
            params["waterLevel"] = waterLevel.toString()
        }
        if (isAbnormal)
            params["isAbnormal"] = "1"

        return params
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }


    /**
     * The loading indicator stays up until either callback dismisses it. On success the DeviceInfo
     * goes into the "device" extra as a Serializable for DeviceDetailActivity; on failure only a
     * toast is shown.
     */
    private fun loadDeviceDetail(deviceNo: String) {
        showLoading()
        val params = HashMap<String, String>()
        params["deviceNo"] = deviceNo
        HttpManager.getInstance().get("/operator/device/get", params, object : RequestCallback<DeviceInfo>() {

            override fun onSuccess(result: DeviceInfo) {
                dismissLoading()
                val intent = Intent(this@DeviceListActivity, DeviceDetailActivity::class.java);
                intent.putExtra("device", result as Serializable);
                startActivity(intent);
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }

        })
    }


    /**
     * Applies only to deviceType 0 and searches only the rows on screen, so an off-screen row
     * keeps its old address until the list is reloaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeviceLocationEvent.UpdateAddress) {
        if (event.deviceType != 0) return
        // first is -1 when no row is visible, e.g. for an empty list, which the check below turns
        // into an early return.
        val first = (rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val end = (rvList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (first < 0) {
            return
        }
        // The last visible row can be the load-more footer, past the data
        for (i in first..minOf(end, mAdapter.data.size - 1)) {
            if (mAdapter.getItem(i).deviceNo == event.deviceNo) {
                mAdapter.data.get(i).address = event.address
                mAdapter.notifyItemChanged(i)
                // Stops at the first match, so only one row per deviceNo is updated.
                return
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeviceAliasChangedEvent) {
        // Same visible-row scan as the address handler, but it updates the alias and has no
        // device-type filter.
        val first = (rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val end = (rvList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        Log.d("DeviceListActivity", "start= ${first} ; end= ${end} ")
        if (first < 0) {
            return
        }
        // The last visible row can be the load-more footer, past the data
        for (i in first..minOf(end, mAdapter.data.size - 1)) {
            if (mAdapter.getItem(i).deviceNo == event.deviceNo) {
                mAdapter.data.get(i).deviceAlias = event.alias
                mAdapter.notifyItemChanged(i)
                return
            }
        }

    }

    /**
     * 根据跳转过来的action 进行不同的跳转
     */
    private fun turnActivityByAction(device: Device? = null) {
        // The intent starts with no target; each branch sets its class. Actions not listed,
        // including detail mode, match no branch and start nothing.
        val intent = Intent();
        // Null when called from the "all" cancel action, in which case the target screen gets no
        // deviceNo extra.
        if (device != null) {
            intent.putExtra("deviceNo", device!!.deviceNo);
        }
        when (action) {
            ACTION_DEVICE_LIST_WATER_RECORD -> {
                intent.setClass(this, WaterRecordActivity::class.java)
                startActivity(intent)
            }
            ACTION_DEVICE_LIST_TRADE -> {
                intent.setClass(this, TradeRecordActivity::class.java)
                startActivity(intent)
            }
            ACTION_DEVICE_LIST_ECARD_WATER_RECORD -> {
                intent.setClass(this, WaterRecordActivity::class.java)
                // Differs from the water-record branch only by queryType 4.
                intent.putExtra("queryType", 4)
                startActivity(intent)
            }
            ACTION_DEVICE_PAY -> {
                intent.setClass(this, DevicePayActivity::class.java)
                // Besides deviceNo, the payment screen receives the device's valid date and
                // service fee.
                intent.putExtra("valid_date", device!!.validDate)
                intent.putExtra("service_fee", device!!.serviceFee)
                startActivity(intent)
            }
            ACTION_CARD_CONSUME_RANK -> {
                intent.setClass(this, ConsumeRankActivity::class.java)
                startActivity(intent)
            }
            ACTION_SELECT_DEVICE -> {
                // The selection is delivered two ways: as an EventBus event and as RESULT_OK with
                // deviceNo in the result intent, so either an event subscriber or a caller waiting
                // for a result can receive it.
                EventBus.getDefault().post(DeviceEvent.SelectDevice(device!!.deviceNo))
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }

    }


    /**
     * No threadMode is given, so EventBus runs this on the posting thread; it reloads from page 1.
     */
    @Subscribe
    fun refreshList(event: RefreshDeviceListEvent) {
        refresh()
    }

    /**
     * Open so subclasses can point the same list at another endpoint.
     */
    open fun getListUrl(): String {
        return if (isExpiredDeviceList) "/operator/device/expired_list" else "/operator/device/list"
    }
}
