/*
 * Edits the auto-recharge settings of a card or e-card and posts them to the server. The companion
 * startActivity first fetches the current AutoRechargeConfig, then opens this screen with that
 * config and the card status flags as intent extras. initView fills the form from the config, and
 * setListener wires the controls. rechargeMode and rechargeDate hold the chosen mode and date
 * between the pickers and submit. Saving goes through checkInput, turning the switch off submits
 * at once, and a successful post sends an AutoRechargeEvent on EventBus.
 */
package com.brirebex.waterer.operator.ui.activity.adv.expireDate.autoRecharge

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.adv.AutoRechargeEvent
import com.brirebex.waterer.operator.databinding.ActivityAdvAutoRechargeBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.card.AutoRechargeConfig
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.Tools
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2YMD
import com.brirebex.waterer.operator.util.reFormatDateStr
import com.brirebex.waterer.operator.util.yuan2fen
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar
import java.util.HashMap
import org.greenrobot.eventbus.EventBus

class AutoRechargeSettingActivity : BaseViewBindingActivity<ActivityAdvAutoRechargeBinding>() {

    /**
     * 每月定额充值或每年定额充值时
     * 充值日期（"01"-"31"）、（"01-01"-"12-31"）
     */
    var rechargeDate: String? = null

    /**
     * Read without a null check, so the screen must be opened with this extra; startActivity
     * always supplies one, falling back to AutoRechargeConfig(cardNo, 0) when the server returns
     * none.
     */
    private val autoRechargeConfig: AutoRechargeConfig by lazy {
        intent.getSerializableExtra("auto_recharge_config") as AutoRechargeConfig
    }
    private val isECard by lazy {
        intent.getBooleanExtra("is_ecard", false)
    }
    /**
     * Defaults to 1, the value that lets a non-e-card enable auto-recharge; 2, 3 and 5 choose the
     * reason shown in the refusal toast.
     */
    private val valid by lazy {
        intent.getIntExtra("valid", 1)
    }
    /**
     * Only used for e-cards: 2 blocks enabling and gives the "expired" reason.
     */
    private val isExpireOn by lazy {
        intent.getIntExtra("is_expireOn", 0)
    }

    /**
     * Sets the header itself, with the card number in brackets after the title, and returns 0
     * instead of a resource id.
     */
    override fun getTitleResId(): Int {
        initHeader(getString(R.string.auto_recharge) + "(" + autoRechargeConfig.cardNo + ")")
        return 0
    }

    override fun getViewBinding(): ActivityAdvAutoRechargeBinding {
        return ActivityAdvAutoRechargeBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setListener()
        // setListener has already run, so if this changes the box's state the listener fires: an
        // allowed card shows linSetting, while a blocked card gets a toast and the box is cleared
        // again.
        binding.cbOpen.isChecked = autoRechargeConfig.valid == 1
        //充值时间
        when (autoRechargeConfig.period) {
            1 -> {
                binding.rbtnPerDay.isChecked = true
            }
            2 -> {
                binding.rbtnPerMonth.isChecked = true
                rechargeDate = autoRechargeConfig.rechargeDate
                if (!rechargeDate.isNullOrEmpty()) {
                    // A monthly date such as "05" is shown as day 5; a non-numeric stored value
                    // leaves the text blank but is still kept in rechargeDate.
                    if (TextUtils.isDigitsOnly(rechargeDate!!)) {
                        binding.txtRechargeDate.text = getString(R.string.per_month_day_format,
                                rechargeDate!!.toInt())
                    }
                }
            }
            3 -> {
                binding.rbtnPerYear.isChecked = true
                rechargeDate = autoRechargeConfig.rechargeDate
                if (!rechargeDate.isNullOrEmpty()) {
                    // A yearly date is stored as "MM-dd": "03-15" splits into 3 and 15 for the
                    // Chinese format, while other locales parse it and reformat it through
                    // millis2YMD with "MMdd", followed by "per year".
                    if (Tools.isChinese()) {
                        val list = rechargeDate!!.split("-")
                        binding.txtRechargeDate.text = getString(R.string.per_year_month_day_format,
                                list[0].toInt(), list[1].toInt())
                    } else {
                        val date = millis2YMD(UIUtil.str2Date(rechargeDate, "MM-dd").time, "MMdd")
                        binding.txtRechargeDate.text = "$date per year"
                    }
                }
            }
            else -> {
            }
        }

        //充值模式
        setRechargeMode(autoRechargeConfig.mode ?: 1)
        //余额阈值(分)
        if (autoRechargeConfig.balanceThreshold != null) {
            // Amounts are stored in fen and shown in yuan.
            binding.etBalanceThreshold.setText(autoRechargeConfig.balanceThreshold?.let {
                fen2yuan(it)
            })
        }
        //充值金额(分)
        binding.etRechargeAmount.setText(autoRechargeConfig.rechargeCash?.let {
            fen2yuan(it)
        })
        // Puts the caret after the filled text.
        binding.etRechargeAmount.setSelection(binding.etRechargeAmount.text.length)
        binding.etBalanceThreshold.setSelection(binding.etBalanceThreshold.text.length)

        // The watchers are attached after the text has been set, so the initial fill does not pass
        // through them.
        binding.etRechargeAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etRechargeAmount))
        binding.etBalanceThreshold.addTextChangedListener(EditMoneyTextWatcher(binding.etBalanceThreshold))

        //充值到期清余额
        if (!isECard && !autoRechargeConfig.cardNo.startsWith("N", true)) {
            binding.linClearBalance.visibility = View.GONE
        }else{
            binding.rbtnYes.isChecked = autoRechargeConfig.isResetBalance == 1
        }

        //自动停止充值
        if (isECard) {
            binding.linAutoStop.visibility = View.VISIBLE
            // The displayed text is later parsed by selectAutoStopTime as yyyy/MM/dd and converted
            // by submit to yyyy-MM-dd.
            val closeDate = autoRechargeConfig.closeDate
            if (!closeDate.isNullOrEmpty()) {
                val date = millis2YMD(UIUtil.str2Date(closeDate, "yyyy-MM-dd").time, "yyyyMMdd")
                binding.txtAutoStopDate.text = date
            }
        }
    }

    private fun setListener() {

        // A card may be enabled when it is a non-e-card with valid 1, or an e-card whose
        // isExpireOn is not 2. Turning the switch off submits at once without checkInput, and
        // turning it on only reveals the form. For a blocked card, checking the box shows a reason
        // and unchecks it; for example valid 3 on a plain card gives "deleted", and valid 5 gives
        // "expired" for either card type.
        binding.cbOpen.setOnCheckedChangeListener { view, isChecked ->
            if ((!isECard && valid == 1) || (isECard && isExpireOn != 2)) {
                binding.linSetting.visibility = if (isChecked) View.VISIBLE else View.GONE
                binding.cbOpen.setText(if (isChecked) R.string.invite_rebate_opened
                else R.string.invite_rebate_closed)
                if (!isChecked) {
                    submit()
                }
            } else {
                if (isChecked) {
                    val validStr = if ((isECard && isExpireOn == 2) || valid == 5) getString(R.string.expired)
                    else if ((!isECard && valid == 3)) getString(R.string.deleted)
                    else if ((!isECard && valid == 2)) getString(R.string.had_dismissed) else ""
                    showToast(getString(R.string.cant_auto_recharge, validStr))
                    binding.cbOpen.isChecked = false
                }
            }
        }

        binding.txtMode.setOnClickListener {
            // The picker returns a zero-based index, so index 0 becomes mode 1 and index 1 becomes
            // mode 2.
            val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
                setRechargeMode(options1 + 1)
            }.setTitleText(getString(R.string.select_group)).build<Any>()
            pvOptions.setNPicker(modeList, null, null)
            // Preselects the current mode, converted back to an index.
            pvOptions.setSelectOptions(rechargeMode - 1)
            pvOptions.show()
        }

        // Keeps rechargeDate only if its shape fits the new period: two characters ("15") for
        // monthly, five ("03-15") for yearly. A date picked for the other period is cleared and
        // never sent.
        binding.rgPeriod.setOnCheckedChangeListener { _, checkedId ->
            when {
                checkedId == R.id.rbtnPerDay -> {
                    binding.linDate.visibility = View.GONE
                }
                checkedId == R.id.rbtnPerMonth -> {
                    binding.linDate.visibility = View.VISIBLE
                    if (rechargeDate?.length != 2) {
                        rechargeDate = null
                        binding.txtRechargeDate.text = ""
                    }
                }
                checkedId == R.id.rbtnPerYear -> {
                    binding.linDate.visibility = View.VISIBLE
                    if (rechargeDate?.length != 5) {
                        rechargeDate = null
                        binding.txtRechargeDate.text = ""
                    }
                }
            }
        }

        binding.txtRechargeDate.setOnClickListener {
            if (binding.rbtnPerMonth.isChecked) {
                showTimerPicker(false)
            } else if (binding.rbtnPerYear.isChecked) {
                showTimerPicker(true)
            }
        }

        binding.txtAutoStopDate.setOnClickListener { selectAutoStopTime() }

        binding.btnSave.setOnClickListener {
            if (checkInput()) {
                submit()
            }
        }
    }

    /**
     * Stores the mode first, because the no-argument overload reads rechargeMode to set the label
     * and the rows.
     */
    private fun setRechargeMode(flag: Int) {
        rechargeMode = flag
        setRechargeMode()
    }

    private fun setRechargeMode() {
        binding.txtMode.text = modeList[rechargeMode - 1]

        // The date row stays hidden for daily recharge even in mode 1; mode 2 shows only the
        // balance threshold.
        if (rechargeMode == 1) { //定额充值
            binding.linPeriod.visibility = View.VISIBLE
            binding.linDate.visibility = if (binding.rbtnPerDay.isChecked) View.GONE else View.VISIBLE
            binding.linBalanceThreshold.visibility = View.GONE
        } else {//余额定额充值
            binding.linPeriod.visibility = View.GONE
            binding.linDate.visibility = View.GONE
            binding.linBalanceThreshold.visibility = View.VISIBLE
        }
    }

    /**
     * When year is true the picker's year column is hidden, leaving month and day; otherwise
     * hideMoth is called for the monthly case.
     */
    private fun showTimerPicker(year: Boolean) {
        val currentTime = Calendar.getInstance()

        val dialog = TimePickerDialog(this)

        dialog.showDatePickerDialog()
        dialog.setCurrentTime(currentTime)
        if (year) {
            dialog.hideYear()
        } else {
            dialog.hideMoth()
        }
        dialog.addDateUnit()
        dialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                // Pattern "00" pads to two digits: month 3 and day 7 become "03" and "07", giving
                // rechargeDate "07" for monthly or "03-07" for yearly.
                val format = NumberFormat.getInstance() as DecimalFormat
                format.applyPattern("00")
                val month = format.format(dialog.month)
                val day = format.format(dialog.day)
                binding.txtRechargeDate.text = if (binding.rbtnPerMonth.isChecked) {
                    rechargeDate = day
                    getString(R.string.per_month_day_format, dialog.day)
                } else {//binding.rbtnPerYear.isChecked
                    rechargeDate = "$month-$day"
                    if (Tools.isChinese()) {
                        getString(R.string.per_year_month_day_format, dialog.month, dialog.day)
                    } else {
                        val date = millis2YMD(UIUtil.str2Date(rechargeDate, "MM-dd").time, "MMdd")
                        "$date per year"
                    }
                }
            }

            override fun negativeListener() {

            }

        })
    }

    /**
     * The earliest allowed date is now plus 86,400,000 ms, that is, the same time tomorrow.
     */
    private fun selectAutoStopTime() {
        val currentTime = Calendar.getInstance()
        //开始时间后一天
        val startDateTime = currentTime.timeInMillis + 24 * 60 * 60 * 1000

        //指定时间
        val c = Calendar.getInstance()
        // With no date chosen yet the picker opens on tomorrow; otherwise it reopens on the
        // displayed date, which must be in yyyy/MM/dd form.
        if (TextUtils.isEmpty(binding.txtAutoStopDate.text)) {
            c.add(Calendar.DAY_OF_YEAR, 1)
        } else {
            c.timeInMillis = UIUtil.localStr2Date(binding.txtAutoStopDate.text.toString(), "yyyy/MM/dd").time
        }

        val timePickerDialog = TimePickerDialog(this)
        timePickerDialog.showDatePickerDialog()
        timePickerDialog.setCurrentTime(c)
        timePickerDialog.setMinDate(startDateTime)
        timePickerDialog.addDateUnit()
        timePickerDialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                // The picked text is shown as-is, and submit converts it for the server.
                binding.txtAutoStopDate.text = timePickerDialog.selectedDate
            }

            override fun negativeListener() {

            }

        })

    }

    /**
     * The checks run in order and the first one that fails shows its toast. An amount of "0.00"
     * passes the emptiness check but fails at yuan2fen ≤ 0. The balance threshold is only checked
     * for emptiness, and a date is required only for mode 1 with a monthly or yearly period.
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(binding.etRechargeAmount.text)) {
            showToast(R.string.input_recharge_amount)
        } else if (yuan2fen(binding.etRechargeAmount.text.toString()) <= 0) {
            showToast(R.string.recharge_amount_must_more_then_0)
        } else if (rechargeMode == 1 && (binding.rbtnPerMonth.isChecked || binding.rbtnPerYear.isChecked) && TextUtils.isEmpty(rechargeDate)) {
            showToast(R.string.pls_select_recharge_date)
        } else if (rechargeMode == 2 && TextUtils.isEmpty(binding.etBalanceThreshold.text)) {
            showToast(R.string.pls_input_balance_threshold)
        } else {
            return true
        }
        return false
    }

    /**
     * With the switch off only cardNo, valid 0 and any closeDate are sent; with it on, the mode,
     * the mode-specific fields, the amount and the reset flag are added.
     */
    private fun submit() {
        showLoading()
        val params = HashMap<String, String>()
        params.put("cardNo", autoRechargeConfig.cardNo)
        params.put("valid", (if (binding.cbOpen.isChecked) 1 else 0).toString())
        if (binding.cbOpen.isChecked) {
            params.put("mode", rechargeMode.toString())
            if (rechargeMode == 1) {
                // Sends 0 if no period button is checked.
                params.put("period", when (binding.rgPeriod.checkedRadioButtonId) {
                    R.id.rbtnPerDay -> 1
                    R.id.rbtnPerMonth -> 2
                    R.id.rbtnPerYear -> 3
                    else -> 0
                }.toString())
                if (binding.rbtnPerMonth.isChecked || binding.rbtnPerYear.isChecked) {
                    // Reached only while the box is checked, which means through the save button
                    // after checkInput has confirmed rechargeDate is set for these periods.
                    params.put("rechargeDate", rechargeDate!!)
                }
            } else {
                params.put("balanceThreshold", yuan2fen(binding.etBalanceThreshold.text.toString()).toString())
            }
            params.put("rechargeCash", yuan2fen(binding.etRechargeAmount.text.toString()).toString())
            params.put("isResetBalance", (if (binding.rbtnYes.isChecked) 1 else 0).toString())
        }

        // The stop date is sent whether the switch is on or off.
        if (!TextUtils.isEmpty(binding.txtAutoStopDate.text)) {
            //yyyy/MM/dd -> yyyy-MM-dd
            val closeDate = binding.txtAutoStopDate.text.toString().reFormatDateStr("yyyy-MM-dd")
            params.put("closeDate", closeDate)
        }

        val url = if (isECard) {
            "/operator/ecard/set_auto_recharge"
        } else {
            "/operator/card/set_auto_recharge"
        }
        HttpManager.getInstance().post(url, params, object : RequestCallback<Int>() {
            override fun onSuccess(result: Int?) {
                // The event carries the new on/off state; the Int result from the server is not
                // used.
                EventBus.getDefault().post(AutoRechargeEvent(binding.cbOpen.isChecked))
                dismissLoading()
                showToastSuccess()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })

    }

    /**
     * The order matters: position 0 is mode 1 (by period) and position 1 is mode 2 (by balance).
     */
    val modeList: List<String> by lazy { listOf(getString(R.string.by_period), getString(R.string.by_balance)) }

    /**
     * Starts at 1 and is overwritten in initView from the config.
     */
    private var rechargeMode = 1

    override fun initData() {

    }

    companion object {
        /**
         * Loads the current config before opening the screen, so a failed request shows the error
         * and opens nothing; a null result is replaced by a fresh config for cardNo with 0.
         */
        fun startActivity(context: BaseActivity, cardNo: String, valid: Int, isExpireOn: Int, isECard: Boolean = false) {
            context.showLoading()
            val url = if (isECard) {
                "/operator/ecard/get_auto_recharge"
            } else {
                "/operator/card/get_auto_recharge"
            }
            val params = mutableMapOf("cardNo" to cardNo)
            HttpManager.getInstance().get(url, params, object : RequestCallback<AutoRechargeConfig>() {
                override fun onSuccess(autoRechargeConfig: AutoRechargeConfig?) {
                    context.dismissLoading()
                    val intent = Intent(context, AutoRechargeSettingActivity::class.java).apply {
                        putExtra("auto_recharge_config",
                                autoRechargeConfig ?: AutoRechargeConfig(cardNo, 0))
                        putExtra("is_ecard", isECard)
                        putExtra("valid", valid)
                        putExtra("is_expireOn", isExpireOn)
                    }
                    context.startActivity(intent)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    context.dismissLoading()
                    context.showToast(result?.errorMsg)
                }
            })
        }
    }


}
