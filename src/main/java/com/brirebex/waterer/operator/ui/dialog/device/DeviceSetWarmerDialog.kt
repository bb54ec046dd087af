/*
 * Collects an open and a close temperature for one or more devices and posts them to the batch
 * warmer endpoint. OK checks that both fields are filled, then submit shows the activity's loading
 * indicator and sends deviceNos with the raw text of both fields. On success it closes the dialog
 * and then runs successCallback.
 */
package com.brirebex.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.os.Bundle
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogDeviceSetWarmerBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseActivity

class DeviceSetWarmerDialog(val mContext: BaseActivity, private val deviceNos: String) : Dialog(mContext, R.style.CustomDialogStyle) {

    /**
     * Set by the caller before the dialog is shown; it runs only after a successful post, once the
     * dialog is dismissed.
     */
    var successCallback: (() -> Unit)? = null
    private val binding by lazy { DialogDeviceSetWarmerBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setContentView(binding.root)

        binding.txtCancel.setOnClickListener {
            dismiss()
        }

        binding.txtOk.setOnClickListener {
            // Only emptiness is checked, with no number or range check, and the text is sent as
            // typed.
            if (binding.etOpenTemp.length() == 0) {
                mContext.showToast(R.string.pls_input_water_open_temp)
            } else if (binding.etCloseTemp.length() == 0) {
                mContext.showToast(R.string.pls_input_water_close_temp)
            } else {
                submit()

            }
        }

    }


    private fun submit() {
        mContext.showLoading()
        val params = mutableMapOf<String, String>()
        params["deviceNos"] = deviceNos
        params["warmerOpen"] = binding.etOpenTemp.text.toString()
        params["warmerClose"] = binding.etCloseTemp.text.toString()
        HttpManager.getInstance().post("/operator/device/batch_update_warmer", params, object : RequestCallback<Boolean>() {

            override fun onSuccess(result: Boolean) {
                mContext.dismissLoading()
                dismiss()
                successCallback?.invoke()

            }

            // On failure the dialog stays open with its input kept, so the operator can correct it
            // and resubmit.
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                mContext.dismissLoading()
                mContext.showToast(result?.errorMsg)
            }
        })

    }
}
