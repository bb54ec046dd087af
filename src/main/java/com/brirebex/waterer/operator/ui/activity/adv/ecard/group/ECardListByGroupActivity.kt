/*
 * Shows the e-cards of one group and offers three batch actions. Each action opens
 * ModifyECardGroupActivity with the group id, the title and an action code: 0 to add, 2 to
 * transform and 1 to remove. Listing and loading come from ECardListActivity, so this class only
 * restyles the list and wires the buttons. The list refreshes on GroupECardChangedEvent, which
 * ModifyECardGroupActivity posts after a successful change.
 */
package com.brirebex.waterer.operator.ui.activity.adv.ecard.group

import android.view.View
import android.widget.TextView
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.group.GroupECardChangedEvent
import com.brirebex.waterer.operator.ui.activity.adv.ecard.ECardListActivity
import org.greenrobot.eventbus.Subscribe

/**
 * @see ECardGroupListActivity
 */
class ECardListByGroupActivity : ECardListActivity() {
    private val txtBatAdd by lazy { findViewById<TextView>(R.id.txtBatAdd) }
    private val txtBatRemove by lazy { findViewById<TextView>(R.id.txtBatRemove) }
    private val txtBatTransform by lazy { findViewById<TextView>(R.id.txtBatTransform) }
    /**
     * Falls back to an empty string when the extra is missing, so the title passed on is never
     * null.
     */
    private val groupTitle: String by lazy {
        intent.getStringExtra("groupTitle") ?: ""
    }

    override fun attachLayoutId(): Int = R.layout.activity_device_list_by_group

    override fun initView() {
        super.initView()
        rvList.setPadding(0, 0, 0, 0)

        // Zone 0 is what ModifyECardGroupActivity sends to take cards out of a group, so add and
        // remove are hidden for it and only transform stays.
        if (zoneId != null && zoneId == 0) {
            txtBatAdd.visibility = View.GONE
            txtBatRemove.visibility = View.GONE
        }

        txtBatAdd.setText(R.string.bat_add_card)
        txtBatTransform.setText(R.string.bat_transform_card)
        txtBatRemove.setText(R.string.bat_remove_card)

        txtBatAdd.setOnClickListener {
            // A null zoneId is sent as 0 here and in the two handlers below.
            ModifyECardGroupActivity.startActivity(this, zoneId ?: 0, groupTitle, 0)
        }
        txtBatTransform.setOnClickListener {
            ModifyECardGroupActivity.startActivity(this, zoneId ?: 0, groupTitle, 2)
        }
        txtBatRemove.setOnClickListener {
            ModifyECardGroupActivity.startActivity(this, zoneId ?: 0, groupTitle, 1)
        }
    }


    @Subscribe
    fun refreshData(event: GroupECardChangedEvent) {
        refresh()
    }
}
