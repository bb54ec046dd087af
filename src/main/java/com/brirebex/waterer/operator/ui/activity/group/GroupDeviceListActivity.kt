/*
 * Narrows the inherited device list to one group. The zoneId and groupTitle come from the
 * launching intent, and getHttpParams adds the zone to every list request. Three batch buttons
 * open ModifyDeviceGroupActivity with the matching ACTION constant. A GroupDeviceChangedEvent from
 * EventBus calls refresh(), so the list reloads after a batch edit.
 */
package com.brirebex.waterer.operator.ui.activity.group

import android.view.View
import android.widget.TextView
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.group.GroupDeviceChangedEvent
import com.brirebex.waterer.operator.ui.activity.device.DeviceListActivity
import org.greenrobot.eventbus.Subscribe

/**
 * 类描述: 跳转到分组详情
 */
class GroupDeviceListActivity : DeviceListActivity() {

    val txtBatAdd: TextView by lazy { findViewById<TextView>(R.id.txtBatAdd) }
    val txtBatRemove: TextView by lazy { findViewById<TextView>(R.id.txtBatRemove) }
    val txtBatTransform: TextView by lazy { findViewById<TextView>(R.id.txtBatTransform) }

    /**
     * Defaults to 0 when the intent has no such extra.
     */
    private val zoneId: Int by lazy { intent.getIntExtra("zoneId", 0) }
    private val groupTitle: String by lazy { intent.getStringExtra("groupTitle") ?: "" }

    override fun attachLayoutId(): Int {
        return R.layout.activity_device_list_by_group
    }

    override fun initView() {
        super.initView()

        // With zone 0, batch add and remove are hidden, while transform stays clickable.
        if (zoneId == 0) {
            txtBatAdd.visibility = View.GONE
            txtBatRemove.visibility = View.GONE
        }

        txtBatAdd.setOnClickListener {
            ModifyDeviceGroupActivity.startActivity(this, zoneId, groupTitle, ModifyDeviceGroupActivity.ACTION_ADD)
        }

        txtBatTransform.setOnClickListener {
            ModifyDeviceGroupActivity.startActivity(this, zoneId, groupTitle, ModifyDeviceGroupActivity.ACTION_TRANSFORM)
        }

        txtBatRemove.setOnClickListener {
            ModifyDeviceGroupActivity.startActivity(this, zoneId, groupTitle, ModifyDeviceGroupActivity.ACTION_REMOVE)
        }

    }

    /**
     * Keeps every parameter the parent builds and adds the zone as a string. For example, zone 12
     * adds "zoneId" to "12", and a missing extra sends "0".
     */
    override fun getHttpParams(): HashMap<String, String> {
        return super.getHttpParams().apply {
            put("zoneId", zoneId.toString())
        }
    }

    @Subscribe
    fun refreshData(event: GroupDeviceChangedEvent) {
        refresh()
    }

}
