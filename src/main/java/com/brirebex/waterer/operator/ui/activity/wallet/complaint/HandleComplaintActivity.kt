/*
 * Shows one complaint received in the intent and sends the operator's handling result for it. Its
 * pictures appear in a three-column grid, and tapping one opens it full size. initView reads the
 * lateinit complaint, so it relies on initData having run first. A successful submit posts
 * HandleComplaintEvent with the complaint id and finishes.
 */
package com.brirebex.waterer.operator.ui.activity.wallet.complaint

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.biz.event.wallet.HandleComplaintEvent
import com.brirebex.waterer.operator.databinding.ActivityWalletComplaintHandleBinding
import com.brirebex.waterer.operator.http2.HttpManager
import com.brirebex.waterer.operator.http2.RequestCallback
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.wallet.Complaint
import com.brirebex.waterer.operator.ui.activity.device.BigPicActivity
import com.brirebex.waterer.operator.ui.adapter.dev.momo.MemoListPicAdapter
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.EventBus

/**
 * 处理投诉
 */
class HandleComplaintActivity : BaseViewBindingActivity<ActivityWalletComplaintHandleBinding>() {

    /**
     * Created on first use in initView. Auto load-more is switched off there because all pictures
     * come from one field.
     */
    private val mAdapter by lazy { MemoListPicAdapter(R.layout.item_device_memo_edit_pic) }

    /**
     * Set only in initData. Any access before that throws.
     */
    private lateinit var complaint: Complaint

    override fun getViewBinding(): ActivityWalletComplaintHandleBinding =
        ActivityWalletComplaintHandleBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.complain_handle

    override fun initData() {
        // The cast fails if the "complaint" extra is missing or is of another type.
        complaint = intent.getSerializableExtra("complaint") as Complaint
    }

    override fun initView() {
        binding.txtComplainOrderNo.text = getString(R.string.complaint_order_colon_format, complaint.tradeNo)
        binding.txtTradeAmount.text = getString(R.string.trade_amount_colon_format, fen2yuan(complaint.cash))
        binding.txtDesc.text = complaint.description
        binding.txtComplainant.text = getString(R.string.complainant_colon_format, complaint.contacts)
        binding.txtDate.text = getString(R.string.complaint_date_colon_format, complaint.complaintDate)
        // The device and card rows are hidden when their value is null or blank. Their text is
        // formatted either way.
        binding.txtDeviceNo.visibility = if (complaint.deviceNo.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.txtDeviceNo.text = getString(R.string.device_no_colon_format, complaint.deviceNo)
        binding.txtCardNo.visibility = if (complaint.cardNo.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.txtCardNo.text = getString(R.string.card_ser_no_colon_format, complaint.cardNo)

        mAdapter.loadMoreModule.isAutoLoadMore = false
        binding.rvPicture.layoutManager = GridLayoutManager(this, 3)
        binding.rvPicture.adapter = mAdapter
        // imageUrl is a comma-separated list with empty pieces dropped, e.g. "a.jpg,,b.jpg," gives
        // [a.jpg, b.jpg]. A null imageUrl passes null to setNewInstance.
        mAdapter.setNewInstance(complaint.imageUrl?.split(",")?.filter { !TextUtils.isEmpty(it) }?.toMutableList())
        mAdapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(this, BigPicActivity::class.java).putExtra("img_url", mAdapter.data[position]))
        }

        binding.txtSubmit.setOnClickListener { submit() }
    }

    private fun submit() {
        // A result made only of spaces is rejected, but accepted text is sent untrimmed.
        if (TextUtils.isEmpty(binding.etResult.text.trim())) {
            showToast(R.string.pls_input_handle_result)
            return
        }
        showLoading()
        HttpManager.getInstance().createApi(WalletApi::class.java)
            .handleComplaint(complaint.id, binding.etResult.text.toString())
            .enqueue(object : RequestCallback<Empty>(this) {
                override fun onSucceed(t: Empty?) {
                    dismissLoading()
                    showToast(R.string.operate_success)
                    // Carries the id of the handled complaint to subscribers.
                    EventBus.getDefault().post(HandleComplaintEvent(complaint.id))
                    finish()
                }

                override fun onFailed(errorCode: String?, message: String?) {
                    dismissLoading()
                    showToast(message)
                }
            })
    }
}
