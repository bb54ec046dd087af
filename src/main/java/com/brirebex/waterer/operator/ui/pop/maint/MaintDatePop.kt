/*
 * A popup lists the days of a month and reports the tapped row through selectCallback before it
 * closes. onViewCreated builds the adapter, wires the click and fills the rows in one pass, with
 * no request made.
 */
package com.brirebex.waterer.operator.ui.pop.maint

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.ui.adapter.dev.maint.MaintDateAdapter

import razerdp.basepopup.BasePopupWindow

/**
 * 选择每月日期pop
 */
class MaintDatePop(dialog: Dialog) : BasePopupWindow(dialog) {

    init {
        setContentView(R.layout.pop_select_group)
    }

    /**
     * 选中日期回调
     */
    var selectCallback: ((Int) -> Unit)? = null

    //月日
    @SuppressLint("WrongConstant")
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        val rvList = findViewById<RecyclerView>(R.id.rvList)

        val adapter = MaintDateAdapter()
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        rvList.adapter = adapter
        // The callback gets the zero-based row position, not the day number. Tapping the row for
        // day 31 passes 30, so the day is position plus one.
        adapter.setOnItemClickListener { _, _, position ->
            selectCallback?.invoke(position)
            dismiss()
        }

        val dataList = ArrayList<String>()
        // until excludes 32, which gives exactly 31 rows for days 1 to 31, each formatted with
        // per_month_day_format.
        for (i in 1 until 32) {
            dataList.add(context.getString(R.string.per_month_day_format, i))
        }
        adapter.setNewInstance(dataList)
    }

}
