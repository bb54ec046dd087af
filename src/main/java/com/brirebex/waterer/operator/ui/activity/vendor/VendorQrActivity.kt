/*
 * Displays and saves a QR code for a vending device, or for one goods channel of it. initView
 * reads the vendor_no extra and the optional vendor_channel extra, labels the view and builds a
 * square code 275dp wide. The code's content is the configured vendor QR prefix, then the device
 * number, then an underscore and the channel when one is given. Saving first asks for the
 * external-storage write permission through ApplySysPermissionDialog, then snapshots the linQr
 * layout into the gallery.
 */
package com.brirebex.waterer.operator.ui.activity.vendor

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.LinearLayout
import com.google.zxing.WriterException
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.config.AirelayConfig
import com.brirebex.waterer.operator.databinding.ActivityVendingQrCodeBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.brirebex.waterer.operator.util.FileUtils
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.ZXingUtils

/**
 * 售货机二维码
 */
class VendorQrActivity : BaseViewBindingActivity<ActivityVendingQrCodeBinding>() {

    override fun getViewBinding(): ActivityVendingQrCodeBinding =
        ActivityVendingQrCodeBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.vendor_qr_code

    override fun initData() {
    }

    override fun initView() {
        val vendorNo = intent.getStringExtra("vendor_no")
        var channelNo: Int? = null
        // hasExtra tells a missing channel apart from channel 0, since getIntExtra would otherwise
        // return the default 0.
        if (intent.hasExtra("vendor_channel")) {
            channelNo = intent.getIntExtra("vendor_channel",0)
            binding.txtDeviceNo.text = "${getString(R.string.vendor_no_cf,vendorNo)}\n"+getString(R.string.goods_channel_f,channelNo)
        } else {
            binding.txtDeviceNo.text = getString(R.string.vendor_no_cf,vendorNo)
        }
        val size = UIUtil.dpToPx(this,275)
        // The vendor_no extra must be present, because the !! throws otherwise.
        val qrBitmap = generateQrCode(size, size,vendorNo!!,channelNo)
        binding.imgQr.setImageBitmap(qrBitmap)
        binding.btnSave.setOnClickListener {
            ApplySysPermissionDialog.Builder(this)
                .setPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .setGrantCallback {
                    save(binding.linQr)
                }
                .build()
        }
    }

    private fun generateQrCode(width: Int, height: Int,deviceCode:String,channelNo:Int?): Bitmap? {
        // For example, device "A1" with channel 3 gives the prefix plus "A1_3", and without a
        // channel gives the prefix plus "A1".
        var content = AirelayConfig.create().getVendorQrPre() + deviceCode
        if (channelNo != null) {
            content += "_$channelNo"
        }
        // 使用 ZXingUtils 生成带应用图标的二维码位图
        val logo = BitmapFactory.decodeResource(resources, R.mipmap.icon_launcher)
        try {
            return ZXingUtils.createCode(content, logo, width, height)
        } catch (e: WriterException) {
            e.printStackTrace()
            return null
        }
    }

    private fun save(linQr: LinearLayout) {
        // Destroying the old cache before enabling it makes drawingCache rebuild from the current
        // layout, so the saved image is not a stale one.
        linQr.destroyDrawingCache()
        linQr.isDrawingCacheEnabled = true
        FileUtils().saveToGallery(this, linQr.drawingCache)
        showToast(R.string.device_qr_code_save_success)
    }

}
