/*
 * Shows a paged list of members from the invite list endpoint. The base list class drives paging:
 * loadData sends the current pageNo, and the response's list goes to renderData with the same
 * isRefresh flag so the base class can tell a reload from an appended page. Failures go to
 * loadFailed with the server message.
 */
package com.brirebex.waterer.operator.ui.activity.adv.marketing

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.account.PersonInfo
import com.brirebex.waterer.operator.ui.adapter.adv.marketing.InviteRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

/**
 * 邀请记录
 *
 */
class InviteRecordActivity : BaseListViewBindingActivity<ActivityListBinding, PersonInfo.Member>() {

    override fun getViewBinding() = ActivityListBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.invite_record

    override fun getAdapter() = InviteRecordAdapter()

    override fun initView() {
        super.initView()
        // Called after super.initView() so the base list setup has run before the list description
        // is hidden.
        hideListDesc()

    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }


    override fun loadData(isRefresh: Boolean) {
        val httpParams = mutableMapOf<String, String>()
        httpParams.put("page", pageNo.toString())
        HttpManager.getInstance().get("/operator/user/invite_list", httpParams, object : RequestCallback<Page<PersonInfo.Member>>() {

            override fun onSuccess(page: Page<PersonInfo.Member>) {
               renderData(page.list, isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }
        })
    }
}
