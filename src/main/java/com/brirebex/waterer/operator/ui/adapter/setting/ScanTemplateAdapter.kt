/*
 * Lists scan templates by name, each row with setting and delete actions.
 */
package com.brirebex.waterer.operator.ui.adapter.setting

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.model.setting.ScanTemplate
import com.brirebex.waterer.operator.ui.adapter.BaseAdapter

class ScanTemplateAdapter: BaseAdapter<ScanTemplate>(R.layout.item_setting_scan_template) {

    init {
        // Both views report taps through the child click listener, so the handler tells them apart
        // by view id.
        addChildClickViewIds(R.id.txtSetting, R.id.txtDel)
    }

    override fun convert(holder: BaseViewHolder, item: ScanTemplate) {

        holder.setText(R.id.txtTemplateName, item.name)
    }
}
