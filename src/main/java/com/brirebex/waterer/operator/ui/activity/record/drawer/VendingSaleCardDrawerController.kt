/*
 * Builds the vending card-sale filter drawer. It hides the trade and water controls, supplies its
 * own pay-type options through getPayTypeList, and clears the date text. It reuses the layout's
 * drawback-type row, relabelled as sale card state, for a three-option state grid.
 * selectedPosition tracks the checked state option. getParams sends that option's key as "state"
 * unless the first option, all, is chosen, and reset calls the base reset and then re-checks the
 * first option.
 */
package com.brirebex.waterer.operator.ui.activity.record.drawer

import android.app.Activity
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.ui.adapter.RecordFilterAdapter

/**
 * 自动售卡机记录 筛选
 */
class VendingSaleCardDrawerController(activity: Activity) : RecordDrawerController(activity, RecordDrawerController.TYPE_VENDING_SALE_CARD) {

    private lateinit var rvSaleState: RecyclerView
    private lateinit var saleStateAdapter: RecordFilterAdapter
    private var selectedPosition = 0

    override fun setView() {
        hideTradeType()
        hideWaterCount()
        hideWaterType()
        initPayType()
        clearTextDate()

        txtTimeDesc.setText(R.string.trade_time)
        // The shared layout's drawback-type row and its list rvDrawbackType are reused here, with
        // only the title text changed.
        activity.findViewById<LinearLayout>(R.id.linDrawbackType).visibility = View.VISIBLE
        activity.findViewById<TextView>(R.id.txtDrawbackType).setText(R.string.sale_card_state)
        rvSaleState = activity.findViewById(R.id.rvDrawbackType)

        initSaleState()
    }

    /**
     * These options replace the base pay-type options. Keys 0 to 3 stand for all, WeChat, Alipay
     * and manual card pickup.
     */
    override fun getPayTypeList(): List<Pair<Int, String>> {
        val list = mutableListOf<Pair<Int, String>>()
        var pair = Pair.create(0, activity.getString(R.string.all))
        list.add(pair)
        pair = Pair.create(1, activity.getString(R.string.we_chat))
        list.add(pair)
        pair = Pair.create(2, activity.getString(R.string.ali_pay))
        list.add(pair)
        pair = Pair.create(3, activity.getString(R.string.manually_get_card))
        list.add(pair)

        return list
    }

    private fun initSaleState() {
        val list = mutableListOf<Pair<Int, String>>()
        // The keys are -1 for all, 0 for take card failed and 1 for take card succeeded. getParams
        // never sends the -1.
        var pair = Pair.create(-1, activity.getString(R.string.all))
        list.add(pair)
        pair = Pair.create(0, activity.getString(R.string.take_card_fail))
        list.add(pair)
        pair = Pair.create(1, activity.getString(R.string.take_card_success))
        list.add(pair)

        saleStateAdapter = RecordFilterAdapter(list)

        rvSaleState.layoutManager = GridLayoutManager(activity, 3)
        rvSaleState.adapter = saleStateAdapter
        // Every setView call starts again at the all option, before its radio button is checked
        // once the list has laid out.
        selectedPosition = 0
        rvSaleState.post { setRvItemChecked(rvSaleState, selectedPosition, true) }
        saleStateAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (selectedPosition == position) {
                return@setOnItemChildClickListener
            }

            setRvItemChecked(rvSaleState, selectedPosition, false)

            val radioButton = view.findViewById<RadioButton>(R.id.radioButton)
            radioButton.isChecked = true

            selectedPosition = position
        }
    }

    override fun getParams(): HashMap<String, String> {
        val map = hashMapOf<String, String>()

        // Position 0 is the all entry, so no state filter is added.
        if (selectedPosition == 0) {
            return map
        }

        // The key is looked up by list position. For example, position 2 gives key 1 and sends
        // state="1".
        val param = saleStateAdapter.data[selectedPosition].first
        map.put("state", param.toString())

        return map
    }

    override fun reset() {
        // The base reset runs first, and then the state list goes back to all.
        super.reset()
        resetRv()
    }

    /**
     * The current item is unchecked before position 0 is checked, so only one radio button stays
     * on.
     */
    private fun resetRv() {
        setRvItemChecked(rvSaleState, selectedPosition, false)
        setRvItemChecked(rvSaleState, 0, true)
        selectedPosition = 0
    }

}
