/*
 * Binds warning records into item_warn rows for a paged list. A row shows an unread mark when its
 * sid exceeds the watched id, and the phone link is hidden when the record has no mobile number.
 */
package com.brirebex.waterer.operator.ui.adapter.warn

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.warn.Warn
import com.brirebex.waterer.operator.util.millis2DateStr

class WarnListAdapter : BaseQuickAdapter<Warn, BaseViewHolder>(R.layout.item_warn), LoadMoreModule {

    private var watchedId: Long = 0


    init {
        // Registers the phone text for child-click events so the host can handle taps on it.
        addChildClickViewIds(R.id.txtPhone)
    }

    /**
     * Does not notify the adapter, so rows already bound show the new threshold only when they are
     * bound again.
     */
    fun setWatchedId(watchedId: Long) {
        this.watchedId = watchedId
    }

    override fun convert(holder: BaseViewHolder, warn: Warn) {
        holder.setText(R.id.txtContent, warn.message)
        holder.setText(R.id.txtTime, warn.createTime.millis2DateStr())
        holder.setTextColor(R.id.txtContent, ContextCompat.getColor(context, R.color.black))
        holder.setTextColor(R.id.txtTime, ContextCompat.getColor(context, R.color.gray_9))
        // With watchedId 100, sid 101 shows the unread mark and sid 100 hides it.
        holder.setVisible(R.id.txtUnRead, warn.sid > watchedId)
        holder.setGone(R.id.txtPhone, TextUtils.isEmpty(warn.userMobile))
    }
}
