/*
 * Shows the result screen after a manual card operation and lets the user go back or open the
 * sale-card records for the same card device. The "cardDeviceNo" extra it was started with is
 * passed on to SaleCardRecordActivity. When the screen is closed for good, it also posts a
 * ManualPutCardEvent on the default EventBus with that number and 0.
 */
package com.brirebex.waterer.operator.ui.activity.vendingCard

import android.content.Intent
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.event.ManualPutCardEvent
import com.brirebex.waterer.operator.databinding.ActivityOperateResultBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import org.greenrobot.eventbus.EventBus

/**
 * 手动取卡结果页面
 */
class OperateResultActivity : BaseViewBindingActivity<ActivityOperateResultBinding>() {

    override fun getViewBinding(): ActivityOperateResultBinding {
        return ActivityOperateResultBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.manually_get_card
    }

    override fun initView() {
        binding.txtBack.setOnClickListener {
            finish()
        }

        binding.txtOK.setOnClickListener {
            val intent = Intent(this, SaleCardRecordActivity::class.java)
            // Copies the card device number from this screen's own launch intent, so the record
            // list is filtered to the same device.
            intent.putExtra("cardDeviceNo", this.intent.getStringExtra("cardDeviceNo"))
            startActivity(intent)
            finish()
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // isFinishing is false when the activity is only being recreated, for example after a
        // configuration change, so the event is posted only when the screen really closes.
        if (isFinishing) EventBus.getDefault().post(
            ManualPutCardEvent(
                intent.getStringExtra("cardDeviceNo")!!,
                0
            )
        )
        super.onDestroy()
    }
}
