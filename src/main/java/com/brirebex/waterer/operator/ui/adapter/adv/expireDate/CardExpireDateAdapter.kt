/*
 * Binds each Card in the expiry-date card list to its row, after AdvCardListAdapter's own convert
 * has run. The status checkbox shows one of three states chosen from the card's expiry fields. The
 * group line falls back to a default name, and the mobile line shows only for entity cards that
 * have a phone number. Taps on the mobile icon, the status box and the three buttons go to the
 * adapter's child click listener.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.expireDate

import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.ui.adapter.adv.AdvCardListAdapter
import com.brirebex.waterer.operator.ui.widget.iconfont.IconCheckBox
import com.brirebex.waterer.operator.util.millis2LocalFormatWithUTC8

/**
 * 到期日期卡
 */
class CardExpireDateAdapter(
    private val isEntityCard: Boolean,

    ) :
    AdvCardListAdapter(R.layout.item_adv_card_expire_date) {

    /**
     * Registering these ids makes BaseQuickAdapter forward their clicks to the child click
     * listener set by the screen.
     */
    init {
        addChildClickViewIds(R.id.txtMobileIcon, R.id.cbStatus, R.id.btnTimeReCharge, R.id.btnAutoReCharge, R.id.btnSet)
    }

    override fun convert(holder: BaseViewHolder, card: Card) {
        super.convert(holder, card)

        val cbStatus = holder.getView<IconCheckBox>(R.id.cbStatus)
        Log.d("CardExpireDateAdapter", "convert")

        // Branches are tried in order, and && binds tighter than ||, so an entity card with valid
        // 5 counts as expired whatever isExpireOn is. Any card with isExpireOn 2 counts as expired
        // even when it is not an entity card.
        when {

            isEntityCard && card.valid == 5 || card.isExpireOn == 2 -> {
                cbStatus.isChecked = true
                holder.setText(R.id.cbStatus, R.string.adv_card_expired)
                holder.setTextColor(R.id.cbStatus, ContextCompat.getColor(context, R.color.device_offline))
            }
            card.isExpireOn == 1 -> {
                cbStatus.isChecked = true
                holder.setText(
                    R.id.cbStatus,
                    context.getString(
                        R.string.card_expire_date_colon_format,
                        card.expireDate.millis2LocalFormatWithUTC8("yyyy/MM/dd")
                    )
                )
                holder.setText(
                    R.id.cbStatus,
                    context.getString(
                        R.string.card_expire_date_colon_format,
                        card.expireDate.millis2LocalFormatWithUTC8("yyyy-MM-dd")
                    )
                )
            }
            else -> {
                cbStatus.isChecked = false
                holder.setText(R.id.cbStatus, context.getString(R.string.not_open_card_expire_date_desc))
            }
        }

        holder.setText(
            R.id.txtGroup,
            context.getString(
                R.string.group_colon_format,
                if (TextUtils.isEmpty(card.zoneTitle)) context.getString(R.string.default_group) else card.zoneTitle
            )
        )

        // setVisible(false) leaves the line invisible but still taking space, and a non-entity
        // card hides it even when userPhone is set.
        holder.setVisible(R.id.txtMobile, isEntityCard && !TextUtils.isEmpty(card.userPhone))
    }

}
