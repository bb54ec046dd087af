/*
 * Single-choice list of key/label pairs drawn as radio buttons. Clicks on a radio button are
 * reported as child clicks for the host to handle. Setting selectedPosition redraws every row so
 * only the matching position stays checked, and selectItemKey then gives the key of that pair.
 */
package com.brirebex.waterer.operator.ui.adapter

import android.util.Pair
import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R

class RecordFilterAdapter2(data: MutableList<Pair<Int, String>>) :
        BaseQuickAdapter<Pair<Int, String>, BaseViewHolder>(R.layout.item_record_filter, data) {

    init {
        addChildClickViewIds(R.id.radioButton)
    }

    var selectedPosition:Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: Pair<Int, String>) {
        holder.setText(R.id.radioButton,item.second)
        holder.getView<RadioButton>(R.id.radioButton).isChecked = selectedPosition==holder.layoutPosition
    }

    /**
     * Requires data to hold an entry at selectedPosition, which starts at 0.
     */
    val selectItemKey:Int get(){
       return data[selectedPosition].first as Int
    }

}
