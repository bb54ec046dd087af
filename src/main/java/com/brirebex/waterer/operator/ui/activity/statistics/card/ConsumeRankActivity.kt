/*
 * Shows a card consumption ranking for one device and one month, fetched as a single list from the
 * consume_ranking endpoint. The month and the ranking criterion live in the mutable fields time
 * and orderType, which are changed through two option pickers. getParams_2 reads those fields to
 * build each request. The adapter is told the new orderType after a picker change, so it renders
 * values for that criterion. The device number arrives as the "deviceNo" intent extra and is read
 * lazily on first use.
 */
package com.brirebex.waterer.operator.ui.activity.statistics.card

import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityStatisticsCardConsumeRankBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.record.HistoryMonth
import com.brirebex.waterer.operator.model.record.WaterRecord
import com.brirebex.waterer.operator.ui.adapter.statistics.CardConsumeRankingAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.util.Tools
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.millis2YMD
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class ConsumeRankActivity : BaseListViewBindingActivity<ActivityStatisticsCardConsumeRankBinding, WaterRecord>() {
    /**
     * The month sent to the server, always in "yyyy-MM" form. It starts as the current month and
     * is rewritten from the picker text in showTimePicker.
     */
    private var time = Calendar.getInstance().timeInMillis.millis2YMD("yyyy-MM", false)
    /**
     * The ranking criterion, 1 to 3, matching the order-type picker entries: consume amount, water
     * volume, water count.
     */
    private var orderType = 1
    /**
     * The display format for months. In Chinese, March shows as yyyy年3月; otherwise it shows as
     * yyyy-03. Picker labels and txtTime both use it, so they can be compared as text.
     */
    private val pattern = if (Tools.isChinese()) "yyyy年M月" else "yyyy-MM"
    private val deviceNo: String? by lazy { intent.getStringExtra("deviceNo") }

    override fun getViewBinding(): ActivityStatisticsCardConsumeRankBinding {
        return ActivityStatisticsCardConsumeRankBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.card_month_consume_rank
    }

    override fun getAdapter(): BaseQuickAdapter<WaterRecord, BaseViewHolder> {
        // The adapter starts with orderType 1, and showOrderTypePicker updates it later. Load-more
        // is turned off because the endpoint returns the whole ranking in one response.
        return CardConsumeRankingAdapter(orderType).apply {
            loadMoreModule.isEnableLoadMore = false
            loadMoreModule.isAutoLoadMore = false
        }
    }

    override fun initView() {
        super.initView()
        header.setBackground(Color.WHITE)
        // The label starts at the current month, which matches the initial value of time.
        binding.txtTime.text = Calendar.getInstance().timeInMillis.millis2YMD(pattern)
        binding.linTime.setOnClickListener { showTimePicker() }
        binding.linOrderType.setOnClickListener { showOrderTypePicker() }
    }

    /**
     * Builds the query for each load from the current field values. The deviceNo extra is
     * required, because the !! throws if the extra is absent.
     */
    fun getParams_2(): Map<String, String> {
        return HashMap<String, String>().apply {
            this["orderType"] = orderType.toString()
            this["reportDate"] = time
            this["deviceNo"] = deviceNo!!
        }
    }

    /**
     * Lists the months newest first, starting from now and stepping back one month at a time while
     * still after the 2018-01 bound. pos records the index of the entry whose label equals the
     * shown month, so the picker opens on it, and it stays 0 if nothing matches.
     */
    private fun showTimePicker() {
        val datas = ArrayList<HistoryMonth>()
        val c = Calendar.getInstance()
        val d = Calendar.getInstance()
        d.time = UIUtil.str2Date("2018-01", "yyyy-MM")
        var pos = 0
        while (c.timeInMillis > d.timeInMillis) {
            val historyMonth = HistoryMonth(c.timeInMillis, pattern)
            if (historyMonth.getPickerViewText() == binding.txtTime.text) {
                pos = datas.size
            }
            datas.add(historyMonth)
            c.add(Calendar.MONTH, -1)
        }

        //条件选择器
        val pvOptions = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, options2, options3, v -> //返回的分别是三个级别的选中位置
                    binding.txtTime.text = datas[options1].getPickerViewText()
                    // The request month is re-derived from the chosen label, so the label is
                    // parsed back with the display pattern and then formatted as "yyyy-MM".
                    time = UIUtil.localStr2Date(datas[options1].getPickerViewText(), pattern).time.millis2YMD("yyyy-MM", false)
                    // The refresh is delayed by about 300 ms on a background thread, then posted
                    // back to the UI thread, which never sleeps.
                    Thread {
                        Thread.sleep(300)
                        runOnUiThread { refresh() }
                    }.start()
                })
                .setTitleText(getString(R.string.select_time))
                .build<Any>()
        pvOptions.setNPicker(datas, null, null)
        pvOptions.setSelectOptions(pos)
        pvOptions.show()
    }

    private fun showOrderTypePicker() {
        val datas = ArrayList<String>()
        datas.add(getString(R.string.consume_amount_ranking))
        datas.add(getString(R.string.get_water_volume_ranking))
        datas.add(getString(R.string.get_water_count_ranking))

        //条件选择器
        val pvOptions = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1, options2, options3, v ->
                    Thread {
                        Thread.sleep(300)
                        runOnUiThread {
                            //返回的分别是三个级别的选中位置
                            binding.txtOrderType.text = datas[options1]
                            // The picker index is zero-based, so index 0 becomes orderType 1, the
                            // amount ranking, and index 2 becomes orderType 3, the count ranking.
                            orderType = options1 + 1
                            // The column header follows the criterion, and any value outside 1 to
                            // 3 falls back to the "other" label.
                            binding.txtStatisticsName.setText(when (orderType) {
                                1 -> R.string.consume_amount_yuan
                                2 -> R.string.get_water_volume
                                3 -> R.string.get_water_count
                                else -> R.string.other
                            })
                            refresh()
                            (mAdapter as CardConsumeRankingAdapter).orderType = orderType
                            // The list is scrolled back to the top so the new ranking is shown
                            // from first place.
                            rvList.scrollToPosition(0)
                        }
                    }.start()
                })
                .build<Any>()
        pvOptions.setNPicker(datas, null, null)
        // The picker opens on the current criterion by reversing the +1 offset.
        pvOptions.setSelectOptions(orderType - 1)
        pvOptions.show()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun loadData(isRefresh: Boolean) {
        // Issues the request through HttpManager's indexing operator with the path, the query map
        // and a typed callback. isRefresh is passed through unchanged to renderData.
        HttpManager.getInstance()["/operator/statistics/consume_ranking", getParams_2(),
            object : RequestCallback<List<WaterRecord>>() {
                override fun onSuccess(rankingList: List<WaterRecord>) {
                    renderData(rankingList, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    handleHttpFail(httpCode, result)
                }
            }]
    }
}
