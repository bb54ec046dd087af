/*
 * Collects a name, phone and remark for one member and posts them to the operator black-member
 * endpoint, which blocks that member. onCreate fills in the phone and wires the buttons: Cancel
 * dismisses the dialog, and OK checks that the name is not empty before calling submit. submit
 * shows the host activity's loading indicator, and both request callbacks hide it again, so the
 * hosting context must be a BaseActivity.
 */
package com.brirebex.waterer.operator.ui.dialog.wallet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogForbiddenUserBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.UIUtil

/**
 * 拉黑用户
 *
 */
class ForbiddenUserDialog(
        val mContext: Context,
        private val memberId: Int,
        private val mobile: String?,
) : Dialog(mContext, R.style.CustomDialogStyle) {

    /**
     * Inflated on first access, which happens at setContentView in onCreate, once the dialog's
     * layoutInflater is available.
     */
    private val binding by lazy {
        DialogForbiddenUserBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setContentView(binding.root)

        binding.etMobile.setText(mobile)
        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener {
            // Only the name is required; a blank phone or remark is still sent, as an empty
            // string.
            if (TextUtils.isEmpty(binding.etName.text)) {
                UIUtil.showToast(mContext, R.string.pls_input_name)
                return@setOnClickListener
            }
            submit()
        }
    }

    private fun submit() {
        (mContext as BaseActivity).showLoading()

        val map = mutableMapOf<String, String>()
        map["memberId"] = memberId.toString()
        map["name"] = binding.etName.text.toString()
        map["phone"] = binding.etMobile.text.toString()
        map["remark"] = binding.etRemark.text.toString()

        HttpManager.getInstance()
            .post("/operator/black_member/add", map, object : RequestCallback<Int>() {
                // The dialog closes only on success; on failure it stays open with the entered
                // values, so OK can be pressed again.
                public override fun onSuccess(result: Int?) {
                    (mContext as BaseActivity).dismissLoading()
                    dismiss()
                    mContext.showToastSuccess()
                }

                public override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    (mContext as BaseActivity).dismissLoading()
                    mContext.showToast(result?.errorMsg)
                }
            })
    }

}
