/*
 * Lists the partners who are not yet in the group given by the "group_id" extra, lets the user
 * pick one row, and adds that partner to the group when the confirm button is pressed. The
 * adapter's selectedPosition is the shared state: item clicks write it and setGroup reads it. On a
 * successful add, the screen posts a GroupPartnerChangedEvent carrying a PartnerProrate built from
 * the chosen row, then closes. Paging is switched off, so the whole list comes from one request.
 */
package com.brirebex.waterer.operator.ui.activity.adv.partner.prorate

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.adv.partner.GroupPartnerChangedEvent
import com.brirebex.waterer.operator.databinding.ActivityAdvPartnerListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.advanced.partner.Partner
import com.brirebex.waterer.operator.model.advanced.partner.PartnerProrate
import com.brirebex.waterer.operator.ui.adapter.adv.partner.SelectPartnerForGroupAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import org.greenrobot.eventbus.EventBus

/**
 * 分润某地安装师列表
 */
class SelectPartnerForGroupActivity : BaseListViewBindingActivity<ActivityAdvPartnerListBinding, Partner>() {

    /**
     * Read once on first use, with 0 when the extra is absent; it is sent as excludeZoneId when
     * loading and as zoneId when adding.
     */
    private val groupId by lazy { intent.getIntExtra("group_id", 0) }

    override fun getViewBinding() = ActivityAdvPartnerListBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int {
        return View.NO_ID
    }

    override fun getAdapter(): BaseQuickAdapter<Partner, BaseViewHolder> {
        // The request sends no page number, so load-more is disabled and marked as ended; passing
        // true to loadMoreEnd hides the end-of-list footer.
        return SelectPartnerForGroupAdapter().apply {
            loadMoreModule.run {
                isAutoLoadMore = false
                isEnableLoadMore = false
                loadMoreEnd(true)
            }
        }
    }


    /**
     * Left empty on purpose, because rows are chosen through the item click listener set in
     * initView.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    override fun initView() {
        super.initView()

        // The title joins the add_partner string with the group name in parentheses.
        initHeader(getString(R.string.add_partner) + "(${intent.getStringExtra("group_name")})")
        binding.txtListName.setText(R.string.select_partner_to_prorate)
        binding.txtPartner.setText(R.string.confirm)
        binding.txtPartner.setOnClickListener { setGroup() }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            (mAdapter as SelectPartnerForGroupAdapter).also {
                // This gives single selection: the old row is redrawn to clear its mark, and a
                // negative old value means nothing was selected yet. For example, moving from row
                // 1 to row 3 refreshes both rows.
                val oldPosition = it.selectedPosition
                it.selectedPosition = position
                if (oldPosition >= 0) {
                    mAdapter.notifyItemChanged(oldPosition)
                }
                mAdapter.notifyItemChanged(position)
            }
        }
    }


    /**
     * 请求不在本分组的安装师
     */
    override fun loadData(isRefresh: Boolean) {
        // The request sends no page parameter, so the server's full result for "not in this zone"
        // fills the list.
        val params = mutableMapOf("excludeZoneId" to groupId.toString())
        HttpManager.getInstance().get("/operator/partner/list", params,
                object : RequestCallback<List<Partner>>() {
                    override fun onSuccess(result: List<Partner>) {
                        renderData(result, isRefresh)
                    }

                    // In this callback the result is nullable, so the error message is read with a
                    // safe call.
                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        dismissLoading()
                        showToast(result?.errorMsg)
                    }
                })
    }

    /**
     * 将选中的安装师添加到分组
     */
    private fun setGroup() {
        val position = (mAdapter as SelectPartnerForGroupAdapter).selectedPosition
        // A negative selectedPosition means no row has been picked yet, so nothing is sent.
        if (position < 0) {
            showToast(R.string.pls_select_partner)
            return
        }

        showLoading()
        val params = hashMapOf("uid" to mAdapter.data[position].uid.toString()
                , "zoneId" to groupId.toString()
        )
        HttpManager.getInstance().post("/operator/partner/add_zone",
                params, object : RequestCallback<Int>() {
            override fun onSuccess(result: Int?) {
                dismissLoading()
                // The row is read again by the position captured before the request, so the list
                // must not change while the request is in flight.
                val partner = mAdapter.data[position]
                // The PartnerProrate is built on the device. It takes groupId and the row's uid,
                // nickname, mobile and certState, and fills the remaining fields with zeros and an
                // empty string.
                EventBus.getDefault().post(GroupPartnerChangedEvent(true,
                        PartnerProrate(0, partner.uid, partner.nickname, partner.mobile,
                                groupId, "", 0, 0, 0,
                                partner.certState)))
                // 回到列表
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })

    }
}
