/*
 * Adds stock to one goods channel. OK runs submit, which checks that the entered count is above
 * zero and posts it with the channel id to the supply endpoint. On success the dialog closes,
 * submitCallback gets the added amount, and a GoodsNumChange event for deviceNo carries the same
 * amount. On failure an error toast appears and the dialog stays open.
 */
package com.brirebex.waterer.operator.ui.dialog.vendor

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.VendorEvent
import com.brirebex.waterer.operator.databinding.DialogVendorReplenishBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.UIUtil
import org.greenrobot.eventbus.EventBus

/**
 * 补货
 */
class VendorReplenishDialog(val mContext: Context, private val deviceNo: String, private val channelId: Int, private val channelNo: Int) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy { DialogVendorReplenishBinding.inflate(layoutInflater) }

    var submitCallback: ((newAddNum: Int) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setContentView(binding.root)

        // channelNo is only displayed; the request identifies the channel by channelId.
        binding.txtChannelNo.text = context.getString(R.string.goods_channel_f, channelNo)

        binding.txtCancel.setOnClickListener {
            dismiss()
        }
        binding.txtOk.setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        if (!checkInput()) return

        (mContext as BaseActivity).showLoading()


        val params = mutableMapOf<String, String>()
        params["vendDeviceChannelId"] = channelId.toString()
        // supplyNum is the amount to add, not a new total as remainNum is in the edit dialog.
        params["supplyNum"] = binding.etCount.text.toString()
        HttpManager.instance.post("/operator/vend_device_channel/supply", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                mContext.dismissLoading()

                dismiss()

                // The binding still holds the entered text after dismiss, and checkInput has
                // already parsed it and found it above zero.
                val newAddNum = binding.etCount.text.toString().toInt()
                submitCallback?.invoke(newAddNum)

                // Since the count is at least 1, every success posts an event; entering 3 posts a
                // change of 3.
                EventBus.getDefault().post(VendorEvent.GoodsNumChange(deviceNo, newAddNum))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                mContext.dismissLoading()
                UIUtil.showToast(result?.errorMsg)
            }
        })
    }

    private fun checkInput(): Boolean {
        return if (TextUtils.isEmpty(binding.etCount.text.toString())) {
            UIUtil.showToast(mContext, R.string.pls_input_replenish_count)
            false
        } else if (Integer.parseInt(binding.etCount.text.toString()) <= 0) {
            UIUtil.showToast(mContext, R.string.replenish_count_must_more_than_0)
            false
        } else {
            true
        }
    }

}
