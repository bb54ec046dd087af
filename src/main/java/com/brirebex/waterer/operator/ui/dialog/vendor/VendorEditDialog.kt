/*
 * Edits one goods channel of a vending device: onCreate fills the form from the given
 * VendorChannel, and OK runs submit, which validates price and count and posts the edited fields
 * to the channel update endpoint. On success the same VendorChannel instance is updated in place,
 * so a caller holding it sees the new values. A stock change is sent over EventBus before the
 * dialog closes and submitCallback runs. On failure the error message is toasted and the dialog
 * stays open.
 */
package com.brirebex.waterer.operator.ui.dialog.vendor

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.VendorEvent
import com.brirebex.waterer.operator.databinding.DialogVendorEditBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.vendor.VendorChannel
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen
import com.brirebex.waterer.operator.util.UIUtil
import org.greenrobot.eventbus.EventBus

/**
 * 编辑货道
 */
class VendorEditDialog(val mContext: Context, private val vendorChannel: VendorChannel) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy { DialogVendorEditBinding.inflate(layoutInflater) }

    var submitCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setContentView(binding.root)

        binding.txtChannelNo.text = context.getString(R.string.goods_channel_f, vendorChannel.vendDeviceChannelNo)
        binding.etAlias.setText(vendorChannel.vendDeviceChannelAlias)
        binding.etGoodsName.setText(vendorChannel.itemName)
        binding.etPrice.setText(vendorChannel.itemPrice.fen2yuan())
        binding.etCount.setText(vendorChannel.remainNum.toString())
        binding.etProfile.setText(vendorChannel.itemDesc)

        // Only the price field gets the money watcher; the count is sent, and later parsed,
        // exactly as typed.
        binding.etPrice.addTextChangedListener(EditMoneyTextWatcher(binding.etPrice))

        binding.txtCancel.setOnClickListener {
            dismiss()
        }
        binding.txtOk.setOnClickListener {
            submit()
        }
    }

    private fun submit() {
        // Validation returns before the loading indicator is shown, so rejected input never leaves
        // it showing.
        if (!checkInput()) return

        (mContext as BaseActivity).showLoading()

        val params = mutableMapOf<String, String>()
        params["id"] = vendorChannel.id.toString()
        params["vendDeviceChannelAlias"] = binding.etAlias.text.toString()
        params["itemName"] = binding.etGoodsName.text.toString()
        // Price goes back through yuan2fen, matching how itemPrice was shown with fen2yuan; the
        // count is sent as raw text.
        params["itemPrice"] = binding.etPrice.text.toString().yuan2fen().toString()
        params["itemDesc"] = binding.etProfile.text.toString()
        params["remainNum"] = binding.etCount.text.toString()
        HttpManager.instance.post("/operator/vend_device_channel/update", params, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                mContext.dismissLoading()

                // Fields are copied from the form only after the request succeeds, so a failure
                // leaves vendorChannel untouched.
                vendorChannel.vendDeviceChannelAlias = binding.etAlias.text.toString()
                vendorChannel.itemName = binding.etGoodsName.text.toString()
                vendorChannel.itemPrice = binding.etPrice.text.toString().yuan2fen()
                vendorChannel.itemDesc = binding.etProfile.text.toString()
                val newNum = binding.etCount.text.toString().toInt()
                // The delta must be taken before remainNum is overwritten: old 5 and new 8 give 3,
                // old 5 and new 2 give -3.
                val changeNum = newNum - vendorChannel.remainNum
                // No event is posted when the count is unchanged.
                if (changeNum != 0) {
                    EventBus.getDefault().post(VendorEvent.GoodsNumChange(vendorChannel.vendDeviceNo, changeNum))
                }
                vendorChannel.remainNum = newNum

                dismiss()

                // Invoked after dismiss, once vendorChannel already holds the new values.
                submitCallback?.invoke()

            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                mContext.dismissLoading()
                UIUtil.showToast(result?.errorMsg)
            }
        })
    }

    /**
     * Alias, goods name and description may be left empty; only price and count are required.
     */
    private fun checkInput(): Boolean {
        return if (TextUtils.isEmpty(binding.etPrice.text)) {
            UIUtil.showToast(context, R.string.goods_price_hint)
            false
        } else if (TextUtils.isEmpty(binding.etCount.text)) {
            UIUtil.showToast(context, R.string.goods_count_hint)
            false
        } else {
            true
        }
    }

}
