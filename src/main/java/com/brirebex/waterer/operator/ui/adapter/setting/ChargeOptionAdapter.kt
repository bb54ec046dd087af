/*
 * Binds charge options as rows with recharge and present amounts, an optional count, review
 * status, valid days and a remark. The two constructor flags decide which rows appear: isTime
 * shows the valid-days row and isVip hides the status row. The class is open so subclasses can add
 * to the binding after calling convert here.
 */
package com.brirebex.waterer.operator.ui.adapter.setting

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.setting.ChargeOption
import com.brirebex.waterer.operator.util.fen2yuan

open class ChargeOptionAdapter(private val isTime: Boolean, private val isVip: Boolean = false) : BaseQuickAdapter<ChargeOption, BaseViewHolder>(R.layout.item_setting_charge_option), LoadMoreModule {

    init {
        // Delete button taps are reported through the child click listener.
        addChildClickViewIds(R.id.btnDel)
    }

    override fun convert(holder: BaseViewHolder, option: ChargeOption) {
        holder.setText(R.id.txtRechargeAmount, context.getString(R.string.recharge_amount_colon_format, option.chargeCash.fen2yuan()))
                .setText(R.id.txtPresentAmount, context.getString(R.string.present_amount_colon)
                        + option.presentCash.fen2yuan() + context.getString(R.string.unit_of_money))

        // The peNum row appears only for a positive count.
        if (option.chargeOptionExt.peNum > 0) {
            holder.setGone(R.id.txtPeNum, false)
                    .setText(R.id.txtPeNum, context.getString(R.string.pe_count_cf, option.chargeOptionExt.peNum))
        } else {
            holder.setGone(R.id.txtPeNum, true)
        }

        // Review status 0 maps to auditing in gold, 1 to effective in the online color, and 2 to
        // failed in the offline color.
        when (option.reviewStatus) {
            //0: 待审核,1:审核通过,2:审核不通过
            0 -> holder.setText(R.id.txtStatus, R.string.audit_status_auditing)
                    ?.setTextColor(R.id.txtStatus, ContextCompat.getColor(context, R.color.yellow_gold))
            1 -> holder.setText(R.id.txtStatus, R.string.audit_status_effective)
                    ?.setTextColor(R.id.txtStatus, ContextCompat.getColor(context, R.color.device_online))
            2 -> holder.setText(R.id.txtStatus, R.string.audit_status_failed)
                    ?.setTextColor(R.id.txtStatus, ContextCompat.getColor(context, R.color.device_offline))
        }

        holder.setGone(R.id.txtStatus, isVip)

        // The plural form is picked by days and the same number fills the format, so each count
        // gets the wording its language needs. The remark row is hidden when the remark is null or
        // empty.
        holder.setGone(R.id.txtValidDay, !isTime)
                .setText(R.id.txtValidDay, context.resources.getQuantityString(R.plurals.valid_day_colon_format, option.days, option.days))
                .setText(R.id.txtRemark, option.remark)
                .setGone(R.id.txtRemark, TextUtils.isEmpty(option.remark))
    }
}
