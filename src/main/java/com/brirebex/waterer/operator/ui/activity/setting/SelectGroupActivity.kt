/*
 * Lets the user pick one or more target groups, other than the group given by current_group_id,
 * and passes them on to ChargeOptionCopy2GroupActivity. loadData fetches the group list, shows
 * every group except the current one, and caches the full list in GroupManager. The search box
 * then filters that cached list locally and does not call the server again. Tapping a row toggles
 * that Group's isSelected flag, and confirm gathers the flagged groups from whatever the adapter
 * currently holds.
 */
package com.brirebex.waterer.operator.ui.activity.setting

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.GroupManager
import com.brirebex.waterer.operator.biz.event.ChargeOptionCopyGroupChangedEvent
import com.brirebex.waterer.operator.databinding.ActivitySettingOptionSelectGroupBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.adapter.setting.SelectGroupAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import org.greenrobot.eventbus.Subscribe

class SelectGroupActivity : BaseListViewBindingActivity<ActivitySettingOptionSelectGroupBinding, Group>() {

    /**
     * Id of the group being copied from, which is left out of every list shown here. It defaults
     * to 0 when the extra is missing, so in that case only a group whose id is 0 is hidden.
     */
    private val currentGroupId by lazy { intent.getIntExtra("current_group_id", 0) }


    override fun getViewBinding(): ActivitySettingOptionSelectGroupBinding {
        return ActivitySettingOptionSelectGroupBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return -1
    }

    /**
     * The whole list arrives in one request, so paging is switched off, and loadMoreEnd(true)
     * marks the list as finished without showing an end footer.
     */
    override fun getAdapter(): BaseQuickAdapter<Group, BaseViewHolder> {
        return SelectGroupAdapter().apply {
            loadMoreModule.isAutoLoadMore = false
            loadMoreModule.isEnableLoadMore = false
            loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun initView() {
        super.initView()

        // Kept because inside the apply blocks below, this refers to the view, while the Intent
        // and the incoming extras need the activity.
        val activity = this

        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()

        binding.txtListName.apply { setText(R.string.group_list) }

        binding.searchView.apply {
            setStatusPadding(this)
            setHint(R.string.search_group_hint)
            hideScan()
            // Filters the cached GroupManager list rather than asking the server. An empty keyword
            // shows all groups except the current one; otherwise it keeps titles that contain the
            // keyword, ignoring case, so the keyword north matches a title North Zone. The count
            // label and the adapter data are both replaced with the result.
            setOnSearchListener { keyword ->
                val list = arrayListOf<Group>()
                if (TextUtils.isEmpty(keyword)) {
                    list.addAll(GroupManager.getInstance().groupList.filter { group -> group.id != currentGroupId })
                } else {
                    GroupManager.getInstance().groupList.forEach { group ->
                        if (group.title.contains(keyword, ignoreCase = true) && group.id != currentGroupId) {
                            list.add(group)
                        }
                    }
                }
                binding.txtListSize.setText(getString(R.string.format_group, list.size))
                mAdapter.setNewInstance(list)
            }
            // Runs the same filtering as the search listener on every text change, so the list
            // follows typing; the two blocks must be kept in step.
            setContentChangedListener { newText ->
                val list = arrayListOf<Group>()
                if (TextUtils.isEmpty(newText)) {
                    list.addAll(GroupManager.getInstance().groupList.filter { group -> group.id != currentGroupId })
                } else {
                    for (group in GroupManager.getInstance().groupList) {
                        if (group.title.contains(newText, ignoreCase = true) && group.id != currentGroupId) {
                            list.add(group)
                        }
                    }
                }
                binding.txtListSize.setText(getString(R.string.format_group, list.size))
                mAdapter.setNewInstance(list)
            }
        }

        binding.txtConfirm.apply {
            setOnClickListener {
                val groupTitles = arrayListOf<String>()
                val groupIds = arrayListOf<Int>()
                // Reads only mAdapter.data, which after a search holds the filtered list, so
                // groups that were selected but are hidden by the current keyword are not sent.
                mAdapter.data.forEach { group ->
                    if (group.isSelected){
                        groupTitles.add(group.title)
                        groupIds.add(group.id)
                    }
                }

                // With nothing selected, the user is asked to pick a group and no screen is
                // started.
                if (groupTitles.isEmpty()){
                    showToast(R.string.pls_select_group)
                    return@setOnClickListener
                }

                // Forwards the source group's title and id, the chosen ids and titles as parallel
                // arrays in the same order, and the isTime and isECard flags this screen received
                // (false when absent).
                val intent = Intent(activity, ChargeOptionCopy2GroupActivity::class.java)
                intent.putExtra("group_title", activity.intent.getStringExtra("group_title"))
                intent.putExtra("group_id", currentGroupId)
                intent.putExtra("target_group_ids", groupIds.toIntArray())
                intent.putExtra("target_group_titles", groupTitles.toTypedArray())
                intent.putExtra("isTime", activity.intent.getBooleanExtra("isTime",false))
                intent.putExtra("isECard", activity.intent.getBooleanExtra("isECard",false))
                activity.startActivity(intent)
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position -> setSelected(position) }
    }

    /**
     * Flips the selection on the Group object itself and notifies only that row, passing a payload
     * so the row can be partially rebound.
     */
    private fun setSelected(position: Int) {
        val group = mAdapter.data[position]
        group.isSelected = !group.isSelected
        mAdapter.notifyItemChanged(position, "payload")
    }

    /**
     * Fetches all groups. The shown list drops the current group, while GroupManager caches the
     * unfiltered result that both search filters read from. isRefresh is passed straight through
     * to renderData.
     */
    override fun loadData(isRefresh: Boolean) {
        val map = HashMap<String, @JvmSuppressWildcards Any>()
        HttpManager.getInstance().get("/operator/zone/list", map, object : RequestCallback<List<Group>>() {

            override fun onSuccess(result: List<Group>?) {
                    val groups =  result?.filter { group -> group.id != currentGroupId  }

                renderData(groups, isRefresh)
                binding.txtListSize.setText(getString(R.string.format_group, groups?.size ?: 0))

                GroupManager.getInstance().cacheGroupList(result)
            }

            // Hides any loading indicator and shows the server's error message.
            override fun onFail(httpCode: Int, result: ResponseResult<Any>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    /**
     * Clicks on child views inside a row toggle selection the same way a tap on the row does.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        setSelected(position)
    }

    /**
     * Closes this picker when a ChargeOptionCopyGroupChangedEvent is delivered.
     */
    @Subscribe
    fun onChanged(event: ChargeOptionCopyGroupChangedEvent){
        finish()
    }
}
