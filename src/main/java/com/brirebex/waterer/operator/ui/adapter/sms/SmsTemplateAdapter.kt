/*
 * Binds SMS templates with their name and example content. A radio button marks one chosen row by
 * position, and LoadMoreModule adds paging.
 */
package com.brirebex.waterer.operator.ui.adapter.sms

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.sms.SmsTemplate
import com.brirebex.waterer.operator.ui.adapter.CornerRadiusBaseAdapter
import com.brirebex.waterer.operator.ui.widget.iconfont.IconRadioButton

class SmsTemplateAdapter : CornerRadiusBaseAdapter<SmsTemplate>(R.layout.item_sms_template), LoadMoreModule {

    init {
        // Taps on the template-name area reach the child-click listener, not the item click.
        addChildClickViewIds(R.id.linTemplateName)
    }

    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: SmsTemplate) {
        // The base adapter's binding runs first, before the template fields are set.
        super.convert(holder, item)

        holder.setText(R.id.txtTemplateName, item.templateName)
            .setText(R.id.txtTemplateEg, getString(R.string.eg_colon_format, item.templateContent))

        // Only the row at selectedPosition is checked, and -1 checks none. After changing it, both
        // the old and new rows need a refresh for the radios to follow.
        holder.getView<IconRadioButton>(R.id.radioBtn).isChecked = selectedPosition == holder.bindingAdapterPosition
    }
}
