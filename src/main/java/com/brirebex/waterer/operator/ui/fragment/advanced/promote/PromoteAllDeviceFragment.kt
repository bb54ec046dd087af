/*
 * Shows a paged list of devices from /operator/device/list where the user ticks devices and sends
 * them to batch promotion setup. Selection lives in each Device's isSelected flag, and isSelectAll
 * keeps the select-all button label in step with it. The operation button joins the ticked device
 * numbers into one comma string and asks the server to check them. Only after that check does
 * PromoteSettingActivity open in batch mode. If the server answers DEVICE_PROMOTE_EXIT, a confirm
 * dialog offers to close free mode first. A DeviceSetPromoteEvent resets the selection toggle and
 * reloads the list.
 */
package com.brirebex.waterer.operator.ui.fragment.advanced.promote

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.adv.DeviceSetPromoteEvent
import com.brirebex.waterer.operator.databinding.FragmentAdvPromoteAllDeviceBinding
import com.brirebex.waterer.operator.http.ErrorCode
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.activity.adv.promote.PromoteSettingActivity
import com.brirebex.waterer.operator.ui.adapter.adv.promote.PromoteAllDeviceAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingFragment
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog

import org.greenrobot.eventbus.Subscribe

/**
 * 推广设置的所有设备列表
 *
 */
class PromoteAllDeviceFragment : BaseListViewBindingFragment<FragmentAdvPromoteAllDeviceBinding, Device>() {

    /**
     * What the next select-all tap will do. True ticks every row and the label reads select_all.
     * False unticks every row.
     */
    private var isSelectAll = true

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return PromoteAllDeviceAdapter()
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAdvPromoteAllDeviceBinding {
        return FragmentAdvPromoteAllDeviceBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        super.initView(view)

        binding.txtSelectAll.setOnClickListener {
            // 全选
            mAdapter.data.forEach { it.isSelected = isSelectAll }
            mAdapter.notifyDataSetChanged()
            // The label shows the opposite of the action just applied. The flag then flips, so the
            // next tap undoes it.
            if (isSelectAll) {
                binding.txtSelectAll.setText(R.string.cancel_select_all)
            } else {
                binding.txtSelectAll.setText(R.string.select_all)
            }
            isSelectAll = !isSelectAll
        }

        binding.txtOperation.setOnClickListener {
            // 批量设置推广
            val buffer = StringBuffer()
            // Collects each ticked device number followed by a comma. For example, rows 101 and
            // 205 ticked give "101,205,".
            mAdapter.data.forEach {
                if (it.isSelected) {
                    buffer.append(it.deviceNo).append(",")
                }
            }
            if (buffer.isEmpty()) {
                showToast(R.string.please_select_device)
                return@setOnClickListener
            }
            // Drops the trailing comma, so "101,205," becomes "101,205". The buffer is non-empty
            // here, so length - 1 never goes below zero.
            val deviceNos = buffer.toString().substring(0, buffer.length - 1)
            checkSelectedDeviceStatus(deviceNos)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            setSelected(position)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // The page size is set to 50 on every load, before it is put into the request.
        pageSize = 50
        val params = HashMap<String, String>()
        params["page"] = pageNo.toString()
        params["freeMode"] = "-1"
        params["size"] = pageSize.toString()
        if (!TextUtils.isEmpty(searchContent)) {
            // Search text made only of digits is sent as deviceNo, and anything else as keywords.
            // For example, "1024" filters by device number.
            if (TextUtils.isDigitsOnly(searchContent)) {
                params["deviceNo"] = searchContent!!
            } else {
                params["keywords"] = searchContent!!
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
            R.id.btnSetting -> {
                // Edits a single device, unlike the batch path through txtOperation.
                PromoteSettingActivity.start(mContext, mAdapter.data[position])
            }
            R.id.iconCb -> {
                // 选择或取消选择
                setSelected(position)
            }
        }
    }

    private fun setSelected(position: Int) {
        mAdapter.data[position].isSelected = !mAdapter.data[position].isSelected
        mAdapter.notifyItemChanged(position)
        // Recomputed from every row rather than toggled, so the label stays right however the rows
        // were ticked. With 3 rows all ticked, all{} is true, isSelectAll becomes false and the
        // label reads cancel_select_all.
        isSelectAll = !mAdapter.data.all { it.isSelected }
        binding.txtSelectAll.setText(if (isSelectAll) R.string.select_all else R.string.cancel_select_all)
    }

    /**
     * Called through EventBus. It resets both the toggle and the label to select_all before
     * reloading, so neither keeps the state from before the reload.
     */
    @Subscribe
    fun refreshList(event: DeviceSetPromoteEvent) {
        // 设置推广或取消推广，重新加载数据
        isSelectAll = true
        binding.txtSelectAll.setText(R.string.select_all)
        refresh()
    }

    private fun checkSelectedDeviceStatus(deviceNos: String) {
        showLoading()
        val params = HashMap<String, String>()
        params["deviceNos"] = deviceNos
        // On success the same comma string is handed on to batch setting.
        HttpManager.getInstance().post("/operator/device/batch_check_free_mode", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                PromoteSettingActivity.startBatchSetting(mContext, deviceNos)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                // DEVICE_PROMOTE_EXIT is the only failure that leads to the clear dialog. Every
                // other failure just shows the server message.
                if (httpCode == ErrorCode.DEVICE_PROMOTE_EXIT) {
                    showClearPromoteDialog(deviceNos)
                } else {
                    showToast(result.errorMsg)
                }
            }
        })
    }

    private fun showClearPromoteDialog(deviceNos: String) {
        val dialog = ConfirmDialog(mContext)
        dialog.show()
        dialog.setTitle(R.string.batch_setting)
        dialog.addContent(getString(R.string.batch_setting_promote_hint))
        // Dismisses the dialog before starting the clear request.
        dialog.setOnClickListener {
            dialog.dismiss()
            clearPromoteSetting(deviceNos)
        }
    }

    /**
     * Closes free mode for all listed devices, then opens batch setting with the same deviceNos.
     * On failure only a toast is shown and batch setting does not open.
     */
    private fun clearPromoteSetting(deviceNos: String) {
        showLoading()
        val params = HashMap<String, String>()
        params["deviceNos"] = deviceNos
        HttpManager.getInstance().post("/operator/device/batch_close_free_mode", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                PromoteSettingActivity.startBatchSetting(mContext, deviceNos)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }
}
