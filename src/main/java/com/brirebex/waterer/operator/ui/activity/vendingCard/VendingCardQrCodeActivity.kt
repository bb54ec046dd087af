/*
 * Shows a QR code for the card device number passed in the cardDeviceNo extra and can save the
 * framed layout to the gallery. initView builds a square bitmap 275dp wide with the launcher icon
 * passed to the encoder. The save button first asks for WRITE_EXTERNAL_STORAGE through
 * ApplySysPermissionDialog, and saving happens only inside its grant callback.
 */
package com.brirebex.waterer.operator.ui.activity.vendingCard

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.LinearLayout

import com.google.zxing.WriterException
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityVendingQrCodeBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.brirebex.waterer.operator.util.FileUtils
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.ZXingUtils

/**
 * 售卡机二维码
 */
class VendingCardQrCodeActivity : BaseViewBindingActivity<ActivityVendingQrCodeBinding>() {

    override fun getTitleResId(): Int = R.string.card_machine_qr_code

    override fun getViewBinding(): ActivityVendingQrCodeBinding {
        return ActivityVendingQrCodeBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        val cardDeviceNo = intent.getStringExtra("cardDeviceNo")
        binding.txtDeviceNo.text = getString(R.string.device_no_colon_format, cardDeviceNo)
        val size = UIUtil.dpToPx(this, 275)
        // The extra is asserted non-null, so launching without cardDeviceNo throws. A null bitmap
        // from a failed encode is passed to setImageBitmap.
        val qrBmp = generateQrCode(size, size, cardDeviceNo!!)
        binding.imgQr.setImageBitmap(qrBmp)

        binding.btnSave.setOnClickListener {
            ApplySysPermissionDialog.Builder(this)
                .setPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setGrantCallback {
                    val linQr = binding.linQr
                    save(linQr)
                }.build()
        }
    }


    private fun generateQrCode(width: Int, height: Int, deviceCode: String): Bitmap? {
        // The encoded content is a fixed prefix followed by the device number.
        val content = "https://m.qrservice.example/qrcode/cardDevice/$deviceCode"
        val icon = BitmapFactory.decodeResource(resources, R.mipmap.icon_launcher)
        try {
            return ZXingUtils.createCode(content, icon, width, height)
        } catch (e: WriterException) {
            e.printStackTrace()
        }

        return null
    }

    private fun save(linQr: LinearLayout) {
        // The old cache is destroyed before the cache is enabled, so drawingCache renders the
        // layout's current content rather than an earlier image.
        linQr.destroyDrawingCache()
        linQr.isDrawingCacheEnabled = true
        FileUtils().saveToGallery(this, linQr.drawingCache)
        showToast(R.string.device_qr_code_save_success)
    }

}
