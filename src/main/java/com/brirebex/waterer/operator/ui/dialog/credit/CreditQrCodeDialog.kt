/*
 * Shows the string qrCode as a QR image with the app launcher icon as its logo, and lets the
 * operator save that image to the gallery. The bitmap is built after the layout is set, and Save
 * copies the ImageView's drawing cache rather than regenerating the code.
 */
package com.brirebex.waterer.operator.ui.dialog.credit

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import com.google.zxing.WriterException
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogCreditQrCodeBinding
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.FileUtils
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.ZXingUtils

class CreditQrCodeDialog(
    val mContext: BaseActivity,
    val qrCode: String
) : Dialog(mContext, R.style.CustomDialogStyle) {

    private val binding by lazy { DialogCreditQrCodeBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)
        // Posting defers generation until the view is queued for layout; the size is a fixed 200
        // dp square converted to pixels.
        binding.imgQr.post {
            val dim = UIUtil.dpToPx(mContext, 200)
            val bitmap = generateQrCode(dim, dim)
            binding.imgQr.setImageBitmap(bitmap)
        }
        binding.inclBottomBtn.txtCancel.setOnClickListener { dismiss() }
        binding.inclBottomBtn.txtOk.setText(R.string.save)
        binding.inclBottomBtn.txtOk.setOnClickListener { save() }
    }

    private fun generateQrCode(width: Int, height: Int): Bitmap? {
        // The logo is decoded again on every call and passed to ZXingUtils.createCode along with
        // the content and size.
        val logo = BitmapFactory.decodeResource(mContext.resources, R.mipmap.icon_launcher)
        return try {
            ZXingUtils.createCode(qrCode, logo, width, height)
        } catch (e: WriterException) {
            e.printStackTrace()
            // On a WriterException the stack trace is printed and null is returned, which leaves
            // the ImageView without an image.
            null
        }
    }

    private fun save() {
        binding.imgQr.run {
            // Destroying the old cache first makes drawingCache rebuild from what the view shows
            // now.
            destroyDrawingCache()
            isDrawingCacheEnabled = true
            FileUtils().saveToGallery(mContext, drawingCache)
        }
        // The success toast is shown once saveToGallery returns, with no result checked.
        mContext.showToast(R.string.device_qr_code_save_success)
    }

}
