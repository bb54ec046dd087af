/*
 * Lets the operator choose whether a contact mobile is shown in the mini program, and which
 * number, then saves the choice to the server. onCreate preloads the number and the radio state
 * from the operator held by UserManager. The number field is editable only while the show option
 * is checked. On OK a number is required when showing, and then submit posts the flag under a
 * loading indicator. On success it updates the cached operator, reports through confirmCallback
 * and dismisses; on failure it shows the server message and stays open.
 */
package com.brirebex.waterer.operator.ui.dialog.setting

import android.app.Dialog
import android.os.Bundle

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.databinding.DialogSetShowMobileInMiniProgramBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.UIUtil

/**
 * 显示电话到小程序
 */
class ShowMobileInMiniProgramDialog(val mContext: BaseActivity) :
    Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy {
        DialogSetShowMobileInMiniProgramBinding.inflate(layoutInflater)
    }

    var confirmCallback: ((showMobile: Boolean, mobile: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setCancelable(false)
        setContentView(binding.root)

        binding.etMobile.setText(UserManager.getInstance().operator.appletContact)
        // Registered before the stored flag is applied below, so checking raBtnShow there also
        // enables the field.
        binding.raGroup.setOnCheckedChangeListener { radioGroup, id ->
            binding.etMobile.isEnabled = binding.raBtnShow.isChecked
        }

        if (UserManager.getInstance().operator.isShowAppletContact == 1) {
            binding.raBtnShow.isChecked = true
        }

        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener {
            if (binding.raBtnShow.isChecked) {
                if (binding.etMobile.length() == 0) {
                    UIUtil.showToast(mContext, R.string.pls_input_contact_mobile)
                    return@setOnClickListener
                }
            }

            submit()
        }
    }

    private fun submit() {
        mContext.showLoading()
        val map = mutableMapOf<String, String>()
        map["is_show_applet_contact"] = if (binding.raBtnShow.isChecked) "1" else "0"

        // applet_contact is sent only when showing, and on success the cached number is likewise
        // updated only in that case.
        if (binding.raBtnShow.isChecked) {
            map["applet_contact"] = binding.etMobile.text.toString()
        }
        HttpManager.getInstance().post("/operator/set_is_show_applet_contact",
            map,
            object : RequestCallback<Boolean>() {
                override fun onSuccess(result: Boolean?) {
                    mContext.dismissLoading()

                    UserManager.getInstance()
                        .operator
                        .setIsShowAppletContact(if (binding.raBtnShow.isChecked) 1 else 0)

                    if (binding.raBtnShow.isChecked) {
                        UserManager.getInstance().operator.setAppletContact(binding.etMobile.text.toString())
                    }

                    // The field text is passed even when hiding, so callers should read it
                    // together with showMobile.
                    confirmCallback?.invoke(
                        binding.raBtnShow.isChecked,
                        binding.etMobile.text.toString()
                    )
                    dismiss()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    mContext.dismissLoading()
                    UIUtil.showToast(result?.errorMsg)
                }
            })
    }
}
