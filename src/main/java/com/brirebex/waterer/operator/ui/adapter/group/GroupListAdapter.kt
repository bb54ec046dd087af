/*
 * Binds each Group to a management row showing its title and four counts, each held in a
 * CountMsgView. The ids registered at construction let one child-click listener tell which count
 * cell or action button was tapped. LoadMoreModule supports paging.
 */
package com.brirebex.waterer.operator.ui.adapter.group

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.widget.CountMsgView

/**
 * 分组适配器
 */
class GroupListAdapter : BaseQuickAdapter<Group, BaseViewHolder>(R.layout.item_group_management), LoadMoreModule {

    init {
        // Registering these six ids sends clicks on the four count cells and on the modify and
        // delete buttons to the child-click listener, which tells them apart by view id.
        addChildClickViewIds(R.id.cmvDevice, R.id.cmvCard,
                R.id.cmvChargeOption, R.id.cmvScanOption,
                R.id.txtModify, R.id.txtDel)
    }

    override fun convert(holder: BaseViewHolder, item: Group) {
        holder.setText(R.id.txtGroupName, item.title)
        // 默认分组不能删除和编辑
        holder.setGone(R.id.txtModify, item.id == 0)
        holder.setGone(R.id.txtDel, item.id == 0)
        val cmvDevice = holder.getView<CountMsgView>(R.id.cmvDevice)
        val cmvCard = holder.getView<CountMsgView>(R.id.cmvCard)
        val cmvChargeOption = holder.getView<CountMsgView>(R.id.cmvChargeOption)
        val cmvScanOption = holder.getView<CountMsgView>(R.id.cmvScanOption)
        // Every count is turned into a string with toString before it reaches setTxtCount, so a
        // zero count is passed as "0".
        cmvDevice.setTxtCount(item.deviceCount.toString())
        cmvCard.setTxtCount(item.cardCount.toString())
        cmvChargeOption.setTxtCount(item.cardChargeOptionCount.toString())
        cmvScanOption.setTxtCount(item.scanOptionCount.toString())
    }
}
