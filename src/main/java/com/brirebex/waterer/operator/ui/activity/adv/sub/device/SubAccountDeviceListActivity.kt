/*
 * Shows the paged list of devices already assigned to one sub-account and lets the operator remove
 * them or add more. Pages are fetched through the inherited loadData and renderData cycle, using
 * pageNo and the sub-account id from the intent. The header's add button opens
 * UnAllocateDeviceGroupActivity, which leads on to AllocateDeviceActivity. When that screen posts
 * SubDeviceRefreshEvent, refreshDeviceList reloads this list. Tapping a child view in a row asks
 * for confirmation, deletes that device on the server, and removes the row locally only after
 * success.
 */
package com.brirebex.waterer.operator.ui.activity.adv.sub.device

import android.content.Intent
import android.util.TypedValue
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.adv.SubDeviceRefreshEvent
import com.brirebex.waterer.operator.databinding.ActivityListWithDescBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.adapter.adv.sub.SubAccountDeviceListAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import org.greenrobot.eventbus.Subscribe

class SubAccountDeviceListActivity: BaseListViewBindingActivity<ActivityListWithDescBinding,Device>(){

    /**
     * The sub-account whose devices are listed, or 0 if the intent has no extra; it is sent with
     * every list and delete request and passed on to the add flow.
     */
    private val subMemberId by lazy { intent.getIntExtra("subMemberId",0) }

    override fun getViewBinding(): ActivityListWithDescBinding {
        return ActivityListWithDescBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.allocation_device
    }

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return SubAccountDeviceListAdapter()
    }

    override fun initView() {
        super.initView()

        binding.txtListName.setText(R.string.allocated_device_list)

        header.txtRight.setText(R.string.new_add)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
        header.txtRight.setDrawEnd(R.string.icon_font_addition,16f)
        header.setRightListener {

            // Forwards the sub-account id so the group and device screens know which sub-account
            // they are assigning to.
            val intent = Intent(this,UnAllocateDeviceGroupActivity::class.java)
            intent.putExtra("subMemberId" , subMemberId)
            startActivity(intent)
            false
        }

    }

    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        params["subMemberId"] = subMemberId.toString()
        // pageNo is inherited paging state, and isRefresh is passed through to renderData
        // unchanged.
        params.put("page" , pageNo.toString())

        HttpManager.getInstance().get("/operator/account/sub_device_list", params, object : RequestCallback<Page<Device>>(){
            override fun onFail(httpCode : Int , result: ResponseResult<*>) {
                // Failures go to loadFailed with the server's message rather than a toast, leaving
                // handling of the failed page to the base class.
                loadFailed(result.errorMsg)
            }

            override fun onSuccess(page : Page<Device>) {
                renderData(page.list, isRefresh)
            }

        })

    }

    /**
     * Any child-view click in a row is treated as a delete request for that row.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        showDelDialog(position)

    }

    /**
     * 展示删除对话框
     * @param position Int
     */
    private fun showDelDialog(position :Int){
        val dialog = ConfirmDialog(this)
        dialog.show()
        // The dialog shows the device number so the operator can confirm which device is removed.
        dialog.addContent(getString(R.string.device_no_colon_format,mAdapter.data[position].deviceNo))
        dialog.setTitle(R.string.delete_device)
        dialog.setOnClickListener {
            dialog.dismiss()

            deleteDevice(position)

        }
    }

    /**
     * 删除设备
     * @param position Int 设备位置
     */
    private fun deleteDevice(position :Int){
        showLoading()

        val params = HashMap<String, String>()
        params["subMemberId"] = subMemberId.toString()
        // The device number is read again by the same position the dialog was opened for.
        params["deviceNo"] = mAdapter.data[position].deviceNo

        HttpManager.getInstance().post("/operator/account/sub_del_device", params,object : RequestCallback<Boolean>(){

            override fun onSuccess(data: Boolean?) {
                dismissLoading()

                // Only the deleted row is removed, so the list is not reloaded after a successful
                // delete.
                mAdapter.removeAt(position)
            }

            override fun onFail(httpCode : Int , result: ResponseResult<*>) {
                dismissLoading()

                showToast(result.errorMsg)
            }

        })
    }

    /**
     * EventBus calls this when AllocateDeviceActivity posts SubDeviceRefreshEvent after a
     * successful add; it reloads the list through refresh().
     */
    @Subscribe
    fun refreshDeviceList(event :SubDeviceRefreshEvent){
        refresh()
    }

}
