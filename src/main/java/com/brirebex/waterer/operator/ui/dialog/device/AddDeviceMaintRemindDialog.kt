/*
 * Shows a full-screen dialog for creating a device maintenance reminder, or for editing one when a
 * `DeviceMaint` is passed in. The chosen type, remind date and frequency are kept in three
 * nullable fields, which the type popup, date picker and frequency popup fill in; the remark is
 * read straight from its `EditText`. On OK, `checkInput` requires all four values, and then
 * `submit` posts them to the add or update endpoint. On success it broadcasts
 * `DeviceMaintAddEvent` and closes. The context must be a `BaseActivity`, since it is cast to
 * `Activity` for the status bar and to `BaseActivity` for the loading indicator.
 */
package com.brirebex.waterer.operator.ui.dialog.device

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.DeviceManager
import com.brirebex.waterer.operator.biz.event.device.DeviceMaintAddEvent
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.maint.DeviceMaint
import com.brirebex.waterer.operator.model.device.maint.DeviceMaintType
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog
import com.brirebex.waterer.operator.ui.pop.maint.MaintRemindFreqPop
import com.brirebex.waterer.operator.ui.pop.maint.MaintTypeListPop
import com.brirebex.waterer.operator.ui.widget.iconfont.IconFontTextView
import com.brirebex.waterer.operator.util.millis2YMD
import com.brirebex.waterer.operator.util.UIUtil
import java.util.Calendar
import org.greenrobot.eventbus.EventBus

/**
 * 创建或修改[DeviceMaint]
 */
class AddDeviceMaintRemindDialog(
    val mContext: Context, val deviceNo: String, private val deviceMaint: DeviceMaint?
) : AlertDialog(mContext, R.style.CustomDialogStyle) {

    /**
     * Each of these three stays null until prefilled from `deviceMaint` or picked by the user, and
     * `checkInput` refuses to submit while any of them is null.
     */
    private var selectTypeId: Int? = null//类型

    private var selectDate: String? = null//提醒时间

    private var remindFreq: Int? = null//提醒频率

    private val iconTxtMainType: IconFontTextView? by lazy { findViewById(R.id.iconTxtMainType) }

    private val etRemark: EditText? by lazy { findViewById(R.id.etRemark) }

    private val iconTxtTime: IconFontTextView? by lazy { findViewById(R.id.iconTxtTime) }

    private val iconTxtRemindFreq: IconFontTextView? by lazy { findViewById(R.id.iconTxtRemindFreq) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both dimensions are set to `MATCH_PARENT` so the dialog covers the whole screen.
        // `FLAG_ALT_FOCUSABLE_IM` is cleared so the soft keyboard can open for the remark field.
        val window = window!!
        val p = window.attributes

        p.width = ViewGroup.LayoutParams.MATCH_PARENT
        p.height = ViewGroup.LayoutParams.MATCH_PARENT

        window.let {
            it.attributes = p // 设置生效
            it.setGravity(Gravity.CENTER)
            it.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }

        ImmersionBar.with(mContext as Activity, this)
            .transparentStatusBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .fullScreen(false)
            .init()

        // Back presses and outside taps do nothing here, so the dialog closes only through Cancel
        // or a successful submit.
        setCancelable(false)
        setContentView(R.layout.dialog_device_maint_remind_add)

        // Prefill from the existing record. remindDate arrives as "yyyy-MM-dd", is kept so in
        // selectDate and is shown as "yyyyMMdd".
        deviceMaint?.apply {//修改
            findViewById<View>(R.id.txtTitle)!!.let { (it as TextView).setText(R.string.edit_maint_remind) }
            selectTypeId = typeId
            iconTxtMainType?.text = typeName
            etRemark?.setText(content)
            selectDate = remindDate
            iconTxtTime?.text = millis2YMD(UIUtil.str2Date(remindDate, "yyyy-MM-dd").time, "yyyyMMdd", false)
            remindFreq = deviceMaint.frequency
            // A frequency with no entry in `freqMap` gets null here, so the label falls back to
            // `R.string.other` while `remindFreq` still keeps the raw value for submission.
            val integer = DeviceMaint.freqMap[deviceMaint.frequency]
            iconTxtRemindFreq?.setText(integer ?: R.string.other)
        }

        iconTxtMainType?.setOnClickListener { showMaintTypePop() }

        iconTxtTime?.setOnClickListener { showTimerPicker() }

        iconTxtRemindFreq?.setOnClickListener { showRemindFreq() }

        findViewById<TextView>(R.id.txtCancel)?.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.txtOk)?.setOnClickListener {
            if(checkInput()) {
                submit()
            }
        }

        DeviceManager.getInstance().getDeviceMaintType(object :
            RequestCallback<List<DeviceMaintType>>() {
            override fun onSuccess(result: List<DeviceMaintType>?) {

            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                UIUtil.showToast(result?.errorMsg)
            }
        })

    }

    private fun showMaintTypePop() {
        val maintTypeListPop = MaintTypeListPop(this)
        maintTypeListPop.showPopupWindow(iconTxtMainType)
        // The callback is attached after the popup is shown, which still works because it only
        // fires on a later user selection. It overwrites both the id used in the request and the
        // visible name.
        maintTypeListPop.selectCallback = { id, name ->
            selectTypeId = id
            iconTxtMainType?.text = name
        }
    }

    private fun showTimerPicker() {

        val instance = Calendar.getInstance()
        // With no date chosen yet, the picker opens on tomorrow. For example, from Dec 31
        // `Calendar.add` rolls over to Jan 1 of the next year. Otherwise it opens on the stored
        // "yyyy-MM-dd" date.
        if(TextUtils.isEmpty(selectDate)) {
            instance.add(Calendar.DAY_OF_YEAR, 1)
        } else {
            instance.timeInMillis = UIUtil.str2Date(selectDate, "yyyy-MM-dd").time
        }

        val timePickerDialog = TimePickerDialog(mContext)
        timePickerDialog.showDatePickerDialog()
        timePickerDialog.setCurrentTime(instance)


        timePickerDialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {

            override fun positiveListener() {
                // selectDate holds "yyyy-MM-dd", which submit() sends, while the label shows
                // "yyyyMMdd".
                selectDate = millis2YMD(
                    timePickerDialog.selectedDateTime,
                    "yyyy-MM-dd",
                    false,
                    false
                )
                iconTxtTime?.text = millis2YMD(
                    timePickerDialog.selectedDateTime,
                    "yyyyMMdd",
                    false
                )
            }

            override fun negativeListener() {}
        })
    }

    private fun showRemindFreq() {
        val remindFreqPop = MaintRemindFreqPop(this);
        remindFreqPop.showPopupWindow(iconTxtRemindFreq)
        remindFreqPop.selectCallback = { id, title ->
            remindFreq = id
            iconTxtRemindFreq?.setText(title)
        }
    }

    /**
     * Fields are checked in a fixed order (type, remark, date, frequency), and only the first
     * missing one is reported. An empty remark or a missing `EditText` both fail, because
     * `TextUtils.isEmpty` treats null as empty.
     */
    private fun checkInput(): Boolean {
        if(null == selectTypeId) {
            UIUtil.showToast(context.getString(R.string.select_maint_type))
            return false
        }
        if(TextUtils.isEmpty(etRemark?.text)) {
            UIUtil.showToast(context.getString(R.string.pls_input_maint_content))
            return false
        }
        if(null == selectDate) {
            UIUtil.showToast(context.getString(R.string.select_remind_time))
            return false
        }

        if(null == remindFreq) {
            UIUtil.showToast(context.getString(R.string.select_remind_freq))
            return false
        }

        return true
    }

    private fun submit() {
        (mContext as BaseActivity).showLoading()
        var url: String
        val body = hashMapOf<String, String>()
        // An existing record switches the request to the update endpoint and adds its `id`. The
        // rest of the body is the same for add and update.
        if(null != deviceMaint) {
            url = "/operator/device/update_maintain_config"
            body["id"] = deviceMaint.id.toString()
        } else {
            url = "/operator/device/add_maintain_config"
        }

        body["deviceNo"] = deviceNo
        // After `checkInput` passes, none of these values is null, so `toString` yields the
        // numbers themselves rather than "null".
        body["optionId"] = selectTypeId.toString()
        body["content"] = etRemark!!.text.toString()
        body["remindDate"] = selectDate!!
        body["frequency"] = remindFreq.toString()

        HttpManager.getInstance().post(
            url,
            body,
            object : RequestCallback<Int>() {
                // The same event is posted for both add and edit, before the loading indicator is
                // hidden and the dialog is dismissed.
                override fun onSuccess(result: Int) {
                    EventBus.getDefault().post(DeviceMaintAddEvent())
                    (mContext as BaseActivity).dismissLoading()
                    dismiss()
                }

                // On failure the dialog stays open with the user's input intact, so they can retry
                // after reading the error toast.
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    (mContext as BaseActivity).dismissLoading()
                    UIUtil.showToast(result?.errorMsg)
                }
            }
        )

    }
}
