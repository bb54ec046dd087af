/*
 * Pages through complaints in one state, chosen by the "state" extra, and sends taps on each row's
 * buttons to the handling, result, order, refund and call screens. loadData sends state, page and
 * project to WalletApi, then hands the result to the base class through renderData or loadFailed.
 * Manual refund first looks up the trade record with the older HTTP client to decide whether
 * payment succeeded, then opens RefundDialog. A successful submit marks only that row. A
 * HandleComplaintEvent reloads the list and the pending count.
 */
package com.brirebex.waterer.operator.ui.activity.wallet.complaint

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.biz.MerchantManager
import com.brirebex.waterer.operator.biz.event.wallet.HandleComplaintEvent
import com.brirebex.waterer.operator.databinding.ActivityListBinding
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.http2.HttpManager
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.record.TradeRecord
import com.brirebex.waterer.operator.model.wallet.Complaint
import com.brirebex.waterer.operator.ui.adapter.wallet.ComplaintAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.wallet.RefundDialog
import org.greenrobot.eventbus.Subscribe

/**
 * 投诉工单
 */
class ComplaintListActivity :
    BaseListViewBindingActivity<ActivityListBinding, Complaint>() {

    /**
     * Read once on first use. A missing extra falls back to 0, which getTitleResId shows as the
     * pending list.
     */
    val state: Int by lazy {
        intent.getIntExtra("state", 0)
    }

    override fun getViewBinding(): ActivityListBinding =
        ActivityListBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        return if (state == 0) R.string.will_handle_complain else R.string.handled_complain
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getAdapter(): BaseQuickAdapter<Complaint, BaseViewHolder> = ComplaintAdapter()

    override fun initView() {
        super.initView()
        hideListDesc()
    }

    /**
     * For txtHandle, the item's state picks the screen: 0, 2 and 3 open HandleComplaintActivity,
     * and 1 opens ComplaintResultActivity. Any other value does nothing. Both screens get the
     * whole Complaint as the "complaint" extra.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.txtHandle -> {
                when (mAdapter.getItem(position).state) {
                    0, 2, 3 -> {
                        val intent = Intent(this, HandleComplaintActivity::class.java)
                        intent.putExtra("complaint", mAdapter.getItem(position))
                        startActivity(intent)
                    }
                    1 -> {
                        val intent = Intent(this, ComplaintResultActivity::class.java)
                        intent.putExtra("complaint", mAdapter.getItem(position))
                        startActivity(intent)
                    }
                }
            }
            // The order screen receives only the id and trade number and loads everything else
            // itself.
            R.id.txtOrder -> {
                val intent = Intent(this, ComplaintOrderActivity::class.java)
                intent.putExtra("complaint_id", mAdapter.data[position].id)
                intent.putExtra("trade_no", mAdapter.data[position].tradeNo)
                startActivity(intent)
            }
            R.id.txtManualDrawback -> {
                val id = mAdapter.data[position].id
                val cash = mAdapter.data[position].cash
                val tradeNo = mAdapter.data[position].tradeNo!!
                showRefundDialog(position, id, cash, tradeNo)
            }
            R.id.txtComplainant -> {
                val contacts = mAdapter.getItem(position).contacts
                callPhone(contacts!!)
            }
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        // Every request names the WATERER project. The page number comes from the base class's
        // pageNo, and isRefresh goes unchanged to renderData.
        params["state"] = state.toString()
        params["page"] = pageNo.toString()
        params["project"] = "WATERER"
        HttpManager.getInstance().createApi(WalletApi::class.java).getComplainList(params)
            .enqueue(object : com.brirebex.waterer.operator.http2.RequestCallback<Page<Complaint>>(this) {
                override fun onSucceed(t: Page<Complaint>) {
                    renderData(t.list, isRefresh)
                }

                override fun onFailed(errorCode: String?, message: String?) {
                    loadFailed(message)
                }

            })
    }

    private fun showRefundDialog(
        position: Int,
        complaintId: Int,
        cash: Int,
        tradeNo: String
    ) {
        // Loading stays visible until the trade lookup answers, because the dialog needs the
        // trade's type before it can open.
        showLoading()
        val params = mutableMapOf("tradeNo" to tradeNo)
        com.brirebex.waterer.operator.http.HttpManager.getInstance()
            .get("/operator/trade/get", params, object : RequestCallback<TradeRecord?>() {
                override fun onSuccess(result: TradeRecord?) {
                    dismissLoading()
                    // Types 1 and 4 give paySuccess = true; any other type gives false. For
                    // example, a trade of type 4 opens the dialog as paid.
                    val paySuccess = result!!.type == 1 || result.type == 4
                    val refundDialog = RefundDialog(
                        this@ComplaintListActivity,
                        complaintId,
                        paySuccess,
                        mAdapter.data[position].applyRefundAmount,
                        cash
                    )
                    refundDialog.show()
                    // After a submit, the row's refundState is set to 3 and only that position is
                    // redrawn; the page is not reloaded.
                    refundDialog.submitCallback = {
                        mAdapter.data[position].refundState = 3
                        mAdapter.notifyItemChanged(position)
                    }
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    handleHttpFail(httpCode, result)
                }
            })
    }

    /**
     * Shows the number as the dialog title and waits for confirmation. The DIAL action then opens
     * the dialer with the number filled in, without placing the call.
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

    /**
     * Runs when a HandleComplaintEvent is delivered. refresh() reloads the list from the server,
     * and the count refresh updates the number shown on ComplaintIndexActivity.
     */
    @Subscribe
    fun observeHandleComplaint(event: HandleComplaintEvent) {
        refresh()
        // 更新待处理投诉数
        MerchantManager.getInstance().refreshUnHandleComplaintCount(this)
    }
}
