/*
 * Shows the operator's feedback entries as a paged list built on BaseListViewBindingActivity. The
 * base class calls loadData, which hands the rows back through renderData or the error through
 * loadFailed. A button opens AddFeedbackActivity. When that screen posts AddFeedbackEvent after a
 * successful submit, refresh(AddFeedbackEvent) reloads this list.
 */
package com.brirebex.waterer.operator.ui.activity.feedback

import android.content.Intent
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.feedback.AddFeedbackEvent
import com.brirebex.waterer.operator.databinding.ActivityFeedbackListBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.feedback.Feedback
import com.brirebex.waterer.operator.ui.adapter.feedback.FeedbackAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

import org.greenrobot.eventbus.Subscribe

class FeedbackListActivity : BaseListViewBindingActivity<ActivityFeedbackListBinding, Feedback>() {

    override fun getAdapter(): BaseQuickAdapter<Feedback, BaseViewHolder> {
        return FeedbackAdapter()
    }

    override fun getTitleResId(): Int {
        return R.string.feedback
    }


    override fun getViewBinding() = ActivityFeedbackListBinding.inflate(layoutInflater)


    public override fun initView() {
        // super.initView runs first so the base list setup is in place before the add button's
        // listener is attached.
        super.initView()
        binding.txtAddFeedback.setOnClickListener { startActivity(
            Intent(this, AddFeedbackActivity::class.java)
        ) }
    }

    /**
     * Rows have no child click action.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    }

    /**
     * EventBus calls this on each AddFeedbackEvent. It delegates to the base refresh(), which is a
     * different overload that takes no parameters.
     */
    @Subscribe
    fun refresh(event: AddFeedbackEvent){
        refresh()
    }

    /**
     * Only the current pageNo is sent. isRefresh is passed unchanged to renderData together with
     * the page's list.
     */
    override fun loadData(isRefresh: Boolean) {
        val map = HashMap<String, String>()
        map.put("page", pageNo.toString())
        HttpManager.getInstance().get("/operator/feedback/list", map, object : RequestCallback<Page<Feedback>>(){
            override fun onSuccess(devicePage: Page<Feedback>) {
                renderData(devicePage.getList(), isRefresh)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                loadFailed(result.errorMsg)
            }

        })
    }
}
