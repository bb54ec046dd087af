/*
 * Lists card vending devices page by page and works in two modes chosen by the isSaleRecord extra.
 * In sale-record mode, tapping a device opens SaleCardRecordActivity for that device; otherwise
 * the device detail screen opens and devices can be added. Searching calls refresh(), and loadData
 * builds its request from the search box text and the base class pageNo. EventBus handlers either
 * reload the whole list or patch one row in place. In-place patches find the row through
 * matchDevicePosition, which scans only rows visible on screen, so changes to off-screen rows
 * appear only after the next reload.
 */
package com.brirebex.waterer.operator.ui.activity.vendingCard

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.ManualPutCardEvent
import com.brirebex.waterer.operator.biz.event.VendingCardSurplusEvent
import com.brirebex.waterer.operator.biz.event.VendingDeviceAddEvent
import com.brirebex.waterer.operator.biz.event.VendingUpdateAliasEvent
import com.brirebex.waterer.operator.biz.event.device.DeviceLocationEvent
import com.brirebex.waterer.operator.databinding.ActivityVendingDeviceListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.vending.VendingCardDevice
import com.brirebex.waterer.operator.ui.adapter.vendingCard.VendingCardDeviceAdapter2
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.vending.AddVendingDeviceDialog
import com.brirebex.waterer.operator.ui.widget.searchview.SearchType

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VendingCardDeviceListActivity : BaseListViewBindingActivity<ActivityVendingDeviceListBinding, VendingCardDevice>() {

    /**
     * Read once from the launching intent and false when absent, which selects management mode;
     * VendingCardIndexActivity sets it to true for its sale-record entry.
     */
    private val isSaleRecord: Boolean by lazy { intent.getBooleanExtra("isSaleRecord", false) }

    override fun getTitleResId(): Int = 0

    override fun getViewBinding(): ActivityVendingDeviceListBinding {
        return ActivityVendingDeviceListBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<VendingCardDevice, BaseViewHolder> {
        return VendingCardDeviceAdapter2()
    }

    override fun initView() {
        super.initView()

        setStatusPadding(binding.searchView);

        binding.searchView.setSearchType(SearchType.VENDING_CARD, R.string.vending_device_list_search_hint)
        // The lambda ignores searchKey because loadData rereads the text straight from the search
        // view.
        binding.searchView.setOnSearchListener { searchKey -> refresh() }

        // In sale-record mode the cancel button becomes an "all" action that opens the sale record
        // screen with no cardDeviceNo extra, and the add-device entry is hidden.
        if (isSaleRecord) {
            binding.searchView.setCancelBtnAction(R.string.all) {
                startActivity(Intent(this, SaleCardRecordActivity::class.java))
            }
            binding.txtAddDevice.visibility = View.GONE
        } else {
            binding.txtAddDevice.setOnClickListener { startActivity(Intent(this, VendingCardSelectTypeActivity::class.java)) }
        }
        // Row taps route the same way as the txtDetail child click below: the card device number
        // in sale-record mode, the whole device object otherwise.
        mAdapter.setOnItemClickListener { adapter, view, i ->

            // 售卡
            if (isSaleRecord) {
                val intent = Intent(this, SaleCardRecordActivity::class.java)
                intent.putExtra("cardDeviceNo", mAdapter.getItem(i).cardDeviceNo)
                startActivity(intent)
            }
            // 设置
            else {
                val intent = Intent(this, VendingCardDeviceDetailActivity::class.java)
                // The full VendingCardDevice goes in as an extra, so the model type must be one
                // that putExtra accepts, such as Parcelable or Serializable.
                intent.putExtra("vendingDevice", mAdapter.getItem(i))
                startActivity(intent)
            }
        }

    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun loadData(isRefresh: Boolean) {
        val params = mutableMapOf<String, String>()
        // keywords is added only for non-empty search text, so a blank box sends no keyword
        // filter.
        if (!TextUtils.isEmpty(binding.searchView.getContent())) {
            params["keywords"] = binding.searchView.getContent()
        }
        // pageNo is kept by the base list class, and isRefresh is passed unchanged to renderData.
        params["page"] = pageNo.toString()
        HttpManager.getInstance().get("/operator/card_device/list2", params, object : RequestCallback<Page<VendingCardDevice>>() {

            override fun onSuccess(devicePage: Page<VendingCardDevice>) {
                renderData(devicePage.list, isRefresh)
                // The label shows the server total, not the number of loaded rows; for example,
                // total 37 with 20 rows loaded shows 37 followed by the unit string.
                binding.txtListSize.text = devicePage.total.toString() + getString(R.string.unit_of_device)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.txtDetail -> if (isSaleRecord) {
                val intent = Intent(this, SaleCardRecordActivity::class.java)
                intent.putExtra("cardDeviceNo", mAdapter.getItem(position).cardDeviceNo)
                startActivity(intent)
            } else {
                val intent = Intent(this, VendingCardDeviceDetailActivity::class.java)
                intent.putExtra("vendingDevice", mAdapter.getItem(position))
                startActivity(intent)
            }

            // Uses deviceNo rather than cardDeviceNo and asserts it non-null, so a row whose
            // deviceNo is null throws here.
            R.id.txtAdd -> AddVendingDeviceDialog(this, mAdapter.data[position].deviceNo!!).apply {
                this.show()
                // The callback is set after show() and runs after a successful add. It marks this
                // activity RESULT_OK for its caller and reloads the list.
                addSuccessCallback = {
                    setResult(Activity.RESULT_OK)
                    refresh()
                }
            }
        }
    }


    /**
     * An added device anywhere reloads the whole list rather than inserting a row.
     */
    @Subscribe
    fun onVendingAdd(event: VendingDeviceAddEvent) {
        refresh()
    }

    /**
     * A surplus change updates only the matching visible row, without reloading.
     */
    @Subscribe
    fun onSurplusCountChange(event: VendingCardSurplusEvent) {
        refreshSurplusCount(event.cardDeviceNo, event.surplusCount)
    }

    /**
     * This shares its name with the handler above but takes a different event type. EventBus
     * dispatches by parameter type, so both are subscribed. A manual card put reloads the full
     * list.
     */
    @Subscribe
    fun onSurplusCountChange(event: ManualPutCardEvent) {
        refresh()
    }

    /**
     * The alias is written into the adapter item and only that row is rebound; a device not
     * visible on screen is ignored.
     */
    @Subscribe
    fun onUpdateAlias(event: VendingUpdateAliasEvent) {
        matchDevicePosition(event.cardDeviceNo).let {
            if (it >= 0) {
                mAdapter.data[it].cardDeviceAlias = event.alias
                mAdapter.notifyItemChanged(it)
            }
        }
    }

    /**
     * Delivered on the main thread. Only events whose deviceType is 1 are applied, and their
     * deviceNo is matched against each row's cardDeviceNo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeviceLocationEvent.UpdateAddress) {
        if (event.deviceType == 1) {
            matchDevicePosition(event.deviceNo).let {
                if (it >= 0) {
                    mAdapter.data[it].address = event.address
                    mAdapter.notifyItemChanged(it)
                }
            }
        }
    }

    /**
     * 不刷新列表，只更新指定设备的
     */
    private fun refreshSurplusCount(cardDeviceNo: String, surplusCount: Int) {
        // takeIf turns the -1 miss into null so that run is skipped. The adapter item is changed
        // in place and only that row is redrawn.
        matchDevicePosition(cardDeviceNo).takeIf { it >= 0 }?.run {
            mAdapter.data[this].remainCard = surplusCount
            mAdapter.notifyItemChanged(this)
        }
    }

    /**
     * 是否在列表中
     */
    private fun matchDevicePosition(cardDeviceNo: String): Int {
        // Both casts require rvList to use a LinearLayoutManager. Either position can be
        // RecyclerView.NO_POSITION (-1) when no row is visible.
        val firstVisibleItemPos = (rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisibleItemPos = (rvList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // Returns -1 when the adapter holds fewer items than the last visible position; for
        // example, 5 items with last visible 7.
        if (mAdapter.data.size < lastVisibleItemPos) return -1
        // The range is clamped to 0 at the start and to the last data index at the end: first 3,
        // last 8 and 6 items checks 3..5. With nothing visible, -1..-1 becomes 0..-1, an empty
        // range.
        for (i in firstVisibleItemPos.coerceAtLeast(0)..minOf(lastVisibleItemPos, mAdapter.data.size - 1)) {
            if (mAdapter.getItem(i).cardDeviceNo == cardDeviceNo) return i
        }
        return -1
    }

}
