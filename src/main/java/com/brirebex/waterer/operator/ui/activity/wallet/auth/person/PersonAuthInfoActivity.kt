/*
 * Shows a read-only summary of the cached merchant's identity and binding data (name, ID number,
 * bound phone, bank card and bank mobile), with a button that closes the screen.
 */
package com.brirebex.waterer.operator.ui.activity.wallet.auth.person

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.MerchantManager
import com.brirebex.waterer.operator.databinding.ActivityWalletPersionAuthInfoBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

/**
 * 个人资料
 */
class PersonAuthInfoActivity : BaseViewBindingActivity<ActivityWalletPersionAuthInfoBinding>() {
    override fun getViewBinding(): ActivityWalletPersionAuthInfoBinding =
        ActivityWalletPersionAuthInfoBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int =
        R.string.person_auth

    override fun initView() {
        // The merchant is read once at view setup; if none is cached, the text views keep their
        // layout defaults, and later changes to the merchant are not shown.
        MerchantManager.getInstance().merchant?.let { merchant ->
            binding.txtName.text = merchant.realName
            binding.txtIdNo.text = merchant.certNo
            binding.txtBindMobile.text = merchant.bindPhone
            binding.txtBankCardNo.text = merchant.bankNo
            binding.txtBankMobile.text = merchant.legalPhone
        }
        binding.txtBack.setOnClickListener { finish() }
    }

    override fun initData() {}
}
