/*
 * Lists recharge records by reusing the trade-record screen with its own drawer controller and
 * extra request filters. onDrawerCtlQuery stores the operator account chosen in the drawer.
 * getHttpParams later reads that account and narrows the inherited type filters to types "1,4".
 * start opens the screen only when UserUtil.checkLogin allows it.
 */
package com.brirebex.waterer.operator.ui.activity.record

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.ui.activity.record.drawer.RechargeDrawerController
import com.brirebex.waterer.operator.ui.activity.record.drawer.RecordDrawerController
import com.brirebex.waterer.operator.util.UserUtil

/**
 * 圈存记录
 */
class RechargeRecordActivity : TradeRecordActivity() {

    private var operateAccount: String? = null


    override fun getTitleResId(): Int {
        return R.string.recharge_record_abridge
    }

    override fun initView() {
        super.initView()

        // Without either recharge permission, a hint is shown and removeSlotPayType is skipped,
        // but the screen stays open.
        if (!UserManager.getInstance().hasPermission("trade_charge_all") && !UserManager.getInstance().hasPermission("trade_charge_self")) {
            showToast(R.string.function_permission_hint)
            return
        }

        drawerController.removeSlotPayType()

    }

    override fun createDrawerController(): RecordDrawerController {
        return RechargeDrawerController(this)
    }

    override fun onDrawerCtlQuery(mutableMap: MutableMap<String, String>) {
        // Stored for the next getHttpParams call, not sent right away.
        this.operateAccount = mutableMap["operateAccount"]
    }

    override fun getHttpParams(): MutableMap<String, String> {
        val params = super.getHttpParams()

        //全部,允许请求充值退款的流水(1圈存，3消费，4退款，5冲正)
        if (params.containsKey("type") && params["type"] == "0") {
            params.remove("type")
            params.put("types", "1,4")
        } else if (params.containsKey("types")) {
            params.put("types", "1,4")
        }

        // A blank or whitespace-only account adds no filter, and a non-blank one is sent trimmed.
        if (!TextUtils.isEmpty(operateAccount?.trim())) {
            params.put("operateAccount", operateAccount!!.trim())
        }

        return params
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, RechargeRecordActivity::class.java)
            // The activity is started only when checkLogin returns true for this intent.
            if (UserUtil.checkLogin(context, intent)) {
                context.startActivity(intent)
            }
        }
    }
}
