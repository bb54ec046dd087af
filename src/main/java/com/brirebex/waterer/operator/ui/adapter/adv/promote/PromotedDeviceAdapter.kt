/*
 * Binds rows for devices that are already promoted, with paging through LoadMoreModule. Each row
 * shows the daily free limit and remaining balance, the end time with a count of days left, and
 * one limit line per usage channel enabled in freeUsage. The day count is measured from a
 * local-midnight value that is fixed when the adapter is created.
 */
package com.brirebex.waterer.operator.ui.adapter.adv.promote

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.device.Device
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2YMD
import java.util.TimeZone

/**
 * 已推广的机器
 */
class PromotedDeviceAdapter
    : BaseQuickAdapter<Device, BaseViewHolder>(R.layout.item_adv_promoted_device), LoadMoreModule {

    // Read once when the adapter is constructed, so every row counts days from the same instant.
    private val currentTimeMillis: Long = System.currentTimeMillis()
    // Local midnight: the offset shifts the time into local time, and the remainder is the time
    // already past midnight. With an offset of 8 h and a local time of 10:00, the remainder is
    // 36,000,000 ms, which leaves 00:00. The deadline text uses (freeEndDate − this) / 86,400,000
    // + 1, so an end at 15:00 tomorrow gives 1 + 1 = 2 days.
    private val currentDayTimeMills: Long = currentTimeMillis - (currentTimeMillis + TimeZone.getDefault().rawOffset) % (24 * 60 * 60 * 1000)

    init {
        // Set and record button taps reach the child-click listener, which can get the item by
        // position.
        addChildClickViewIds(R.id.btnSet, R.id.btnRecord)
    }

    override fun convert(holder: BaseViewHolder, device: Device) {
        holder.setText(R.id.txtDeviceNo,
            context.getString(R.string.device_no_colon_format, device.deviceNo))

        // A freeCash of 0 means no daily limit. Any other value is formatted as money after
        // fen2yuan.
        holder.setText(R.id.txtDayLimit,
            if (device.freeCash == 0) context.getString(R.string.no_limit) else context.getString(R.string.money_format, device.freeCash.fen2yuan())
        )

        // This also tests freeCash and not freeCashAvailable. An unlimited device therefore shows
        // no limit here too, whatever its available balance.
        holder.setText(R.id.txtDayBalance,
            if (device.freeCash == 0) context.getString(R.string.no_limit) else context.getString(R.string.money_format, device.freeCashAvailable.fen2yuan())
        )

        //已推广
        holder.setText(R.id.txtDeadline,
            context.getString(R.string.promote_deadline_colon_format, device.freeEndDate.millis2YMD("yyyy-MM-dd HH:mm"), (device.freeEndDate - currentDayTimeMills) / (24 * 60 * 60 * 1000) + 1))

        //卡
        if (device.freeUsage and 4 == 4) {
            // Runs only when bit 4 of freeUsage is set; (freeUsage and 4) is evaluated before ==.
            // A card limit of 0 shows as no limit.
            val txt = if (device.freeCashCard == 0) context.getString(R.string.no_limit) else context.getString(R.string.money_format, device.freeCashCard.fen2yuan())

            // The label and the value are shown or removed together, so a disabled channel leaves
            // no empty label.
            holder.setGone(R.id.txtCardLimitColon, false)
                .setGone(R.id.txtCardLimit, false)
                .setText(R.id.txtCardLimit, txt)
        } else {
            holder.setGone(R.id.txtCardLimitColon, true)
                .setGone(R.id.txtCardLimit, true)
        }

        //充值码
        if (device.freeUsage and 2 == 2) {
            // Bit 2 controls the e-card line. It uses the same rule: 0 means no limit.
            val txt = if (device.freeCashEcard == 0) context.getString(R.string.no_limit) else context.getString(R.string.money_format, device.freeCashEcard.fen2yuan())

            holder.setGone(R.id.txtECardLimitColon, false)
                .setGone(R.id.txtECardLimit, false)
                .setText(R.id.txtECardLimit, txt)
        } else {
            holder.setGone(R.id.txtECardLimitColon, true)
                .setGone(R.id.txtECardLimit, true)
        }

        //微信
        if (device.freeUsage and 1 == 1) {
            // Bit 1 controls the online-pay line, so a freeUsage of 7 shows all three lines and 0
            // shows none.
            val txt = if (device.freeCashOnlinePay == 0) context.getString(R.string.no_limit) else context.getString(R.string.money_format, device.freeCashOnlinePay.fen2yuan())

            holder.setGone(R.id.txtWechatLimitColon, false)
                .setGone(R.id.txtWechatLimit, false)
                .setText(R.id.txtWechatLimit, txt)
        } else {
            holder.setGone(R.id.txtWechatLimitColon, true)
                .setGone(R.id.txtWechatLimit, true)
        }

    }

}
