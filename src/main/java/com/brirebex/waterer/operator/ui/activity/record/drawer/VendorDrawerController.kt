/*
 * Sets up the vendor version of the record filter drawer. It hides the trade-type, water-count and
 * water-type sections, sets up the pay-type filter, clears the date and labels the time row as
 * trade time.
 */
package com.brirebex.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Pair

import com.brirebex.waterer.operator.R

class VendorDrawerController(activity: Activity) : RecordDrawerController(activity, TYPE_VENDOR) {

    override fun setView() {
        hideTradeType()
        hideWaterCount()
        hideWaterType()
        initPayType()
        clearTextDate()
        txtTimeDesc.setText(R.string.trade_time)
    }

    /**
     * Pay-type choices as code and label pairs. Code 0 is listed first and is labelled "all";
     * codes 1 and 2 are the two payment channels.
     */
    override fun getPayTypeList(): List<Pair<Int, String>> {
        return mutableListOf<Pair<Int, String>>().also {
            it.add(Pair.create(0, activity.getString(R.string.all)))
            it.add(Pair.create(1, activity.getString(R.string.we_chat)))
            it.add(Pair.create(2, activity.getString(R.string.ali_pay)))
        }
    }
}
