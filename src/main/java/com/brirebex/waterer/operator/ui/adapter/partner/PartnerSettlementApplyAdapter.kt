/*
 * Binds each PartnerBill to a row with its settlement amount, apply time and a coloured
 * review-status label. It also sets each row's bottom margin so rows are spaced apart while the
 * last one sits flush. The class is open and takes a layout id, so a subclass can reuse this
 * binding with another row layout.
 */
package com.brirebex.waterer.operator.ui.adapter.partner

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.partner.PartnerBill
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * <pre>
 *     desc   : 合伙人结算详情-申请结算记录显示适配器
 * </pre>
 */
open class PartnerSettlementApplyAdapter(layoutResId: Int = R.layout.item_partner_settlement_apply)
    : BaseAdapter<PartnerBill>(layoutResId) {

    /**
     * horizontalMargin and marginTop are public values converted from dp to pixels once at
     * construction. The -20dp value yields a negative pixel count.
     */
    val horizontalMargin: Int = ConvertUtils.dp2px(10f)
    val marginTop: Int = ConvertUtils.dp2px(-20f)
    /**
     * Gap below every row except the last: 30dp converted to pixels once at construction.
     */
    private val marginBottom: Int = ConvertUtils.dp2px(30f)

    override fun convert(holder: BaseViewHolder, item: PartnerBill) {
        holder.setText(R.id.txtSettlementAmount, getString(R.string.money_format, item.money.fen2yuan()))
                .setText(R.id.txtApplyTime, getString(R.string.apply_time_colon_format, item.createTime.millis2DateStr()))

        //设置间隔
        val itemView = holder.itemView
        val layoutParams = itemView.layoutParams
        val params = layoutParams as RecyclerView.LayoutParams
        // The last bill's adapter position is headerLayoutCount + data.size - 1. For example, one
        // header and five bills put the last bill at position 5, which gets margin 0, while
        // positions 1 to 4 get marginBottom. Both branches assign the margin because a recycled
        // view may carry the other value.
        if (holder.adapterPosition == headerLayoutCount + data.size - 1) {
            params.bottomMargin = 0
        } else {
            params.bottomMargin = marginBottom
        }
        holder.itemView.layoutParams = params

        // Each reviewStatus branch sets both the label and its colour. Values other than 1, 2 and
        // 3 show the "other" label in black.
        when (item.reviewStatus) {
            1 -> {
                holder.setText(R.id.txtCheckResult, R.string.had_settlement)
                holder.setTextColor(R.id.txtCheckResult, getColor(R.color.device_online))
            }
            2 -> {
                holder.setText(R.id.txtCheckResult, R.string.had_reject)
                holder.setTextColor(R.id.txtCheckResult, getColor(R.color.device_offline))
            }
            3 -> {
                holder.setText(R.id.txtCheckResult, R.string.will_check)
                holder.setTextColor(R.id.txtCheckResult, getColor(R.color.colorPrimary))
            }
            else -> {
                holder.setText(R.id.txtCheckResult, R.string.other)
                holder.setTextColor(R.id.txtCheckResult, getColor(R.color.black))
            }
        }

    }
}
