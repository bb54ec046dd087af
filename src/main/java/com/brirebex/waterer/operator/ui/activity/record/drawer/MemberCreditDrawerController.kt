/*
 * Configures the shared record filter drawer for credit change entries. setView shows and retitles
 * a reused type section, fills its RecyclerView with five change-type choices, and turns off
 * several base-class sections and date options. getParams later reads the selected key back from
 * that list's RecordFilterAdapter2. setView must therefore run first, or the lateinit rvChangeType
 * is still unset.
 */
package com.brirebex.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Pair
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.ui.adapter.RecordFilterAdapter2

/**
 * 积分流水筛选
 */
class MemberCreditDrawerController(activity: Activity) : RecordDrawerController(activity, TYPE_MEMBER_CREDIT) {

    private lateinit var rvChangeType: RecyclerView

    override fun setView() {
        activity.findViewById<View>(R.id.linDrawbackType).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.txtDrawbackType).setText(R.string.credit_change_type)

        // The rvDrawbackType list is reused for credit change types, which is why its section is
        // made visible and given a new title just above.
        rvChangeType = activity.findViewById(R.id.rvDrawbackType)
        intiChangeType()
        hideIncomeType()
        hideWaterType()
        hideScopeQuery()
        txtTimeDesc.setText(R.string.time)
        supportUnlimitedDate = true
        clearTextDate()
        timePickerHourAndMinEnable = false
    }

    private fun intiChangeType() {
        val dataList: MutableList<Pair<Int, String>> = ArrayList()
        dataList.add(Pair.create(-1, activity.getString(R.string.all)))
        dataList.add(Pair.create(101, activity.getString(R.string.manual_increase)))
        dataList.add(Pair.create(201, activity.getString(R.string.manual_deduction)))
        dataList.add(Pair.create(102, activity.getString(R.string.auto_increase)))
        dataList.add(Pair.create(202, activity.getString(R.string.auto_deduction)))
        setRv(rvChangeType, dataList)
    }


    override fun getParams(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            val adapter = rvChangeType.adapter as RecordFilterAdapter2
            val selectItemKey = adapter.selectItemKey
            // -1 is the key of the "all" choice, and selecting it puts no type entry, so no type
            // filter is sent. For example, picking the second item sends type=101.
            if (selectItemKey != -1)
                put("type", selectItemKey.toString())
        }
    }

}
