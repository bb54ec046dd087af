/*
 * Shows a dialog-hosted popup listing groups taken from GroupManager's cached list. Tapping a row
 * passes that group's ID and title to the callback and closes the popup. When the cache is empty
 * on creation, the popup asks GroupManager to load the groups. An empty result shows a no-data
 * toast and closes the popup; a non-empty one fills the adapter. Scale animations make the list
 * grow downward on show and shrink upward on dismiss.
 */
package com.brirebex.waterer.operator.ui.pop

import android.app.Dialog
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.GroupManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.adapter.group.PopSelectGroupAdapter
import com.brirebex.waterer.operator.util.UIUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class GroupListPop(dialog: Dialog) : BasePopupWindow(dialog) {

    /**
     * The parameter is named title here and name in the accessors, but the function type is the
     * same.
     */
    private var selectCallback: ((id: Int, title: String) -> Unit)? = null

    init {
        setContentView(R.layout.pop_select_group)
    }

    fun getSelectCallback(): ((id: Int, name: String) -> Unit)? {
        return selectCallback
    }

    fun setSelectCallback(selectCallback: ((id: Int, name: String) -> Unit)?) {
        this.selectCallback = selectCallback
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val rvList: RecyclerView = findViewById(R.id.rvList)
        val adapter = PopSelectGroupAdapter()
        // The list is filled at once from the cache, which may be empty and is then replaced after
        // loading.
        adapter.setNewInstance(GroupManager.getInstance().groupList)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        rvList.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            selectCallback?.invoke(adapter.data[position].id, adapter.data[position].title)
            dismiss()
        }

        // The group list is loaded only when the cache is empty; a non-empty cache is shown
        // without a refresh.
        if (GroupManager.getInstance().groupList.isEmpty()) {
            GroupManager.getInstance().loadGroupList(object : RequestCallback<List<Group>>() {
                override fun onSuccess(list: List<Group>) {
                    if (list.isEmpty()) {
                        UIUtil.showToast(context,R.string.no_data)
                        dismiss()
                    }else{
                        adapter.setNewInstance(GroupManager.getInstance().groupList)
                    }
                }

                // On failure the popup stays open with whatever list the adapter already holds.
                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                }
            })
        }
    }

    /**
     * The scale runs top to bottom on show and is mirrored bottom to top on dismiss.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.TOP_TO_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.BOTTOM_TO_TOP).toDismiss()
    }
}
