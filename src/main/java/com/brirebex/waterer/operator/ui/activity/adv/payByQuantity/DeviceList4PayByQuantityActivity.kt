/*
 * Pages through the devices that are already pay-by-quantity and works out how many more the
 * operator may add. It subtracts the total from the operator's paybyQuantityLimit after each
 * successful load. The result, surplus, is shown in the list header and passed to
 * AddDeviceActivity through the header's add button. Clicking a row's child view switches that
 * device between paybyQuantity 1 and 2 on the server and updates the row in place. An
 * AddDevice4PaybyQuantityEvent triggers a full refresh, so the count and the surplus are worked
 * out again.
 */
package com.brirebex.waterer.operator.ui.activity.adv.payByQuantity

import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.adv.AddDevice4PaybyQuantityEvent
import com.brirebex.waterer.operator.databinding.ActivityListWithDescBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.adapter.adv.Device4PayByWaterAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import org.greenrobot.eventbus.Subscribe

/**
 * 包量制设备列表
 */
@UserPermission("device__payby_quantity")
class DeviceList4PayByQuantityActivity : BaseListViewBindingActivity<ActivityListWithDescBinding, Device>() {

    override fun getViewBinding() = ActivityListWithDescBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        return R.string.devices_for_pay_by_quantity
    }

    override fun getAdapter(): BaseQuickAdapter<Device, BaseViewHolder> {
        return Device4PayByWaterAdapter()
    }

    /**
     * 还能包机的额度
     */
    private var surplus = 0

    override fun initView() {
        super.initView()

        // This placeholder is replaced by the styled count after the first successful load.
        binding.txtListName.text = getString(R.string.device_list)

        header.txtRight.setText(R.string.new_add)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_addition, 16f)
        // The add screen gets the surplus from the last load, which is 0 if no load has succeeded
        // yet.
        header.setRightListener {
            val intent = Intent(this@DeviceList4PayByQuantityActivity, AddDeviceActivity::class.java)
            intent.putExtra("opened_count", surplus)
            startActivity(intent)
            false
        }

    }

    /**
     * 包机设备列表
     */
    public override fun loadData(isRefresh: Boolean) {
        // Without the device_view permission, nothing is requested and the surplus is left
        // unchanged.
        if (!UserPermissionRuntime.check(arrayOf("device_view"), true)) return

        // isPaybyQuantity "1" asks only for devices that are already pay-by-quantity.
        val params = hashMapOf("page" to pageNo.toString()
                , "isPaybyQuantity" to "1")
        HttpManager.getInstance().get("/operator/device/list", params,
                object : RequestCallback<Page<Device>>() {
                    override fun onSuccess(devicePage: Page<Device>) {
                        // The page's total covers every page, so each page load gives the same
                        // quota. For example, a limit of 10 with 7 devices gives 3.
                        surplus = UserManager.getInstance().personInfo.operator.paybyQuantityLimit - devicePage.total

                        // SpanUtils colours only the segment appended just before each
                        // setForegroundColor. So the "7 units" part is orange, ")" is gray, and
                        // the label and "(" keep the default colour.
                        binding.txtListName.text = SpanUtils().append(getString(R.string.opened_device_list))
                                .append("(")
                                .append(devicePage.total.toString() + getString(R.string.unit_of_device))
                                .setForegroundColor(ContextCompat.getColor(this@DeviceList4PayByQuantityActivity, R.color.orange))
                                .append(")")
                                .setForegroundColor(ContextCompat.getColor(this@DeviceList4PayByQuantityActivity, R.color.gray_6)).create()

                        binding.txtSizeDesc.setText(R.string.surplus_open_count_colon)

                        // The quota is clamped before it is shown or passed on. For example, a
                        // limit of 5 with 7 devices gives -2, which becomes 0.
                        if (surplus < 0) surplus = 0
                        binding.txtListSize.text = surplus.toString()

                        renderData(devicePage.list, isRefresh)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        loadFailed(result.errorMsg)
                    }
                })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val device = mAdapter.data[position]
        // A value of 1 becomes 2, and any other value becomes 1. For example, 2 becomes 1, and an
        // unset 0 also becomes 1.
        val paybyQuantity = if (device.paybyQuantity == 1) 2 else 1
        val deviceNo = device.deviceNo

        updatePayByQuantity(deviceNo, paybyQuantity, position)
    }

    /**
     * 更新计费类型
     * @param deviceNo 设备编号
     * @param paybyQuantity 2：非包机设备 1：包机设备
     */
    private fun updatePayByQuantity(deviceNo: String, paybyQuantity: Int, position: Int) {
        if (!UserPermissionRuntime.check(arrayOf("device__payby_quantity"), true)) return
        showLoading()
        val params = hashMapOf("deviceNo" to deviceNo, "paybyQuantity" to paybyQuantity.toString())

        HttpManager.getInstance().post("/operator/device/update_payby_quantity",
                params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                // Only the local row changes, so the header count and the surplus keep their old
                // values until the next load.
                mAdapter.data[position].paybyQuantity = paybyQuantity
                mAdapter.notifyItemChanged(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 添加包机设备成功
     */
    @Subscribe
    fun onAddSuccess(event: AddDevice4PaybyQuantityEvent) {
        // Reloads from the first page so that the header count and the surplus include the newly
        // added device.
        refresh()
    }

}
