/*
 * Shows printable QR codes for a device under two tabs: position 0 holds one code per outlet for
 * water dispensing, and position 1 holds a single code for the body-test device. The tab listener
 * switches which container is visible. Each code row is inflated by addQrView, which draws the
 * code with the launcher icon as its logo after the view is posted. The row's save button asks for
 * storage permission and, once it is granted, snapshots that row's QR container into the gallery.
 */
package com.brirebex.waterer.operator.ui.activity.device

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.google.zxing.WriterException
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityDeviceQrCodeBinding
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.brirebex.waterer.operator.util.FileUtils
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.ZXingUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DeviceQrCodeActivity : BaseViewBindingActivity<ActivityDeviceQrCodeBinding>() {

    override fun getViewBinding() = ActivityDeviceQrCodeBinding.inflate(layoutInflater)
    /**
     * Resolved on first use, in addQrWaterView. It throws if the extra is missing or is not a
     * Device.
     */
    val device by lazy { intent.getSerializableExtra("device") as Device }

    override fun getTitleResId() = R.string.device_qr_code
    override fun initData() {}

    override fun initView() {

        // Tab order matters: onTabSelected maps position 0 to the water container and position 1
        // to the body-test container.
        binding.tab.addTab(binding.tab.newTab().setText("打水"))
        binding.tab.addTab(binding.tab.newTab().setText("体测"))


        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                Log.d("TAB", "onTabReselected: ${tab.position}")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabPosition = tab.position
                binding.linQrWater.visibility = if (tabPosition == 0) View.VISIBLE else View.GONE
                binding.linQrPe.visibility = if (tabPosition == 1) View.VISIBLE else View.GONE

                Log.d("TAB", "onTabSelected: $tabPosition")
            }

        })

        // The first tab is selected when it is added, before the listener is registered, so its
        // container is made visible here directly.
        binding.linQrWater.visibility = View.VISIBLE

        addQrWaterView()
        addQrPeView()
    }

    /**
     * 增加打水二维码布局
     */
    private fun addQrWaterView() {
        // Per-outlet content appends "_" and the outlet number to this base. For example, device
        // "D1" with outlet 2 yields the base followed by "D1_2".
        val qrAddress = "http://pe.vendor.example/qrcode/device/${device.deviceNo}"

        // With no outlets, one code is made without an outlet label.
        if (device.outList == null || device.outList.isEmpty()) {//无出水口
            addQrView(binding.linQrWater, qrAddress, device.deviceNo, null)
            return
        }
        //有出水口
        for (outlet in device.outList) {

            val qrContent = if (outlet != null) "${qrAddress}_${outlet.no}" else qrAddress

            addQrView(binding.linQrWater, qrContent, device.deviceNo, outlet.no)

        }

    }

    private fun addQrPeView() {
        val qrAddress = "http://pe.vendor.example/qrcode/peDevice/${device.deviceNo}"

        addQrView(binding.linQrPe, qrAddress, device.deviceNo, null)

    }

    private fun addQrView(linRoot: LinearLayout, qrContent: String, devicNo: String, outletNo: Int?) {

        // Inflated with the parent for layout params but not attached, and then added at the end
        // of the container.
        val view = LayoutInflater.from(this).inflate(R.layout.item_device_qr, linRoot, false)
        val linQr = view.findViewById<LinearLayout>(R.id.lin_qr)

        val imgQr = view.findViewById<ImageView>(R.id.imgQr)
        // The bitmap is always 275 dp square, converted to pixels, rather than the view's measured
        // size. A null result from generateQrCode leaves the image empty.
        imgQr.post {
            val size = UIUtil.dpToPx(this, 275)
            val qrBmp = generateQrCode(size, size, qrContent)
            imgQr.setImageBitmap(qrBmp)
        }

        val txtDeviceNo = view.findViewById<TextView>(R.id.txt_device_No)
        val txtDeviceNo2 = view.findViewById<TextView>(R.id.txt_device_No2)
        txtDeviceNo.text = getString(R.string.device_no_colon_format, devicNo)
        txtDeviceNo2.text = getString(R.string.device_no_colon_format, devicNo)

        val txtOutlet = view.findViewById<TextView>(R.id.txt_outlet)
        val txtOutlet2 = view.findViewById<TextView>(R.id.txt_outlet2)
        // When there is no outlet number, both outlet labels keep their layout default visibility.
        if (outletNo != null) {
            txtOutlet.visibility = View.VISIBLE
            txtOutlet2.visibility = View.VISIBLE
            txtOutlet.text = getString(R.string.device_qr_outlet_no_colon_format, outletNo)
            txtOutlet2.text = getString(R.string.device_qr_outlet_no_colon_format, outletNo)
        }

        val btnSave = view.findViewById<View>(R.id.btnSave)
        // save runs only from the grant callback. It captures linQr, not the whole row, so only
        // that container's contents end up in the image.
        btnSave.setOnClickListener {
            ApplySysPermissionDialog.Builder(this)
                    .setPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .setGrantCallback { save(linQr) }
                    .build()
        }

        linRoot.addView(view)

    }

    /**
     * 生成带图标的二维码
     */
    private fun generateQrCode(width: Int, height: Int, qrContent: String): Bitmap? {

        var headIcon: Bitmap? = null
        // Decodes the launcher icon as the centre logo. On a WriterException the method returns
        // null.
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_launcher)
        try {
            //设置logo图标
            headIcon = bitmap
            //生成二维码
            return ZXingUtils.createCode(qrContent, headIcon, width, height)
        } catch (e: WriterException) {
            e.printStackTrace()
        }

        return null
    }

    private fun save(linQr: LinearLayout) {

        // Clears any earlier cache before enabling it, so the snapshot reflects the current
        // contents. The success toast is shown after saveToGallery returns.
        linQr.destroyDrawingCache()
        linQr.isDrawingCacheEnabled = true
        val fileUtils = FileUtils()
        fileUtils.saveToGallery(this, linQr.drawingCache)

        showToast(R.string.device_qr_code_save_success)

    }

    /**
     * Writes the bitmap as a JPEG at quality 60, named by the current timestamp, into a "water"
     * folder under external storage. It then inserts the image into MediaStore, broadcasts a media
     * scan, and deletes the file on a separate thread after a 100 ms sleep. It returns the
     * compress result. If the folder cannot be created, opening the stream fails with an
     * IOException and the method returns false.
     */
    private fun saveImageToGallery(bmp: Bitmap): Boolean {
        //生成路径
        val root = Environment.getExternalStorageDirectory().absolutePath
        val dirName = "water"
        val appDir = File(root + File.separator + dirName)
        if (!appDir.exists()) {
            appDir.mkdir()
        }
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)

        var success = true
        try {
            val fos = FileOutputStream(file)
            success = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos)
            fos.flush()
            fos.close()
            //插入系统相册
            MediaStore.Images.Media.insertImage(contentResolver, file.absolutePath, fileName, null)

            // 最后通知图库更新
            sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            //延迟删除临时文件
            val deleteFile = object : Thread() {
                override fun run() {
                    sleep(100)
                    file.delete()
                }
            }
            deleteFile.start()
        } catch (e: IOException) {
            e.printStackTrace()
            success = false
        }

        return success
    }
}
