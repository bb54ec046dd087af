/*
 * Lists scan options as a volume in litres, each with a delete button whose taps reach the child
 * click listener, and supports paging through LoadMoreModule.
 */
package com.brirebex.waterer.operator.ui.adapter.setting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.setting.ScanOption
import com.brirebex.waterer.operator.util.milli2Litre

class ScanOptionAdapter : BaseQuickAdapter<ScanOption, BaseViewHolder>(R.layout.item_setting_scan_option), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.btnDel)
    }

    override fun convert(holder: BaseViewHolder, item: ScanOption) {
        // milli2Litre formats the volume, and the litre unit string is appended after it.
        holder.setText(R.id.txtWaterCount, item.volume.milli2Litre() + context.getString(R.string.unit_of_litre))
    }

}
