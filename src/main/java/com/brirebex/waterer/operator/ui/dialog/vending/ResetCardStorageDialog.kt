/*
 * Lets the user reset the stored card count of one card vending device. It shows the current
 * remaining count and, when preDeposit is positive, an instruction built from that amount. OK
 * sends the entered count together with cardDeviceId to the server after a non-empty check. On
 * success it invokes successCallback, posts a VendingCardSurplusEvent keyed by cardDeviceNo and
 * closes; on failure it shows the server error and keeps the dialog open.
 */
package com.brirebex.waterer.operator.ui.dialog.vending

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.VendingCardSurplusEvent
import com.brirebex.waterer.operator.databinding.DialogVendingResetStorageBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.EventBus

class ResetCardStorageDialog(val mContext: Context,
                             private val cardDeviceId: Int,
                             private val cardDeviceNo: String,
                             private val surplusCount: Int,
                             private val preDeposit: Int)
    : Dialog(mContext) {
    private val binding by lazy { DialogVendingResetStorageBinding.inflate(layoutInflater) }
    /**
     * Read live from the field each time. The request and the success handling each see whatever
     * the field holds at that moment.
     */
    val resetCount get() = binding.etCardCount.text.toString()
    var successCallback : ((count:Int)->Unit)? = null; //重置成功时, 更新卡剩余数量回调

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)
        binding.txtSurplusCount.text = surplusCount.toString()
        // A preDeposit of 0 or less hides the instruction, and the same formatted amount fills
        // both placeholders.
        if (preDeposit > 0) {
            binding.txtResetInstruction.visibility = View.VISIBLE
            binding.txtResetInstruction.text = mContext.getString(R.string.reset_card_instruction, fen2yuan(preDeposit), fen2yuan(preDeposit))
        } else {
            binding.txtResetInstruction.visibility = View.GONE
        }
        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener {
            if (TextUtils.isEmpty(resetCount)) {
                UIUtil.showToast(mContext, R.string.reset_card_count_tip)
            } else {
                submitReset()
            }
        }
    }

    private fun submitReset() {
        (mContext as BaseActivity).showLoading()
        val params = mutableMapOf("resetCard" to resetCount)
        params["cardDeviceId"] = cardDeviceId.toString()
        HttpManager.getInstance().post("/operator/card_device/reset_card_device", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                (mContext as BaseActivity).dismissLoading()
                // The count is re-read and parsed here, after the server has replied. It matches
                // the value that was sent only if the field has not changed since submitReset ran.
                successCallback?.invoke(resetCount.toInt())//通知回调

                //发布总线, 通知卡存储剩余量更新
                EventBus.getDefault().post(VendingCardSurplusEvent(cardDeviceNo, resetCount.toInt()));
                dismiss()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                (mContext as BaseActivity).dismissLoading()
                UIUtil.showToast(result?.errorMsg)
            }
        })
    }

}
