/*
 * A list of recharge options where one position can be highlighted. convert reads selectedPosition
 * only when a row is bound, so the caller must refresh the rows after changing it. A value of -1
 * highlights none.
 */
package com.brirebex.waterer.operator.ui.adapter.card

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.setting.ChargeOption
import com.brirebex.waterer.operator.util.fen2yuan

class SelectChargeOptionAdapter(private val isTime: Boolean = false) :
    BaseQuickAdapter<ChargeOption, BaseViewHolder>(R.layout.item_select_charge_option) {
    var selectedPosition = -1
    /**
     * Background for unselected rows. Callers may swap it before the rows are bound.
     */
    @DrawableRes
    var rootNormalBg = R.drawable.shape_eee_white_5

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, option: ChargeOption) {
        if (selectedPosition == holder.adapterPosition) {
            holder.setBackgroundResource(R.id.clRoot, R.mipmap.charge_option_selected_bg)
        } else {
            holder.setBackgroundResource(R.id.clRoot, rootNormalBg)
        }
        // The amount view is enabled only on the selected row and disabled on all others.
        holder.setEnabled(R.id.txtChargeAmount, selectedPosition == holder.adapterPosition)
        holder.setText(R.id.txtPeNum, "体测" + option.chargeOptionExt.peNum + "次")
        holder.setText(
            R.id.txtChargeAmount,
            context.getString(R.string.recharge_amount_format, fen2yuan(option.chargeCash))
        )
        holder.setText(
            R.id.txtPresentAmount,
            context.getString(R.string.present_amount_format_in_select, fen2yuan(option.presentCash))
        )
        // The validity line shows only when the adapter is built with isTime true. option.days
        // picks the plural form and fills in the count.
        holder.setGone(R.id.txtValidDay, !isTime)
        holder.setText(R.id.txtValidDay, context.resources.getQuantityString(R.plurals.expire_day_format, option.days, option.days))
    }


}
