/*
 * Lists vending devices page by page from the vend_device list endpoint and shows the server's
 * total beside the list. The list can be filtered by the device number typed into the search view.
 * The isSaleRecord extra switches the screen between two modes. In sale-record mode the add button
 * is hidden and a tap opens SaleRecordActivity for that device. Otherwise a tap fetches the device
 * detail and opens VendorDetailActivity. Event-bus handlers change the alias, stock or address of
 * a matching row in place, but only when matchDevicePosition finds that row on screen.
 */
package com.brirebex.waterer.operator.ui.activity.vendor

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.VendorEvent
import com.brirebex.waterer.operator.biz.event.device.DeviceLocationEvent
import com.brirebex.waterer.operator.databinding.ActivityVendingDeviceListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.vendor.VendorDetail
import com.brirebex.waterer.operator.model.vendor.VendorDevice
import com.brirebex.waterer.operator.ui.adapter.vendor.VendorDeviceListAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.widget.searchview.SearchType
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VendorDeviceListActivity : BaseListViewBindingActivity<ActivityVendingDeviceListBinding, VendorDevice>() {

    /** 是否点的售卖记录 */
    private val isSaleRecord: Boolean by lazy { intent.getBooleanExtra("isSaleRecord", false) }

    override fun getViewBinding(): ActivityVendingDeviceListBinding =
        ActivityVendingDeviceListBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = 0

    override fun getAdapter(): BaseQuickAdapter<VendorDevice, BaseViewHolder> = VendorDeviceListAdapter()

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    override fun initView() {
        super.initView()
        setStatusPadding(binding.searchView)
        binding.txtListName.setText(R.string.vendor_list)
        binding.searchView.setSearchType(SearchType.VENDOR, R.string.vendor_list_search_hint)
        // Each search only calls refresh(), because loadData reads the current search text itself.
        binding.searchView.setOnSearchListener {
            refresh()
        }
        if(isSaleRecord){
            // The cancel button is relabelled with the "all" string and opens SaleRecordActivity
            // without a vendor_no extra, which differs from a row tap that passes one.
            binding.searchView.setCancelBtnAction(R.string.all){
                startActivity(Intent(this, SaleRecordActivity::class.java))
            }
            binding.txtAddDevice.visibility = View.GONE
        }else{
            binding.txtAddDevice.setText(R.string.add_vendor)
            binding.txtAddDevice.setOnClickListener {
                startActivity(Intent(this, VendorCreateActivity::class.java))
            }
        }
        // Both branches key on the tapped row's vendDeviceNo.
        mAdapter.setOnItemClickListener { _, _, position ->
            if(isSaleRecord){
                val intent = Intent(this,SaleRecordActivity::class.java)
                intent.putExtra("vendor_no",mAdapter.getItem(position).vendDeviceNo)
                startActivity(intent)
            }else{
                loadVendorDetail(mAdapter.getItem(position).vendDeviceNo)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    /**
     * The page parameter is always sent, and vendDeviceNo is sent only for non-empty search text,
     * so an empty search lists all devices.
     */
    override fun loadData(isRefresh: Boolean) {
        val map = mutableMapOf(
            "page" to pageNo.toString(),
        )
        if (!TextUtils.isEmpty(binding.searchView.getContent())) {
            map["vendDeviceNo"] = binding.searchView.getContent()
        }
        HttpManager.getInstance().get("/operator/vend_device/list",
            map,
            object : RequestCallback<Page<VendorDevice>>() {
                override fun onSuccess(result: Page<VendorDevice>) {
                    renderData(result.list, isRefresh)
                    // The total is shown with the device unit string appended, for example a total
                    // of 12 gives "12" followed by that unit.
                    binding.txtListSize.text = "${result.total}${getString(R.string.unit_of_device)}"
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    /**
     * Fetches one device's detail by its number, then hands it to VendorDetailActivity as the
     * Serializable extra "vendorDetail".
     */
    private fun loadVendorDetail(deviceNo:String){
        showLoading()
        val map = mutableMapOf(
            "vendDeviceNo" to deviceNo
        )
        HttpManager.getInstance().get("/operator/vend_device/get",
            map,
            object : RequestCallback<VendorDetail>() {
                override fun onSuccess(result: VendorDetail) {
                    dismissLoading()
                    val intent = Intent(this@VendorDeviceListActivity,VendorDetailActivity::class.java)
                    intent.putExtra("vendorDetail",result as Serializable)
                    startActivity(intent)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    @Subscribe
    fun onVendorAdd(event: VendorEvent.Add){
        // A new vendor could land anywhere in the list, so the list is reloaded rather than
        // patched.
        refresh()
    }

    /** 更新设备名 */
    @Subscribe
    fun onReplenishEvent(event: VendorEvent.UpdateAlias) {
        val matchDevicePosition = matchDevicePosition(event.deviceNo)
        if (matchDevicePosition >= 0) {
            val data = mAdapter.data[matchDevicePosition]
            // Only a row currently on screen is updated in place; rows off screen are not changed
            // here.
            data.vendDeviceAlias = event.alias
            mAdapter.notifyItemChanged(matchDevicePosition)
        }
    }

    /** 货道商品数量变动 */
    @Subscribe
    fun onReplenishEvent(event: VendorEvent.GoodsNumChange) {
        val matchDevicePosition = matchDevicePosition(event.deviceNo)
        if (matchDevicePosition >= 0) {
            val data = mAdapter.data[matchDevicePosition]
            // The count is added, so a negative count lowers the stock, for example remainNum 10
            // with count -3 gives 7.
            data.remainNum +=  event.count
            mAdapter.notifyItemChanged(matchDevicePosition)
        }
    }

    /** 收到设备的地址更新事件 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: DeviceLocationEvent.UpdateAddress) {
        // Only address events whose deviceType is 2 are applied to this list, and all others are
        // ignored.
        if (event.deviceType == 2) {
            val matchDevicePosition = matchDevicePosition(event.deviceNo)
            if (matchDevicePosition >= 0) {
                val data = mAdapter.data[matchDevicePosition]
                data.address = event.address
                mAdapter.notifyItemChanged(matchDevicePosition)
            }
        }
    }

    /** 在可见区域内查找指定设备的位置，找不到返回 -1 */
    private fun matchDevicePosition(deviceNo: String): Int {
        // The casts require rvList to use a LinearLayoutManager.
        val startPosition = (rvList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val endPosition = (rvList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        if (mAdapter.data.size >= endPosition) {
            // Both ends are clamped. When the first visible position is -1, the start becomes 0
            // and the end becomes min(-1, size-1), so the range is empty and -1 is returned. With
            // positions 3 to 7 visible and 20 items, indices 3 to 7 are checked.
            for (i in startPosition.coerceAtLeast(0)..minOf(endPosition, mAdapter.data.size - 1)) {
                val data = mAdapter.getItem(i)
                if (data.vendDeviceNo == deviceNo) {
                    return i
                }
            }
        }
        return -1
    }
}
