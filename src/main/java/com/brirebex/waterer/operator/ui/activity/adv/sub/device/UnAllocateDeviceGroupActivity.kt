/*
 * Lists the device groups returned for one sub-account, reusing GroupListActivity's layout hooks
 * and search. It loads all groups in one unpaged request, with the sub-account id as
 * noSubMemberId. It then renders them, shows their count and keeps them in groups, so the
 * inherited search reads this page's data. Tapping a group opens AllocateDeviceActivity with the
 * sub-account and group ids.
 */
package com.brirebex.waterer.operator.ui.activity.adv.sub.device

import android.content.Intent
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.activity.group.GroupListActivity
import com.brirebex.waterer.operator.ui.adapter.adv.sub.NoSubDeviceGroupAdapter
import com.brirebex.waterer.operator.ui.widget.rv.MiddleDividerItemDecoration

class UnAllocateDeviceGroupActivity: GroupListActivity(){

    private val subMemberId by lazy { intent.getIntExtra("subMemberId",0) }

    //本页的分组，不写入 GroupManager 的缓存
    private var groups: List<Group> = listOf()
    /**
     * The inherited searchGroups is answered from this list, so it reflects only what the last
     * successful load returned.
     */
    override val searchGroups get() = groups

    override fun attachLayoutId(): Int {
        return R.layout.activity_card_list
    }

    override fun getAdapter(): BaseQuickAdapter<Group, BaseViewHolder> {
        val adapter = NoSubDeviceGroupAdapter()
        // The response is a single unpaged list, so automatic load-more is turned off and the
        // load-more footer is ended and hidden from the start.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.loadMoreEnd(true)
        return adapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return MiddleDividerItemDecoration(this, DividerItemDecoration.VERTICAL)

    }

    override fun initView() {
        super.initView()

        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this,AllocateDeviceActivity::class.java)
            intent.putExtra("subMemberId",subMemberId)
            // The group id is read from the tapped row; AllocateDeviceActivity sends it as zoneId.
            intent.putExtra("groupId" , mAdapter.data.get(position).id)
            startActivity(intent)
        }

    }

    override fun loadData(isRefresh: Boolean) {
        val params = HashMap<String, String>()
        params.put("noSubMemberId" , subMemberId.toString())
        HttpManager.getInstance().get("/operator/zone/list_for_transfer_device", params, object : RequestCallback<List<Group>>() {
            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                // Failure hides the loading indicator and shows the server message, and groups
                // keeps its previous contents.
                dismissLoading()

                showToast(result?.errorMsg)
            }

            // A null body is rendered as given, shows a count of 0 and resets groups to empty;
            // with three groups the label gets 3.
            override fun onSuccess(t: List<Group>?) {
                renderData(t, isRefresh)
                txtListSize?.text = getString(R.string.format_group, t?.size ?: 0)

                groups = t ?: listOf()
            }
        })
    }

}
