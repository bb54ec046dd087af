/*
 * Binds one partner profit-sharing trade record to a list row. The trade type picks the label, its
 * color and whether a card or device number is shown. The pay type decides which of the pay-type,
 * total-amount and fee views stay visible. Amounts, time, operator name, share and rate are then
 * filled in, and one child row is inflated for each entry in partnerList. Rows are recycled, so
 * every branch sets each view it controls; otherwise a row would keep values from an earlier item.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.partner

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.model.advanced.partner.PartnerTrade
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

/**
 * 合作商交易记录分润
 */
class PartnerProrateTradeAdapter :
    BaseAdapter<PartnerTrade>(R.layout.item_adv_partner_trade) {

    /**
     * Resolved on the first bind and then cached for this adapter's life, so a later change to the
     * logged-in person is not shown. A null anywhere along the chain gives an empty name.
     */
    private val operatorName by lazy {
        UserManager.getInstance().personInfo?.operator?.operatorName ?: ""
    }

    override fun convert(holder: BaseViewHolder, item: PartnerTrade) {
        // Types 1 and 4 show the card number, while 2, 3, 6 and 7 show the device number. Any
        // other value goes to else, which labels the row as other.
        when (item.type) {
            1    /*卡实体充值*/ -> {
                holder.setText(R.id.txtTradeType, R.string.card_entity_recharge)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.device_online))
                holder.setText(R.id.txtCardNo, getString(R.string.card_no_colon_format, item.cardNo))
            }
            2    /*槽位售水*/ -> {
                holder.setText(R.id.txtTradeType, R.string.slot_water)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.device_offline))
                holder.setText(
                    R.id.txtCardNo,
                    getString(R.string.device_no_colon_format, item.deviceNo)
                )
            }
            3    /*固码付款*/ -> {
                holder.setText(R.id.txtTradeType, R.string.scan_water)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.colorPrimary))
                holder.setText(
                    R.id.txtCardNo,
                    getString(R.string.device_no_colon_format, item.deviceNo)
                )
            }
            4    /*卡电子充值*/ -> {
                holder.setText(R.id.txtTradeType, R.string.ecard_recharge)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.purple))
                holder.setText(R.id.txtCardNo, getString(R.string.card_no_colon_format, item.cardNo))
            }
            6    /*扫码实体购卡*/ -> {
                holder.setText(R.id.txtTradeType, R.string.scan_to_purchase_card)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.orange))
                holder.setText(
                    R.id.txtCardNo,
                    getString(R.string.device_no_colon_format, item.deviceNo)
                )
            }
            7    /*扫码购水*/ -> {
                holder.setText(R.id.txtTradeType, R.string.scan_to_purchase)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.green_light))
                holder.setText(
                    R.id.txtCardNo,
                    getString(R.string.device_no_colon_format, item.deviceNo)
                )
            }
            else -> {
                holder.setText(R.id.txtTradeType, R.string.other)
                holder.setTextColor(R.id.txtTradeType, getColor(R.color.black))
                // Prefers the card number and tries the device number only when the card number is
                // null or empty. With both empty, the text is set to "", so a recycled row drops
                // its previous number.
                var temp = ""
                if (!TextUtils.isEmpty(item.cardNo))
                    temp = getString(R.string.card_no_colon_format, item.cardNo)
                else if (!TextUtils.isEmpty(item.deviceNo))
                    temp = getString(R.string.device_no_colon_format, item.deviceNo)
                holder.setText(R.id.txtCardNo, temp)
            }
        }

        // WeChat (1) and Alipay (2) show all four payment views. App (3) keeps the pay type but
        // hides total and fee. 4 and any other value hide all four. setGone(id, true) hides a view
        // and false shows it, so each branch sets all four to undo a recycled row's state.
        when (item.payType) {
            1    /*微信*/ -> {
                holder.setGone(R.id.txtPayTypeTitle, false)
                holder.setGone(R.id.txtPayType, false)
                holder.setGone(R.id.txtTotalAmount, false)
                holder.setGone(R.id.txtFee, false)
                holder.setText(R.id.txtPayType, R.string.we_chat)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.device_online))
            }
            2    /*支付宝*/ -> {
                holder.setGone(R.id.txtPayTypeTitle, false)
                holder.setGone(R.id.txtPayType, false)
                holder.setGone(R.id.txtTotalAmount, false)
                holder.setGone(R.id.txtFee, false)
                holder.setText(R.id.txtPayType, R.string.ali_pay)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.colorPrimary))
            }
            3    /*App*/ -> {
                holder.setGone(R.id.txtPayTypeTitle, false)
                holder.setGone(R.id.txtPayType, false)
                holder.setGone(R.id.txtTotalAmount, true)
                holder.setGone(R.id.txtFee, true)
                holder.setText(R.id.txtPayType, R.string.app)
                holder.setTextColor(R.id.txtPayType, getColor(R.color.device_offline))
            }
            4 -> {
                holder.setGone(R.id.txtPayTypeTitle, true)
                holder.setGone(R.id.txtPayType, true)
                holder.setGone(R.id.txtTotalAmount, true)
                holder.setGone(R.id.txtFee, true)
            }
            else -> {
                holder.setGone(R.id.txtPayTypeTitle, true)
                holder.setGone(R.id.txtPayType, true)
                holder.setGone(R.id.txtTotalAmount, true)
                holder.setGone(R.id.txtFee, true)
            }
        }

        // setText returns the holder, so these calls chain. Total and fee are filled even when the
        // pay-type branch hid them. operatorRate is printed with toString() and no further
        // formatting.
        holder.setText(R.id.txtTradeAmount, getString(R.string.trade_amount_colon_format, fen2yuan(item.cash)))
            .setText(
                R.id.txtTotalAmount,
                getString(R.string.fenzhang_total_amount_colon_format, fen2yuan(item.amount))
            )
            .setText(R.id.txtFee, getString(R.string.commission_fee_colon_format, fen2yuan(item.fee)))
            .setText(
                R.id.txtTradeTime,
                getString(R.string.trade_time_colon_format, millis2DateStr(item.createTime))
            )
            .setText(R.id.txtOperatorName, getString(R.string.operator_name_colon_format, operatorName))
            .setText(
                R.id.txtProrateAmount,
                getString(R.string.prorate_amount_colon_format, fen2yuan(item.operatorCash))
            )
            .setText(
                R.id.txtRate,
                getString(R.string.prorate_rate_colon_format, item.operatorRate.toString())
            )

        val linPartner = holder.getView<LinearLayout>(R.id.linPartner)
        // The container belongs to a recycled row. Without this clear, each rebind would append
        // partner rows after those of the previous item.
        linPartner.removeAllViews()
        // A null list leaves the container empty. Each partner gets a freshly inflated row on
        // every bind, so an item with 3 partners inflates 3 views each time it is shown.
        item.partnerList?.forEach {
            // Inflated with a null parent, so the root's XML layout params are dropped and addView
            // gives it the LinearLayout defaults.
            val view = LayoutInflater.from(context).inflate(R.layout.item_adv_partner_trade_prorate, null)
            val txtPartnerName = view.findViewById<TextView>(R.id.txtPartnerName)
            val txtAccount = view.findViewById<TextView>(R.id.txtAccount)
            val txtProrateAmount = view.findViewById<TextView>(R.id.txtProrateAmount)
            val txtRate = view.findViewById<TextView>(R.id.txtRate)

            // with(it) lets the partner's fields be read unqualified; its rate is again printed
            // with toString().
            with(it) {
                txtPartnerName.text = getString(R.string.partner_name_colon_format, partnerNickname)
                txtAccount.text = getString(R.string.account_colon_format, partnerMobile)
                txtProrateAmount.text = getString(R.string.prorate_amount_colon_format, fen2yuan(partnerCash))
                txtRate.text = getString(R.string.prorate_rate_colon_format, partnerRate.toString())
            }
            linPartner.addView(view)
        }
    }
}
