/*
 * Binds a paged list of coin cash clearing records. Each row shows the cleared amount, the record
 * time and the operator's nickname, and LoadMoreModule lets the host append pages.
 */
package com.brirebex.waterer.operator.ui.adapter.dev

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.CoinClearRecord
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

/**

币款清空记录列表适配器

 */
class CoinClearRecordAdapter :
    CornerRadiusBaseAdapter<CoinClearRecord>(R.layout.item_device_coin_clear_record),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CoinClearRecord) {
        super.convert(holder, item)
        // slotCash is converted with fen2yuan, so the stored value is in fen; for example, 1250
        // stands for 12.50 yuan.
        holder.setText(R.id.txtAmount,getString(R.string.clear_money_format,fen2yuan(item.slotCash)))
            .setText(R.id.txtCreateTime,millis2DateStr(item.createTime))
            .setText(R.id.txtOperator,getString(R.string.creater_name_format,item.nickname))
    }
}
