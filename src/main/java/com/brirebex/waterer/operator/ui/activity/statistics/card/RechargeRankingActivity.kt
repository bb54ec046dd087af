/*
 * Shows the card recharge ranking as one flat list fetched from the charge_ranking endpoint with
 * no query parameters. Load-more is disabled, because each load renders the full list handed back
 * by the server.
 */
package com.brirebex.waterer.operator.ui.activity.statistics.card

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityStatisticsRechargeRankingBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.adapter.statistics.RechargeRankingAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity

/**
 * 储值排行榜
 *
 */
class RechargeRankingActivity : BaseListViewBindingActivity<ActivityStatisticsRechargeRankingBinding, Card>() {


    override fun getViewBinding(): ActivityStatisticsRechargeRankingBinding {
        return ActivityStatisticsRechargeRankingBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.card_acc_recharge_ranking
    }

    override fun getAdapter(): BaseQuickAdapter<Card, BaseViewHolder> {
        return RechargeRankingAdapter().apply {
            loadMoreModule.isEnableLoadMore = false
            loadMoreModule.isAutoLoadMore = false
        }
    }

    /**
     * Returning null supplies no item decoration for this list.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    /**
     * Item child clicks are deliberately ignored here, because the rows are read-only ranking
     * entries.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun loadData(isRefresh: Boolean) {
        // The ranking is global, so no parameter map is sent. The response is parsed as a list of
        // Card and passed to renderData together with the caller's isRefresh flag. Failures go to
        // the shared handleHttpFail.
        HttpManager.getInstance()["/operator/statistics/charge_ranking", null,
            object : RequestCallback<List<Card>>() {
                override fun onSuccess(cardList: List<Card>) {
                    renderData(cardList, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    handleHttpFail(httpCode, result)
                }
            }]
    }
}
