/*
 * Shows the trade record screen for one fixed pay type, with the income type filter hidden;
 * start() opens it only after a login check.
 */
package com.brirebex.waterer.operator.ui.activity.adv.expireDate.autoRecharge

import android.content.Context
import android.content.Intent
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.ui.activity.record.TradeRecordActivity
import com.brirebex.waterer.operator.util.UserUtil

/**
 * 省心充记录
 *
 */
class AutoRechargeRecordActivity : TradeRecordActivity() {

    override fun getTitleResId() = R.string.auto_recharge_record

    override fun initData() {
        // Assigned before super.initData() so the value is already set when the inherited
        // initialization runs.
        payType = 6
        super.initData()
    }


    override fun initView() {
        super.initView()
        drawerController.hideIncomeType()
    }

    companion object {
        fun start(context: Context, queryType: Int) {
            val intent = Intent(context, AutoRechargeRecordActivity::class.java)
            intent.putExtra("queryType", queryType)
            if (UserUtil.checkLogin(context, intent)) {
                context.startActivity(intent)
            }
        }
    }

}
