/*
 * Lets the operator pick an SMS package, optionally offset part of its price with credit, and pay
 * for it with WeChat Pay or Alipay. Loading the option list fills optionAdapter; clicking an
 * option sets payAmount, and renderCredit turns payAmount and the user's credit settings into
 * usefulCredit and the amount shown as payable. pay checks that an option is selected, then posts
 * the same charge request for either channel and hands the server's reply to the matching SDK.
 * Both payment paths end in chargeSuccess: Alipay through MyHandler on the main thread, WeChat
 * through a WxPayEvent received over EventBus.
 */
package com.brirebex.waterer.operator.ui.activity.sms

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Html
import android.view.View

import com.alipay.sdk.app.PayTask
import com.github.mikephil.charting.utils.Utils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.event.WxPayEvent
import com.brirebex.waterer.operator.databinding.ActivitySmsPurchaseBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.PayParams
import com.brirebex.waterer.operator.model.sms.SmsOption
import com.brirebex.waterer.operator.ui.adapter.sms.SmsOptionListAdapter
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.widget.rv.GridSameDividerItemDecoration
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.Serializable
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SmsPurchaseActivity : BaseViewBindingActivity<ActivitySmsPurchaseBinding>() {

    /**
     * Holds both the option list and the current selection; selectOption supplies the option id
     * for the charge request and the SMS count returned on success.
     */
    private val optionAdapter = SmsOptionListAdapter()

    /**
     * Only an option click sets this, so 0 means nothing is selected yet and pay() refuses to
     * continue.
     */
    private var payAmount = 0 //购买金额 单位 分
    /**
     * Rewritten by every renderCredit call and always a whole multiple of credit2Cash; it is sent
     * as the "credit" parameter when the credit box is visible and checked.
     */
    private var usefulCredit = 0 //本次可使用的积分

    companion object {
        const val ALIPAY_PAY_FLAG = 11111

    }

    //支付宝支付回调
    private val mHandler: MyHandler = MyHandler(this)


    /**
     * Holds the activity only weakly, so a payment result that arrives after the screen is gone
     * finds a null reference and is dropped. It is created as a field during activity
     * construction, so it is bound to the main looper.
     */
    private class MyHandler(activity: SmsPurchaseActivity) : Handler() {

        val mActivityReference: WeakReference<SmsPurchaseActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity: SmsPurchaseActivity? = mActivityReference.get()
            if (activity != null) {
                when (msg.what) {
                    ALIPAY_PAY_FLAG -> {
                        // Any other status is ignored, so a failed or cancelled Alipay payment
                        // leaves the screen open with no message.
                        @Suppress("UNCHECKED_CAST")
                        val resultStatus = (msg.obj as Map<String, String>)["resultStatus"]
                        // 判断resultStatus 为9000则代表支付成功
                        if (resultStatus == "9000") {

                            activity.chargeSuccess()

                        }
                    }
                }
            }
        }
    }

    override fun getViewBinding() = ActivitySmsPurchaseBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.short_msg_purchase

    override fun initView() {
        // Nothing is selected yet at this point, so this shows 0 until an option is clicked.
        binding.txtPayableAmount.text = getString(R.string.money_format, fen2yuan(payAmount))

        binding.rvPurchaseOption.addItemDecoration(GridSameDividerItemDecoration(Utils.convertDpToPixel(40f).toInt()))
        binding.rvPurchaseOption.adapter = optionAdapter

        renderCredit()

        // The new selection changes both the highlighted item and the price, so the credit offer
        // and the payable amount are recomputed.
        optionAdapter.setOnItemClickListener { _, _, position ->
            optionAdapter.selectedPosition = position
            optionAdapter.notifyDataSetChanged()

            payAmount = optionAdapter.data[position].cash
            renderCredit()
        }

        // Toggling credit use changes only the displayed payable amount; payByWx and payByAli read
        // the checkbox again when they build the request.
        binding.cbCredit.setOnCheckedChangeListener { _, _ ->
            renderCredit()
        }

        // The two radio buttons are made exclusive by hand. Because pay falls back to Alipay
        // whenever WeChat is not checked, having neither selected also means Alipay.
        binding.radioBtnWx.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.radioBtnAli.isChecked = false
            }
        }

        binding.radioBtnAli.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.radioBtnWx.isChecked = false
            }
        }

        binding.txtPay.setOnClickListener { pay(if (binding.radioBtnWx.isChecked) 1 else 2) }
    }

    override fun initData() {

        // Registration is needed for handleWxPay to receive the WeChat payment result.
        EventBus.getDefault().register(this)

        loadData()
    }

    private fun renderCredit() {
        /**
         * 1. UserManager.getInstance().getPersonInfo().getSysSetting().getCreditUseRatio()
         *   1.1 creditUseRatio*payAmount/100 取整数后,转换为 “元”,再转换为积分
         *   1.2 取1.1步骤积分和personInfo积分中较小的
         * 2. 取1步骤积分值兑换出的现金值(向下取整)
         * 3. UI显示步骤2的现金值,和1步骤的积分值
         * 4. 用户使用1步骤积分 为1步骤兑换现金可抵消的订单金额(单位:分)
         * 5. payAmount - 4步骤值为用户应支付金额
         */

        binding.dpvPurchase.setAttrValue(fen2yuan(payAmount))  //购买总价

        val credit = UserManager.getInstance().personInfo.operator.credit //积分
        val creditUseRatio = UserManager.getInstance().personInfo.sysSetting.creditUseRatio  //使用百分比
        val credit2Cash = UserManager.getInstance().personInfo.sysSetting.credit2Cash  //兑换比

        //购买金额1 乘以 百分比 积分值向下取整 转元 再转积分 当积分数
        usefulCredit = (fen2yuan(BigDecimal(payAmount * creditUseRatio).divide(BigDecimal(100)).toInt()).toDouble().toInt() * credit2Cash)

        // Continuing the example, a balance of 300 credits caps usefulCredit at 300.
        if (usefulCredit > credit) { //自己积分小
            usefulCredit = credit
        }

        //可兑换金额元
        val exchangeCash = if (credit2Cash > 0) BigDecimal(usefulCredit).divide(BigDecimal(credit2Cash), RoundingMode.DOWN).toInt() else 0

        // Trims usefulCredit to exactly what the whole-yuan cash uses (3 × 100 = 300), so leftover
        // credits are never charged.
        usefulCredit = BigDecimal(exchangeCash).multiply(BigDecimal(credit2Cash)).toInt() //可兑换积分

        // Hiding the row also hides cbCredit, and the pay methods check isShown, so no credit is
        // sent when the offer is unavailable.
        if (credit <= 0 || creditUseRatio <= 0 || exchangeCash < 1) {
            // 不满足兑换条件
            binding.txtPayableAmount.text = getString(R.string.money_format, fen2yuan(payAmount))
            binding.linCredit.visibility = View.GONE
        } else {
            // 满足兑换条件
            binding.linCredit.visibility = View.VISIBLE
            binding.txtCreditExchange.text = Html.fromHtml(getString(R.string.credit_can_exchange_amount, credit, usefulCredit, exchangeCash))

            // In the example, a checked box gives 1000 minus 3 yuan converted by yuan2fen; an
            // unchecked box leaves the full 1000.
            val surplus = if (binding.cbCredit.isChecked) {
                //可支付金额分 = 总金额分 - 当前积分兑换的分
                payAmount - yuan2fen(exchangeCash.toString())

            } else {
                payAmount
            }

            // Shows negative remainders as 0.
            binding.txtPayableAmount.text = getString(R.string.money_format, fen2yuan(if (surplus < 0) 0 else surplus))
        }
    }

    private fun loadData() {
        showLoading()
        HttpManager.getInstance().get("/operator/sms/sms_option_list", HashMap<String, String>(), object : RequestCallback<List<SmsOption>>() {
            override fun onSuccess(result: List<SmsOption>) {
                dismissLoading()
                optionAdapter.setNewInstance(result as MutableList<SmsOption>)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    /**
     * @param type 1：微信;2：支付宝
     */
    private fun pay(type: Int) {
        // A positive amount can only come from an option click, so selectOption is expected to be
        // set past this point.
        if (payAmount <= 0) {
            showToast(R.string.pls_select_sms_option)
            return
        }

        when (type) {
            1 -> {
                if (isWxAppInstalled()) {
                    payByWx(type)

                } else {
                    showToast(R.string.not_install_wx)

                }
            }
            2 -> payByAli(type)
        }
    }

    private fun payByWx(type: Int) {
        showLoading()
        val params = HashMap<String, String>()
        params["payType"] = type.toString()
        // The same credit rule is repeated in payByAli; the two must stay in sync with what
        // renderCredit displays.
        if (binding.cbCredit.isShown && binding.cbCredit.isChecked) {
            params["credit"] = usefulCredit.toString()
        }
        params["smsOptionId"] = optionAdapter.selectOption?.id.toString()

        // This endpoint is shared with payByAli; only the expected response type differs
        // (PayParams here, a String for Alipay).
        HttpManager.getInstance().post("/operator/payment/sms/charge", params, object : RequestCallback<PayParams>() {

            override fun onSuccess(result: PayParams) {
                dismissLoading()

                if (type == 1) {
                    callWxPay(result)

                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    private fun payByAli(type: Int) {
        showLoading()
        val params = HashMap<String, String>()
        params["payType"] = type.toString()
        if (binding.cbCredit.isShown && binding.cbCredit.isChecked) {
            params["credit"] = usefulCredit.toString()
        }
        params["smsOptionId"] = optionAdapter.selectOption?.id.toString()

        HttpManager.getInstance().post("/operator/payment/sms/charge", params, object : RequestCallback<String>() {
            override fun onSuccess(result: String) {
                dismissLoading()

                if (type == 2) {
                    callAliPay(result)

                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    private fun callWxPay(params: PayParams) {
        val req = PayReq()
        req.appId = params.appid
        req.partnerId = params.partnerid
        req.prepayId = params.prepayid
        req.packageValue = params.weichatPackage
        req.nonceStr = params.noncestr
        req.timeStamp = params.timestamp
        req.sign = params.sign

        // The API is created with the app id from the server response, unlike isWxAppInstalled.
        val wxApi = WXAPIFactory.createWXAPI(this, params.appid)
        wxApi.sendReq(req)
    }

    private fun callAliPay(payParams: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread and returns its
        // result map through mHandler to the main thread.
        val payRunnable = Runnable {
            //调用支付宝支付

            val payTask = PayTask(this@SmsPurchaseActivity)
            val result: Map<String, String> = payTask.payV2(payParams, true)
            val msg = Message()
            msg.what = ALIPAY_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        val payThread = Thread(payRunnable)
        payThread.start()
    }

    private fun isWxAppInstalled(): Boolean {
        val wxApi = WXAPIFactory.createWXAPI(this@SmsPurchaseActivity, "WX_APP_ID_PLACEHOLDER")
        return wxApi.isWXAppInstalled
    }

    /**
     * Any WxPayEvent posted while this activity is registered is treated as a successful charge.
     */
    @Subscribe
    fun handleWxPay(event: WxPayEvent) {
        chargeSuccess()
    }

    /**
     * Returns the selected option's smsNumber as "purchaseCount" with RESULT_OK, then closes the
     * screen.
     */
    private fun chargeSuccess() {
        showToast(R.string.pay_success)
        val intent = Intent()
        intent.putExtra("purchaseCount", optionAdapter.selectOption?.smsNumber as Serializable?)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onDestroy() {
        // Dropping pending messages stops a late Alipay result from calling chargeSuccess after
        // destroy.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
