/*
 * Pages through credit change records, for one account when opened from the account list or for
 * all accounts otherwise, narrowed by type and date range picked in a side drawer. The drawer's
 * query callback stores the filters, closes the drawer and reloads; loadData sends only the
 * filters that are set. The title is built from the optional account mobile.
 */
package com.brirebex.waterer.operator.ui.activity.credit

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityWaterRecordBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.memberCredit.CreditLog
import com.brirebex.waterer.operator.ui.activity.record.drawer.MemberCreditDrawerController
import com.brirebex.waterer.operator.ui.adapter.credit.CreditLogAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

class CreditLogActivity : BaseListViewBindingActivity<ActivityWaterRecordBinding, CreditLog>() {

    /**
     * -1 means no account; loadData sends the id only when it is above -1.
     */
    private val accountId by lazy {
        intent.getIntExtra(
            "account_id",
            -1
        )
    }

    /**
     * Null when opened from the credit menu, and then the title has no mobile.
     */
    private val accountMobile by lazy {
        intent.getStringExtra(
            "account_mobile"
        )
    }

    private val drawerController: MemberCreditDrawerController by lazy {
        MemberCreditDrawerController(
            this
        )
    }

    /**
     * These stay null until a drawer query runs; empty strings are also left out of the request.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    private var type: String? = null

    override fun loadData(isRefresh: Boolean) {
        val map = HashMap<String, String>()
        map["page"] = pageNo.toString()
        if (accountId > -1) map["memberCreditAccountId"] = accountId.toString()
        // type is sent whenever it is non-null, even when empty, unlike the dates.
        if (type != null) map["type"] = type!!
        if (!TextUtils.isEmpty(startDate)) map["startDate"] = startDate.toString()
        if (!TextUtils.isEmpty(endDate)) map["endDate"] = endDate.toString()
        HttpManager.getInstance()
            .get("/operator/member_credit_detail/list", map, object :
                RequestCallback<Page<CreditLog>>() {
                override fun onSuccess(result: Page<CreditLog>) {
                    renderData(result.list, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    loadFailed(result?.errorMsg)
                }
            })
    }

    override fun getViewBinding(): ActivityWaterRecordBinding {
        return ActivityWaterRecordBinding.inflate(layoutInflater)
    }

    /**
     * Sets the header title itself, with the mobile in parentheses when there is one, and returns
     * 0 instead of a resource id.
     */
    override fun getTitleResId(): Int {
        if (!TextUtils.isEmpty(accountMobile)) {
            initHeader(getString(R.string.credit_detail) + "(" + accountMobile + ")")
        } else initHeader(
            getString(R.string.credit_detail)
        )
        return 0
    }

    override fun getAdapter(): BaseQuickAdapter<CreditLog, BaseViewHolder> = CreditLogAdapter()

    override fun initView() {
        super.initView()
        hideListDesc()
        header.txtRight.setText(R.string.filter)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_filter, 16f)
        header.setRightListener {
            binding.drawerLayout.openDrawer(Gravity.END)
            false
        }

        drawerController.init()
        // Each query replaces all three filters; a key missing from the drawer's map becomes null
        // and drops that filter.
        drawerController.setQueryClickListener {

            type = it["type"]
            startDate = it["startDate"]
            endDate = it["endDate"]

            binding.drawerLayout.closeDrawers()

            refresh()
        }
    }

    /**
     * Rows here have no child-button actions.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
