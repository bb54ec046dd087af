/*
 * Edits the promotion settings for one device or for a batch of device numbers, and posts them to
 * the server. start passes a Device, whose fields prefill the form in initView; startBatchSetting
 * passes a deviceNos string and leaves the form empty. In submit, a null device is what selects
 * the batch request. Save runs checkInput and then submit(true); the close action asks for
 * confirmation and then calls submit(false). Both date pickers write "yyyy-MM-dd HH:mm", and
 * checkInput and submit parse that text back, so the pattern must stay the same in every place.
 */
package com.brirebex.waterer.operator.ui.activity.adv.promote

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.adv.DeviceSetPromoteEvent
import com.brirebex.waterer.operator.databinding.ActivityAdvPromoteSaleSetBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2YMD
import com.brirebex.waterer.operator.util.utc8
import com.brirebex.waterer.operator.util.yuan2fen
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.HashMap

class PromoteSettingActivity : BaseViewBindingActivity<ActivityAdvPromoteSaleSetBinding>() {

    companion object{
        fun start(context: Context, device: Device){
            context.startActivity(Intent(context, PromoteSettingActivity::class.java).apply{
                putExtra("device", device)
            })
        }

        fun startBatchSetting(context: Context, deviceNos: String){
            context.startActivity(Intent(context, PromoteSettingActivity::class.java).apply{
                putExtra("deviceNos", deviceNos)
            })
        }
    }

    /**
     * This is null when the screen is opened through startBatchSetting; submit tests it to choose
     * between the single-device request and the batch request.
     */
    private val device by lazy {
        intent.getSerializableExtra("device") as Device?
    }

    /**
     * Only startBatchSetting sets this; submit forces it to non-null whenever device is null.
     */
    private val batchDeviceNos by lazy {
        intent.getStringExtra("deviceNos")
    }
    
    override fun getViewBinding(): ActivityAdvPromoteSaleSetBinding {
        return ActivityAdvPromoteSaleSetBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.promote_setting
    }

    override fun initView() {
        device?.let { device ->
            if (device.freeMode == 1 || device.freeStartDate != null) {
                binding.etDayLimit.setText(getString(R.string.money_format, device.freeCash.fen2yuan()))
                // freeUsage bits: 4 = card, 2 = e-card, 1 = WeChat / online pay
                val freeUsage = device.freeUsage
                // For example, freeUsage 5 (4 or 1) checks the card and WeChat boxes and shows
                // their limit rows, and leaves e-card unchecked.
                if (freeUsage and 4 == 4) {
                    binding.cbCard.isChecked = true
                    binding.linCardLimit.visibility = View.VISIBLE
                    binding.etCardLimit.setText(getString(R.string.money_format, device.freeCashCard.fen2yuan()))
                }
                if (freeUsage and 2 == 2) {
                    binding.cbEcard.isChecked = true
                    binding.linECardLimit.visibility = View.VISIBLE
                    binding.etECardLimit.setText(getString(R.string.money_format, device.freeCashEcard.fen2yuan()))
                }
                if (freeUsage and 1 == 1) {
                    binding.cbWx.isChecked = true
                    binding.linWechatLimit.visibility = View.VISIBLE
                    binding.etWechatLimit.setText(getString(R.string.money_format, device.freeCashOnlinePay.fen2yuan()))
                }
                binding.txtDeadline.text = device.freeEndDate.millis2YMD("yyyy-MM-dd HH:mm")
                // In the else branch freeMode is not 1, so by the condition above freeStartDate is
                // non-null, and the !! below holds.
                if (device.freeMode == 1) {
                    binding.txtEffective.visibility = View.VISIBLE
                    binding.rgStartMode.visibility = View.GONE
                } else {
                    binding.txtEffective.visibility = View.INVISIBLE
                    binding.rbtnSetStartTime.isChecked = true
                    binding.txtStartTime.visibility = View.VISIBLE
                    binding.txtStartTime.text = device.freeStartDate!!.millis2YMD("yyyy-MM-dd HH:mm")
                }
            } else {
                binding.linStatus.visibility = View.GONE
            }
        }
        // Listeners are attached after prefilling, so setting isChecked above fires no checkbox
        // callback, which is why the limit rows were made visible by hand.
        setListener()
    }

    private fun setListener(){
        binding.txtClose.setOnClickListener {
            // The close request goes out only after the user confirms in the dialog.
            ConfirmDialog(this).apply {
                show()
                setTitle(R.string.confirm_close_promote)
                setOnClickListener {
                    dismiss()
                    submit(false)
                }
            }
        }

        binding.rgStartMode.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rbtnEffectiveImmediately) {
                binding.txtStartTime.visibility = View.GONE
            } else {
                binding.txtStartTime.visibility = View.VISIBLE
                // Switching to a scheduled start opens the picker at once if no start time has
                // been chosen yet.
                if (TextUtils.isEmpty(binding.txtStartTime.text)) showStartTimerPicker()
            }
        }
        binding.txtStartTime.setOnClickListener { showStartTimerPicker() }
        binding.txtDeadline.setOnClickListener { showTimerPicker() }
        binding.btnSave.setOnClickListener {
            // Nothing is sent unless every check in checkInput passes.
            if (checkInput()) submit(true)
        }
        //editText设置
        setMoneyEtFormatter(binding.etDayLimit)
        setMoneyEtFormatter(binding.etCardLimit)
        setMoneyEtFormatter(binding.etECardLimit)
        setMoneyEtFormatter(binding.etWechatLimit)
        binding.cbWx.setOnCheckedChangeListener { _, boolean ->
            binding.linWechatLimit.visibility = if (boolean) View.VISIBLE else View.GONE
        }
        binding.cbCard.setOnCheckedChangeListener { _, boolean ->
            binding.linCardLimit.visibility = if (boolean) View.VISIBLE else View.GONE
        }
        binding.cbEcard.setOnCheckedChangeListener { _, boolean ->
            binding.linECardLimit.visibility = if (boolean) View.VISIBLE else View.GONE
        }
    }

    /**
     * The text watcher handles typing, and the focus handler switches between a bare number while
     * editing and the number plus the unit text otherwise. On focus, a value whose yuan2fen gives
     * 0 clears the field so the user types fresh; any other value loses its unit and the cursor
     * moves to its end.
     */
    private fun setMoneyEtFormatter(et: EditText){
        et.addTextChangedListener(EditMoneyTextWatcher(et))
        et.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val value = getValue(et.text.toString())
                if (value.yuan2fen() == 0) {
                    et.setText("")
                } else {
                    et.setText(value)
                    et.setSelection(value.length)
                }
                // The keyboard is requested explicitly for the newly focused field.
                val inputMethodManager = (et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                inputMethodManager.showSoftInput(et, 0)
            } else {
                // On losing focus the unit is appended again; an empty field stays empty.
                et.setText(getCompleteContent(et.text.toString()))
            }
        }
    }

    private fun getValue(input: String): String{
        // Every occurrence of the unit_of_money string is removed, leaving the bare amount text.
        return input.replace(getString(R.string.unit_of_money), "")
    }

    private fun showStartTimerPicker() {
        val cal = Calendar.getInstance()
        // The picker opens on the chosen start time if there is one, otherwise on now; the !!
        // relies on the text always being in the pickers' pattern.
        if (!TextUtils.isEmpty(binding.txtStartTime.text)) {
            cal.timeInMillis = UIUtil.localStr2Date(binding.txtStartTime.text.toString(), "yyyy-MM-dd HH:mm")!!.time
        }
        val startDialog = TimePickerDialog(this)
        startDialog.showDateAndTimePickerDialog()
        startDialog.setCurrentTime(cal)
        startDialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                binding.txtStartTime.setText(startDialog.selectedDate)
            }

            override fun negativeListener() {
                // Cancelling falls back to immediate mode, whose radio listener hides the
                // start-time text again.
                binding.rbtnEffectiveImmediately.isChecked = true
            }
        })
    }

    private fun getCompleteContent(content: String): String {
        val value = getValue(content)
        return if (TextUtils.isEmpty(value)) "" else value + getString(R.string.unit_of_money)
    }

    private fun showTimerPicker() {
        val cal = Calendar.getInstance()
        // With no deadline yet, the picker opens one day ahead of now.
        if (TextUtils.isEmpty(binding.txtDeadline.text)) {
            cal.add(Calendar.DAY_OF_YEAR, 1)
        } else {
            cal.timeInMillis = UIUtil.localStr2Date(binding.txtDeadline.text.toString(), "yyyy-MM-dd HH:mm")!!.time
        }
        val mCustomDialog = TimePickerDialog(this)
        mCustomDialog.showDateAndTimePickerDialog()
        mCustomDialog.setCurrentTime(cal)
        mCustomDialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                binding.txtDeadline.setText(mCustomDialog.selectedDate)
            }

            // Cancelling leaves any existing deadline unchanged.
            override fun negativeListener() {

            }
        })
    }

    private fun submit(isOpen: Boolean) {
        showLoading()
        val map: MutableMap<String, String> = HashMap()
        if (device != null)
            map["deviceNo"] = device!!.deviceNo
        else
            map["deviceNos"] = batchDeviceNos!!
        // "1" is sent only when opening with an immediate start; a scheduled opening and a close
        // both send "0", and the scheduled opening also carries freeStartDate.
        val mode = if (isOpen) {
            if (binding.rbtnEffectiveImmediately.isChecked) {
                "1"
            } else {
                "0"
            }
        } else {
            "0"
        }
        map["freeMode"] = mode
        if (isOpen) {
            // A start date is sent only for a scheduled start, in the pattern the pickers write.
            val startDate = if (binding.rbtnSetStartTime.isChecked) binding.txtStartTime.text.toString().utc8("yyyy-MM-dd HH:mm") else null
            startDate?.let {
                map["freeStartDate"] = it
            }
            // Each amount is the field text with the unit removed, converted with yuan2fen.
            map["freeCash"] = getValue(binding.etDayLimit.text.toString()).yuan2fen().toString()
            // freeEndDate is added only when utc8 returns a non-null value.
            val endDate = binding.txtDeadline.text.toString().utc8("yyyy-MM-dd HH:mm")
            endDate?.let {
                map["freeEndDate"] = it
            }
            // The bits are combined with or, mirroring the decoding in initView: card plus WeChat
            // gives 5, and all three channels give 7.
            var freeUsage = 0
            if (binding.cbCard.isChecked) {
                freeUsage = freeUsage or 4
            }
            if (binding.cbEcard.isChecked) {
                freeUsage = freeUsage or 2
            }
            if (binding.cbWx.isChecked) {
                freeUsage = freeUsage or 1
            }
            map["freeUsage"] = freeUsage.toString()
        }
        // These per-channel amounts depend only on the checkbox states, so they are added whether
        // the call opens or closes the promotion.
        if (binding.cbWx.isChecked) {
            map["freeCashOnlinePay"] = getValue(binding.etWechatLimit.text.toString()).yuan2fen().toString()
        }
        if (binding.cbCard.isChecked) {
            map["freeCashCard"] = getValue(binding.etCardLimit.text.toString()).yuan2fen().toString()
        }
        if (binding.cbEcard.isChecked) {
            map["freeCashEcard"] = getValue(binding.etECardLimit.text.toString()).yuan2fen().toString()
        }
        // This is the same device test as the deviceNo or deviceNos key above, so the endpoint
        // always matches the key that was sent.
        val url = if (device != null)
            "/operator/device/update_free_mode"
        else
            "/operator//device/batch_update_free_mode"
        HttpManager.getInstance().post(url, map, object : RequestCallback<Boolean>() {
            // On success, a DeviceSetPromoteEvent is posted on the default EventBus and the screen
            // closes; on failure it stays open and shows the server's error message.
            override fun onSuccess(result: Boolean) {
                dismissLoading()
                EventBus.getDefault().post(DeviceSetPromoteEvent())
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * The checks run in order, and the first failure shows its toast and returns false.
     */
    private fun checkInput(): Boolean {
        if (binding.rbtnSetStartTime.isChecked && TextUtils.isEmpty(binding.txtStartTime.text)) {
            showToast(R.string.promote_start_time_set_hint)
            return false
        }
        if (!binding.cbWx.isChecked && !binding.cbEcard.isChecked && !binding.cbCard.isChecked) {
            showToast(R.string.promote_channel_select_hint)
            return false
        }
        if (TextUtils.isEmpty(binding.txtDeadline.text.toString())) {
            showToast(binding.txtDeadline.hint.toString())
            return false
        }
        // A deadline earlier than the current time is rejected; the !! assumes the text is in the
        // pickers' pattern.
        if (UIUtil.localStr2Date(binding.txtDeadline.text.toString(), "yyyy-MM-dd HH:mm")!!.time < System.currentTimeMillis()) {
            showToast(R.string.must_be_after_current_time)
            return false
        }
        // Runs only for a scheduled start; the deadline must then be strictly later than it.
        if (binding.rbtnSetStartTime.isChecked && !TextUtils.isEmpty(binding.txtStartTime.text)) {
            if (UIUtil.localStr2Date(binding.txtDeadline.text.toString(), "yyyy-MM-dd HH:mm")!!.time <= UIUtil.localStr2Date(binding.txtStartTime.text.toString(), "yyyy-MM-dd HH:mm")!!.time) {
                showToast(R.string.end_time_will_after_before_time)
                return false
            }
        }
        return true
    }

    override fun initData() {
    }
}
