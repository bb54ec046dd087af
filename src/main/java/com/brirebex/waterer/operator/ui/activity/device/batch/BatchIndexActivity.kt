/*
 * Offers two entry points for batch device settings: the warmer entry and the ad-lamp entry each
 * open BatchSetDeviceActivity with a "batch_action" extra. That activity reads the same key to
 * choose its list filter, its dialog and its success tip.
 */
package com.brirebex.waterer.operator.ui.activity.device.batch

import android.content.Intent
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityDeviceBatchIndexBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

class BatchIndexActivity : BaseViewBindingActivity<ActivityDeviceBatchIndexBinding>() {

    override fun getViewBinding() = ActivityDeviceBatchIndexBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.batch_setting

    override fun initView() {
        binding.iconTxtWarmer.setOnClickListener {
            val intent = Intent(this, BatchSetDeviceActivity::class.java)
            // The key must match the one BatchSetDeviceActivity reads; with any other key its
            // action falls back to 0, and then no setting dialog opens.
            intent.putExtra("batch_action", BatchSetDeviceActivity.ACTION_SET_WARMER)
            startActivity(intent)
        }
        binding.iconTxtAdLamp.setOnClickListener {
            val intent = Intent(this, BatchSetDeviceActivity::class.java)
            intent.putExtra("batch_action", BatchSetDeviceActivity.ACTION_SET_AD_LAMP)
            startActivity(intent)
        }
    }

    override fun initData() {}
}
