/*
 * Acts as the credit management menu, with three entries that open the credit settings, the
 * account list and the credit log.
 */
package com.brirebex.waterer.operator.ui.activity.credit

import android.content.Intent
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityCreditIndexBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

class CreditIndexActivity : BaseViewBindingActivity<ActivityCreditIndexBinding>() {

    override fun getViewBinding(): ActivityCreditIndexBinding {
        return ActivityCreditIndexBinding.inflate(layoutInflater)
    }

    override fun getTitleResId() = R.string.credit_mgmt

    override fun initView() {
        binding.txtCreditSetting.setOnClickListener {
            startActivity(Intent(this, CreditSettingActivity::class.java))
        }

        binding.txtCreditAccount.setOnClickListener {
            startActivity(Intent(this, CreditAccountListActivity::class.java))
        }

        binding.txtCreditDetail.setOnClickListener {
            // No account extras are passed, so the log's accountId stays -1 and it lists records
            // of every account, with no mobile in its title.
            startActivity(Intent(this, CreditLogActivity::class.java))
        }
    }

    override fun initData() {
    }
}
