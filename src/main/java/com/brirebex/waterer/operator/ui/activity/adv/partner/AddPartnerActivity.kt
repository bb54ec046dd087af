/*
 * Shows a paged list of sub-accounts fetched with isPartner set to 0. It lets the user pick a
 * single row and posts that account's id to the partner add endpoint. The selection lives only in
 * the adapter's selectedPosition. The item click handler writes it and submit reads it, so submit
 * acts on the row tapped last. After a successful add it posts RefreshPartnerListEvent so a
 * subscribed list can reload, then closes.
 */
package com.brirebex.waterer.operator.ui.activity.adv.partner

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.adv.partner.RefreshPartnerListEvent
import com.brirebex.waterer.operator.databinding.ActivityAdvPartnerListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.advanced.sub.SubAccount
import com.brirebex.waterer.operator.ui.adapter.adv.partner.AddPartnerListAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import org.greenrobot.eventbus.EventBus

/**
 * 添加合伙人
 */
class AddPartnerActivity : BaseListViewBindingActivity<ActivityAdvPartnerListBinding, SubAccount>() {

    override fun getViewBinding(): ActivityAdvPartnerListBinding =
        ActivityAdvPartnerListBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        return R.string.new_create_partner
    }

    override fun getAdapter(): BaseQuickAdapter<SubAccount, BaseViewHolder>? {
        return AddPartnerListAdapter()
    }

    /**
     * Returning null means no divider is drawn between rows.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * Reuses the partner list layout, so the header and action texts are relabelled here, and the
     * action text becomes the submit button.
     */
    override fun initView() {
        super.initView()
        binding.txtListName.setText(R.string.select_account_to_be_partner)
        binding.txtPartner.setText(R.string.to_be_partner)

        binding.txtPartner.setOnClickListener { submit() }
        // Keeps one selection by redrawing both the old and the new row so the old mark clears.
        // For example, moving from row 1 to row 3 redraws rows 1 and 3. With no earlier selection
        // (a negative value) only row 3 is redrawn.
        mAdapter.setOnItemClickListener { _, _, position ->
            val prePosition: Int = (mAdapter as AddPartnerListAdapter).selectedPosition
            (mAdapter as AddPartnerListAdapter).selectedPosition = position
            if (prePosition >= 0) {
                mAdapter.notifyItemChanged(prePosition)
            }
            mAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Rows have no child actions; selection is handled by the item click listener set in initView.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //do nothing
    }

    /**
     * Requests the page held in pageNo and hands the page's list to renderData along with
     * isRefresh. On failure it hands the server message to loadFailed.
     */
    override fun loadData(isRefresh: Boolean) {
        val param: MutableMap<String, String> = HashMap()
        param["page"] = pageNo.toString()
        param["isPartner"] = "0"
        HttpManager.getInstance()
            .get(
                "/operator/account/sub_list", param,
                object : RequestCallback<Page<SubAccount>>() {
                    override fun onSuccess(page: Page<SubAccount>) {
                        renderData(page.list, isRefresh)
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        loadFailed(result.errorMsg)
                    }
                })
    }

    /**
     * A negative selectedPosition means no row has been picked, so nothing is sent and a prompt is
     * shown instead.
     */
    private fun submit() {
        val selectedPosition: Int = (mAdapter as AddPartnerListAdapter).selectedPosition
        if (selectedPosition < 0) {
            showToast(R.string.pls_select_partner)
            return
        }
        showLoading()

        val param = mutableMapOf<String, String>()
        // The stored position is used as an index into the adapter's current data to find the
        // account id.
        param["uid"] = mAdapter.data[selectedPosition].id.toString()
        HttpManager.getInstance()
            .post("/operator/partner/add", param, object : RequestCallback<Empty>() {
                override fun onSuccess(result: Empty) {
                    dismissLoading()
                    // The refresh event is posted before finishing so the list screen reloads. On
                    // failure this screen stays open with the error shown.
                    EventBus.getDefault().post(RefreshPartnerListEvent())
                    finish()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }
}
