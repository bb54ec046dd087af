/*
 * Shows a list of partners filtered by one of three settlement kinds and opens a partner's trade
 * records when an item child is tapped. The "type" extra drives everything: it picks the row
 * adapter, decides which amount fields keep a partner in the list, and is forwarded to the trade
 * list screen. Data comes from a single unpaged request, is filtered on the client, and then
 * rendered as a refresh along with a count label.
 */
package com.brirebex.waterer.operator.ui.activity.adv.partner

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.advanced.partner.Partner
import com.brirebex.waterer.operator.ui.adapter.adv.partner.PartnerOfflineSummaryAdapter
import com.brirebex.waterer.operator.ui.adapter.adv.partner.PartnerOnlineSummaryAdapter
import com.brirebex.waterer.operator.ui.adapter.adv.partner.PartnerSlotSummaryAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

//合伙人分账统计页
class PartnerProrateSummaryActivity : BaseListViewBindingActivity<ActivityListBinding, Partner>() {

    /**
     * May be null; any value other than "slot", "online" or "offline" behaves like no filter in
     * handleResult.
     */
    private val type by lazy { intent.getStringExtra("type") }
    private val title by lazy { intent.getStringExtra("title") }

    override fun getViewBinding(): ActivityListBinding {
        return ActivityListBinding.inflate(layoutInflater)
    }

    override fun getAdapter(): BaseQuickAdapter<Partner, BaseViewHolder> {
        // A missing or unknown type falls back to the same adapter as "offline".
        when (type) {
            "slot" -> {
                return PartnerSlotSummaryAdapter()
            }
            "online" -> {
                return PartnerOnlineSummaryAdapter()
            }
            "offline" -> {
                return PartnerOfflineSummaryAdapter()
            }
            else -> return PartnerOfflineSummaryAdapter()
        }
    }

    /**
     * Returns -1 rather than a string resource, because the header text comes from the "title"
     * extra in initView.
     */
    override fun getTitleResId(): Int {
        return -1
    }

    override fun initView() {
        super.initView()
        initHeader(title)
        binding.txtListName.setText(R.string.partner_list)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * Sends no page parameters and ignores isRefresh, so every load fetches the whole list and
     * replaces what is shown.
     */
    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        HttpManager.getInstance()
            .get("/operator/partner/list", params, object : RequestCallback<List<Partner>>() {
                override fun onSuccess(result: List<Partner>) {
                    handleResult(result)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            })
    }

    private fun handleResult(result: List<Partner>) {
        // A partner is kept only if it has a positive amount for the chosen kind. For example,
        // with "slot", slotBalance 0 and slotCash 3 keeps the partner, while both 0 drops it; an
        // unknown type keeps everyone.
        val list = result.filter {
            when (type) {
                "slot" -> {
                    it.slotBalance > 0 || it.slotCash > 0
                }
                "online" -> {
                    it.onlineTotalCash > 0
                }
                "offline" -> {
                    it.offlineBalance > 0 || it.offlineCash > 0
                }
                else -> true
            }
        }
        renderData(list, true)
        // The count shows the filtered size, not the size of the server result.
        binding.txtListSize.text = getString(R.string.format_person, list.size)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //查看流水
        val intent = Intent(this, PartnerTradeListActivity::class.java)
        intent.putExtra("type", type)
        // position indexes mAdapter.data, the filtered list that was rendered, so it matches the
        // tapped row.
        intent.putExtra("partner_name", mAdapter.data[position].nickname)
        intent.putExtra("partner_id", mAdapter.data[position].uid)
        startActivity(intent)
    }

}
