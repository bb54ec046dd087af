/*
 * Card list adapter that takes its row binding from AdvCardListBaseAdapter, uses item_adv_card
 * unless given another layout, and adds load-more support.
 */
package com.brirebex.waterer.operator.ui.adapter.adv

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.ui.adapter.adv.card.AdvCardListBaseAdapter

/**
 * 水卡列表
 */
open class AdvCardListAdapter @JvmOverloads constructor(@LayoutRes layoutId: Int = R.layout.item_adv_card) : AdvCardListBaseAdapter(layoutId),LoadMoreModule {
    init {
        // Taps on each of these views go to the child-click listener, which has to tell them apart
        // by view id.
        addChildClickViewIds(R.id.txtMobileIcon, R.id.btnCharge,
                R.id.btnEdit, R.id.btnChargeRecord, R.id.btnWaterRecord,
                R.id.btnResetBalance, R.id.btnResetRecord, R.id.btnMore)
    }
}
