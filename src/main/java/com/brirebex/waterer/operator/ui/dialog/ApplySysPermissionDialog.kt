/*
 * Explains why runtime permissions are needed and then requests them. Builder.build drops
 * permissions that are already granted, then either reports success at once or shows this dialog
 * for the rest. The dialog lists one explanation row per permission. "申请" dismisses the dialog and
 * requests each permission through RxPermissions; it calls successCallback once all are granted
 * and reports only the first denial. "拒绝" dismisses the dialog and reports a denial straight away.
 * The callbacks are read when a button is pressed, so they must be set before that.
 */
package com.brirebex.waterer.operator.ui.dialog

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.DialogConfirmBinding
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.UIUtil
import com.tbruyelle.rxpermissions2.RxPermissions

class ApplySysPermissionDialog(val mContext: BaseActivity, vararg val permissionArr: String) :
    Dialog(mContext, R.style.CustomDialogStyle) {
    private val binding: DialogConfirmBinding by lazy { DialogConfirmBinding.inflate(layoutInflater) }

    var successCallback: ((String) -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(binding.root)

        var permissionName: String = ""
        var permissionContent: String = ""
        permissionArr.forEach {
            when (it) {
                Manifest.permission.CAMERA -> {
                    permissionName = "申请相机权限"
                    permissionContent = "申请授权通过后，可以为您提供拍照、扫描二位码的能力"
                }

                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    permissionName = "申请照片和文件权限"
                    permissionContent = "申请授权通过后，可以为您提供将图片保存到手机的能力"
                }

                Manifest.permission.READ_EXTERNAL_STORAGE -> {
                    permissionName = "申请照片和文件权限"
                    permissionContent = "申请授权通过后，可以为您提供读取相册图片的能力"
                }


                Manifest.permission.ACCESS_FINE_LOCATION -> {
                    permissionName = "申请位置权限"
                    permissionContent = "申请授权通过后，可以为您提供定位的能力"
                }

                Manifest.permission.REQUEST_INSTALL_PACKAGES -> {
                    permissionName = "申请应用安装列表权限"
                    permissionContent = "申请授权通过后，可以为您提应用安装升级的能力"
                }
            }
            // Adds one explanation row per requested permission, so the two storage permissions
            // together give two rows with the same title.
            addContent(permissionName, permissionContent)
        }

        binding.txtTitle.visibility = View.GONE
        binding.txtCancel.text = "拒绝"
        binding.txtOk.text = "申请"

        binding.txtCancel.setOnClickListener {
            dismiss()
            // Invoking a non-null callback yields Unit, so the toast for the first permission
            // appears only when no cancel callback is set.
            cancelCallback?.invoke() ?: showDenyToast(permissionArr[0])
        }

        binding.txtOk.setOnClickListener {
            dismiss()
            // These counters are local to this click and are captured by the subscriber, which
            // receives one result per requested permission.
            var grantCount = 0
            var denyCount = 0
            RxPermissions(mContext)
                .requestEach(*permissionArr)
                .subscribe {
                    if (it.granted) {
                        grantCount++
                        if (grantCount == permissionArr.size){
                            // Passes the first requested permission name, not the one just
                            // granted.
                            successCallback?.invoke(permissionArr[0])
                        }
                    } else {
                        denyCount++
                        // only the first denial is reported
                        if (denyCount > 1){
                            return@subscribe
                        }
                        // Uses the same fallback as the cancel button, but the toast is chosen by
                        // the permission that was denied.
                        cancelCallback?.invoke() ?: showDenyToast(it.name)
                    }
                }
        }
    }

    /**
     * Maps a permission to a hint string. Both storage permissions share one string, and the
     * install permission and any unknown name share the generic hint.
     */
    private fun showDenyToast(permissionName : String){
        val stringResId = when(permissionName){
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> R.string.permission_write
            Manifest.permission.READ_EXTERNAL_STORAGE -> R.string.permission_write
            Manifest.permission.CAMERA -> R.string.please_open_camera_permission
            Manifest.permission.ACCESS_FINE_LOCATION -> R.string.please_open_location_permission
            Manifest.permission.REQUEST_INSTALL_PACKAGES -> R.string.function_permission_hint
            else -> R.string.function_permission_hint
        }
        UIUtil.showToast(mContext, stringResId)
    }

    private fun addContent(title: String, content: String) {
        val view = layoutInflater.inflate(R.layout.layout_dialog_permission_content, null)
        val txtTitle = view.findViewById<TextView>(R.id.txt_title)
        val txtContent = view.findViewById<TextView>(R.id.txtContent)
        txtTitle.text = title
        txtContent.text = content
        binding.linContent.addView(view)
        binding.linContent.visibility = View.VISIBLE
    }


    /**
     * Collects permissions and callbacks; nothing is checked or shown until build is called, and
     * build does not return the dialog.
     */
    class Builder(val context: BaseActivity){
        private val permissionArr = mutableListOf<String>()
        private var grantCallback:((String) -> Unit)? = null
        private var denyCallback:(() -> Unit)? = null

        fun setPermission(vararg permission: String) : Builder {
            // Appends to the list and keeps duplicates.
            permissionArr.addAll(permission)
            return this
        }

        fun setGrantCallback(callback:(String) -> Unit):Builder{
            grantCallback = callback
            return this
        }
        fun setDenyCallback(callback:() -> Unit):Builder{
            denyCallback = callback
            return this
        }

        /**
         * Checks each permission's current grant state. If the list is empty or fully granted, the
         * grant callback runs immediately with an empty argument and no dialog is shown.
         */
        fun build(){
            val applyList = mutableListOf<String>()
            permissionArr.forEach {
                if (!RxPermissions(context).isGranted(it)) {
                    applyList.add(it)
                }
            }
            if (applyList.isEmpty()) {
                grantCallback?.invoke("")
            } else {
                val dialog = ApplySysPermissionDialog(context,*applyList.toTypedArray())
                dialog.successCallback = grantCallback
                dialog.cancelCallback = denyCallback
                dialog.show()
            }
        }
    }

}
