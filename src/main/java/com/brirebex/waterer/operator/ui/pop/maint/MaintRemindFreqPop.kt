/*
 * A popup lists reminder frequency labels taken from DeviceMaint.freqMap, then reports the tapped
 * row's index and label through selectCallback and closes. onViewCreated builds the rows once,
 * resolving each map value as a string resource. The show and dismiss animations scale in opposite
 * directions.
 */
package com.brirebex.waterer.operator.ui.pop.maint

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.maint.DeviceMaint
import com.brirebex.waterer.operator.ui.adapter.dev.maint.MaintDateAdapter

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * 提醒频次选择
 */
class MaintRemindFreqPop(dialog: Dialog) : BasePopupWindow(dialog) {

    init {
        setContentView(R.layout.pop_select_group)
    }

    /**
     * 选中频次回调
     */
    var selectCallback: ((Int, String) -> Unit)? = null

    //选择
    @SuppressLint("WrongConstant")
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        val rvList = findViewById<RecyclerView>(R.id.rvList)

        val adapter = MaintDateAdapter()
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        rvList.adapter = adapter
        // The Int passed is the row's position in the iteration order of freqMap's values, not a
        // key of the map. The String is that row's resolved label.
        adapter.setOnItemClickListener { _, _, position ->
            selectCallback?.invoke(position, adapter.getItem(position))
            dismiss()
        }

        val dataList = ArrayList<String>()
        // Each value is used as a string resource id, and the rows follow the map's iteration
        // order.
        DeviceMaint.freqMap.values.forEach {
            dataList.add(context.getString(it))
        }
        adapter.setNewInstance(dataList)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.TOP_TO_BOTTOM)
            .toShow()
    }

    /**
     * Dismissal scales BOTTOM_TO_TOP with a duration of 300, while the show animation keeps the
     * default duration.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig.BOTTOM_TO_TOP.duration(300))
            .toDismiss()
    }

}
