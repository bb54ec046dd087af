/*
 * Lists members on the black_member list, with a name search and a remove action on each row. The
 * search listener stores the text in queryName and calls refresh, and loadData adds it as the name
 * filter on the paged request. Removing asks for confirmation in ConfirmDialog, posts the member's
 * id to the delete endpoint and reloads the whole list on success. Failures of both requests go to
 * handleHttpFail.
 */
package com.brirebex.waterer.operator.ui.activity.forbidden

import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityCardListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.wallet.ForbiddenUser
import com.brirebex.waterer.operator.ui.adapter.wallet.ForbiddenUserAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog

class ForbiddenUserListActivity: BaseListViewBindingActivity<ActivityCardListBinding, ForbiddenUser>() {
    /**
     * Holds the current name filter and stays null until the first search. A null or empty value
     * means no name parameter is sent.
     */
    private var queryName: String ?= null

    override fun getViewBinding() = ActivityCardListBinding.inflate(layoutInflater)

    override fun getAdapter(): BaseQuickAdapter<ForbiddenUser, BaseViewHolder> {
        return ForbiddenUserAdapter()
    }

    override fun getTitleResId(): Int {
        return -1
    }

    override fun initView() {
        super.initView()
        hideListDesc()
        setStatusPadding(binding.searchView)
        binding.searchView.setHint(R.string.pls_input_name_search)
        // The query is stored before refresh so that the reload carries the new filter. An empty
        // query clears the filter.
        binding.searchView.setOnSearchListener { query ->
            queryName = query
            refresh()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the remove view in a row triggers an action; other child clicks are ignored.
        if(view.id == R.id.txtRemove){
            showDelDialog(position)
        }
    }

    override fun loadData(isRefresh: Boolean) {
        // page is always sent, and name only when a filter is set.
        val map = LinkedHashMap<String, String>()
        map["page"] = pageNo.toString()
        if(!TextUtils.isEmpty(queryName)){
            // queryName is a mutable property, so the isEmpty check does not narrow its type and
            // the elvis fallback is still needed.
            map.put("name", queryName?: "")
        }
        HttpManager.getInstance().get("/operator/black_member/list", map, object: RequestCallback<Page<ForbiddenUser>>(){
            override fun onSuccess(result: Page<ForbiddenUser>) {
                renderData(result.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }

        })

    }

    private fun showDelDialog(position: Int) {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.cancel_forbidden)
        dialog.addContent(getString(R.string.confirm_remove_forbidden_user))
        // The dialog is dismissed before the request starts. del then reads the member at the
        // position captured when the dialog was opened.
        dialog.setOnClickListener {
            dialog.dismiss()
            del(position)
        }
    }

    /**
     * On success the list is reloaded from the server instead of the row being removed locally.
     */
    private fun del(position: Int) {
        showLoading()
        val map = mutableMapOf<String, String>(
            "memberId" to mAdapter.data.get(position).memberId.toString()
        )
        HttpManager.getInstance().post("/operator//black_member/delete", map, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToastSuccess()
                refresh()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        // No item decoration is added to this list.
        return null
    }


}
