/*
 * Runs the SMS home screen: it shows the available message count and the auto-reminder settings
 * held by UserManager, and opens the purchase, send and record screens. Purchase and send results
 * adjust the count locally at once, and a reload from /operator/user/get then replaces it with the
 * server's value. The balance-reminder switch and the send interval are each saved with a POST,
 * and the switch is flipped back if its save fails. Pull-to-refresh also reloads the count.
 */
package com.brirebex.waterer.operator.ui.activity.sms

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.databinding.ActivitySmsIndexBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.account.PersonInfo
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.sms.AutoSendIntervalDialog
import com.brirebex.waterer.operator.util.fen2yuan

@UserPermission("operator_sms")
class SmsIndexActivity : BaseViewBindingActivity<ActivitySmsIndexBinding>() {

    /**
     * The getter ignores the backing field and always reads UserManager's operator record, so the
     * setter must go through UserManager.setSMSCount for a new value to be read back. The setter
     * also updates the count label.
     */
    private var availableSMSNumber: Int = 0
        get() = UserManager.getInstance().operator.availableSmsNumber
        set(value) {
            field = value
            UserManager.getInstance().setSMSCount(value)
            binding.txtMsgCount.setText(value.toString())
        }

    override fun getViewBinding(): ActivitySmsIndexBinding {
        return ActivitySmsIndexBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.short_msg_service
    }

    override fun initData() {

    }

    override fun initView() {
        //非操作员不能访问
        val isOperationAccount = UserManager.getInstance().isOperationAccount
        // When isOperationAccount is true, the screen shows the permission toast and closes before
        // any views are filled or listeners are set.
        if (isOperationAccount) {
            showToast(R.string.function_permission_hint)
            finish()
            return
        }

        header.setBackground(R.mipmap.index_header_bg)
        binding.txtMsgCount.setText(availableSMSNumber.toString())

        //余额提醒
        binding.switchBtnBalanceRemind.setChecked(UserManager.getInstance().operator.autoSmsCardBal == 1)

        //提醒阈值
        binding.txtBalanceRemindThreshold.setText(fen2yuan(UserManager.getInstance().operator.cardThreshold) + getString(R.string.unit_of_money))

        //发送周期
        binding.txtSendCycle.setText(UserManager.getInstance().operator.autoSmsInterval.toString() + getString(R.string.dialog_day))

        setOnClickListener()
    }

    private fun setOnClickListener() {
        val activity = this

        binding.smartRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh only reloads the count, and finishRefresh is called on both outcomes
            // of that request.
            activity!!.loadAvailableSmsNumber()
        }

        //购买短信
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Adds the purchased count right away, so 50 available plus a purchaseCount of 200
                // shows 250, then asks the server for the real figure. A missing extra or missing
                // data adds 0.
                activity!!.availableSMSNumber = activity.availableSMSNumber + (result.data?.getIntExtra("purchaseCount", 0) ?: 0)

                activity!!.loadAvailableSmsNumber()
            }
        }

        binding.txtPurchase.setOnClickListener { launcher.launch(Intent(activity, SmsPurchaseActivity::class.java)) }


        //发送短信
        val launcher2 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Subtracts sendCount the same way and then reloads, so 120 available with 30 sent
                // shows 90 until the server's answer arrives.
                activity!!.availableSMSNumber = activity.availableSMSNumber - (result.data?.getIntExtra("sendCount", 0) ?: 0)

                activity.loadAvailableSmsNumber()
            }
        }

        binding.txtSend.setOnClickListener {
            // Blocks sending when the cached count is zero or below, and points the user to buying
            // messages instead.
            if (UserManager.getInstance().operator.availableSmsNumber <= 0)
                activity!!.showToast(R.string.pls_purchase_sms)
            else
                launcher2.launch(Intent(activity, SmsSendActivity::class.java))
        }

        //发送记录
        binding.icnTxtSentRecord.setOnClickListener {
            startActivity(Intent(activity, SmsSentRecordActivity::class.java))
        }

        //购买记录
        binding.icnTxtPurchaseRecord.setOnClickListener {
            startActivity(Intent(activity, SmsPurchaseRecordActivity::class.java))
        }

        //余额提醒
        binding.switchBtnBalanceRemind.setOnCheckedChangeListener { compoundButton, isChecked -> switchBtnBalanceRemind(isChecked) }

        //提醒周期
        binding.txtSettingAutoSendCycle.setOnClickListener {
            // The dialog starts from the saved interval. When the user confirms, the dialog is
            // dismissed first, and its days value is then read as text and saved.
            val autoSendInterval = UserManager.getInstance().operator.autoSmsInterval
            val autoSendIntervalDialog = AutoSendIntervalDialog(activity, autoSendInterval)
            autoSendIntervalDialog.show()
            autoSendIntervalDialog.setOnClickListener {
                autoSendIntervalDialog.dismiss()
                val interval = autoSendIntervalDialog.days
                setAutoSendInterval(interval)
            }
        }
    }

    /**
     * Saves the reminder flag as "1" or "0". On success the switch keeps the user's choice. On
     * failure it is flipped back with the no-event setter, so the revert does not call this method
     * again.
     */
    private fun switchBtnBalanceRemind(isChecked: Boolean) {
        showLoading()

        val map = mutableMapOf<String, String?>(
                "autoSmsCardBal" to if (isChecked) "1" else "0",

                )

        HttpManager.getInstance().post("/operator/sms/set_auto_sms_card_bal", map, object : RequestCallback<Boolean?>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<Any?>) {
                binding.switchBtnBalanceRemind.setCheckedImmediatelyNoEvent(!binding.switchBtnBalanceRemind.isChecked)
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * Refreshes the whole person record: the record is stored in UserManager, and its
     * availableSmsNumber is assigned through the property setter, which also updates the label. A
     * successful call assumes the result is not null.
     */
    private fun loadAvailableSmsNumber() {
        val map = HashMap<String, @JvmSuppressWildcards Any?>()
        HttpManager.getInstance().get("/operator/user/get", map, object : RequestCallback<PersonInfo>() {

            override fun onSuccess(result: PersonInfo?) {

                binding.smartRefreshLayout.finishRefresh()

                UserManager.getInstance().setPersonInfo(result)
                availableSMSNumber = result!!.operator.availableSmsNumber
            }

            override fun onFail(httpCode: Int, result: ResponseResult<Any?>) {
                binding.smartRefreshLayout.finishRefresh()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * <pre>
     * /operator/sms/set_auto_sms_interval
     * 设置自动发送短信的时间间隔
     * body：
     * autoSmsInterval
     * 天数
     * </pre>
     */
    private fun setAutoSendInterval(days: String) {
        // days must be numeric text, because on success it is parsed with toInt to update
        // UserManager. The cycle label changes only after the server accepts the new value.
        showLoading()
        val map = HashMap<String, @JvmSuppressWildcards String>()
        map["autoSmsInterval"] = days
        HttpManager.getInstance().post("/operator/sms/set_auto_sms_interval", map, object : RequestCallback<Boolean?>() {

            override fun onSuccess(result: Boolean?) {
                dismissLoading()

                showToastSuccess()
                binding.txtSendCycle.setText(days + getString(R.string.dialog_day))
                UserManager.getInstance().setSMSSendInterval(days.toInt())
            }

            override fun onFail(httpCode: Int, result: ResponseResult<Any?>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }
}
