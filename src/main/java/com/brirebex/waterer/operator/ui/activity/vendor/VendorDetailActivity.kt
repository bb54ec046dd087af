/*
 * Shows one vending device and its goods channels, and sends the operator's changes for them to
 * the server. initData takes a VendorDetail from the launching intent into vendorDevice and
 * vendorChannelList, which initView then renders and wires to click handlers. Alias, channel-count
 * and door actions each post a request through HttpManager. On success they patch the in-memory
 * model and views instead of reloading, except when the channel count grows. Location fields
 * change only in EventBus subscribers that match on vendDeviceNo, and alias and stock changes are
 * posted to other subscribers as VendorEvent objects.
 */
package com.brirebex.waterer.operator.ui.activity.vendor

import android.content.Intent
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.VendorEvent
import com.brirebex.waterer.operator.biz.event.device.DeviceLocationEvent
import com.brirebex.waterer.operator.databinding.ActivityVendorDetailBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.vendor.VendorChannel
import com.brirebex.waterer.operator.model.vendor.VendorDetail
import com.brirebex.waterer.operator.model.vendor.VendorDevice
import com.brirebex.waterer.operator.ui.activity.device.DeviceLocationActivity
import com.brirebex.waterer.operator.ui.adapter.vendor.VendorChannelAdapter
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.InputDialog
import com.brirebex.waterer.operator.ui.dialog.vendor.VendorEditDialog
import com.brirebex.waterer.operator.ui.dialog.vendor.VendorReplenishDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VendorDetailActivity : BaseViewBindingActivity<ActivityVendorDetailBinding>() {

    override fun getViewBinding(): ActivityVendorDetailBinding {
        return ActivityVendorDetailBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.vendor_detail
    }

    /**
     * Both lateinit fields are filled by initData and replaced by loadVendorDetail. initView and
     * every listener read them, so touching them before initData runs throws.
     */
    private lateinit var vendorDevice: VendorDevice
    /**
     * Holds the channels currently shown; updateGoodsChannelNum trims it when the count shrinks,
     * and the adapter is always given a mutable copy of it.
     */
    private lateinit var vendorChannelList: List<VendorChannel>
    private val goodsChannelAdapter = VendorChannelAdapter()

    override fun initData() {
        // Registration lets the two DeviceLocationEvent subscribers at the end of the class
        // receive location changes on the main thread.
        EventBus.getDefault().register(this)
        // The launching intent must carry a VendorDetail under "vendorDetail"; a missing extra
        // makes this non-null cast throw.
        val vendorDetail = intent.getSerializableExtra("vendorDetail") as VendorDetail
        vendorDevice = vendorDetail.vendDevice
        vendorChannelList = vendorDetail.vendDeviceChannelList
    }

    override fun initView() {

        binding.txtDeviceNo.text = vendorDevice.vendDeviceNo

        if (vendorDevice.isOnlineNow()) {
            binding.txtOnline.setText(R.string.online)
            binding.txtOnline.setTextColor(ContextCompat.getColor(this, R.color.device_online))
        } else {
            binding.txtOnline.setText(R.string.offline)
            binding.txtOnline.setTextColor(ContextCompat.getColor(this, R.color.device_offline))
        }

        // TextUtils.isEmpty treats null and "" alike, so either one shows the unset string inside
        // the formatted label.
        binding.txtDeviceAlias.text = getString(R.string.vendor_alias_cf,
                if (TextUtils.isEmpty(vendorDevice.vendDeviceAlias)) getString(R.string.unset) else vendorDevice.vendDeviceAlias)
        binding.txtInstallLocation.text = getString(R.string.install_location_colon_format,
                if (TextUtils.isEmpty(vendorDevice.address)) getString(R.string.unset) else vendorDevice.address)
        // selectGoodsChannel later parses this text back to an Int to choose the picker's starting
        // row.
        binding.icnTxtGoodsChannel.text = vendorDevice.channelNum.toString()


        // The full channel list comes from the intent or from one reload, so paging is switched
        // off.
        goodsChannelAdapter.loadMoreModule.isEnableLoadMore = false
        goodsChannelAdapter.setNewInstance(vendorChannelList.toMutableList())
        binding.rvGoodsChannel.adapter = goodsChannelAdapter

        setListener()
    }

    private fun setListener() {
        binding.txtSetAlias.setOnClickListener {
            val vendorAliasDialog = InputDialog(this)
            vendorAliasDialog.show()
            vendorAliasDialog.setCanEmpty(true)
            vendorAliasDialog.setTitle(R.string.device_alias)
            vendorAliasDialog.setInputHint(R.string.input_device_alias_hint)
            // Empty input is accepted, so clearing the field and confirming sends an empty alias,
            // which the label then shows as unset.
            vendorAliasDialog.setCurrentValue(vendorDevice.vendDeviceAlias)
            vendorAliasDialog.setOnClickListener {
                val alias = vendorAliasDialog.getExceptValue().trim()
                setVendorAlias(alias)
                vendorAliasDialog.dismiss()
            }
        }

        // Opens the location editor with the current coordinates and region. This screen changes
        // its own location fields only in the DeviceLocationEvent subscribers below.
        binding.btnModifyAddress.setOnClickListener {
            //安装位置
            DeviceLocationActivity.startActivity(this, 2,
                    vendorDevice.id,
                    vendorDevice.vendDeviceNo, vendorDevice.lng, vendorDevice.lat,
                    vendorDevice.provinceAreaId, vendorDevice.provinceAreaName,
                    vendorDevice.cityAreaId, vendorDevice.cityAreaName,
                    vendorDevice.areaId, vendorDevice.areaName, vendorDevice.address)
        }

        binding.icnTxtGoodsChannel.setOnClickListener {
            selectGoodsChannel()
        }

        binding.icnTxtQrCode.setOnClickListener {
            val intent = Intent(this, VendorQrActivity::class.java)
            intent.putExtra("vendor_no", vendorDevice.vendDeviceNo)
            startActivity(intent)
        }

        binding.icnReplenishRecord.setOnClickListener {
            val intent = Intent(this, ReplenishRecordActivity::class.java)
            intent.putExtra("vendor_no", vendorDevice.vendDeviceNo)
            startActivity(intent)
        }

        binding.icnTxtSaleRecord.setOnClickListener {
            val intent = Intent(this, SaleRecordActivity::class.java)
            intent.putExtra("vendor_no", vendorDevice.vendDeviceNo)
            startActivity(intent)
        }

        // Row buttons act on goodsChannelAdapter.data[position], which is the channel shown in
        // that row at click time.
        goodsChannelAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.txtQr -> {
                    //查看二维码
                    val intent = Intent(this, VendorQrActivity::class.java)
                    intent.putExtra("vendor_no", vendorDevice.vendDeviceNo)
                    intent.putExtra("vendor_channel",
                            goodsChannelAdapter.data[position].vendDeviceChannelNo)
                    startActivity(intent)
                }
                R.id.btnEdit -> {
                    //编辑
                    val vendorEditDialog = VendorEditDialog(
                            this,
                            goodsChannelAdapter.data[position])
                    vendorEditDialog.show()
                    // No request is made here; the callback only redraws the edited row.
                    vendorEditDialog.submitCallback = {
                        goodsChannelAdapter.notifyItemChanged(position)
                    }
                }
                R.id.btnReplenish -> {
                    //补货
                    val vendorReplenishDialog = VendorReplenishDialog(this,
                            vendorDevice.vendDeviceNo,
                            goodsChannelAdapter.data[position].id,
                            goodsChannelAdapter.data[position].vendDeviceChannelNo
                    )
                    vendorReplenishDialog.show()
                    // The dialog reports the added quantity, which is cast to Int and added to the
                    // row's stock before the row is redrawn: remainNum 3 plus num 5 gives 8.
                    vendorReplenishDialog.submitCallback = { num ->
                        val channel = goodsChannelAdapter.data[position]
                        channel.remainNum = channel.remainNum + (num as Int)
                        goodsChannelAdapter.notifyItemChanged(position)
                    }
                }
                // Opening goes through a confirmation dialog first, and it is keyed by the
                // channel's id, not by its channel number.
                R.id.btnOpenDoor -> {
                    //开门
                    showOpenDoorDialog(goodsChannelAdapter.data[position].id)
                }
            }
        }
    }

    /**
     * Sends the new alias. The local model, the label and the VendorEvent.UpdateAlias post change
     * only after the server accepts it, so a failed request leaves them as they were.
     */
    private fun setVendorAlias(alias: String) {
        val params = HashMap<String, String>()
        params["vendDeviceAlias"] = alias
        params["vendDeviceId"] = vendorDevice.id.toString()
        showLoading()
        HttpManager.getInstance().post("/operator/vend_device/update_vend_device_alias", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                vendorDevice.vendDeviceAlias = alias
                binding.txtDeviceAlias.text = getString(R.string.vendor_alias_cf, if (TextUtils.isEmpty(alias)) getString(R.string.unset) else alias)

                // Tells other subscribers about the change, keyed by device number.
                EventBus.getDefault().post(VendorEvent.UpdateAlias(vendorDevice.vendDeviceNo, alias))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    private fun selectGoodsChannel() {
        // Channel counts 1 to 16 sit at indexes 0 to 15, so the current count minus one selects
        // it: a device with 8 channels opens the picker at index 7.
        val curChannelNum = binding.icnTxtGoodsChannel.text.toString().toInt()

        val channels = ArrayList<Int>()
        for (i in 1..16) {//最大支持16个货道
            channels.add(i)
        }

        val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            Thread {
                Thread.sleep(300L)
                this@VendorDetailActivity.runOnUiThread {
                    // Maps the picked index back to a count, e.g. index 11 gives 12.
                    updateGoodsChannelNum(channels[options1])
                }
            }.start()
        }.build<Int>()
        pvOptions.setNPicker(channels, null, null)
        pvOptions.setSelectOptions(curChannelNum - 1)
        pvOptions.show()
    }

    private fun updateGoodsChannelNum(channelNum: Int) {
        val oldNum = vendorDevice.channelNum
        // Picking the current count sends nothing and shows no loading state.
        if (channelNum == oldNum) {
            return
        }

        showLoading()

        val params = HashMap<String, String>()
        params["channelNum"] = channelNum.toString()
        params["vendDeviceId"] = vendorDevice.id.toString()

        showLoading()
        HttpManager.getInstance().post("/operator/vend_device/update_channel_num", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                binding.icnTxtGoodsChannel.text = channelNum.toString()

                // vendorDevice.channelNum still holds the old count here, because it is
                // overwritten only after both branches. When the count grows, the activity holds
                // no data for the new channels, so loadVendorDetail fetches the full detail
                // instead of editing the list locally.
                if (vendorDevice.channelNum > channelNum) {
                    //发送货道剩余出货量为负数，减去户减少掉的货道货量
                    var deleteNum = 0
                    // Sums the stock on the channels being removed and posts it as a negative
                    // change. With 10 channels cut to 8, indexes 8 and 9 are summed, then dropLast
                    // removes the last 10 - 8 = 2 entries.
                    for (i in channelNum until vendorChannelList.size) {
                        deleteNum += vendorChannelList[i].remainNum
                    }
                    EventBus.getDefault().post(VendorEvent.GoodsNumChange(vendorDevice.vendDeviceNo, -deleteNum))
                    vendorChannelList = vendorChannelList.dropLast(vendorDevice.channelNum - channelNum)
                    goodsChannelAdapter.setNewInstance(vendorChannelList.toMutableList())
                } else {
                    //重新加载
                    loadVendorDetail()
                }

                vendorDevice.channelNum = channelNum
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    /**
     * Only the confirm button leads to openDoor, and the dialog is dismissed before the request
     * starts.
     */
    private fun showOpenDoorDialog(channelId: Int) {
        val openDoorConfirmDialog = ConfirmDialog(this)
        openDoorConfirmDialog.show()
        openDoorConfirmDialog.setTitle(R.string.confirm_open_door)
        openDoorConfirmDialog.setOnClickListener {
            openDoorConfirmDialog.dismiss()
            openDoor(channelId)
        }
    }

    /**
     * Posts the channel id; success shows a toast only and changes no local state.
     */
    private fun openDoor(channelId: Int) {
        showLoading()
        val params = HashMap<String, String>()
        params["vendDeviceChannelId"] = channelId.toString()

        showLoading()
        HttpManager.getInstance().post("/operator/vend_device_channel/open", params, object : RequestCallback<Empty>() {
            override fun onSuccess(result: Empty) {
                dismissLoading()
                showToast(R.string.operate_success)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    /**
     * Refetches the device by number and replaces vendorDevice, vendorChannelList and the adapter
     * contents with the server's copy. A failure only shows the server's error text.
     */
    private fun loadVendorDetail() {
        val params = mutableMapOf<String, Any>("vendDeviceNo" to vendorDevice.vendDeviceNo)
        HttpManager.getInstance().get("/operator/vend_device/get", params, object : RequestCallback<VendorDetail>() {
            override fun onSuccess(result: VendorDetail) {
                vendorDevice = result.vendDevice
                vendorChannelList = result.vendDeviceChannelList
                goodsChannelAdapter.setNewInstance(vendorChannelList.toMutableList())
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                showToast(result?.errorMsg)
            }
        })
    }

    /**
     * Ignores events for other devices. For this device it copies the region codes, names and
     * address into the model and refreshes only the location label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddressEvent(event: DeviceLocationEvent.UpdateAddress) {
        if (vendorDevice.vendDeviceNo == event.deviceNo) {
            vendorDevice.provinceAreaId = event.provinceCode
            vendorDevice.provinceAreaName = event.provinceName
            vendorDevice.cityAreaId = event.cityCode
            vendorDevice.cityAreaName = event.cityName
            vendorDevice.areaId = event.districtCode
            vendorDevice.areaName = event.districtName
            vendorDevice.address = event.address
            binding.txtInstallLocation.text = getString(R.string.install_location_colon_format,
                    if (TextUtils.isEmpty(vendorDevice.address)) getString(R.string.unset) else vendorDevice.address)
        }
    }

    /**
     * Stores the new coordinates so the next opening of the location editor starts from them; no
     * view on this screen shows them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddressEvent(event: DeviceLocationEvent.UpdateLngLat) {
        if (vendorDevice.vendDeviceNo == event.deviceNo) {
            vendorDevice.lat = event.lat
            vendorDevice.lng = event.lng
        }
    }

}
