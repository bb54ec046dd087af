/*
 * Lists the partners in one group (sent as zoneId) and lets the user remove one or open a screen
 * to add more. The whole list comes from one request, so load-more is turned off in the adapter.
 * Removal runs from a confirm dialog to a post to the server. On success it posts a
 * GroupPartnerChangedEvent and removes the row. Additions come back as a GroupPartnerChangedEvent
 * with isAdd set, which onPartnerChange appends.
 */
package com.brirebex.waterer.operator.ui.activity.adv.partner.prorate

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.adv.partner.GroupPartnerChangedEvent
import com.brirebex.waterer.operator.databinding.ActivityAdvPartnerGroupAddPartnerBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.advanced.partner.PartnerProrate
import com.brirebex.waterer.operator.ui.adapter.adv.partner.PartnerListByGroupAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 分组下的盟主列表
 */
class GroupPartnerListActivity : BaseListViewBindingActivity<ActivityAdvPartnerGroupAddPartnerBinding, PartnerProrate>() {

    /**
     * Is 0 when absent. It is sent as zoneId and passed on to the partner selection screen.
     */
    private val groupId by lazy {
        intent.getIntExtra("group_id", 0)
    }

    override fun loadData(isRefresh: Boolean) {

        val map = mutableMapOf<String, String>(
            "zoneId" to groupId.toString()
        )

        // The list is not paged. A failure only shows a toast and does not call loadFailed.
        HttpManager.getInstance().get("/operator/partner/list_zone", map,
            object : RequestCallback<MutableList<PartnerProrate>>() {
                override fun onSuccess(result: MutableList<PartnerProrate>?) {
                    dismissLoading()
                    renderData(result, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            })
    }

    override fun getViewBinding(): ActivityAdvPartnerGroupAddPartnerBinding =
        ActivityAdvPartnerGroupAddPartnerBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = -1

    override fun getAdapter(): BaseQuickAdapter<PartnerProrate, BaseViewHolder> {
        val adapter = PartnerListByGroupAdapter()
        // These three settings together stop the list from ever asking for a next page.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.isEnableLoadMore = false
        adapter.loadMoreModule.loadMoreEnd(true)

        return adapter
    }

    override fun initView() {
        super.initView()

        // The header comes from the group_name extra because getTitleResId returns -1.
        initHeader(intent.getStringExtra("group_name"))
        hideListDesc()

        binding.txtAddPartner.setOnClickListener {
            val intent = Intent(this, SelectPartnerForGroupActivity::class.java)
            intent.putExtra("group_id", groupId)
            // this.intent is needed here because the local val intent shadows the activity's
            // intent.
            intent.putExtra("group_name", this.intent.getStringExtra("group_name"))
            startActivity(intent)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.btnDel -> {
                showRemoveDialog(position)
            }
        }
    }


    private fun showRemoveDialog(position: Int) {
        // The title is set after show(). Confirming dismisses the dialog before the removal
        // starts.
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_remove_partner)
        dialog.setOnClickListener {
            dialog.dismiss()
            removePartner(position)
        }
    }

    /**
     * mAdapter.data[position] is read right away, so position must still index the same row the
     * user tapped.
     */
    private fun removePartner(position: Int) {
        showLoading()
        val hashMap = HashMap<String, String>()
        // position is the row tapped when the dialog opened. The partner is taken from it once,
        // before the request is sent.
        val partner = mAdapter.data[position]
        hashMap["uid"] = partner.uid.toString()
        hashMap["zoneId"] = groupId.toString()
        HttpManager.getInstance().post("/operator/partner/delete_zone", hashMap, object : RequestCallback<Empty>() {
            override fun onSuccess(result: Empty?) {
                dismissLoading()
                // The event carries the partner captured before the request, and the row is found
                // by that partner rather than by its old position.
                EventBus.getDefault().post(GroupPartnerChangedEvent(false, partner))
                mAdapter.remove(partner)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }


    /**
     * Only additions are handled. Removal events (isAdd false) posted here are ignored, because
     * the row is already removed directly.
     */
    @Subscribe
    fun onPartnerChange(event: GroupPartnerChangedEvent) {
        if (event.isAdd) {
            // New partners are appended to the end of the current rows.
            mAdapter.addData(event.partner)
        }
    }
}
