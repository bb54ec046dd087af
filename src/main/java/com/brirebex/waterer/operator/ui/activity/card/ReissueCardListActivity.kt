/*
 * Lists non-blacklisted cards with a valids value of 1 or 2 so that one can be picked for reissue.
 * loadData builds its own paged query, passes the returned page to renderData and shows the total
 * count. A tap on a row's child view checks the card_reissue permission and hands that Card to
 * CardCreateActivity. A ReissueCardEvent triggers refresh so the list loads again.
 */
package com.brirebex.waterer.operator.ui.activity.card

import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.card.ReissueCardEvent
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.adapter.card.CardReissueAdapter

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe

class ReissueCardListActivity : CardListActivity() {

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        return CardReissueAdapter()
    }

    override fun initView() {
        super.initView()

        // An empty listener, so tapping the row body does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }
    }

    override fun loadData(isRefresh: Boolean) {
        val params = mutableMapOf<String, String>()
        // A null or empty search text sends no keyword parameter at all, instead of an empty one.
        if (!TextUtils.isEmpty(searchView?.getContent())) {
            params["keyword"] = searchView?.getContent() ?: ""
        }
        params["isBlack"] = "0"//非黑名单
        params["valids"] = "1,2"
        // pageNo is kept by the base list class, and isRefresh is passed unchanged to renderData
        // on success.
        params["page"] = pageNo.toString()

        HttpManager.getInstance()
            .get<Page<Card>>("/operator/card/list2",
                params,
                object : RequestCallback<Page<Card>>() {
                    override fun onSuccess(result: Page<Card>) {
                        this@ReissueCardListActivity.renderData(result.list, isRefresh)
                        // With a total of 12 the label reads 12 followed by the unit_of_card
                        // string.
                        txtListSize?.text =
                            "${result.total}${getString(R.string.unit_of_card)}"
                    }

                    override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                        // Failures go to the shared handleHttpFail, and the list and the count
                        // label are left as they were.
                        this@ReissueCardListActivity.handleHttpFail(httpCode, result)
                    }
                })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        reissueCard(position)
    }

    private fun reissueCard(position: Int) {
        if (!UserPermissionRuntime.check(
                arrayOf("card_reissue"),
                true
            )
        ) return
        val intent = Intent(this, CardCreateActivity::class.java)
        // The whole Card travels as a Serializable extra under origin_card.
        intent.putExtra("origin_card", mAdapter.data[position] as Serializable)
        startActivity(intent)
    }

    /**
     * Calls refresh whenever a ReissueCardEvent is delivered, and none of the event's fields are
     * read.
     */
    @Subscribe
    fun reissueCard(event: ReissueCardEvent) {
        refresh()
    }

    override fun getTitleResId(): Int {
        return 0
    }


}
