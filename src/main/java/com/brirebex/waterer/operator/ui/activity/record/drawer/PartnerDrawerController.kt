/*
 * Configures the record drawer for partner proration records. prorateType chooses which sections
 * are shown and which trade types are offered. For offline, setView hides the pay-type section;
 * for slot, it hides the income-type section; for any other value, it hides neither.
 */
package com.brirebex.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Pair

import com.brirebex.waterer.operator.R

class PartnerDrawerController(
        private val prorateType: String,
        activity: Activity) : RecordDrawerController(activity, TYPE_PARTNER) {

    override fun setView() {
        clearTextDate()
        if (prorateType == "offline") {
            hidePayType()
        } else if (prorateType == "slot") {
            hideIncomeType()
        }
    }

    override fun getTradeTypeList(): MutableList<Pair<Int, String>> {
        val dataList: MutableList<Pair<Int, String>> = ArrayList()
        dataList.add(Pair.create(0, activity.getString(R.string.all)))
        dataList.add(Pair.create(1, activity.getString(R.string.card_entity_recharge)))
        dataList.add(Pair.create(4, activity.getString(R.string.ecard_recharge)))
        // Only online adds the three scan-related types. Offline and slot get three entries: all
        // (0) and the two recharge kinds.
        if ("online" == prorateType) {
            dataList.add(Pair.create(3, activity.getString(R.string.scan_water)))
            dataList.add(Pair.create(6, activity.getString(R.string.scan_to_purchase_card)))
            dataList.add(Pair.create(7, activity.getString(R.string.scan_to_purchase)))
        }
        return dataList
    }
}
