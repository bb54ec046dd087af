/*
 * Shows charge options for copying, with the same rows as ChargeOptionAdapter, the status always
 * shown and the delete button hidden.
 */
package com.brirebex.waterer.operator.ui.adapter.setting

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.setting.ChargeOption

class ChargeOptionForCopyAdapter(isTime: Boolean) : ChargeOptionAdapter(isTime, false) {

    override fun convert(holder: BaseViewHolder, option: ChargeOption) {
        // The button is hidden after the base bind so it stays gone.
        super.convert(holder, option)

        holder.setGone(R.id.btnDel, true)
    }

}
