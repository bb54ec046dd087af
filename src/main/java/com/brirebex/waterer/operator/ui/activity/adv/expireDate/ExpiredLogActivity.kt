/*
 * Shows the paged expiry history for either water cards or electricity cards, selected by the
 * cardType extra, with an optional card number search. start passes cardType and a header title,
 * and the title is applied when the base class asks for the title resource. Each load picks the
 * endpoint from cardType and rebuilds the query from the search box and pageNo. Results and errors
 * go to the base list's renderData and loadFailed. Row child clicks do nothing.
 */
package com.brirebex.waterer.operator.ui.activity.adv.expireDate

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityAdvEcardListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.advanced.ExpiredLog
import com.brirebex.waterer.operator.ui.adapter.adv.expireDate.ExpiredLogAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

import java.util.HashMap

/**
 * 过期日----历史记录
 */
class ExpiredLogActivity : BaseListViewBindingActivity<ActivityAdvEcardListBinding, ExpiredLog>()  {

    companion object {
        fun start(context: Context, cardType: Int, title: String) {
            val starter = Intent(context, ExpiredLogActivity::class.java)
            starter.putExtra("cardType", cardType)
            starter.putExtra("title", title)
            context.startActivity(starter)
        }
    }

    /**
     * 卡类型：水卡/电卡　默认：0=水卡　1=电卡
     */
    private val cardType: Int by lazy {
        intent.getIntExtra("cardType", 0)
    }

    override fun getViewBinding() = ActivityAdvEcardListBinding.inflate(layoutInflater)

    override fun getAdapter(): BaseQuickAdapter<ExpiredLog, BaseViewHolder> = ExpiredLogAdapter()

    override fun getItemDecoration(): RecyclerView.ItemDecoration? = null

    /**
     * The header is set from the title extra here, and 0 is returned instead of a resource id.
     */
    override fun getTitleResId(): Int {
        initHeader(intent.getStringExtra("title"))
        return 0
    }

    override fun initView() {
        super.initView()

        hideListDesc()

        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()

        setStatusPadding(binding.searchView)
        // Water cards keep this scan-or-type hint. Electricity cards replace it below and hide the
        // scan button.
        binding.searchView.setHint(R.string.input_or_scan_water_bar_code)

        if (cardType == 1) {//电卡 隐藏扫描，提示输入电卡号
            binding.searchView.hideScan()
            binding.searchView.setHint(R.string.input_e_card_no_hint)
        }

        binding.searchView.setOnSearchListener {
            refresh()
        }

    }

    /**
     * cardType 0 selects the water card log, and any other value selects the electricity card log.
     * isRefresh goes to renderData unchanged.
     */
    override fun loadData(isRefresh: Boolean) {
        val url = if (cardType == 0) {
            "/operator/card/expire_log_list"
        } else {
            "/operator/ecard/expire_log_list"
        }

        HttpManager.getInstance().get(url, getHttpParams(), object : RequestCallback<Page<ExpiredLog>>() {
            override fun onSuccess(expiredLogPage: Page<ExpiredLog>) {
                renderData(expiredLogPage.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }

    private fun getHttpParams(): Map<String, String> {
        val req = HashMap<String, String>()
        // cardNo is sent only when the search box is non-empty. An empty box lists all cards'
        // history.
        if (!TextUtils.isEmpty(binding.searchView.content)) {//输入的卡号
            req["cardNo"] = binding.searchView.content
        }
        req["page"] = pageNo.toString()

        return req
    }

    /**
     * No row child views are handled, so taps on them have no effect.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
