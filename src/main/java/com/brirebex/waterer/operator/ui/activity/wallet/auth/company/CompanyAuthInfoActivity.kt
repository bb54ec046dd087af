/*
 * Shows the cached merchant's company and bank details read-only. initView copies fields from
 * MerchantManager's merchant into text views and shows the review tip only when certState is 3. If
 * no merchant is cached, the block is skipped and the views keep their layout text. The back
 * button only finishes the activity.
 */
package com.brirebex.waterer.operator.ui.activity.wallet.auth.company

import android.view.View
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.MerchantManager
import com.brirebex.waterer.operator.databinding.ActivityWalletCompanyAuthInfoBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity

/**
 * 企业资料
 */
class CompanyAuthInfoActivity : BaseViewBindingActivity<ActivityWalletCompanyAuthInfoBinding>() {

    override fun getViewBinding(): ActivityWalletCompanyAuthInfoBinding =
        ActivityWalletCompanyAuthInfoBinding.inflate(layoutInflater)

    override fun getTitleResId(): Int = R.string.person_auth

    override fun initView() {
        // Reads the cache with no network request here, so the screen shows whatever
        // MerchantManager holds at the moment it is created.
        MerchantManager.getInstance().merchant?.let { merchant ->
            binding.txtCompanyName.text = merchant.realName
            binding.txtBizLicenseNo.text = merchant.certNo
            binding.txtJuridicalPerson.text = merchant.legalName
            binding.txtJuridicalPersonId.text = merchant.legalCertNo
            binding.txtLegalPersonMobile.text = merchant.legalPhone
            binding.txtBindMobile.text = merchant.bindPhone
            binding.txtPublicAccount.text = merchant.bankNo
            binding.txtDepositBank.text = merchant.bankName
            binding.txtSubBankName.text = merchant.bankBranchName
            binding.txtUnionBankCode.text = merchant.unionBank
            // 审核中才提示
            binding.txtAuthReviewTips.visibility = if (merchant.certState == 3) View.VISIBLE else View.GONE
        }
        binding.txtBack.setOnClickListener { finish() }
    }

    override fun initData() {}
}
