/*
 * Dialog that marks maintenance record recordId as complete, optionally with pictures from
 * EditMemoPicAdapter. OK posts the id and picture URLs with no validation. On success it closes
 * and passes those same URLs to the complete callback.
 */
package com.brirebex.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.os.Bundle
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogDeviceMaintCompleteBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.adapter.dev.momo.EditMemoPicAdapter
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.UIUtil

/**
 * 完成维护，可附图片
 */
class DeviceCompleteMaintDialog(val mContext: BaseActivity, val recordId: Int) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy { DialogDeviceMaintCompleteBinding.inflate(layoutInflater) }

    private val picAdapter = EditMemoPicAdapter(R.layout.item_device_maint_pic_add)

    /** 回传图片地址 */
    private var completeCallback: ((String?) -> Unit)? = null

    fun setCompleteCallback(callback: (String?) -> Unit) {
        completeCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        picAdapter.enableEdit(mContext, binding.rvPicture)
        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener { submit() }
    }

    private fun submit() {
        // Pictures are optional, so nothing blocks the request.
        mContext.showLoading()
        // Read once so the same value is both sent and handed to the callback.
        val imageUrl = picAdapter.urls()
        HttpManager.getInstance().post("/operator/device/maintain_record_complete", hashMapOf("id" to recordId.toString(), "imageUrl" to imageUrl),
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean?) {
                    mContext.dismissLoading()
                    dismiss()
                    completeCallback?.invoke(imageUrl)
                }

                // On failure the dialog stays open and the callback is not run.
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    mContext.dismissLoading()
                    UIUtil.showToast(result?.errorMsg)
                }
            })
    }
}
