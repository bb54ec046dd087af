/*
 * Lists the operator's groups fetched from /operator/zone/list and lets a super user add, rename
 * and delete them. onResume calls loadData, which renders the result, updates the count label and
 * caches the list in GroupManager. The search view filters that cached list locally by title,
 * without a new request. Edit actions first pass a "zone_edit" permission check, then show a
 * dialog, then post to a zone endpoint and update or reload the list. Row buttons open per-group
 * device, card and option screens, and group change events from EventBus trigger refresh().
 */
package com.brirebex.waterer.operator.ui.activity.group

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.GroupManager
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.group.GroupCardChangedEvent
import com.brirebex.waterer.operator.biz.event.group.GroupDeviceChangedEvent
import com.brirebex.waterer.operator.biz.event.group.GroupOptionChangedEvent
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.activity.main.WebActivity
import com.brirebex.waterer.operator.ui.activity.setting.ChargeOptionListActivity
import com.brirebex.waterer.operator.ui.activity.setting.ScanOptionListActivity
import com.brirebex.waterer.operator.ui.adapter.group.GroupListAdapter
import com.brirebex.waterer.operator.ui.base.BaseListActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.InputDialog
import com.brirebex.waterer.operator.ui.widget.searchview.HeaderSearchView
import android.content.Intent
import org.greenrobot.eventbus.Subscribe

open class GroupListActivity : BaseListActivity<Group>() {

    /**
     * Nullable because findViewById returns null when the layout lacks the id, so every use goes
     * through ?. and a layout without these views still works.
     */
    val txtListName: TextView? by lazy { findViewById<TextView>(R.id.txtListName) }
    val txtListSize: TextView? by lazy { findViewById<TextView>(R.id.txtListSize) }
    val searchView: HeaderSearchView? by lazy { findViewById<HeaderSearchView>(R.id.searchView) }

    override fun attachLayoutId(): Int {
        return R.layout.activity_group_list
    }

    /** The groups the search filters: GroupManager's cache, or a subclass's own list. */
    protected open val searchGroups: List<Group> get() = GroupManager.getInstance().getGroupList()

    override fun getTitleResId(): Int {
        return -1
    }

    override fun initView() {
        super.initView()

        // Runs after the base setup. Non-super users get a toast and the activity finishes; the
        // return skips all wiring below.
        if (!UserManager.getInstance().isSuper()) {
            showToast(R.string.function_permission_hint)
            finish()
            return
        }

        ImmersionBar.with(this).keyboardEnable(true).init()

        txtListName?.setText(R.string.group_list)

        searchView?.let {
            setStatusPadding(it)
            it.setHint(R.string.search_group_hint)
            it.hideScan()
            // A null or empty query restores the whole searchGroups list. Otherwise titles are
            // matched as case-insensitive substrings, so "wa" keeps both "Water" and "SWAN".
            // Because isEmpty also covers null, the !! only runs on text that is present.
            it.setOnSearchListener { content ->
                val list = arrayListOf<Group>()
                if (TextUtils.isEmpty(content).not()) {
                    // Filtering starts from searchGroups rather than the adapter's current rows,
                    // so shortening a query from "wat" to "wa" widens the results again.
                    searchGroups.forEach { group ->
                        if (group.title.contains(content!!, true)) {
                            list.add(group)
                        }
                    }
                } else {
                    list.addAll(searchGroups)
                }
                // The count label shows the filtered size, not the total.
                txtListSize?.text = this.getString(R.string.format_group, list.size)
                mAdapter.setNewInstance(list)
            }
            // Uses the same filter on every text change, so results update while typing. A change
            // to the matching rule has to be made in both listeners.
            it.setContentChangedListener { content ->
                val list = arrayListOf<Group>()
                if (TextUtils.isEmpty(content).not()) {
                    searchGroups.forEach { group ->
                        if (group.title.contains(content!!, true)) {
                            list.add(group)
                        }
                    }
                } else {
                    list.addAll(searchGroups)
                }
                txtListSize?.text = this.getString(R.string.format_group, list.size)
                mAdapter.setNewInstance(list)
            }
        }

        findViewById<TextView>(R.id.txtAddGroup)?.setOnClickListener {
            showAddGroupDialog()
        }

        findViewById<TextView>(R.id.iconTxtInstr)?.setOnClickListener {
            WebActivity.start(
                this,
                getString(R.string.group_desc),
                "https://api.vendor.example/h5/zone_introduce"
            )
        }
    }

    /**
     * The whole list comes from one request, so automatic and manual load-more are turned off and
     * the load-more state is ended at once.
     */
    override fun getAdapter(): BaseQuickAdapter<Group, BaseViewHolder> {
        return GroupListAdapter().apply {
            loadMoreModule.isAutoLoadMore = false
            loadMoreModule.isEnableLoadMore = false
            loadMoreModule.loadMoreEnd(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns to the foreground, so changes made in the device,
        // card or option screens show up here.
        loadData(true)
    }

    /**
     * isRefresh only reaches renderData; the request itself never changes and sends no parameters.
     */
    override fun loadData(isRefresh: Boolean) {
        HttpManager.getInstance()
            .get("/operator/zone/list", hashMapOf<String, String>(), object : RequestCallback<List<Group>>() {
                override fun onSuccess(t: List<Group>?) {
                    renderData(t, isRefresh)
                    // A null result shows a count of 0.
                    txtListSize?.text = getString(R.string.format_group, t?.size ?: 0)
                    // Caching after rendering keeps the search filter working on the latest server
                    // list.
                    GroupManager.getInstance().cacheGroupList(t)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            })
    }

    /**
     * The "zoneId" and "groupTitle" extras must match the keys that GroupDeviceListActivity and
     * GroupCardListActivity read, or those screens fall back to zone 0 and an empty title.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.txtModify -> showModifyGroupDialog(position)
            R.id.txtDel -> showDelDialog(position)
            R.id.cmvDevice -> {
                val intent = Intent(this, GroupDeviceListActivity::class.java)
                intent.putExtra("zoneId", mAdapter.data[position].id)
                intent.putExtra("groupTitle", mAdapter.data[position].title)
                startActivity(intent)
            }
            R.id.cmvCard -> {
                val intent = Intent(this, GroupCardListActivity::class.java)
                intent.putExtra("zoneId", mAdapter.data[position].id)
                intent.putExtra("groupTitle", mAdapter.data[position].title)
                intent.putExtra("isAll", true)
                intent.putExtra("isShowTotalBalance", true)
                startActivity(intent)
            }
            R.id.cmvChargeOption -> {
                ChargeOptionListActivity.startActivity(
                    this,
                    mAdapter.data[position].id,
                    mAdapter.data[position].title
                )
            }
            R.id.cmvScanOption -> {
                ScanOptionListActivity.startActivity(
                    this,
                    mAdapter.data[position].id,
                    mAdapter.data[position].title
                )
            }
        }
    }

    /**
     * Returns without showing anything when the "zone_edit" check fails.
     */
    private fun showAddGroupDialog() {
        if (!UserPermissionRuntime.check(
                arrayOf("zone_edit"),
                true
            )
        ) return

        val dialog = InputDialog(this)
        dialog.show()
        dialog.setTitle(R.string.new_add_group)
        dialog.setInputHint(R.string.input_group_name_hint)
        dialog.setOnClickListener {
            dialog.dismiss()
            // The entered text is read after dismiss and sent as the new group's title.
            addGroup(dialog.exceptValue)
        }
    }

    private fun addGroup(title: String) {
        showLoading()

        val map = hashMapOf("title" to title)
        // The returned Int is not used. refresh() re-fetches the list so the new group appears
        // with server data.
        HttpManager.getInstance().post("/operator/zone/add", map, object : RequestCallback<Int>() {
            override fun onSuccess(t: Int) {
                dismissLoading()
                refresh()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    private fun showDelDialog(position: Int) {
        if (!UserPermissionRuntime.check(
                arrayOf("zone_edit"),
                true
            )
        ) return

        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.confirm_del_group)
        dialog.addContent(mAdapter.data[position].title)
        dialog.setOnClickListener {
            dialog.dismiss()
            delGroup(position)
        }
    }

    /**
     * Checks the permission a second time before the request, apart from the one in showDelDialog.
     */
    private fun delGroup(position: Int) {
        if (!UserPermissionRuntime.check(
                arrayOf("zone_edit"),
                true
            )
        ) return

        showLoading()

        val map = hashMapOf("id" to mAdapter.data[position].id.toString())
        HttpManager.getInstance().post("/operator/zone/delete", map, object : RequestCallback<Boolean>() {
            override fun onSuccess(t: Boolean) {
                dismissLoading()
                // Removes the row locally for immediate feedback: with 5 groups, deleting position
                // 2 shows 4. loadData(true) then resyncs the list and the GroupManager cache from
                // the server.
                mAdapter.data.removeAt(position)
                mAdapter.notifyItemRemoved(position)
                txtListSize?.text = getString(R.string.format_group, mAdapter.data.size)
                loadData(true)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    private fun showModifyGroupDialog(position: Int) {
        if (!UserPermissionRuntime.check(
                arrayOf("zone_edit"),
                true
            )
        ) return

        val dialog = InputDialog(this)
        dialog.show()
        dialog.setTitle(R.string.modify_group_name)
        dialog.setInputHint(R.string.input_group_name_hint)
        dialog.setCurrentValue(mAdapter.data[position].title)
        dialog.setOnClickListener {
            dialog.dismiss()
            modifyGroup(position, dialog.exceptValue)
        }
    }

    /**
     * The request sends the group's id and the new title. Unlike add and delete, success only
     * patches the row in place and does not reload.
     */
    private fun modifyGroup(position: Int, newTitle: String) {
        showLoading()

        val map = hashMapOf("id" to mAdapter.data[position].id.toString(), "title" to newTitle)
        HttpManager.getInstance().post("/operator/zone/update", map, object : RequestCallback<Boolean>() {
            override fun onSuccess(t: Boolean) {
                dismissLoading()
                // Changes the title on the Group object held by the adapter, then redraws only
                // that row.
                mAdapter.data[position].title = newTitle
                mAdapter.notifyItemChanged(position)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                dismissLoading()
                showToast(result?.errorMsg)
            }
        })
    }

    /**
     * EventBus picks among these three overloads by event type. Each one reloads the whole list.
     */
    @Subscribe
    fun refreshData(event: GroupDeviceChangedEvent) {
        refresh()
    }

    @Subscribe
    fun refreshData(event: GroupCardChangedEvent) {
        refresh()
    }

    @Subscribe
    fun refreshData(event: GroupOptionChangedEvent) {
        refresh()
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

}
