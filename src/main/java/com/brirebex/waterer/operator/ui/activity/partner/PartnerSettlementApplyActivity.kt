/*
 * A settlement screen for one channel, chosen by the "type" extra: "offline" or any other value,
 * which is treated as slot. loadData requests the paged bill list from bill_list, using the
 * filters last set in the drawer. loadBalance fills the header with the unsettled and settled
 * amounts. Settling takes two requests: pre_withdraw creates a pre-settlement order and returns
 * its amounts and id, then a confirm dialog leads to withdraw with that id. A successful withdraw
 * reloads the bills and the balance, and posts RefreshPartnerEvent. The filter fields are written
 * by the drawer and read by getHttpParams; preSettlementOrderId is written by the first step and
 * read by the second.
 */
package com.brirebex.waterer.operator.ui.activity.partner

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.adv.partner.RefreshPartnerEvent
import com.brirebex.waterer.operator.databinding.ActivityPartnerSettlementApplyBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.advanced.partner.Partner
import com.brirebex.waterer.operator.model.advanced.partner.PartnerBill
import com.brirebex.waterer.operator.model.advanced.partner.PartnerPreSettlementOrder
import com.brirebex.waterer.operator.ui.activity.record.drawer.PartnerSettlementDrawerController
import com.brirebex.waterer.operator.ui.adapter.partner.PartnerSettlementApplyAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen
import org.greenrobot.eventbus.EventBus

class PartnerSettlementApplyActivity : BaseListViewBindingActivity<ActivityPartnerSettlementApplyBinding, PartnerBill>() {

    /**
     * Created lazily; the first use is in initView, where init must come before the other drawer
     * calls.
     */
    private val drawerController by lazy { PartnerSettlementDrawerController(this) }

    private var startDate: String? = null
    private var endDate: String? = null
    private var reviewStatus: Int? = null
    private var minCashStr: String? = null
    private var maxCashStr: String? = null

    /**
     * These are assigned from the inflated header in initView, and loadBalance and the
     * pre-withdraw callback write to them, so initView must have run before either response
     * arrives.
     */
    lateinit var txtUnSettlementAmount: TextView
    lateinit var txtSettlementedAmount: TextView

    /**
     * This stays null until a pre_withdraw call succeeds, and each later success overwrites it.
     */
    private var preSettlementOrderId: Int? = null

    override fun getViewBinding(): ActivityPartnerSettlementApplyBinding {
        return ActivityPartnerSettlementApplyBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        // The header title is set here as a side effect, from the "title" extra supplied by the
        // calling screen.
        initHeader(intent.getStringExtra("title"))
        return -1
    }

    override fun getAdapter(): BaseQuickAdapter<PartnerBill, BaseViewHolder> {
        return PartnerSettlementApplyAdapter()
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        
    }

    override fun initData() {
        super.initData()

        loadBalance()
    }

    override fun initView() {
        super.initView()

        header.setBackground(R.mipmap.wallet_header_bg)

        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        header.setRightListener {
            binding.drawerLayout.openDrawer(Gravity.END)
            return@setRightListener false
        }

        drawerController.init()
        drawerController.hideApplicant()
        drawerController.setQueryClickListener {
            // reviewStatus changes only when the drawer supplies a non-empty value, so an empty
            // entry keeps the previous filter. The other four fields are always overwritten, even
            // with null.
            if (!TextUtils.isEmpty(it["reviewStatus"])) {
                reviewStatus = it["reviewStatus"]!!.toInt()
            }
            startDate = it["startDate"]
            endDate = it["endDate"]
            minCashStr = it["minCash"]
            maxCashStr = it["maxCash"]
            binding.drawerLayout.closeDrawers()
            // refresh reloads the list, and getHttpParams picks up the new filter values.
            refresh()
        }

        val mHeaderView =
            LayoutInflater.from(this).inflate(R.layout.layout_partner_settlement_apply_header, null)
        txtUnSettlementAmount = mHeaderView.findViewById(R.id.txtAmount)
        txtSettlementedAmount = mHeaderView.findViewById(R.id.txtSettlementedAmount)

        mHeaderView.findViewById<View>(R.id.txtApplySettlement).setOnClickListener {
            createPreWithdrawOrder()
        }

        // Added as an adapter header, so the amounts and the apply button scroll with the bills.
        mAdapter.addHeaderView(mHeaderView)
    }

    override fun loadData(isRefresh: Boolean) {
        HttpManager.getInstance()
            .get("/operator/partner/bill_list", getHttpParams(), object :
                RequestCallback<Page<PartnerBill>>() {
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
        // pageNo is kept by the base list class and changes as pages load.
        params["page"] = pageNo.toString()
        // Only "offline" maps to "1"; "slot", any other value or a missing extra maps to "2".
        params["type"] = if (intent.getStringExtra("type") == "offline") "1" else "2"
        // A status of 0 is left out just like null, so 0 sends no review filter.
        if (reviewStatus != null && reviewStatus != 0) params["reviewStatus"] =
            reviewStatus.toString()
        // Seconds are appended to each bound, with ":00" on the start and ":59" on the end. For
        // example, a start ending "08:15" is sent as "08:15:00", and an end ending "18:30" as
        // "18:30:59", which includes that whole final minute.
        if (!TextUtils.isEmpty(startDate)) params["startTime"] = startDate + ":00"
        if (!TextUtils.isEmpty(endDate)) params["endTime"] = endDate + ":59"
        // The drawer's yuan text is converted with yuan2fen before it is sent as minMoney or
        // maxMoney.
        if (!TextUtils.isEmpty(minCashStr)) params["minMoney"] = minCashStr?.yuan2fen().toString()
        if (!TextUtils.isEmpty(maxCashStr)) params["maxMoney"] = maxCashStr?.yuan2fen().toString()
        return params
    }

    private fun loadBalance() {

        val params: MutableMap<String, String> = HashMap()
        params["uid"] = "0"

        HttpManager.getInstance().get(
            "/operator/partner/get",
            params,
            object : RequestCallback<Partner>() {
                override fun onSuccess(result: Partner) {
                    // "offline" reads the offline balance and cash; every other type reads the
                    // slot fields.
                    if (intent.getStringExtra("type") == "offline") {
                        txtUnSettlementAmount.text = result.offlineBalance.fen2yuan()
                        txtSettlementedAmount.text = getString(
                            R.string.settlemented_amount_colon_format,
                            result.offlineCash.fen2yuan()
                        )
                    } else {
                        txtUnSettlementAmount.text = result.slotBalance.fen2yuan()
                        txtSettlementedAmount.text = getString(
                            R.string.settlemented_amount_colon_format,
                            result.slotCash.fen2yuan()
                        )
                    }
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    showToast(result?.errorMsg)
                }
            }
        )
    }

    private fun createPreWithdrawOrder() {
        showLoading()
        val params: MutableMap<String, String?> = HashMap()
        // Unlike bill_list, this sends the raw extra string rather than "1" or "2".
        params["mode"] = intent.getStringExtra("type")
        HttpManager.getInstance().post(
            "/operator/partner/pre_withdraw", params,
            object : RequestCallback<PartnerPreSettlementOrder?>() {
                override fun onSuccess(result: PartnerPreSettlementOrder?) {
                    dismissLoading()
                    preSettlementOrderId = result?.id
                    // 余额
                    txtUnSettlementAmount.text = result?.money?.fen2yuan()
                    txtSettlementedAmount.text = getString(
                        R.string.settlemented_amount_colon_format,
                        result?.cash?.fen2yuan()
                    )
                    // This must run after the header is updated, because the dialog reads
                    // txtUnSettlementAmount.text for its content.
                    showApplySettlementDialog()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            }
        )
    }

    private fun showApplySettlementDialog() {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_settlement)
        dialog.addContent(getString(R.string.money_format, txtUnSettlementAmount.text))
        dialog.setOnClickListener {
            dialog.dismiss()
            applySettlement()
        }
    }

    private fun applySettlement() {
        showLoading()
        val params: MutableMap<String, String?> = HashMap()
        // This holds the id from the most recent successful pre_withdraw, or null if that response
        // had none.
        params["id"] = preSettlementOrderId?.toString()
        HttpManager.getInstance().post(
            "/operator/partner/withdraw", params,
            object : RequestCallback<Int?>() {
                override fun onSuccess(result: Int?) {
                    showToastSuccess()
                    // refresh reloads the bills, and loadBalance refreshes the header amounts that
                    // the pre-order had overwritten.
                    refresh()
                    loadBalance()
                    // The event goes out through the default EventBus to any other screen
                    // subscribed to RefreshPartnerEvent.
                    EventBus.getDefault().post(
                        RefreshPartnerEvent()
                    )
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            }
        )
    }
}
