/*
 * Shows the refund management menu, with four entries that each open another screen. Card refunds
 * open the card list without a check. E-card refunds need both advanced service 3 and the
 * "ecard__view" permission, otherwise a hint toast is shown. Both record entries open
 * DrawbackRecordActivity and differ only in the "channel" extra, which that screen uses to choose
 * its filter drawer and query.
 */
package com.brirebex.waterer.operator.ui.activity.drawback

import android.content.Intent
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.databinding.ActivityDrawabackIndexBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

/**
 * 退款管理
 */
class DrawbackIndexActivity : BaseViewBindingActivity<ActivityDrawabackIndexBinding>() {
    override fun getTitleResId(): Int {
        return R.string.drawback_mgmt
    }

    override fun getViewBinding(): ActivityDrawabackIndexBinding {
        return ActivityDrawabackIndexBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.txtCardDrawback.setOnClickListener {
            startActivity(Intent(this@DrawbackIndexActivity, CardDrawbackListActivity::class.java))
        }
        binding.txtECardDrawback.setOnClickListener {
            // Both conditions must hold; failing either one gives the same hint toast.
            if (UserManager.getInstance().isOpenAdvService(3)
                && UserManager.getInstance().hasPermission("ecard__view")
            ) {
                startActivity(
                    Intent(
                        this@DrawbackIndexActivity,
                        ECardDrawbackActivity::class.java
                    )
                )
            } else {
                showToast(R.string.function_permission_hint)
            }
        }
        binding.txtDrawbackRecord.setOnClickListener {
            val intent = Intent(this@DrawbackIndexActivity, DrawbackRecordActivity::class.java)
            // DrawbackRecordActivity also defaults "channel" to 0 when it is absent.
            intent.putExtra("channel", 0) //微信支付宝扫码退款
            startActivity(intent)
        }
        binding.txtAirelayPayRefund.setOnClickListener {
            val intent = Intent(this@DrawbackIndexActivity, DrawbackRecordActivity::class.java)
            intent.putExtra("channel", 1) //空中云汇扫码退款
            startActivity(intent)
        }
    }

    override fun initData() {
    }
}
