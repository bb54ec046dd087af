/*
 * Lists partner withdrawal bills for review and lets the operator pass or reject each one, with a
 * header showing settled and unsettled totals. A side drawer collects filter conditions into the
 * activity's fields; getHttpParams turns these fields into query parameters each time loadData
 * pages the bill list. loadTotal fills the header text views that initView inflates, and the
 * "type" extra selects both the bill kind and the totals mode. Passing or rejecting a bill posts
 * to the server and then updates only that row's status in place, without reloading the list.
 */
package com.brirebex.waterer.operator.ui.activity.adv.partner

import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityAdvPartnerTradeListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.advanced.partner.PartnerBill
import com.brirebex.waterer.operator.model.advanced.partner.PartnerSettlementTotal
import com.brirebex.waterer.operator.ui.activity.record.drawer.PartnerSettlementDrawerController
import com.brirebex.waterer.operator.ui.adapter.adv.partner.PartnerSettlementCheckAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen

/***
 * 合伙人结算
 */
class PartnerSettlementActivity : BaseListViewBindingActivity<ActivityAdvPartnerTradeListBinding, PartnerBill>() {
    /**
     * These are assigned in initView from the inflated header, and loadTotal's success callback
     * writes to them, so that callback depends on initView having run first.
     */
    lateinit var txtUnSettlementAmount: TextView
    lateinit var txtSettlementedAmount: TextView

    private val drawerController: PartnerSettlementDrawerController by lazy { PartnerSettlementDrawerController(this) }
    /**
     * Filter state set by the drawer's query listener. A null or empty value means the condition
     * is left out of the request.
     */
    private var reviewStatus: Int? = null
    private var partnerUid: String? = null
    private var startDate: String? = null
    private var endDate: String? = null
    private var minCashStr: String? = null
    private var maxCashStr: String? = null

    override fun getViewBinding(): ActivityAdvPartnerTradeListBinding {
        return ActivityAdvPartnerTradeListBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        // Sets the header title from the "title" extra as a side effect; -1 means no title
        // resource is used.
        initHeader(intent.getStringExtra("title"))
        return -1
    }

    override fun getAdapter(): BaseQuickAdapter<PartnerBill, BaseViewHolder> {
        return PartnerSettlementCheckAdapter()
    }

    override fun initData() {
        super.initData()
        // Totals are requested here in initData, separately from the paged bill list.
        loadTotal()
    }

    override fun initView() {
        super.initView()
        header.setBackground(R.mipmap.wallet_header_bg)
        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)

        header.setRightListener {
            binding.drawerLayout.openDrawer(GravityCompat.END)
            return@setRightListener false
        }

        drawerController.init()
        // Copies the drawer's conditions into the fields, closes the drawer, then reloads from the
        // first page through refresh.
        drawerController.setQueryClickListener { conditions ->
            if (!TextUtils.isEmpty(conditions["reviewStatus"])) {
                reviewStatus = conditions["reviewStatus"]!!.toInt()
            }
            partnerUid = conditions["partnerUid"]
            startDate = conditions["startDate"]
            endDate = conditions["endDate"]
            minCashStr = conditions["minCash"]
            maxCashStr = conditions["maxCash"]
            binding.drawerLayout.closeDrawers()
            refresh()
        }

        // Inflated with no parent and added as an adapter header, which shifts every data row down
        // by one adapter position.
        val headerView = LayoutInflater.from(this)
                .inflate(R.layout.layout_partner_settlement_apply_header, null)
        txtUnSettlementAmount = headerView.findViewById(R.id.txtAmount)
        txtSettlementedAmount = headerView.findViewById(R.id.txtSettlementedAmount)
        val txtApplySettlement: TextView = headerView.findViewById(R.id.txtApplySettlement)
        // The apply button in this shared header layout is hidden on this screen.
        txtApplySettlement.visibility = View.GONE
        mAdapter.addHeaderView(headerView)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun loadData(isRefresh: Boolean) {
        val params = getHttpParams()
        HttpManager.getInstance()
                .get("/operator/partner/bill_list", params, object : RequestCallback<Page<PartnerBill>>() {
                    override fun onSuccess(result: Page<PartnerBill>?) {
                        renderData(result?.list, isRefresh)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        loadFailed(result?.errorMsg)
                    }
                })

    }

    private fun getHttpParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        // Uses the base class's current pageNo, so the same filters are applied to every page.
        params["page"] = pageNo.toString()
        // "offline" maps to "1"; any other value, including a missing extra, maps to "2".
        params["type"] = if (intent.getStringExtra("type") == "offline") "1" else "2"
        // A status of 0 is treated like null and leaves the filter out.
        if (reviewStatus != null && reviewStatus != 0) {
            params["reviewStatus"] = reviewStatus.toString()
        }
        if (!TextUtils.isEmpty(partnerUid)) {
            params["uid"] = partnerUid ?: ""
        }
        if (!TextUtils.isEmpty(startDate)) {
            // Seconds are appended to the minute-level value: "08:30" becomes "08:30:00" for the
            // start and "23:59" becomes "23:59:59" for the end, so the whole end minute is
            // included.
            params["startTime"] = "$startDate:00"
        }
        if (!TextUtils.isEmpty(endDate)) {
            params["endTime"] = "$endDate:59"
        }
        if (!TextUtils.isEmpty(minCashStr)) {
            // Amounts typed in yuan are converted with yuan2fen before being sent as minMoney and
            // maxMoney.
            params["minMoney"] = yuan2fen(minCashStr!!).toString()
        }
        if (!TextUtils.isEmpty(maxCashStr)) {
            params["maxMoney"] = yuan2fen(maxCashStr!!).toString()
        }
        return params
    }

    private fun loadTotal() {
        val params = HashMap<String, String>()
        // Sends the raw type string as "mode", unlike the bill list, which sends the numeric code.
        // A missing extra becomes an empty string.
        params["mode"] = intent.getStringExtra("type") ?: ""
        HttpManager.getInstance()
                .get("/operator/partner/total", params, object : RequestCallback<PartnerSettlementTotal>() {
                    override fun onSuccess(result: PartnerSettlementTotal) {
                        // Totals arrive in fen and are converted with fen2yuan for display.
                        txtUnSettlementAmount.text = fen2yuan(result.totalBalance)
                        txtSettlementedAmount.text = getString(R.string.settlemented_amount_colon_format, fen2yuan(result.totalCash))
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        // On failure only a toast is shown, and the header keeps whatever text the
                        // layout had.
                        showToast(result?.errorMsg)
                    }
                })

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the reject and pass buttons react; other child views are ignored.
        when (view.id) {
            R.id.txtReject -> showRejectDialog(position)
            R.id.txtPass -> showPassDialog(position)
        }
    }

    private fun showRejectDialog(position: Int) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_reject_settlement)
        // The dialog shows the bill's money converted from fen so the operator can confirm the
        // amount before the request is sent.
        dialog.addContent(getString(R.string.money_format, fen2yuan(mAdapter.data[position].money)))
        dialog.setOnClickListener {
            dialog.dismiss()
            // The dialog closes before the request starts, and the request runs only if the
            // operator confirms.
            reject(position)
        }
    }

    private fun showPassDialog(position: Int) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_pass_settlement)
        dialog.addContent(getString(R.string.money_format, fen2yuan(mAdapter.data[position].money)))
        dialog.setOnClickListener {
            dialog.dismiss()
            pass(position)
        }
    }

    private fun reject(position: Int) {
        showLoading()
        // position indexes mAdapter.data, which excludes the header view.
        val params = mutableMapOf("id" to mAdapter.data[position].id.toString())
        HttpManager.getInstance()
                .post("/operator/partner/withdraw_fail", params, object : RequestCallback<Int>() {
                    override fun onSuccess(result: Int?) {
                        dismissLoading()
                        showToastSuccess()
                        // The row is marked as rejected (status 2) locally on success, and the
                        // list is not reloaded.
                        mAdapter.data[position].reviewStatus = 2
                        // Adds the header count to convert a data index into an adapter position.
                        // With one header, data index 0 is adapter row 1.
                        mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        dismissLoading()
                        showToast(result?.errorMsg)
                    }
                })
    }

    private fun pass(position: Int) {
        showLoading()
        val params = mutableMapOf("id" to mAdapter.data[position].id.toString())
        HttpManager.getInstance()
                .post("/operator/partner/withdraw_pass", params, object : RequestCallback<Int>() {
                    override fun onSuccess(result: Int?) {
                        dismissLoading()
                        showToastSuccess()
                        // Same flow as reject, but marks the row as passed (status 1).
                        mAdapter.data[position].reviewStatus = 1
                        mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        dismissLoading()
                        showToast(result?.errorMsg)
                    }
                })
    }
}
