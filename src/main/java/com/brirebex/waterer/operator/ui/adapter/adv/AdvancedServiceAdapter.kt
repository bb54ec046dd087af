/*
 * Shows the opened advanced services as picture tiles, and an item with id -1 is drawn as an add
 * tile instead. For every other item, getServicePic maps the id to a theme attribute. The
 * attribute is resolved against the current context theme into the shared TypedValue, and its
 * resourceId becomes the tile image, so the picture follows the active theme.
 */
package com.brirebex.waterer.operator.ui.adapter.adv

import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.advanced.AdvancedServ

/**
 * 已开通的高级服务
 */
open class AdvancedServiceAdapter : BaseQuickAdapter<AdvancedServ, BaseViewHolder> {
    /**
     * A single instance is overwritten by each resolveAttribute call, and convert reads resourceId
     * straight after filling it.
     */
    private val typedValue = TypedValue()

    constructor(@LayoutRes layoutResId: Int) : super(layoutResId)

    constructor() : this(R.layout.item_adv_opened)

    override fun convert(holder: BaseViewHolder, item: AdvancedServ) {
        // With setVisible(false) the picture becomes INVISIBLE rather than gone, so the add tile
        // keeps the same footprint as a service tile.
        if (item.id == -1) {
            holder.setVisible(R.id.linAdd, true)
            holder.setVisible(R.id.imgPic, false)
        } else {
            // getViewOrNull lets a layout passed to the layout constructor leave out linAdd
            // without failing.
            holder.getViewOrNull<View>(R.id.linAdd)?.visibility = View.INVISIBLE
            holder.setVisible(R.id.imgPic, true)
            holder.setText(R.id.txtName, item.name)

            // For example, id 3 resolves adv_ecard to whatever drawable the theme assigns, and
            // that resourceId is then set on imgPic.
            context.theme.resolveAttribute(getServicePic(item.id), typedValue, true)
            holder.setImageResource(R.id.imgPic, typedValue.resourceId)
        }
    }

    /**
     * 获取高级服务对应的图片
     *
     * @param serviceId 服务id
     */
    @AttrRes
    private fun getServicePic(serviceId: Int): Int {
        // Any id outside 1 to 11 falls back to adv_un_support_service, so an unknown service still
        // gets a picture.
        return when (serviceId) {
            1 -> R.attr.adv_operation_mgmt_bg
            2 -> R.attr.adv_card_search
            3 -> R.attr.adv_ecard
            4 -> R.attr.adv_sub_account
            5 -> R.attr.adv_pay_by_quantity
            6 -> R.attr.adv_bind_ecard
            7 -> R.attr.adv_card_expire_date
            8 -> R.attr.adv_promote
            9 -> R.attr.adv_marketing
            10 -> R.attr.adv_partner
            11 -> R.attr.adv_vip
            else -> R.attr.adv_un_support_service
        }
    }
}
