/*
 * Shows a ranking list of SubCardStatistics rows fetched in one request, and opens a detail screen
 * for a tapped row. actionType picks both the row adapter and the endpoint. timeType is sent as
 * the query "type", decides whether a reportDate is added, and decides the date range handed to
 * the detail screen. Both setters need to run before the base class asks for the adapter, because
 * getAdapter reads actionType to choose the adapter class.
 */
package com.brirebex.waterer.operator.ui.fragment.advanced.sub

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.advanced.sub.SubCardStatistics
import com.brirebex.waterer.operator.ui.activity.adv.sub.SubTopDetailActivity
import com.brirebex.waterer.operator.ui.adapter.adv.sub.SubCreateCardTopAdapter
import com.brirebex.waterer.operator.ui.adapter.adv.sub.SubRechargeTopAdapter
import com.brirebex.waterer.operator.ui.base.BaseListFragment
import com.brirebex.waterer.operator.util.millis2YMD
import com.brirebex.waterer.operator.util.UIUtil
import java.util.Calendar
import java.util.HashMap

class SubTopFragment : BaseListFragment<SubCardStatistics>() {

    /**
     * Sent as the "type" query value; only 1 and 3 add a date to the request and to the detail
     * intent.
     */
    private var timeType: Int = 0
    /**
     * 0 selects the card-creation adapter and endpoint; any other value selects the recharge ones.
     */
    private var actionType: Int = 0

    override fun getAdapter(): BaseQuickAdapter<SubCardStatistics, BaseViewHolder> {
        val adapter = if (actionType == 0) {
            SubCreateCardTopAdapter(timeType)
        } else {
            SubRechargeTopAdapter(timeType)
        }
        // The ranking arrives in one unpaged response, so load-more stays off and loadData never
        // reads a page number.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.isEnableLoadMore = false
        return adapter
    }

    fun setTimeType(timeType: Int){
        this.timeType = timeType
    }

    fun setActionType(actionType: Int){
        this.actionType = actionType
    }

    override fun attachLayoutId(): Int = R.layout.fragment_list

    override fun initView(view: View?) {
        super.initView(view)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun loadData(isRefresh: Boolean) {
        val map = HashMap<String, String>()
        map["type"] = timeType.toString()
        // For type 1 today's date is sent as yyyy-MM-dd, and for type 3 the current month as
        // yyyy-MM; any other type sends no reportDate.
        when (timeType){
            1 ->{
                map["reportDate"] = millis2YMD(System.currentTimeMillis(), "yyyy-MM-dd", false)
            }
            3 ->{
                map["reportDate"] = UIUtil.millis2DateStr(System.currentTimeMillis(), "yyyy-MM", false)
            }
        }
        val url = if (actionType == 0){
            "/operator/account/sub_card_top"
        } else {
            "/operator/account/sub_charge_top"
        }
        HttpManager.getInstance().get(url,
            map,
            object : RequestCallback<List<SubCardStatistics>>() {
                override fun onSuccess(result: List<SubCardStatistics>) {
                    renderData(result, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    loadFailed(result.errorMsg)
                }
            })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val intent = Intent(activity, SubTopDetailActivity::class.java)
        // The detail screen gets the member id and the same action value, and for types 1 and 3
        // also a start and end timestamp string; other types send no dates.
        intent.putExtra("member_id", mAdapter.data[position].memberId)
        intent.putExtra("action", actionType)
        when (timeType){
            1 ->{
                // Dates here use slashes, unlike the dashes in the list request, and cover the
                // whole current day from 00:00:00 to 23:59:59.
                val now = millis2YMD(System.currentTimeMillis(), "yyyy/MM/dd", false)
                intent.putExtra("start_date", "$now 00:00:00")
                intent.putExtra("end_date", "$now 23:59:59")
            }
            3 ->{
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.MONTH, 0)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                val start = millis2YMD(calendar.timeInMillis, "yyyy/MM/dd", false)
                calendar.add(Calendar.MONTH, 1)
                // Day 0 of the following month rolls back to the last day of the current one: on
                // 15 March, day 1 gives 1 March, adding a month gives 1 April, and day 0 gives 31
                // March.
                calendar.set(Calendar.DAY_OF_MONTH, 0)
                val end = millis2YMD(calendar.timeInMillis, "yyyy/MM/dd", false)
                intent.putExtra("start_date", "$start 00:00:00")
                intent.putExtra("end_date", "$end 23:59:59")
            }
        }
        startActivity(intent)
    }

}
