/*
 * Base for statistics fragments. Each fragment feeds a parameter map through refresh. refresh
 * turns local startDate and endDate into UTC+8 strings in the shared httpParams, then calls the
 * subclass's loadData. Loading starts from initData when the arguments hold dates, and otherwise
 * from a later external refresh call. loadSum is the shared GET helper for endpoints that return a
 * WaterAndCashSum.
 */
package com.brirebex.waterer.operator.ui.fragment.statistics

import androidx.viewbinding.ViewBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.record.WaterAndCashSum
import com.brirebex.waterer.operator.ui.base.BaseViewBindingFragment
import com.brirebex.waterer.operator.util.UIUtil

/**
 * 统计页（今日、本周、本月、自定义）：参数 startDate/endDate 为本地时间 yyyy/MM/dd HH:mm，转为 UTC+8 后加载；
 * 自定义页没有参数，由 refresh 加载
 */
abstract class AbsStateChartFragment<VB : ViewBinding> : BaseViewBindingFragment<VB>() {

    /** 请求参数，时间为 UTC+8 */
    protected val httpParams = HashMap<String, String?>()

    override fun initData() {
        val params = HashMap<String, String>()
        // Only keys present in the arguments are copied. With neither key set, nothing loads here.
        arguments?.getString("startDate")?.let { params["startDate"] = it }
        arguments?.getString("endDate")?.let { params["endDate"] = it }
        if (params.isNotEmpty()) refresh(params)
    }

    abstract fun loadData(timeParams: Map<String, String?>)

    /** 按新的参数重新加载，startDate/endDate 为本地时间 */
    fun refresh(params: Map<String, String>) {
        // Cleared first so keys from an earlier refresh do not linger.
        httpParams.clear()
        params.forEach { (key, value) ->
            httpParams[key] = if (key == "startDate" || key == "endDate") UIUtil.millis2UTC8(UIUtil.str2Date(value, "yyyy/MM/dd HH:mm").time, "yyyy/MM/dd HH:mm") else value
        }
        // The shared map itself is passed, so subclasses can read the same values later.
        loadData(httpParams)
    }

    /** 加载合计（金额、数量） */
    protected fun loadSum(url: String, timeParams: Map<String, String?>, render: (WaterAndCashSum?) -> Unit) {
        // A failure goes to handleHttpFail without calling render, so the view keeps its previous
        // values.
        HttpManager.getInstance().get(url, timeParams, object : RequestCallback<WaterAndCashSum>() {
            override fun onSuccess(result: WaterAndCashSum?) {
                render(result)
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                handleHttpFail(httpCode, result)
            }
        })
    }
}
