/*
 * Fetches a payment code string from the server, draws it as a QR bitmap with the launcher icon
 * passed in, and lets the user save the code area to the gallery. initData starts the request, and
 * a non-empty reply is turned into a square bitmap shown in imgQr. Saving first goes through a
 * storage permission dialog, then captures the drawing cache of relParent, so the saved image is
 * whatever that layout currently shows.
 */
package com.brirebex.waterer.operator.ui.activity.wallet

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View

import com.google.zxing.WriterException
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityWalletCollectionQrCodeBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.brirebex.waterer.operator.util.FileUtils
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.ZXingUtils

class CollectionQrCodeActivity : BaseViewBindingActivity<ActivityWalletCollectionQrCodeBinding>() {


    override fun getViewBinding(): ActivityWalletCollectionQrCodeBinding {
        return ActivityWalletCollectionQrCodeBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.collectin_code
    }

    override fun initData() {
        loadQrCode()
    }

    override fun initView() {
        binding.btnSave.setOnClickListener {
            // The save runs only from the grant callback, so nothing is written unless the storage
            // permission is granted.
            ApplySysPermissionDialog.Builder(this)
                .setPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setGrantCallback {
                    save(binding.relParent)
                }
                .build()
        }
    }

    /**
     * 保存
     */
    private fun save(linQr: View) {
        // Dropping the old cache before enabling it makes drawingCache rebuild from the current
        // layout, so a code loaded after an earlier save is not saved stale.
        linQr.destroyDrawingCache()
        linQr.isDrawingCacheEnabled = true
        FileUtils().saveToGallery(this, linQr.drawingCache)
        showToast(R.string.device_qr_code_save_success)
    }


    private fun loadQrCode() {
        showLoading()
        // The request sends no parameters.
        val customParams: MutableMap<String, Any> = HashMap()
        //请求接口
        HttpManager.getInstance()
            .get(
                "/operator/airelay_pay/get_paycode",
                customParams,
                object : RequestCallback<String>() {
                    override fun onSuccess(result: String?) {
                        dismissLoading()
                        // A null or empty reply dismisses the loading indicator but leaves the
                        // image unset and shows no message.
                        if (!TextUtils.isEmpty(result)) {
                            showQrCode(result!!)
                        }
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        dismissLoading()
                        showToast(result?.errorMsg)
                    }
                })
    }

    private fun showQrCode(content: String) {
        // The bitmap is 275 dp square in pixels, for example 825 by 825 at a density of 3.
        val size = UIUtil.dpToPx(this, 275)
        val qrCodeBitmap = generateQrCode(size, size, content)
        binding.imgQr.setImageBitmap(qrCodeBitmap)
    }

    /**
     * 根据内容生成二维码
     */
    private fun generateQrCode(width: Int, height: Int, content: String): Bitmap? {
        val bt = BitmapFactory.decodeResource(resources, R.mipmap.icon_launcher)
        try {
            return ZXingUtils.createCode(
                content,
                bt,
                width, height
            )
        } catch (e: WriterException) {
            // On a WriterException null is returned, and setImageBitmap(null) leaves imgQr with no
            // image.
            e.printStackTrace()
        }
        return null
    }

}
