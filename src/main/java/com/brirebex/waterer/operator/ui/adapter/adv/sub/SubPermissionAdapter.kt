/*
 * Binds a permission list where each row has a name and a switch. The switch state is written back
 * into the AllocationPermission item, so the adapter's data holds the user's choices. isEnable
 * decides whether the row can be changed.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.sub

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kyleduo.switchbutton.SwitchButton
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.sub.AllocationPermission

class SubPermissionAdapter : BaseQuickAdapter<AllocationPermission, BaseViewHolder>(R.layout.item_adv_sub_permission) {

    override fun convert(holder: BaseViewHolder, data: AllocationPermission) {
        holder.setText(R.id.txt_permission, data.name)
        holder.itemView.findViewById<SwitchButton>(R.id.switch_btn).apply {
            // The state is set before the new listener is attached and without firing a change
            // event. This stops a recycled view's earlier listener from writing this value into
            // the item it was bound to before.
            setCheckedImmediatelyNoEvent(data.isOpen)
            // Each toggle updates data.isOpen directly; nothing else is notified.
            setOnCheckedChangeListener { _, isChecked ->
                data.isOpen = isChecked
            }
            // A disabled switch keeps showing isOpen but cannot be toggled.
            isEnabled = data.isEnable
        }

        holder.setEnabled(R.id.txt_permission, data.isEnable)


    }


}
