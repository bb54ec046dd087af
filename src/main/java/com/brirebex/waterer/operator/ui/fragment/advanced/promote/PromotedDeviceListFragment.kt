/*
 * Lists devices from /operator/device/list with freeMode 1, using the plain fragment_list layout
 * and keeping no selection state. Each row has a setting button that opens PromoteSettingActivity
 * for that device and a record button that opens WaterRecordActivity for its deviceNo. The list
 * reloads on every DeviceSetPromoteEvent, the same event PromoteAllDeviceFragment listens to.
 */
package com.brirebex.waterer.operator.ui.fragment.advanced.promote

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.adv.DeviceSetPromoteEvent
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.activity.adv.promote.PromoteSettingActivity
import com.brirebex.waterer.operator.ui.activity.record.WaterRecordActivity
import com.brirebex.waterer.operator.ui.adapter.adv.promote.PromotedDeviceAdapter
import com.brirebex.waterer.operator.ui.base.BaseListFragment

import org.greenrobot.eventbus.Subscribe

/**
 * 设置推广后的设备列表
 *
 */
class PromotedDeviceListFragment : BaseListFragment<Device>() {
    override fun attachLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return PromotedDeviceAdapter()
    }

    /**
     * Returns null instead of an item decoration for this list.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * Sends no size parameter, unlike the all-device list, which sends 50.
     */
    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        params["page"] = pageNo.toString()
        params["freeMode"] = "1"
        if (!TextUtils.isEmpty(searchContent)) {
            // Digits-only search goes to deviceNo. Other text is sent as address here, not as
            // keywords as in the all-device list. For example, "1024" filters by device number.
            if (TextUtils.isDigitsOnly(searchContent)) {
                params["deviceNo"] = searchContent!!
            } else {
                params["address"] = searchContent!!
            }
        }
        HttpManager.getInstance().get("/operator/device/list", params, object : RequestCallback<Page<Device>>() {
            override fun onSuccess(devicePage: Page<Device>) {
                renderData(devicePage.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btnSet -> {
                PromoteSettingActivity.start(mContext, mAdapter.data[position])
            }
            R.id.btnRecord -> {
                // Only the tapped row's deviceNo varies. The other arguments are fixed.
                WaterRecordActivity.startActivity(mContext, 0, mAdapter.data[position].deviceNo, null, true, null, null)
            }
        }
    }

    /**
     * Subscribed through EventBus. It only reloads, since this list has no select-all state to
     * reset.
     */
    @Subscribe
    fun refreshList(event: DeviceSetPromoteEvent) {
        // 设置推广或取消推广，重新加载数据
        refresh()
    }
}
