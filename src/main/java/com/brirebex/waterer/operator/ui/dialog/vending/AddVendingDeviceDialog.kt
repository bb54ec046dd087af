/*
 * Collects the settings for binding a card vending device to the device given by deviceNo and
 * posts them to the server. The vending device number can be typed or scanned. After camera
 * permission is granted, the dialog registers itself on EventBus and opens the scanner, then keeps
 * the last path segment of the ScanCodeEvent result. The price and prepay fields start at 1.00 and
 * 0.00, and every edit rebuilds the purchase tip from both fields. On success the dialog invokes
 * addSuccessCallback, posts a VendingDeviceAddEvent and closes; on failure it shows the server
 * error and stays open.
 */
package com.brirebex.waterer.operator.ui.dialog.vending

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.ScanCodeEvent
import com.brirebex.waterer.operator.biz.event.VendingDeviceAddEvent
import com.brirebex.waterer.operator.databinding.DialogVendingDeviceAddBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.activity.CodeScannerActivity
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class AddVendingDeviceDialog(val mContext: Context, val deviceNo: String) : Dialog(mContext, R.style.CustomDialogStyle) {
    private val binding by lazy { DialogVendingDeviceAddBinding.inflate(layoutInflater) }
    /**
     * Receives the entered vending device number after the server accepts the add, just before the
     * dialog is dismissed.
     */
    var addSuccessCallback: ((deviceNo: String) -> Unit)? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)
        binding.txtDeviceNo.text = context.getString(R.string.device_no_colon_format, deviceNo)
        binding.txtScan.setOnClickListener {
            // This cast requires the dialog to be built with a BaseActivity context. Any other
            // Context throws ClassCastException here and in submit.
            ApplySysPermissionDialog.Builder(mContext as BaseActivity)
                    .setPermission(Manifest.permission.CAMERA)
                    .setGrantCallback {
                        //动态权限ok后
                        //注册总线
                        if (!EventBus.getDefault().isRegistered(this)) {
                            // The guard keeps repeated scan taps from registering twice. The
                            // registration is undone by onScanResult or onStop, whichever runs
                            // first.
                            EventBus.getDefault().register(this)
                        }
                        context.startActivity(Intent(context, CodeScannerActivity::class.java))
                    }
                    .build()
        }
        binding.etCardSalePrice.addTextChangedListener(EditMoneyTextWatcher(binding.etCardSalePrice) {
            renderTips()
        })
        binding.etPrepayAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etPrepayAmount) {
            renderTips()
        })

        // The defaults are set after the watchers are attached, so they pass through those
        // watchers like typed input.
        binding.etCardSalePrice.setText("1.00")
        binding.etPrepayAmount.setText("0.00")

        binding.txtCancel.setOnClickListener { dismiss() }
        binding.txtOk.setOnClickListener { submit() }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe
    fun onScanResult(event: ScanCodeEvent) {
        // Unregistering at once means only the first scan result after the scanner opens is
        // handled.
        EventBus.getDefault().unregister(this)

        //取扫码结果的最后一段路径作为卡机编号
        if (event.result.contains("/")) {
            // Trailing empty pieces are dropped before the last one is taken. For example,
            // "a/b/ABC123/" yields ABC123, while a result containing no "/" is rejected.
            val result = event.result.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().last()
            binding.etVendingDeviceNo.setText(result)
        } else {
            UIUtil.showToast(context.getString(R.string.unrecognized))
        }
    }

    private fun renderTips() {
        // Each amount goes through yuan2fen and back through fen2yuan, so the tip shows fen2yuan's
        // format rather than the raw typed text.
        binding.txtSaleCardInstruction.text = context.getString(R.string.purchase_card_tip, fen2yuan(binding.etCardSalePrice.text.toString().yuan2fen()), fen2yuan(binding.etPrepayAmount.text.toString().yuan2fen()))
    }

    private fun submit() {
        if (!checkInput()) return
        (mContext as BaseActivity).showLoading()
        // Amounts are sent as the yuan2fen result, not as the typed text.
        val params = HashMap<String, String>().apply {
            this["deviceNo"] = deviceNo
            this["cardDeviceNo"] = binding.etVendingDeviceNo.text.toString()
            this["cardPrice"] = binding.etCardSalePrice.text.toString().yuan2fen().toString()
            this["preCash"] = binding.etPrepayAmount.text.toString().yuan2fen().toString()
        }
        HttpManager.getInstance().post("/operator/card_device/add", params, object : RequestCallback<Int>() {
            override fun onSuccess(result: Int?) {
                (mContext as BaseActivity).dismissLoading()
                // The callback reads the field again, while the event uses the value captured in
                // params when the request was built.
                addSuccessCallback?.invoke(binding.etVendingDeviceNo.text.toString())//通知回调

                //发布事件
                EventBus.getDefault().post(VendingDeviceAddEvent(params["cardDeviceNo"]!!))
                dismiss()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                (mContext as BaseActivity).dismissLoading()
                UIUtil.showToast(result?.errorMsg)
            }
        })
    }

    /**
     * Only checks that the three fields are not empty, showing the message for the first empty
     * one; amount contents are not checked here.
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(binding.etVendingDeviceNo.text)) {
            UIUtil.showToast(mContext, R.string.pls_input_card_device_no)
        } else if (TextUtils.isEmpty(binding.etCardSalePrice.text)) {
            UIUtil.showToast(mContext, R.string.card_sale_price_tip)
        } else if (TextUtils.isEmpty(binding.etPrepayAmount.text)) {
            UIUtil.showToast(mContext, R.string.prepay_amount_tip)
        } else {
            return true
        }
        return false
    }

}
