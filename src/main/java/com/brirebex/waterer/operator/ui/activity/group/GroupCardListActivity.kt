/*
 * Reuses the inherited card list for a single group, whose zoneId and title come from the
 * launching intent. initView wires three batch buttons that open ModifyCardGroupActivity with that
 * zone, the title and a per-button number. getZoneId hands the zone to the inherited list code,
 * and a GroupCardChangedEvent delivered through EventBus calls refresh() so the list catches up
 * after a batch change.
 */
package com.brirebex.waterer.operator.ui.activity.group

import android.view.View
import android.widget.TextView
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.group.GroupCardChangedEvent
import com.brirebex.waterer.operator.ui.activity.card.CardListActivity
import org.greenrobot.eventbus.Subscribe

/**
 * 类描述: 跳转到分组详情
 */
class GroupCardListActivity : CardListActivity() {

    /**
     * Each lookup runs on first access, so these must not be read before the layout has been
     * inflated.
     */
    val txtBatAdd: TextView by lazy { findViewById<TextView>(R.id.txtBatAdd) }
    val txtBatRemove: TextView by lazy { findViewById<TextView>(R.id.txtBatRemove) }
    val txtBatTransform: TextView by lazy { findViewById<TextView>(R.id.txtBatTransform) }

    /**
     * getIntExtra yields 0 when the extra is missing, which initView handles by hiding batch add
     * and remove.
     */
    private val zoneId: Int by lazy { intent.getIntExtra("zoneId", 0) }
    private val groupTitle: String by lazy { intent.getStringExtra("groupTitle") ?: "" }

    override fun attachLayoutId(): Int {
        return R.layout.activity_device_list_by_group
    }

    override fun initView() {
        super.initView()


        // Only add and remove are hidden for zone 0; transform stays visible and still launches
        // with zoneId 0.
        if (zoneId == 0) {
            txtBatAdd.visibility = View.GONE
            txtBatRemove.visibility = View.GONE
        }

        txtBatAdd.setText(R.string.bat_add_card)
        txtBatTransform.setText(R.string.bat_transform_card)
        txtBatRemove.setText(R.string.bat_remove_card)

        txtBatAdd.setOnClickListener {
            ModifyCardGroupActivity.startActivity(this, zoneId, groupTitle, 0)
        }

        txtBatTransform.setOnClickListener {
            ModifyCardGroupActivity.startActivity(this, zoneId, groupTitle, 2)
        }

        txtBatRemove.setOnClickListener {
            ModifyCardGroupActivity.startActivity(this, zoneId, groupTitle, 1)
        }

    }

    /**
     * Never actually null here: it is the intent's zone, or 0 when none was passed.
     */
    override fun getZoneId(): Int? {
        return zoneId
    }

    @Subscribe
    fun refreshData(event: GroupCardChangedEvent) {
        refresh()
    }

}
