/*
 * Lets the user pick one gallery image for each of three slots, previews each pick, and uploads
 * all three in a single multipart request. The slot index passed from each click handler ties
 * picNames, picPaths and the preview view together. The upload only runs once every slot has a
 * path. On success it posts RefreshMerchantEvent and closes. On failure it shows the server
 * message and keeps the picks.
 */
package com.brirebex.waterer.operator.ui.activity.wallet.auth.company

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.biz.event.wallet.RefreshMerchantEvent
import com.brirebex.waterer.operator.databinding.ActivityWalletCompanyUploadPicBinding
import com.brirebex.waterer.operator.http2.HttpManager
import com.brirebex.waterer.operator.http2.RequestCallback
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.util.GlideEngine
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * 企业认证照片：营业执照、法人身份证正面、反面
 */
class CompanyUploadPicActivity : BaseViewBindingActivity<ActivityWalletCompanyUploadPicBinding>() {

    /**
     * Form field name for each part. Index 0 is the license slot, 1 the ID card front and 2 the ID
     * card back, matching the indexes passed in initView and the argument order of uploadAuthPic.
     */
    private val picNames = arrayOf("license", "idCardFont", "idCardBack")
    /**
     * Local path of the picked image per slot. Null means the slot has no pick yet. A new pick
     * overwrites the old one.
     */
    private val picPaths = arrayOfNulls<String>(3)

    override fun getViewBinding(): ActivityWalletCompanyUploadPicBinding =
        ActivityWalletCompanyUploadPicBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.person_auth

    override fun initView() {
        binding.imgCompanyLicense.setOnClickListener { selectPic(0, binding.imgCompanyLicense) }
        binding.imgIdCardFont.setOnClickListener { selectPic(1, binding.imgIdCardFont) }
        binding.imgIdCardBack.setOnClickListener { selectPic(2, binding.imgIdCardBack) }
        binding.txtSubmit.setOnClickListener { submit() }
    }

    /**
     * Opens the gallery for a single image with the camera entry hidden. The result is stored in
     * picPaths[index] and previewed in imageView.
     */
    private fun selectPic(index: Int, imageView: ImageView) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDisplayCamera(false)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result leaves both the slot and its preview unchanged.
                    if (result.isNullOrEmpty()) return
                    // Single selection mode, so only the first item is read.
                    picPaths[index] = result[0].realPath
                    Glide.with(this@CompanyUploadPicActivity).load(picPaths[index]).into(imageView)
                }

                override fun onCancel() {}
            })
    }

    private fun submit() {
        // 三张照片都要上传
        if (picPaths.any { it == null }) {
            showToast(R.string.upload_pic)
            return
        }
        val parts = picPaths.mapIndexed { i, path ->
            val file = File(path!!)
            MultipartBody.Part.createFormData(picNames[i], file.name, RequestBody.create(MediaType.parse("image/*"), file))
        }
        // Every outcome of the request dismisses this loading indicator in its callback.
        showLoading()
        HttpManager.getInstance().createApi(WalletApi::class.java)
            .uploadAuthPic(parts[0], parts[1], parts[2])
            .enqueue(object : RequestCallback<Empty>(this) {
                override fun onSucceed(t: Empty?) {
                    dismissLoading()
                    showToast(R.string.wallet_auth_pic_upload_success_tip)
                    // Notifies EventBus subscribers before the activity finishes.
                    EventBus.getDefault().post(RefreshMerchantEvent())
                    finish()
                }

                override fun onFailed(errorCode: String?, message: String?) {
                    dismissLoading()
                    // The activity stays open with its picks kept, so a second submit resends the
                    // same files.
                    showToast(message)
                }
            })
    }

    override fun initData() {}
}
