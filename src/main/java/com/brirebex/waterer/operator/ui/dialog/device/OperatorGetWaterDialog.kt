/*
 * Orders water from one device for a cash amount typed by the operator, optionally at a chosen
 * outlet. onCreate attaches EditMoneyTextWatcher to the amount field. For cloud devices with
 * outlets, it fills rgGroup with one radio button per outlet, whose view id is the outlet number.
 * submit converts the amount with yuan2fen and posts it with the device number. When the selector
 * is visible, it also sends the checked outlet id.
 */
package com.brirebex.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogDeviceOperatorGetWaterBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.yuan2fen

class OperatorGetWaterDialog(val mContext: Context, val device: Device) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy { DialogDeviceOperatorGetWaterBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog is not cancelable, so it closes only through Cancel or a successful request.
        setCancelable(false)
        setContentView(binding.root)

        binding.etMoney.addTextChangedListener(EditMoneyTextWatcher(binding.etMoney))

        // When this is false the outlet row is gone, and submit leaves out the outlet parameter.
        if (device.isCloudDevice && device.outList.isNotEmpty()) {
            binding.linOutlet.visibility = View.VISIBLE

            var index = 0
            for (outlet in device.outList) {
                val marginStart = ConvertUtils.dp2px(10f)
                IconRadioButton(context).apply {
                    text = "${outlet.no}"
                    // Using the outlet number as the id lets submit send checkedRadioButtonId
                    // directly as the outlet.
                    id = outlet.no
                    // The first outlet starts checked, so an outlet is selected before the
                    // operator touches the group.
                    isChecked = index == 0
                    // Unlike the unlock dialog, these buttons carry their own layout params with a
                    // start margin rather than a bottom margin.
                    layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        this.marginStart = marginStart
                    }
                }.also {
                    binding.rgGroup.addView(it)
                }
                index++
            }

        } else {
            binding.linOutlet.visibility = View.GONE
        }

        binding.txtCancel.setOnClickListener {
            closeSoftKeyboard()
            dismiss()
        }

        binding.txtOk.setOnClickListener {
            submit()
        }

    }

    private fun submit() {
        // Only an empty field is rejected here; any other text goes straight to yuan2fen.
        if (TextUtils.isEmpty(binding.etMoney.text.toString())) {
            UIUtil.showToast(context, R.string.input_money_tip)
            return
        }
        (mContext as? BaseActivity)?.showLoading()
        val params = hashMapOf<String, String>()
        params["deviceNo"] = device.deviceNo
        // The amount is sent as the yuan2fen result in string form, not as the text the operator
        // typed.
        params["cash"] = yuan2fen(binding.etMoney.text.toString()).toString()
        if (binding.linOutlet.isShown) {
            params["outlet"] = binding.rgGroup.checkedRadioButtonId.toString()
        }
        HttpManager.getInstance().post("/operator/device/water", params, object : RequestCallback<Any>() {
            override fun onSuccess(result: Any) {
                (mContext as? BaseActivity)?.dismissLoading()
                UIUtil.showToast(context, R.string.operate_success)
                dismiss()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                (mContext as? BaseActivity)?.dismissLoading()
                UIUtil.showToast(result?.errorMsg)
            }
        })
    }

    /**
     * Called only from Cancel; the OK path leaves the keyboard as it is.
     */
    private fun closeSoftKeyboard() {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etMoney.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
