/*
 * Shows the result of one wallet complaint, using a Complaint passed in the launching Intent under
 * the key "complaint". initView reads the lateinit complaint field that initData sets, so initData
 * has to run first. Money values pass through fen2yuan and timestamps through millis2DateStr.
 * Optional fields hide or skip their views. The attached image URLs fill a three-column grid, and
 * tapping one opens BigPicActivity.
 */
package com.brirebex.waterer.operator.ui.activity.wallet.complaint

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityWalletComplaintResultBinding
import com.brirebex.waterer.operator.model.wallet.Complaint
import com.brirebex.waterer.operator.ui.activity.device.BigPicActivity
import com.brirebex.waterer.operator.ui.adapter.dev.momo.MemoListPicAdapter
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * 投诉处理结果页
 */
class ComplaintResultActivity : BaseViewBindingActivity<ActivityWalletComplaintResultBinding>() {

    override fun getViewBinding(): ActivityWalletComplaintResultBinding {
        return ActivityWalletComplaintResultBinding.inflate(layoutInflater)
    }

    private val mAdapter by lazy { MemoListPicAdapter(R.layout.item_device_memo_edit_pic) }
    override fun getTitleResId() = R.string.complain_handle

    private lateinit var complaint: Complaint

    override fun initData() {
        // A missing extra, or one that is not a Complaint, makes this cast throw.
        complaint = intent.getSerializableExtra("complaint") as Complaint
    }

    override fun initView() {
        binding.txtComplainOrderNo.text = getString(R.string.complaint_order_colon_format, complaint.tradeNo)
        binding.txtTradeAmount.text = getString(R.string.trade_amount_colon_format, fen2yuan(complaint.cash))
        binding.txtDesc.text = complaint.description
        binding.txtComplainant.text  = getString(R.string.complainant_colon_format, complaint.contacts)
        binding.txtDate.text = getString(R.string.complaint_date_colon_format, complaint.complaintDate)
        binding.txtHandleTime.text = millis2DateStr(complaint.settleTime)
        binding.txtHandleResult.text = complaint.result

        // isNullOrBlank treats null, empty and whitespace-only numbers alike, hiding the row in
        // every case.
        if (complaint.deviceNo.isNullOrBlank()) {
            binding.txtDeviceNo.visibility = View.GONE
        } else {
            binding.txtDeviceNo.visibility = View.VISIBLE
        }
        if (complaint.cardNo.isNullOrBlank()) {
            binding.txtCardNo.visibility = View.GONE
        } else {
            binding.txtCardNo.visibility = View.VISIBLE
        }

        // The text is only filled for non-blank values, so a hidden row keeps its layout text.
        if (!complaint.deviceNo.isNullOrBlank()) {
            binding.txtDeviceNo.text = getString(R.string.device_no_colon_format, complaint.deviceNo)
        }
        if (!complaint.cardNo.isNullOrBlank()) {
            binding.txtCardNo.text = getString(R.string.card_ser_no_colon_format, complaint.cardNo)
        }

        // The whole picture list is known here, so paging is turned off.
        mAdapter.loadMoreModule.isAutoLoadMore = false
        binding.rvPicture.layoutManager = GridLayoutManager(this, 3)
        binding.rvPicture.adapter = mAdapter

        // Splitting "a.jpg,,b.jpg" gives three parts. The empty middle one is dropped below,
        // leaving two URLs. A null imageUrl leaves the list empty.
        val imgArr = complaint.imageUrl?.split(",")
        val list = mutableListOf<String>()
        imgArr?.forEach {
            if (!TextUtils.isEmpty(it)) {
                list.add(it)
            }
        }

        // The list is never null here. When it is empty, only the empty-picture notice is shown
        // and the adapter gets no data.
        if (list.isNullOrEmpty()) {
            binding.txtPictureEmptyDesc.visibility = View.VISIBLE
        } else {
            mAdapter.setNewInstance(list)
        }

        //退款状态 0未退款 1退款成功 2退款失败 3退款中
        binding.txtRefundState.setText(
            when(complaint.refundState) {
                // Any code outside 0–3 falls through to the generic "other" text.
                0 -> R.string.refund_state_un
                1 -> R.string.refund_state_success
                2 -> R.string.refund_state_fail
                3 -> R.string.refund_state_ing
                else -> R.string.other
            }
        )

        // A refundTime of zero or less counts as no refund yet, so the view keeps its layout text.
        if (complaint.refundTime > 0) {
            binding.txtRefundTime.text = millis2DateStr(complaint.refundTime)
        }

        // A null realRefundCash leaves the amount view untouched.
        complaint.realRefundCash?.let {
            binding.txtRefundAmount.text = getString(R.string.money_format, fen2yuan(it))
        }

        binding.txtRefundType.setText(
            when(complaint.refundType) {
                0 -> R.string.auto_refund
                1 -> R.string.manual_drawback
                // A null refundType shows its own "nothing" text, separate from unknown codes,
                // which show "other".
                null -> R.string.nothing
                else -> R.string.other
            }
        )

        //显示当前选中图片
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this@ComplaintResultActivity, BigPicActivity::class.java)
            // position indexes the filtered URL list given to setNewInstance, not the raw split
            // result.
            intent.putExtra("img_url", mAdapter.data[position])
            startActivity(intent)
            // Passing 0 for both animations opens the viewer without a transition.
            overridePendingTransition(0,0)
        }
    }

}
