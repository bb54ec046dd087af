/*
 * Adds a device memo when no "memo" extra is present, and edits the given memo otherwise. initView
 * fills the text field and the editable picture grid from that memo, and submit posts the trimmed
 * text and picture URLs. A new memo is posted to /operator/memo/add with the device number, and an
 * existing one to /operator/memo/update with its id. The activity finishes with RESULT_OK only
 * after the server accepts the request.
 */
package com.brirebex.waterer.operator.ui.activity.device.memo

import android.app.Activity
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityDeviceMemoAddBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.device.DeviceMemo
import com.brirebex.waterer.operator.model.device.PicItem
import com.brirebex.waterer.operator.ui.adapter.dev.momo.EditMemoPicAdapter
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

/**
 * 添加、修改备忘
 */
class AddMemoActivity : BaseViewBindingActivity<ActivityDeviceMemoAddBinding>() {

    /**
     * Read lazily, and only submit's add branch reads it, so an edit launched without "deviceNo"
     * never reaches the non-null assertion.
     */
    private val deviceNo by lazy { intent.getStringExtra("deviceNo")!! }

    /** 为空时是添加 */
    private val memo by lazy { intent.getSerializableExtra("memo") as DeviceMemo? }

    private val picAdapter = EditMemoPicAdapter()

    override fun getViewBinding() = ActivityDeviceMemoAddBinding.inflate(layoutInflater)

    /**
     * The title is chosen from the same null check that submit uses, so the title and the endpoint
     * always agree.
     */
    override fun getTitleResId() = if (memo == null) R.string.add_memo else R.string.edit_memo

    override fun initData() {}

    override fun initView() {
        binding.etContent.setText(memo?.contents)
        // Existing image URLs become PicItem entries with a null second value. With no memo, the
        // adapter is given a null list.
        picAdapter.setNewInstance(memo?.imgUrlList?.map { PicItem(it, null) }?.toMutableList())
        picAdapter.enableEdit(this, binding.rvPicture)
        binding.txtSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        val contents = binding.etContent.text.toString().trim()
        // Trimming comes first, so text made only of spaces counts as empty and no request is
        // sent.
        if (contents.isEmpty()) {
            showToast(R.string.pls_input_memo_content)
            return
        }
        showLoading()
        val params = hashMapOf("contents" to contents, "imgUrlList" to picAdapter.urls())
        // The two modes send different keys: deviceNo when adding, and the memo's id as a string
        // when updating.
        if (memo == null) params["deviceNo"] = deviceNo else params["id"] = memo!!.id.toString()
        HttpManager.getInstance().post(if (memo == null) "/operator/memo/add" else "/operator/memo/update", params, object : RequestCallback<Int>() {
            override fun onSuccess(result: Int?) {
                dismissLoading()
                // RESULT_OK tells the caller that the memo was saved; failure leaves the screen
                // open with the server's errorMsg shown.
                setResult(Activity.RESULT_OK)
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }
}
