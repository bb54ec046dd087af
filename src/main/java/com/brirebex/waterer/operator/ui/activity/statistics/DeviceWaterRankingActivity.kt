/*
 * Lists devices ranked by water usage for one month. The month and the ranking criterion are
 * chosen from two pickers. loadData fetches the whole ranking in one request built from the time
 * and orderType fields. Each picker updates its field and labels, then after a short delay calls
 * refresh on the UI thread. The adapter is created once with the orderType current at that time,
 * so a later change is pushed to it separately.
 */
package com.brirebex.waterer.operator.ui.activity.statistics

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityStatisticsDeviceWaterRankingBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.record.HistoryMonth
import com.brirebex.waterer.operator.model.statistics.DeviceWaterRanking
import com.brirebex.waterer.operator.ui.adapter.statistics.DeviceWaterRankingAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.util.millis2YMD
import com.brirebex.waterer.operator.util.Tools
import com.brirebex.waterer.operator.util.UIUtil

import java.util.Calendar

class DeviceWaterRankingActivity : BaseListViewBindingActivity<ActivityStatisticsDeviceWaterRankingBinding, DeviceWaterRanking>() {

    /**
     * This is the month sent as reportDate, kept in yyyy-MM form however it is displayed. It
     * starts at the current month.
     */
    private var time: String = Calendar.getInstance().timeInMillis.millis2YMD("yyyy-MM", false)
    private var orderType = 1



    /**
     * This is the display format for the month label and the picker items. Picked values are
     * converted back to yyyy-MM before they are sent.
     */
    private val pattern = if (Tools.isChinese()) "yyyy年M月" else "yyyy-MM"

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

    }

    override fun loadData(isRefresh: Boolean) {
        HttpManager.getInstance().get(
            "/operator/statistics/device_water_ranking",
            getParams_2(),
            object : RequestCallback<List<DeviceWaterRanking>>() {
                override fun onSuccess(rankingList: List<DeviceWaterRanking>) {
                    renderData(rankingList, isRefresh)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    handleHttpFail(httpCode, result)
                }
            }
        )
    }

    override fun getTitleResId(): Int {
        return R.string.device_month_get_water_ranking
    }

    override fun getAdapter(): BaseQuickAdapter<DeviceWaterRanking, BaseViewHolder> {
        return DeviceWaterRankingAdapter(orderType).apply {
            // With load-more switched off, each response is the complete list.
            loadMoreModule.isEnableLoadMore = false
            loadMoreModule.isAutoLoadMore = false
        }
    }

    /**
     * orderType 1, 2 and 3 correspond to the first, second and third entries of the order-type
     * picker.
     */
    fun getParams_2(): Map<String, String> {
        val map: MutableMap<String, String> = HashMap()
        map["orderType"] = orderType.toString()
        map["reportDate"] = time
        return map
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return null
    }

    override fun getViewBinding(): ActivityStatisticsDeviceWaterRankingBinding {
        return ActivityStatisticsDeviceWaterRankingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        super.initView()
        header.setBackground(Color.WHITE)
        // This uses the same pattern as the HistoryMonth picker items, which lets showTimePicker
        // find the current selection by comparing text.
        binding.txtTime.text =
            Calendar.getInstance().timeInMillis.millis2YMD(pattern)
        binding.linTime.setOnClickListener { showTimePicker() }
        binding.linOrderType.setOnClickListener { showOrderTypePicker() }
    }

    private fun showTimePicker() {
        val items: MutableList<HistoryMonth> = ArrayList()
        val nowMonth = Calendar.getInstance()
        val historyStart = Calendar.getInstance()
        historyStart.time = UIUtil.str2Date("2023-11", "yyyy-MM")

        var curPos = 0
        // Builds months newest first, back to the hard-coded start month. Each step keeps today's
        // day and time. So if today is the 15th, the start month's 15th is still later than its
        // first moment and is included, and the month before it ends the loop.
        while (nowMonth.timeInMillis > historyStart.timeInMillis) {
            val historyMonth = HistoryMonth(nowMonth.timeInMillis, pattern)
            // Records the entry matching the shown label, so the picker opens on the month already
            // displayed.
            if (historyMonth.pickerViewText == binding.txtTime.text) {
                curPos = items.size
            }
            items.add(historyMonth)
            nowMonth.add(Calendar.MONTH, -1)
        }
        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, _: Int, _: Int, _: View? ->
            binding.txtTime.text = items[options1].pickerViewText
            // Parses the displayed text with the display pattern and reformats it, so the request
            // value is yyyy-MM in either locale.
            time = UIUtil.localStr2Date(items[options1].pickerViewText, pattern).time.millis2YMD(
                "yyyy-MM", false
            )
            //延时300ms后刷新
            Thread {
                Thread.sleep(300)
                // The refresh is posted back to the UI thread, because the sleeping worker thread
                // must not touch views.
                runOnUiThread { refresh() }
            }.start()
        }
            .setTitleText(getString(R.string.select_time))
            .build<HistoryMonth>()
        pvOptions.setNPicker(items, null, null)
        pvOptions.setSelectOptions(curPos)
        pvOptions.show()
    }

    private fun showOrderTypePicker() {
        val items: MutableList<String> = ArrayList()
        items.add(getString(R.string.consume_amount_ranking))
        items.add(getString(R.string.get_water_volume_ranking))
        items.add(getString(R.string.get_water_count_ranking))
        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, _: Int, _: Int, _: View? ->
            //延时300ms后更新排序方式并刷新
            Thread {
            Thread.sleep(300)
            runOnUiThread {
                binding.txtOrderType.text = items[options1]
                // Picker index 0 to 2 maps to orderType 1 to 3. For example, the second entry
                // gives 2 and the volume header. setSelectOptions below applies the reverse
                // mapping.
                orderType = options1 + 1
                binding.txtStatisticsName.setText(when (orderType) {
                    1 -> R.string.consume_amount_yuan
                    2 -> R.string.get_water_volume
                    3 -> R.string.get_water_count
                    else -> R.string.other
                })
                // orderType is already updated at this point, so any request built through
                // getParams_2 uses the new criterion.
                refresh()
                (mAdapter as DeviceWaterRankingAdapter).orderType = orderType
                rvList.scrollToPosition(0)
            } }.start()
        }
            .build<String>()
        pvOptions.setNPicker(items, null, null)
        pvOptions.setSelectOptions(orderType - 1)
        pvOptions.show()
    }
}
