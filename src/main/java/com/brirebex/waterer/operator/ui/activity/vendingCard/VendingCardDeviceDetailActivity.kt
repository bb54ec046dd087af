/*
 * Shows one card-selling machine, passed in as a serialized extra, together with the general
 * device linked to it, and lets the operator edit it. State lives in three fields: vendingDevice,
 * deviceInfo and statistics. loadVendingDetail and loadDeviceDetail fetch server data into them,
 * and renderVending and renderDevice rebuild the views from that state. Dialog callbacks and
 * activity results patch vendingDevice and refresh only the affected views. EventBus subscribers,
 * registered in initData, reload the detail after a manual card put or copy location changes into
 * vendingDevice.
 */
package com.brirebex.waterer.operator.ui.activity.vendingCard

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.ManualPutCardEvent
import com.brirebex.waterer.operator.biz.event.VendingUpdateAliasEvent
import com.brirebex.waterer.operator.biz.event.device.DeviceLocationEvent
import com.brirebex.waterer.operator.databinding.ActivityVendingCardDeviceDetailBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.model.device.DeviceInfo
import com.brirebex.waterer.operator.model.vending.VendingCardDevice
import com.brirebex.waterer.operator.model.vending.VendingCardDeviceInfo
import com.brirebex.waterer.operator.model.vending.VendingSaleReport
import com.brirebex.waterer.operator.ui.activity.device.DeviceDetailActivity
import com.brirebex.waterer.operator.ui.activity.device.DeviceLocationActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.InputDialog
import com.brirebex.waterer.operator.ui.dialog.vending.ResetCardStorageDialog
import com.brirebex.waterer.operator.ui.dialog.vending.VendingCardPriceSettingDialog
import com.brirebex.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

/**
 * Describe:售卡机详情
 */
class VendingCardDeviceDetailActivity : BaseViewBindingActivity<ActivityVendingCardDeviceDetailBinding>() {

    /**
     * Set from the "vendingDevice" extra in initData and later replaced by each successful
     * loadVendingDetail response; every click handler reads and mutates this one object, so it
     * must be assigned before any render or listener runs.
     */
    private lateinit var vendingDevice: VendingCardDevice
    /**
     * Stays null until loadDeviceDetail succeeds; the linked-device row opens the detail screen
     * only when it is set and otherwise retries the load.
     */
    private var deviceInfo: DeviceInfo? = null
    /**
     * Sales report from the last detail load; while it is null, renderVending leaves the four
     * statistic cards untouched.
     */
    private var statistics: VendingSaleReport? = null

    override fun getViewBinding(): ActivityVendingCardDeviceDetailBinding {
        return ActivityVendingCardDeviceDetailBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.vending_card_machine_detail
    }

    /**
     * renderDevice(null) shows the linked device number with "unset" or "-" placeholders until
     * loadDeviceDetail returns the full device.
     */
    override fun initView() {
        setListener()
        renderVending()
        renderDevice(null)
    }

    /**
     * Both requests start at once; loadDeviceDetail returns immediately when no device is linked.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        // The launching screen must put a VendingCardDevice under "vendingDevice"; a missing or
        // differently typed extra makes this cast throw.
        vendingDevice = intent.getSerializableExtra("vendingDevice") as VendingCardDevice
        loadVendingDetail()
        loadDeviceDetail()
    }

    private fun setListener() {
        binding.txtSetAlias.setOnClickListener {
            // With setCanEmpty(true), an empty entry is allowed and sent to the server, which
            // clears the alias; the label then shows "unset".
            InputDialog(this).apply {
                show()
                setCanEmpty(true)
                setTitle(R.string.device_alias)
                setInputHint(R.string.input_device_alias_hint)
                setCurrentValue(vendingDevice.cardDeviceAlias)
                setOnClickListener {
                    // Trimming turns a whitespace-only entry into an empty alias.
                    val vendingDeviceAlias = exceptValue.trim()
                    setVendingDeviceAlias(vendingDeviceAlias)
                    dismiss()
                }
            }
        }
        //修改地址
        binding.btnModifyAddress.setOnClickListener {
            // Passes the current coordinates and area ids and names. Changes come back as
            // DeviceLocationEvent posts, which the two onDeviceAddressEvent handlers match on
            // cardDeviceNo.
            DeviceLocationActivity.startActivity(
                this,
                1,
                vendingDevice.id,
                vendingDevice.cardDeviceNo,
                vendingDevice.lng,
                vendingDevice.lat,
                vendingDevice.provinceAreaId,
                vendingDevice.provinceAreaName,
                vendingDevice.cityAreaId,
                vendingDevice.cityAreaName,
                vendingDevice.areaId,
                vendingDevice.areaName,
                vendingDevice.address
            )
        }
        binding.txtSetPrice.setOnClickListener {
            // The dialog receives the current price, pre-cash and remaining card count. Only a
            // successful save calls successCallback.
            VendingCardPriceSettingDialog(
                this,
                vendingDevice.id,
                vendingDevice.cardPrice,
                vendingDevice.preCash,
                vendingDevice.remainCard
            ).apply {
                show()
                // Patches only the local copy and the price label, without reloading the detail.
                successCallback = { cardPrice, preCash ->
                    vendingDevice.cardPrice = cardPrice
                    vendingDevice.preCash = preCash
                    binding.txtPrice.text =
                        "${vendingDevice.cardPrice.fen2yuan()}${getString(R.string.unit_of_card_price)}"
                }
            }
        }
        binding.iconTxtQr.setOnClickListener {
            startActivity(Intent(this, VendingCardQrCodeActivity::class.java).apply {
                putExtra("cardDeviceNo", vendingDevice.cardDeviceNo)
            })
        }
        binding.txtReset.setOnClickListener {
            // The callback returns only the new remaining count, so preCash in vendingDevice is
            // left unchanged here.
            ResetCardStorageDialog(
                this,
                vendingDevice.id,
                vendingDevice.cardDeviceNo,
                vendingDevice.remainCard,
                vendingDevice.preCash
            ).apply {
                show()
                // Updates the surplus label from the patched field so it matches later renders.
                successCallback = { remainCard ->
                    vendingDevice.remainCard = remainCard
                    binding.txtSurplusCard.text = getString(R.string.surplus_f_count, vendingDevice.remainCard)
                }
            }
        }
        binding.iconTxtResetRecord.setOnClickListener {
            startActivity(Intent(this, VendingCardResetRecordActivity::class.java).apply {
                putExtra("cardDeviceNo", vendingDevice.cardDeviceNo)
            })
        }
        binding.icnTxtSellRecord.setOnClickListener {
            startActivity(Intent(this, SaleCardRecordActivity::class.java).apply {
                putExtra("cardDeviceNo", vendingDevice.cardDeviceNo)
            })
        }
        binding.txtManualPut.setOnClickListener {
            // The confirm button closes the dialog first and then sends the put-card request.
            ConfirmDialog(this).apply {
                show()
                setTitle(R.string.confirm_put_card)
                setOnClickListener {
                    dismiss()
                    manualPutCard()
                }
            }
        }
        binding.linAssociateDevice.setOnClickListener {
            // With no linked device the row does nothing; the associate button is shown instead.
            if (TextUtils.isEmpty(vendingDevice.deviceNo)) {
                return@setOnClickListener
            }
            // If the earlier load failed silently, a tap retries the load and a later tap opens
            // the detail, once deviceInfo is set.
            if (deviceInfo != null) {
                startActivity(Intent(this@VendingCardDeviceDetailActivity, DeviceDetailActivity::class.java).apply {
                    putExtra("device", deviceInfo!!)
                    putExtra("isFromVending", true)
                })
            } else {
                loadDeviceDetail()
            }
        }
        // AndroidX only allows registration before the activity is STARTED, so this must stay in a
        // setup path that runs that early.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data
                // A result without "deviceNo" sets it to null, so renderDevice hides the linked
                // panel and loadDeviceDetail skips the request.
                vendingDevice.deviceNo = data?.getStringExtra("deviceNo")
                // Clears the previous device's alias, group and address before the new load fills
                // them in.
                renderDevice(null)
                loadDeviceDetail()
            }
        }
        binding.txtAssociateDevice.setOnClickListener {
            // The selector is told that this is a general-device association for this machine id;
            // only RESULT_OK is handled above.
            launcher.launch(Intent(this@VendingCardDeviceDetailActivity, SelectDeviceForVendingActivity::class.java).apply {
                putExtra("isAssociateGeneralDevice", true)
                putExtra("vendingDeviceId", vendingDevice.id)
            })
        }
    }

    /**
     * 刷新售卡机
     */
    private fun renderVending() {
        binding.txtVendingDeviceNo.text = getString(R.string.card_machine_no_cf, vendingDevice.cardDeviceNo)
        // Only type 0 shows the special tag.
        binding.txtSpecial.visibility = if (vendingDevice.type == 0) View.VISIBLE else View.GONE
        if (vendingDevice.isOnline_2) {
            binding.txtOnline.setText(R.string.online)
            binding.txtOnline.setTextColor(ContextCompat.getColor(this, R.color.device_online))
        } else {
            binding.txtOnline.setText(R.string.offline)
            binding.txtOnline.setTextColor(ContextCompat.getColor(this, R.color.device_offline))
        }
        binding.txtVendingAlias.text = getString(
            R.string.vending_alias_cf,
            if (TextUtils.isEmpty(vendingDevice.cardDeviceAlias)) getString(R.string.unset) else vendingDevice.cardDeviceAlias
        )
        binding.txtAddress.text = getString(
            R.string.install_location_colon_format,
            if (TextUtils.isEmpty(vendingDevice.address)) getString(R.string.unset) else vendingDevice.address
        )
        // The price is kept in the model as the value passed to fen2yuan and is suffixed with the
        // per-card unit string.
        binding.txtPrice.text = "${vendingDevice.cardPrice.fen2yuan()}${getString(R.string.unit_of_card_price)}"
        binding.txtSurplusCard.text = getString(R.string.surplus_f_count, vendingDevice.remainCard)
        // Before the first successful load statistics is null, and the cards keep their layout
        // text.
        statistics?.let {
            binding.cmvTodaySell.setTxtCount(it.newAmount.toString())
            binding.cmvTodayIncome.setTxtCount(it.newCash.fen2yuan())
            binding.cmvYesterdaySell.setTxtCount(it.yesterdayAmount.toString())
            binding.cmvYesterdayIncome.setTxtCount(it.yesterdayCash.fen2yuan())
        }
    }

    private fun renderDevice(device: Device?) {
        // The panel, the associate button and the number label are switched together, so both
        // states stay consistent.
        if (TextUtils.isEmpty(vendingDevice.deviceNo)) {
            binding.linDevice.visibility = View.GONE
            binding.txtAssociateDevice.visibility = View.VISIBLE
            binding.icnTxtAssociateDeviceNo.visibility = View.GONE
            return
        }
        binding.linDevice.visibility = View.VISIBLE
        binding.txtAssociateDevice.visibility = View.GONE
        binding.icnTxtAssociateDeviceNo.visibility = View.VISIBLE
        binding.txtDeviceNo.text = getString(R.string.device_no_colon_format, vendingDevice.deviceNo)
        binding.icnTxtAssociateDeviceNo.text = vendingDevice.deviceNo
        // A null device, as passed from initView, has no alias, so the label shows "unset".
        binding.txtDeviceAlias.text = getString(
            R.string.device_alias_colon_format,
            if (TextUtils.isEmpty(device?.deviceAlias)) getString(R.string.unset) else device?.deviceAlias
        )
        // With a null device, device?.zoneId is null, not 0, so the group shows "-" rather than
        // the default group; only a real zoneId of 0 shows the default group.
        if (device?.zoneId == 0) {
            binding.txtDeviceGroup.text = getString(R.string.default_group)
        } else {
            binding.txtDeviceGroup.text = device?.zoneTitle ?: "-"
        }
        binding.txtDeviceAddress.text = getString(
            R.string.install_location_colon_format,
            if (TextUtils.isEmpty(device?.address)) getString(R.string.unset) else device?.address
        )
    }

    /**
     * 售卡机详情
     */
    private fun loadVendingDetail(isShowLoading: Boolean = true) {
        // Event-driven refreshes pass false, so no loading indicator appears.
        if (isShowLoading) showLoading()
        val params = mutableMapOf<String, Any?>("cardDeviceNo" to vendingDevice.cardDeviceNo)
        HttpManager.getInstance().get("/operator/card_device/get2", params,
            object : RequestCallback<VendingCardDeviceInfo>() {
                override fun onSuccess(result: VendingCardDeviceInfo) {
                    dismissLoading()
                    // Replaces the whole object, so later handlers see server values. Local edits
                    // made by callbacks are overwritten by the response.
                    vendingDevice = result.cardDevice
                    statistics = result.reportCardDeviceSale
                    // Only the machine views are redrawn; the linked-device panel is not refreshed
                    // here.
                    renderVending()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    // Failure handling is left to handleHttpFail, and the current views stay as
                    // they were.
                    handleHttpFail(httpCode, result)
                }
            })
    }

    /**
     * 关联设备详情
     */
    private fun loadDeviceDetail() {
        // Without a linked device there is nothing to fetch, so deviceInfo stays null.
        if (TextUtils.isEmpty(vendingDevice.deviceNo)) {
            return
        }
        val params = mutableMapOf<String, Any?>("deviceNo" to vendingDevice.deviceNo)
        HttpManager.getInstance().get("/operator/device/get", params, object : RequestCallback<DeviceInfo>() {
            override fun onSuccess(result: DeviceInfo) {
                // The panel is rendered before deviceInfo is stored; both come from the same
                // response.
                renderDevice(result.device)
                deviceInfo = result
            }

            // Failures are ignored, so deviceInfo stays null and a tap on the linked row retries
            // the load.
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
            }
        })
    }

    /**
     * 设置售卡机别名
     */
    private fun setVendingDeviceAlias(vendingDeviceAlias: String) {
        // Every value must be a String here, so the numeric id is converted.
        val params = HashMap<String, String>()
        params["cardDeviceAlias"] = vendingDeviceAlias
        params["cardDeviceId"] = vendingDevice.id.toString()
        showLoading()
        HttpManager.getInstance().post(
            "/operator/card_device/update_card_device_alias",
            params,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    dismissLoading()
                    // The local alias changes only after the server accepts it; on failure the old
                    // alias stays in place.
                    vendingDevice.cardDeviceAlias = vendingDeviceAlias
                    binding.txtVendingAlias.text = getString(
                        R.string.vending_alias_cf,
                        if (TextUtils.isEmpty(vendingDeviceAlias)) getString(R.string.unset) else vendingDeviceAlias
                    )
                    // Other subscribers get the machine number and the new, possibly empty, alias,
                    // so they can update their own copies.
                    EventBus.getDefault().post(VendingUpdateAliasEvent(vendingDevice.cardDeviceNo, vendingDeviceAlias))
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            })
    }

    /**
     * 手动放卡
     */
    private fun manualPutCard() {
        showLoading()
        val params = mutableMapOf<String, Any?>("cardDeviceNo" to vendingDevice.cardDeviceNo)
        // On success the result screen receives only the machine number; this screen's counts are
        // refreshed when a ManualPutCardEvent arrives.
        HttpManager.getInstance().post("/operator/card_device/card2", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                startActivity(Intent(this@VendingCardDeviceDetailActivity, OperateResultActivity::class.java).apply {
                    putExtra("cardDeviceNo", vendingDevice.cardDeviceNo)
                })
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    /**
     * With EventBus's default threading, this runs on the posting thread and reloads the detail
     * without a loading indicator.
     */
    @Subscribe
    fun onSurplusCountChange(event: ManualPutCardEvent) {
        loadVendingDetail(false)
    }

    /**
     * 更新位置
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddressEvent(event: DeviceLocationEvent.UpdateAddress) {
        // Events for other machines are ignored; the district, city and province fields and the
        // text address are all copied before the label is redrawn.
        if (vendingDevice.cardDeviceNo == event.deviceNo) {
            vendingDevice.provinceAreaId = event.provinceCode
            vendingDevice.provinceAreaName = event.provinceName
            vendingDevice.cityAreaId = event.cityCode
            vendingDevice.cityAreaName = event.cityName
            vendingDevice.areaId = event.districtCode
            vendingDevice.areaName = event.districtName
            vendingDevice.address = event.address
            binding.txtAddress.text =
                getString(R.string.install_location_colon_format, if (TextUtils.isEmpty(vendingDevice.address)) getString(R.string.unset) else vendingDevice.address)
        }
    }

    /**
     * Shares its name with the handler above; EventBus dispatches by the parameter's event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceAddressEvent(event: DeviceLocationEvent.UpdateLngLat) {
        // Only the stored coordinates change, since lat/lng are not displayed, so no view is
        // refreshed.
        if (vendingDevice.cardDeviceNo == event.deviceNo) {
            vendingDevice.lat = event.lat
            vendingDevice.lng = event.lng
        }
    }

}
