/*
 * Builds the refund-record filter drawer on top of RecordDrawerController. setView looks up two
 * option lists, fills the refund-type list with options that depend on channel, and adds the
 * generate-type list only when channel is 0; it also hides the income, water and scope sections.
 * getParams turns the current selections into request parameters, reading each list only while it
 * is shown. reset moves each shown list back to its first entry. Both views are lateinit and are
 * assigned only in setView, so reading them before setView runs throws.
 */
package com.brirebex.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Pair
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.ui.adapter.RecordFilterAdapter2

/**
 * 退卡记录 筛选
 */
class RefundDrawerController(activity: Activity, private val channel: Int) : RecordDrawerController(activity, RecordDrawerController.TYPE_DRAWBACK_RECORD) {

    private lateinit var rvRefundType: RecyclerView
    private lateinit var rvGenerateType: RecyclerView

    override fun setView() {
        rvRefundType = activity.findViewById(R.id.rvDrawbackType)
        rvGenerateType = activity.findViewById(R.id.rv05)
        activity.findViewById<View>(R.id.linDrawbackType).visibility = View.VISIBLE

        initDrawbackType()

        // Only channel 0 makes the generate-type section visible and fills it. For other channels,
        // getParams sends no generateType whenever that list is not shown.
        if (channel == 0) {
            activity.findViewById<View>(R.id.linDrawbackGenerate).visibility = View.VISIBLE

            initGenerateType()
        }

        hideIncomeType()
        hideWaterType()
        hideScopeQuery()

        txtTimeDesc.setText(R.string.drawback_time)
    }

    private fun initDrawbackType() {
        val list = mutableListOf<Pair<Int, String>>()
        var pair = Pair.create(0, activity.getString(R.string.all))
        list.add(pair)

        // The keys differ by channel: channel 0 offers 0, 1 and 2, channel 1 offers 0, 5 and 3 in
        // that order, and any other channel gets only the all entry with key 0.
        if (channel == 0) {
            pair = Pair.create(1, activity.getString(R.string.card_drawback))
            list.add(pair)
            pair = Pair.create(2, activity.getString(R.string.ecard_drawback))
            list.add(pair)
        } else if (channel == 1) {
            pair = Pair.create(5, activity.getString(R.string.recharge_drawback))
            list.add(pair)
            pair = Pair.create(3, activity.getString(R.string.scan_get_water_drawback))
            list.add(pair)
        }

        setRv(rvRefundType, list)
    }

    private fun initGenerateType() {
        val list = mutableListOf<Pair<Int, String>>()
        // The all entry here uses key -1, unlike the refund list where all is 0. getParams relies
        // on -1 to leave generateType out entirely.
        var pair = Pair.create(-1, activity.getString(R.string.all))
        list.add(pair)
        pair = Pair.create(0, activity.getString(R.string.manual_generate))
        list.add(pair)
        pair = Pair.create(1, activity.getString(R.string.revoke_recharge))
        list.add(pair)

        setRv(rvGenerateType, list)
    }

    override fun getParams(): HashMap<String, String> {
        val map = hashMapOf<String, String>()

        if (rvRefundType.isShown) {
            map.put("drawbackType", (rvRefundType.adapter as RecordFilterAdapter2).selectItemKey.toString())
        }

        if (rvGenerateType.isShown) {
            val selectItemKey = (rvGenerateType.adapter as RecordFilterAdapter2).selectItemKey
            // A key of -1 is the all option from initGenerateType, so choosing it sends no
            // generateType filter. The drawbackType filter, by contrast, is sent even for all, as
            // "0".
            if (selectItemKey != -1) {
                map.put("generateType", selectItemKey.toString())
            }
        }

        return map
    }

    override fun reset() {
        resetDrawbackTypeRv()
    }

    /**
     * Position 0 is the all entry in both lists, because initDrawbackType and initGenerateType
     * each add it first.
     */
    private fun resetDrawbackTypeRv() {
        if (rvRefundType.isShown) {
            (rvRefundType.adapter as RecordFilterAdapter2).selectedPosition = 0
        }

        if (rvGenerateType.isShown) {
            (rvGenerateType.adapter as RecordFilterAdapter2).selectedPosition = 0
        }
    }
}
