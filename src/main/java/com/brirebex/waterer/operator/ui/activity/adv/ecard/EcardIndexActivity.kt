/*
 * Electronic-card home screen that shows card statistics, the balance warning threshold and the
 * present amount, and sends the operator to card lists, queries and record screens.
 * AdvancedServiceVM's mutElecCardStatistic feeds four counters through an observer registered in
 * initView. The statistics are reloaded on every resume and on EventBus charge and card-delete
 * events. The threshold and present amount are read from the shared UserManager singleton, and
 * after a successful threshold post the new value is written back there. viewModel is lateinit and
 * assigned in initView, so onResume and the event handlers need initView to have run first.
 */
package com.brirebex.waterer.operator.ui.activity.adv.ecard

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.adv.ECardDelEvent
import com.brirebex.waterer.operator.biz.event.adv.EcardPresentAmountChangedEvent
import com.brirebex.waterer.operator.biz.event.card.ChargeEvent
import com.brirebex.waterer.operator.databinding.ActivityAdvEcardIndexBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.activity.adv.ecard.group.ECardGroupListActivity
import com.brirebex.waterer.operator.ui.activity.device.DeviceListActivity
import com.brirebex.waterer.operator.ui.activity.record.TradeRecordActivity
import com.brirebex.waterer.operator.ui.activity.record.WaterRecordActivity
import com.brirebex.waterer.operator.ui.activity.setting.ChargeOptionListActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.vm.AdvancedServiceVM
import java.util.Calendar
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 电子卡首页
 */
class EcardIndexActivity : BaseViewBindingActivity<ActivityAdvEcardIndexBinding>(),
    View.OnClickListener {

    /**
     * Assigned in initView; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: AdvancedServiceVM

    override fun getViewBinding(): ActivityAdvEcardIndexBinding {
        return ActivityAdvEcardIndexBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.electronic_card
    }

    override fun initData() {
        // Registers this instance for the @Subscribe handlers at the bottom of the class.
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the counters on each resume, so changes made on screens launched from here
        // show up on return.
        viewModel.loadElecCardStatistic()
    }

    override fun initView() {

        // The value from UserManager is converted with fen2yuan and gets the currency unit
        // appended; setCardBalanceWarn later overwrites this label.
        binding.txtBalanceThreshold.text =
            fen2yuan(UserManager.getInstance().cardThreshold) + getString(R.string.unit_of_money)

        binding.txtPresentAmount.text =
            fen2yuan(UserManager.getInstance().eCardPresentAmount) + getString(R.string.unit_of_money)


        viewModel = ViewModelProviders.of(this).get(AdvancedServiceVM::class.java)
        // Hides the loading indicator before the null check, so a null result still clears it and
        // leaves the previous counts in place.
        viewModel.mutElecCardStatistic.observe(this, Observer { statistic ->
            dismissLoading()

            if (statistic == null) return@Observer

            binding.cmvCardTotal.setTxtCount("${statistic.totalNum}")
            binding.cmvCardBalance.setTxtCount("${statistic.insuffNum}")
            binding.cmvTodayRecharge.setTxtCount("${statistic.todayChargeYuan}")
            binding.cmvTodayConsume.setTxtCount("${statistic.todayConsumeYuan}")
        })

        // Lets the view model receive this activity's lifecycle callbacks.
        lifecycle.addObserver(viewModel)


        binding.cmvCardTotal.setRootOnClick {
            val intent = Intent(this, ECardListActivity::class.java)
            startActivity(intent)
        }

        binding.cmvCardBalance.setRootOnClick {
            // Reads the threshold from personInfo.operator, not from UserManager.cardThreshold,
            // which is the value the label and dialog use.
            val maxBalance = UserManager.getInstance().personInfo.operator.cardThreshold
            val intent = Intent(this, ECardListActivity::class.java)

            // Passing maxBalance makes ECardListActivity a view of cards at or under this balance,
            // as opposed to the plain list opened from cmvCardTotal.
            intent.putExtra("maxBalance", maxBalance)

            startActivity(intent)
        }

        binding.cmvTodayRecharge.setRootOnClick {
            // Builds today's range in the default time zone; at 14:32 the range becomes today
            // 00:00:00 to 23:59:59.
            val calendar = Calendar.getInstance()

            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)

            val beginTime = calendar.timeInMillis

            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)

            val endTime = calendar.timeInMillis

            // Milliseconds are left unchanged, but the "yyyy/MM/dd HH:mm" format drops seconds, so
            // the range passed is 00:00 to 23:59 of today.
            TradeRecordActivity.startActivity(this, 4, null, null,
                UIUtil.millisToDataStr(beginTime, "yyyy/MM/dd HH:mm"),
                UIUtil.millisToDataStr(endTime, "yyyy/MM/dd HH:mm"))
        }

        binding.cmvTodayConsume.setRootOnClick {
            val calendar = Calendar.getInstance()

            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)

            val beginTime = calendar.timeInMillis

            calendar.set(Calendar.HOUR_OF_DAY, 23)
            calendar.set(Calendar.MINUTE, 59)
            calendar.set(Calendar.SECOND, 59)

            val endTime = calendar.timeInMillis

            // Uses the same day range as the recharge counter, but passes one more null argument
            // because the WaterRecordActivity launcher takes a different parameter list.
            WaterRecordActivity.startActivity(this, 4, null, null, null,
                UIUtil.millisToDataStr(beginTime, "yyyy/MM/dd HH:mm"),
                UIUtil.millisToDataStr(endTime, "yyyy/MM/dd HH:mm"))
        }

        // All nine text entries share the single onClick below, which tells them apart by
        // identity.
        binding.txtEcardMgt.setOnClickListener(this)
        binding.txtAdvQuery.setOnClickListener(this)
        binding.txtResetBalance.setOnClickListener(this)
        binding.txtWaterRecord.setOnClickListener(this)
        binding.txtRechargeRecord.setOnClickListener(this)
        binding.txtECardGroup.setOnClickListener(this)
        binding.txtRechargeOptionSetting.setOnClickListener(this)
        binding.txtBalanceThresholdSetting.setOnClickListener(this)
        binding.txtPresentAmountSetting.setOnClickListener(this)

    }

    /**
     * Views are compared with ===, so a click from any view not listed here is ignored.
     */
    override fun onClick(v: View) {


        when {
            v === binding.txtEcardMgt -> startActivity(Intent(this, ECardListActivity::class.java))

            v === binding.txtAdvQuery -> startActivity(Intent(
                this, EcardQueryActivity::class.java))

            v === binding.txtResetBalance -> {
                val intent = Intent(this, ECardListActivity::class.java)
                // Opens the same card list as the management entry, but the flag makes it show the
                // reset-balance view.
                intent.putExtra("isResetBalanceView", true)
                startActivity(intent)
            }

            v === binding.txtWaterRecord -> {
                val intent = Intent(this, DeviceListActivity::class.java)
                // The DeviceListActivity action chooses e-card water records, and
                // intent_permission passes the permission key along with the request.
                intent.putExtra("queryType", 4)
                intent.putExtra("intent_permission", "water_record_view")
                intent.putExtra("action", DeviceListActivity.ACTION_DEVICE_LIST_ECARD_WATER_RECORD)
                startActivity(intent)
            }

            v === binding.txtRechargeRecord -> TradeRecordActivity.startActivity(this,
                4, null, null, true)

            v === binding.txtECardGroup -> startActivity(Intent(this, ECardGroupListActivity::class.java))

            v === binding.txtRechargeOptionSetting -> ChargeOptionListActivity.startActivity(this, 0, "默认分组", true)

            v === binding.txtBalanceThresholdSetting -> showBalanceDialog()

            v === binding.txtPresentAmountSetting -> startActivity(Intent(this,
                PresentAmountSettingActivity::class.java))
        }
    }

    private fun showBalanceDialog() {

        // Stops before the dialog is built when the set_card_threshold permission check fails.
        if (!UserPermissionRuntime.check(arrayOf("set_card_threshold"), true)) return

        val dialog = DeviceSettingDialog(this)
        // The dialog is dismissed before the value is parsed, and the request starts only after
        // that.
        dialog.setOnClickListener { v ->
            dialog.dismiss()
            val balance = dialog.getExceptValue().toDouble()

            setCardBalanceWarn(balance)
        }
        // The dialog is shown first and then configured, and the current threshold is filled in
        // last as the starting value.
        dialog.show()
        dialog.setTitle(R.string.balance_warn)
        dialog.setMaxDecimalDlaces(2)
        dialog.setUnit(R.string.unit_of_money)
        dialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
        dialog.setCurrentValue(fen2yuan(UserManager.getInstance().cardThreshold))
    }

    private fun setCardBalanceWarn(balance: Double) {
        showLoading()

        val params: MutableMap<String, String> = HashMap()
        // The server takes the threshold in fen, so the amount entered in yuan is converted before
        // it is sent.
        params["card_threshold"] = yuan2fen(balance).toString()
        HttpManager.getInstance().post("/operator/set_card_threshold", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                // The label is rebuilt from the value converted to fen, so it shows the same
                // amount that was posted and not the raw input.
                binding.txtBalanceThreshold.text = fen2yuan(yuan2fen(balance)) + getString(R.string.unit_of_money)

                // Keeps the shared threshold in sync, so the next dialog opens with the new value.
                UserManager.getInstance().refreshCardThreshold(yuan2fen(balance))
            }

            // On failure the label and the cached threshold stay as they were, and only the
            // server's error message is shown.
            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                UIUtil.showToast(result.errorMsg)
            }
        })
    }


    //外部订阅事件

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChargeEvent) {

        // Only electronic-card charges trigger a reload of the statistics.
        if (event.type == ChargeEvent.TYPE_ELEC_CARD) {
            viewModel.loadElecCardStatistic()
        }
    }

    @Subscribe
    fun handlePresentAmountChangedEvent(event: EcardPresentAmountChangedEvent) {
        // Only events with an empty deviceNo update the label, and a null amount is shown as 0.
        if (TextUtils.isEmpty(event.deviceNo)) {
            binding.txtPresentAmount.text = getString(R.string.money_format, fen2yuan(event.amount ?: 0))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ECardDelEvent) {
        // Each deleted card reloads the statistics so that the total and low-balance counts stay
        // current.
        viewModel.loadElecCardStatistic()
    }
}
