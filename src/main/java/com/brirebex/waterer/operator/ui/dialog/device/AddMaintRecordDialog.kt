/*
 * Dialog that adds a maintenance record for deviceNo. The user picks a type from MaintTypeListPop,
 * enters content and may attach pictures through EditMemoPicAdapter. submit checks the type and
 * content, then posts them. On success the dialog closes and the optional add callback runs. The
 * loading indicator belongs to the host BaseActivity.
 */
package com.brirebex.waterer.operator.ui.dialog.device

import android.app.Dialog
import android.os.Bundle
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogDeviceMaintRecordAddBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.adapter.dev.momo.EditMemoPicAdapter
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.ui.pop.maint.MaintTypeListPop
import com.brirebex.waterer.operator.util.UIUtil

/**
 * 添加维护记录
 */
class AddMaintRecordDialog(val mContext: BaseActivity, val deviceNo: String) : Dialog(mContext, R.style.CustomDialogStyle) {

    /**
     * Lazy, so the layout is inflated the first time onCreate reads it.
     */
    private val binding by lazy { DialogDeviceMaintRecordAddBinding.inflate(layoutInflater) }

    private val picAdapter = EditMemoPicAdapter(R.layout.item_device_maint_pic_add)

    /**
     * Null until a type is chosen in the pop. submit refuses to send while it is null.
     */
    private var selectTypeId: Int? = null

    /**
     * Optional. If it is unset, a successful add only closes the dialog.
     */
    private var addCallback: (() -> Unit)? = null

    fun setAddCallback(callback: () -> Unit) {
        addCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        picAdapter.enableEdit(mContext, binding.rvPicture)
        binding.iconTxtMainType.setOnClickListener {
            val pop = MaintTypeListPop(this)
            // Stores the chosen id for the request and shows the name on the trigger view.
            pop.selectCallback = { id, name ->
                selectTypeId = id
                binding.iconTxtMainType.text = name
            }
            pop.showPopupWindow(binding.iconTxtMainType)
        }
        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener { submit() }
    }

    private fun submit() {
        if (selectTypeId == null) {
            UIUtil.showToast(context.getString(R.string.select_maint_type))
            return
        }
        // Only empty text is rejected. Spaces alone pass.
        if (binding.etRemark.text.isEmpty()) {
            UIUtil.showToast(context.getString(R.string.pls_input_maint_content))
            return
        }
        mContext.showLoading()
        // Every value is sent as a string. selectTypeId is non-null here because of the check
        // above.
        val params = hashMapOf("deviceNo" to deviceNo, "optionId" to selectTypeId.toString(),
            "content" to binding.etRemark.text.toString(), "imageUrl" to picAdapter.urls())
        HttpManager.getInstance().post("/operator/device/add_maintain_record", params, object : RequestCallback<Int>() {
            // The returned Int is not used. The dialog closes before the callback runs.
            override fun onSuccess(result: Int?) {
                mContext.dismissLoading()
                dismiss()
                addCallback?.invoke()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                mContext.dismissLoading()
                // The dialog stays open with its input, so OK can resend it.
                UIUtil.showToast(result?.errorMsg)
            }
        })
    }
}
