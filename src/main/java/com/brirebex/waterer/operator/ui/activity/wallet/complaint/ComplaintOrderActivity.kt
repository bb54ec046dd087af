/*
 * Shows one complaint together with the trade it concerns, using the complaint_id and trade_no
 * extras. initData starts two independent requests. The complaint detail comes through WalletApi,
 * drives the loading indicator and fills complaint. The trade record comes through the older HTTP
 * client, fills tradeDetail and makes the forbid-user button visible. Either request can finish
 * first, so each render method writes only its own views.
 */
package com.brirebex.waterer.operator.ui.activity.wallet.complaint

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.databinding.ActivityWalletComplaintOrderBinding
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.http2.HttpManager
import com.brirebex.waterer.operator.model.record.TradeRecord
import com.brirebex.waterer.operator.model.wallet.Complaint
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.wallet.ForbiddenUserDialog
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * 查看投诉订单
 */
class ComplaintOrderActivity :
    BaseViewBindingActivity<ActivityWalletComplaintOrderBinding>() {

    /**
     * Falls back to 0 when the extra is missing, and that value is sent as is to
     * getComplaintDetail.
     */
    private val complaintId: Int by lazy {
        intent.getIntExtra("complaint_id", 0)
    }

    /**
     * May be null; even then it goes into the request map as the tradeNo value.
     */
    private val tradeNo: String? by lazy {
        intent.getStringExtra("trade_no")
    }

    /**
     * Written only by renderTradeOrder, so it stays null until the trade request succeeds.
     */
    private  var tradeDetail: TradeRecord? = null

    /**
     * Filled when the complaint detail loads; stays null if that request fails.
     */
    var complaint: Complaint? = null


    override fun getViewBinding(): ActivityWalletComplaintOrderBinding =
        ActivityWalletComplaintOrderBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.view_order

    override fun initView() {
        binding.txtForbiddenUser.setOnClickListener {
            // The button becomes visible only after renderTradeOrder has stored tradeDetail.
            // complaint may still be null if its request failed, and then a null contact goes to
            // the dialog.
            ForbiddenUserDialog(this, tradeDetail!!.memberId!!, complaint?.contacts).show()
        }
    }

    override fun initData() {
        loadComplaintDetail()
        loadTradeDetail()
    }

    private fun loadComplaintDetail() {
        showLoading()
        HttpManager.getInstance().createApi(WalletApi::class.java).getComplaintDetail(complaintId)
            .enqueue(object : com.brirebex.waterer.operator.http2.RequestCallback<Complaint>(this) {
                override fun onSucceed(t: Complaint) {
                    dismissLoading()
                    complaint = t
                    renderComplaint(t)
                }

                override fun onFailed(errorCode: String?, message: String?) {
                    dismissLoading()
                    showToast(message)
                }
            })
    }

    private fun loadTradeDetail() {
        val mapRequest = mutableMapOf("tradeNo" to tradeNo)
        com.brirebex.waterer.operator.http.HttpManager.getInstance()
            .get("/operator/trade/get", mapRequest, object : RequestCallback<TradeRecord?>() {
                override fun onSuccess(result: TradeRecord?) {
                    renderTradeOrder(result!!)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    /**
     * Fills the complaint half of the screen. The call listener is attached here because the phone
     * number exists only after the detail has loaded.
     */
    fun renderComplaint(complaint: Complaint) {
        binding.apply {
            txtOrder.text = getString(R.string.complaint_order_colon_format, complaint.tradeNo) //订单号
            txtTradeAmount.text =
                getString(R.string.money_format, fen2yuan(complaint.cash)) //交易金额
            txtComplaintDesc.text = complaint.description //投诉内容
            txtComplainant.text =
                getString(R.string.complainant_colon_format, complaint.contacts) //投诉人电话
            txtComplainant.setOnClickListener {
                val contacts = complaint.contacts
                callPhone(contacts)
            }
            txtComplaintDate.text =
                getString(R.string.complaint_date_colon_format, complaint.complaintDate) //投诉时间
        }
    }

    private fun renderTradeOrder(trade: TradeRecord) {
        this.tradeDetail = trade
        binding.apply {
            txtForbiddenUser.visibility = View.VISIBLE  //禁用用户按钮
            // StringUtils.isEmpty is true for both null and "". An empty device or card number
            // hides its row, and any other value shows the row with its label.
            if (StringUtils.isEmpty(trade.deviceNo)) {
                txtDeviceNo.visibility = View.GONE
            } else {
                txtDeviceNo.text = getString(R.string.device_no_colon_format, trade.deviceNo)
                txtDeviceNo.visibility = View.VISIBLE
            }
            if (StringUtils.isEmpty(trade.cardNo)) {
                txtCardNo.visibility = View.GONE
            } else {
                txtCardNo.text = getString(R.string.card_ser_no_colon_format, trade.cardNo)
                txtCardNo.visibility = View.VISIBLE
            }
            txtTradeTime.text =
                getString(R.string.trade_time_colon_format, millis2DateStr(trade.createTime))
            // payTypeStr and tradeTypeStrAndColor.first are string resource ids, and payTypeColor
            // and tradeTypeStrAndColor.second are color resource ids. They are resolved here
            // through getString and ContextCompat.getColor.
            txtPayType.text = getString(trade.payTypeStr)
            txtPayType.setTextColor(ContextCompat.getColor(this@ComplaintOrderActivity, trade.payTypeColor))
            txtTradeType.text = getString(trade.tradeTypeStrAndColor.first)
            txtTradeType.setTextColor(
                ContextCompat.getColor(
                    this@ComplaintOrderActivity,
                    trade.tradeTypeStrAndColor.second
                )
            )
        }
    }

    /**
     * Uses the same confirm-then-dial flow as the list screen: confirming opens the dialer with
     * the number filled in, and nothing is dialed automatically.
     */
    private fun callPhone(mobile: String) {
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.show()
        confirmDialog.setTitle(mobile)
        confirmDialog.setPositiveTxt(R.string.call)
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            val intent = Intent("android.intent.action.DIAL", Uri.parse("tel:$mobile"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
