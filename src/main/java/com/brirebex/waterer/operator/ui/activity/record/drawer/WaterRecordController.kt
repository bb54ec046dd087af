/*
 * Adds a device-outlet filter to the water-record drawer. setView shows the outlet section and
 * fills a three-column grid with "All", outlet 1 and outlet 2, with one tracked selected position.
 * A click moves the check mark to the clicked item, and getParams turns the selection into an
 * "outlet" request parameter. setView must run before getParams, because the adapter and
 * RecyclerView are lateinit.
 */
package com.brirebex.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.ui.adapter.RecordFilterAdapter

class WaterRecordController(activity: Activity) : RecordDrawerController(activity, TYPE_WATER_RECORD) {

    private lateinit var rvDeviceOutlet: RecyclerView

    private lateinit var outletAdapter: RecordFilterAdapter
    /**
     * Index into outletAdapter.data of the checked item. It is reset to 0 ("All") each time the
     * list is rebuilt.
     */
    private var outletSelectedPosition = 0

    override fun setView() {
        activity.findViewById<LinearLayout>(R.id.linDeviceOutlet).visibility = View.VISIBLE
        rvDeviceOutlet = activity.findViewById(R.id.rvDeviceOutlet)

        initOutlet()
    }

    private fun initOutlet() {
        val dataList = mutableListOf<Pair<Int, String>>()
        dataList.add(Pair.create(0, activity.getString(R.string.all)))
        dataList.add(Pair.create(1, activity.getString(R.string.outlet_f, 1)))
        dataList.add(Pair.create(2, activity.getString(R.string.outlet_f, 2)))

        outletAdapter = RecordFilterAdapter(dataList)
        rvDeviceOutlet.layoutManager = GridLayoutManager(activity, 3)
        rvDeviceOutlet.adapter = outletAdapter
        outletSelectedPosition = 0
        // The call is posted to the view's queue so the check is applied after the RecyclerView
        // has had a chance to create its item views.
        rvDeviceOutlet.post { setRvItemChecked(rvDeviceOutlet, outletSelectedPosition, true) }

        outletAdapter.setOnItemChildClickListener { _, view, position ->
            if (outletSelectedPosition == position) {
                return@setOnItemChildClickListener
            }

            // The previous item is unchecked before the clicked one is checked, so only one item
            // stays selected.
            setRvItemChecked(rvDeviceOutlet, outletSelectedPosition, false)

            view.findViewById<RadioButton>(R.id.radioButton).isChecked = true
            outletSelectedPosition = position
        }
    }

    override fun getParams(): HashMap<String, String> {
        val params = hashMapOf<String, String>()
        val first = outletAdapter.data[outletSelectedPosition].first
        // Code 0 means all outlets, so no key is sent. For example, choosing outlet 2 produces
        // outlet=2.
        if (first != 0) {
            params["outlet"] = first.toString()
        }
        return params
    }
}
