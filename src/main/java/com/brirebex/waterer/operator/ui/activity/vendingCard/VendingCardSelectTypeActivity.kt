/*
 * Lets the operator pick a vending card type. Tapping the special row opens device selection,
 * tapping the general row opens card creation, and either tap closes this screen.
 */
package com.brirebex.waterer.operator.ui.activity.vendingCard

import android.content.Intent
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityVendingSelectTypeBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

class VendingCardSelectTypeActivity : BaseViewBindingActivity<ActivityVendingSelectTypeBinding>() {

    override fun getViewBinding(): ActivityVendingSelectTypeBinding {
        return ActivityVendingSelectTypeBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.vending_type
    }

    override fun initView() {
        binding.clSpecial.setOnClickListener {
            startActivity(Intent(this, SelectDeviceForVendingActivity::class.java))
            finish()
        }
        binding.clGeneral.setOnClickListener {
            val intent = Intent(this, VendingCardCreateActivity::class.java)
            // Only the general path passes the "type" extra, with value 1; the special path starts
            // its activity with no extras.
            intent.putExtra("type", 1)
            startActivity(intent)
            finish()
        }
    }

    override fun initData() {

    }
}
