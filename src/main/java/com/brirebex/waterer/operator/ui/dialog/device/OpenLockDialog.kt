/*
 * Asks the server to unlock one device. For a cloud device with outlets, the operator can also
 * pick an outlet. onCreate adds one radio button per outlet to rgGroup, with the outlet number as
 * the view id. submit reads the checked id back as the outlet parameter. Loading is shown only
 * when the context is a BaseActivity.
 */
package com.brirebex.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogDeviceOpenLockBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton
import com.brirebex.waterer.operator.util.UIUtil

class OpenLockDialog(val mContext: Context, val device: Device) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy { DialogDeviceOpenLockBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses do not close it; only Cancel or a successful unlock does.
        setCancelable(false)
        setContentView(binding.root)


        // For non-cloud devices or an empty outlet list the selector is hidden, and submit then
        // sends no outlet.
        if (device.isCloudDevice && device.outList.isNotEmpty()) {
            binding.linOutlet.visibility = View.VISIBLE
            var index = 0
            for (outlet in device.outList) {
                val marginP = ConvertUtils.dp2px(10f)
                val view = IconRadioButton(context).apply {
                    text = context.getString(R.string.outlet) + "${outlet.no}"
                    // Using the outlet number as the view id is what lets submit recover it from
                    // the group.
                    id = outlet.no
                    // Only the first outlet starts checked, so an outlet is selected from the
                    // start.
                    isChecked = index == 0
                }
                val lp = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                .apply {
                    bottomMargin = marginP
                }
                binding.rgGroup.addView(view, lp)
                index++
            }
        } else {
            binding.linOutlet.visibility = View.GONE
        }


        binding.txtCancel.setOnClickListener {
            dismiss()
        }

        binding.txtOk.setOnClickListener {
            submit()
        }

    }


    private fun submit() {
        (mContext as? BaseActivity)?.showLoading()
        val params = hashMapOf<String, String>()
        params["deviceNo"] = device.deviceNo
        // isShown is true only while linOutlet and its ancestors are visible, so hiding the
        // selector is what drops the outlet parameter.
        if (binding.linOutlet.isShown) {
            params["outlet"] = binding.rgGroup.checkedRadioButtonId.toString()
        }
        HttpManager.getInstance().post("/operator/device/unlock", params, object : RequestCallback<Any>() {
            override fun onSuccess(result: Any) {
                (mContext as? BaseActivity)?.dismissLoading()
                UIUtil.showToast(context, R.string.operate_success)
                dismiss()
            }

            // The dialog stays open on failure so the operator can retry.
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                (mContext as? BaseActivity)?.dismissLoading()
                UIUtil.showToast(result?.errorMsg)
            }
        })
    }
}
