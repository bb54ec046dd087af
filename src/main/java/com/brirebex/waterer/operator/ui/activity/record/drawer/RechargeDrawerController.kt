/*
 * Configures the record drawer for income records. It adds a visible operator-account text field
 * to the base-class drawer and limits trade types to "all" plus the two recharge kinds. The field
 * is looked up in init after super.init, so reset and getParams depend on init having run.
 */
package com.brirebex.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Pair
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import com.brirebex.waterer.operator.R

class RechargeDrawerController(activity: Activity) : RecordDrawerController(activity, TYPE_INCOME_RECORD) {

    private lateinit var linOperateAccount: LinearLayout
    private lateinit var etOperateAccount: EditText

    override fun init() {
        super.init()
        linOperateAccount = activity.findViewById(R.id.linOperateAccount)
        etOperateAccount = activity.findViewById(R.id.etOperateAccount)

        linOperateAccount.visibility = View.VISIBLE
    }

    override fun getTradeTypeList(): MutableList<Pair<Int, String>>? {
        val dataList: MutableList<Pair<Int, String>> = ArrayList()
        dataList.add(Pair.create(0, activity.getString(R.string.all)))
        dataList.add(Pair.create(1, activity.getString(R.string.card_entity_recharge)))
        dataList.add(Pair.create(4, activity.getString(R.string.ecard_recharge)))
        return dataList
    }

    override fun reset() {
        etOperateAccount.setText("")
    }

    override fun getParams(): MutableMap<String, String> {
        // The base map is asserted non-null. operateAccount is added even when the field is blank,
        // in which case an empty string is sent.
        return super.getParams()!!.apply {
            put("operateAccount", etOperateAccount.text.toString())
        }
    }
}
