/*
 * Shows the renewal screen for one device: the new service period, the fee, an optional credit
 * discount and buttons to pay through WeChat Pay or Alipay. The device number, current expiry and
 * device-specific fee come in through the intent, and the operator's profile is reloaded so the
 * fee and credit figures use fresh values from UserManager. Both pay buttons post the same charge
 * request, and the reply is handed to the matching payment SDK. A success arrives as a WxPayEvent
 * for WeChat or as a Handler message for Alipay, and either one runs chargeSuccess, which advances
 * the shown period and broadcasts DevicePayEvent.
 */
package com.brirebex.waterer.operator.ui.activity.device.pay

import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.View
import com.alipay.sdk.app.PayTask
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.event.WxPayEvent
import com.brirebex.waterer.operator.biz.event.device.DevicePayEvent
import com.brirebex.waterer.operator.databinding.ActivityDevicePayBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.account.PersonInfo
import com.brirebex.waterer.operator.model.device.PayParams
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

/**
 * 为申请充值的设备充值
 */
class DevicePayActivity : BaseViewBindingActivity<ActivityDevicePayBinding>() {

    private var deviceNo: String? = null
    /**
     * Epoch millis from the "valid_date" extra, 0 if it is absent; this is the start of the period
     * that renderServiceDate shows.
     */
    private var validDate: Long = 0 //设备服务有效期
    /**
     * Set only by renderServiceDate; chargeSuccess copies it into validDate so that the next
     * period follows on from it.
     */
    private var endDate: Long = 0 //设备新的服务有效期
    /**
     * Amount in fen that is charged and displayed: the device's own fee, or the operator default
     * when that is 0.
     */
    private var serviceFee: Int = 0 //充值金额
    /**
     * Credits to send with the charge, always rounded down to a whole multiple of credit2Cash by
     * renderCredit.
     */
    private var usefulCredit: Int = 0 //可用积分

    companion object {
        const val ALIPAY_PAY_FLAG = 11111
    }

    /**
     * The Handler is created while the activity is constructed, so it is bound to that thread's
     * looper and receives the Alipay results there.
     */
    private val mHandler = MyHandler(this)

    override fun getViewBinding() = ActivityDevicePayBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.device_renew

    override fun initData() {
        EventBus.getDefault().register(this)

        deviceNo = intent.getStringExtra("deviceNo")
        validDate = intent.getLongExtra("valid_date", 0L)
        // 0 means the device has no fee of its own, and renderServiceFee then falls back to the
        // operator default.
        deviceServiceFee = intent.getIntExtra("service_fee", 0)

        // Runs asynchronously, and the credit row is first rendered only when this request
        // succeeds; on failure it stays in its layout state.
        loadUserInfo()
    }

    private var deviceServiceFee: Int = 0 //设备单独的充值金额
    override fun initView() {
        binding.dpvDeviceNo.setAttrValue(deviceNo)
        renderServiceFee()
        renderServiceDate()

        binding.txtWechat.setOnClickListener {
            if (isWxAppInstalled()) {
                pay(1)
            } else {
                showToast(R.string.not_install_wx)
            }
        }
        binding.txtAli.setOnClickListener { pay(2) }
        // Checking or unchecking the box only recomputes the displayed total; the credit is
        // attached later in payByWx and payByAli.
        binding.cbCredit.setOnCheckedChangeListener { buttonView, isChecked -> renderCredit() }
    }

    /**
     * The end date is the last day of the month one year later: a validDate on the 15th of a month
     * moves ahead a year and a month, goes back to the 1st, then steps back one day, which lands
     * on the last day of the original month in the following year.
     */
    private fun renderServiceDate() {
        val start = UIUtil.millisToDataStr(validDate, "yyyy/MM/dd")

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = validDate
        calendar.add(Calendar.YEAR, 1)
        calendar.add(Calendar.MONTH, 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        endDate = calendar.timeInMillis
        val end = UIUtil.millisToDataStr(calendar.timeInMillis, "yyyy/MM/dd")
        binding.dpvServiceTime.setAttrValue("$start - $end")
    }

    private fun renderServiceFee() {
        // Reads the cached personInfo, which loadUserInfo replaces and then calls this again.
        serviceFee = if (deviceServiceFee != 0) {
            deviceServiceFee
        } else {
            UserManager.getInstance().personInfo.operator.deviceServiceFee
        }
        binding.dpvServiceFee.setAttrValue(serviceFee.fen2yuan())
    }

    private fun renderCredit() {
        val credit = UserManager.getInstance().personInfo.operator.credit
        val creditUseRatio = UserManager.getInstance().personInfo.sysSetting.creditUseRatio
        val creditCash = UserManager.getInstance().personInfo.sysSetting.credit2Cash

        // Example: serviceFee 10000 and creditUseRatio 30 give useCredit 3000. If fen2yuan renders
        // that as 30.00, the whole-yuan part 30 times credit2Cash 100 gives mustUseCredit 3000.
        // That is capped at the balance, so a balance of 2500 gives 2500.
        val useCredit = BigDecimal(serviceFee * creditUseRatio).divide(BigDecimal(100)).toInt()
        val mustUseCredit = useCredit.fen2yuan().toDouble().toInt() * creditCash
        usefulCredit = if (mustUseCredit <= credit) mustUseCredit else credit

        // Whole yuan the credits can cover, rounded down; continuing the example, 2500 / 100 = 25.
        // A credit2Cash of 0 gives 0, which hides the row.
        var maxMoney = if (creditCash > 0) BigDecimal(usefulCredit).divide(BigDecimal(creditCash), RoundingMode.DOWN).toInt() else 0
        // Drops leftover credits that cannot buy a whole yuan, so usefulCredit becomes 25 * 100 =
        // 2500.
        usefulCredit = BigDecimal(maxMoney).multiply(BigDecimal(creditCash)).toInt()

        // The total is updated only on the visible branch.
        if (credit <= 0 || creditUseRatio <= 0 || maxMoney < 1) {
            binding.linCredit.visibility = View.GONE
        } else {
            binding.linCredit.visibility = View.VISIBLE
            binding.txtCreditExchange.text = Html.fromHtml(getString(R.string.credit_can_exchange_amount, credit, usefulCredit, maxMoney))
            var fee = if (binding.cbCredit.isChecked) {
                serviceFee - maxMoney.toString().yuan2fen()
            } else {
                serviceFee
            }
            // Clamps at zero when the discount is larger than the fee.
            if (fee < 0) fee = 0
            binding.txtTotalMoney.text = getString(R.string.money_format, fee.fen2yuan())
        }
    }

    private fun pay(type: Int) {
        // A fee of 0, meaning neither the device nor the operator has one, blocks both payment
        // paths.
        if (serviceFee == 0) {
            showToast(R.string.current_device_cant_renewal)
            return
        }
        when (type) {
            1 -> payByWx(type)
            2 -> payByAli(type)
        }
    }

    /**
     * 微信支付
     */
    private fun payByWx(type: Int) {
        showLoading()
        val map = hashMapOf<String, String>()
        map["deviceNo"] = deviceNo!!
        map["payType"] = type.toString()
        // isShown is false when linCredit is GONE, so no credit is sent unless the discount row is
        // visible and ticked.
        if (binding.cbCredit.isShown && binding.cbCredit.isChecked) {
            map["credit"] = usefulCredit.toString()
        }
        // The same endpoint as payByAli, but the reply here is parsed as PayParams; payType tells
        // the server which form to return.
        HttpManager.getInstance().post("/operator/payment/device/charge", map, object : RequestCallback<PayParams>() {
            override fun onSuccess(result: PayParams) {
                dismissLoading()
                when (type) {
                    1 -> {
                        callWxPay(result)
                    }
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 支付宝支付
     */
    private fun payByAli(type: Int) {
        showLoading()
        val map = hashMapOf<String, String>()
        map["deviceNo"] = deviceNo!!
        map["payType"] = type.toString()
        if (binding.cbCredit.isShown && binding.cbCredit.isChecked) {
            map["credit"] = usefulCredit.toString()
        }
        // For Alipay the reply is parsed as a single order string, which is passed to PayTask
        // unchanged.
        HttpManager.getInstance().post("/operator/payment/device/charge", map, object : RequestCallback<String>() {
            override fun onSuccess(result: String) {
                dismissLoading()
                when (type) {
                    2 -> {
                        callAliPay(result)
                    }
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 调用微信支付
     */
    private fun callWxPay(params: PayParams) {
        // Copies each signed field from the server reply into PayReq without changes; the WeChat
        // SDK needs them exactly as signed.
        val payRequest = PayReq()
        payRequest.appId = params.appid
        payRequest.partnerId = params.partnerid
        payRequest.prepayId = params.prepayid
        payRequest.packageValue = params.weichatPackage
        payRequest.nonceStr = params.noncestr
        payRequest.timeStamp = params.timestamp
        payRequest.sign = params.sign

        val api = WXAPIFactory.createWXAPI(this, params.appid)
        api.sendReq(payRequest)
    }

    /**
     * 调用支付宝支付
     */
    private fun callAliPay(payParams: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result map
        // is posted back through mHandler.
        val payRunnable = Runnable {
            val alipay = PayTask(this)
            val result = alipay.payV2(payParams, true)
            val msg = Message()
            msg.what = ALIPAY_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    @Subscribe
    fun handleWxPay(event: WxPayEvent) {
        // Every WxPayEvent is treated as a completed charge.
        chargeSuccess()
    }

    private fun chargeSuccess() {
        showToast(R.string.pay_success)
        // DeviceRenewListActivity refreshes its list when it receives this event.
        EventBus.getDefault().post(DevicePayEvent())
        // Moving validDate to endDate lets the next renderServiceDate call show the period that
        // follows the one just paid for.
        validDate = endDate
        renderServiceDate()
        // Reloads the profile so the shown credit balance reflects any credits spent on the
        // charge.
        loadUserInfo()
    }

    private fun loadUserInfo() {
        HttpManager.getInstance().get("/operator/user/get", hashMapOf<String, String>(), object : RequestCallback<PersonInfo>() {
            override fun onSuccess(personInfo: PersonInfo) {
                UserManager.getInstance().personInfo = personInfo
                renderServiceFee()
                renderCredit()
            }

            // Failures are ignored, so the fee and credit views keep their last rendered values.
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
            }
        })
    }

    /**
     * 判断微信是否安装
     */
    private fun isWxAppInstalled(): Boolean {
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        return api.isWXAppInstalled
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any Alipay result still queued, so chargeSuccess does not run after the activity
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }

    private class MyHandler(activity: DevicePayActivity) : Handler() {
        /**
         * Holds the activity only weakly, so a pending message does not keep a finished activity
         * alive; if it has been collected, the message is dropped.
         */
        val mActivityReference: WeakReference<DevicePayActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = mActivityReference.get() ?: return
            when (msg.what) {
                ALIPAY_PAY_FLAG -> {
                    val obj = msg.obj as Map<String, String>
                    val resultStatus = obj["resultStatus"]
                    // Any other resultStatus leaves the screen unchanged and shows no message.
                    if (resultStatus == "9000") {
                        activity.chargeSuccess()
                    }
                }
                else -> {
                }
            }
        }
    }
}
