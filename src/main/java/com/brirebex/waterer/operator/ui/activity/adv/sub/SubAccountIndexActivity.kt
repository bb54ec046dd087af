/*
 * Acts as the sub-account management hub, where each menu entry starts another screen with the
 * extras that screen reads. The two list entries pass sub_account_type 0 or 2, the same values
 * SubAccountEditActivity uses to preselect the account type. The two statistics entries open
 * SubAccountTopActivity with action 0 or 1. The header's right button opens
 * SelectSubAccountTypePop; the chosen type starts SubAccountEditActivity in create mode, because
 * no subAccount extra is passed.
 */
package com.brirebex.waterer.operator.ui.activity.adv.sub

import android.content.Intent
import android.util.TypedValue

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.databinding.ActivityAdvSubIndexBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.pop.SelectSubAccountTypePop

/**
 * 子账号管理
 */
@UserPermission("member__sub_account")
class SubAccountIndexActivity : BaseViewBindingActivity<ActivityAdvSubIndexBinding>() {
    override fun getViewBinding(): ActivityAdvSubIndexBinding {
        return ActivityAdvSubIndexBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.sub_account_mgt
    }

    override fun initData() {

    }

    override fun initView() {
        // The header's right text becomes an add button, with a 16 sp label and an icon-font glyph
        // at its end.
        header.txtRight.setText(R.string.new_add)
        header.txtRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        header.txtRight.setDrawEnd(R.string.icon_font_addition, 16f)
        header.setRightListener {
            showSelectAccountTypePop()
            false
        }

        binding.txtOperationSubAccountList.setOnClickListener {
            val intent = Intent(this, SubAccountListActivity::class.java)
            intent.putExtra("sub_account_type", 0)
            startActivity(intent)
        }

        binding.txtRechargeEmpower.setOnClickListener {
            startActivity(
                Intent(
                    this, RechargeQuotaActivity::class.java
                )
            )
        }
        binding.txtRechargeEmpowerRecord.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    RechargeQuotaRecordActivity::class.java
                )
            )
        }
        binding.txtCreateCardStatistics.setOnClickListener {
            // Card-creation and recharge statistics share one screen and differ only in the action
            // extra: 0 here and 1 below.
            val intent = Intent(this, SubAccountTopActivity::class.java)
            intent.putExtra("action", 0)
            startActivity(intent)
        }
        binding.txtRechargeStatistics.setOnClickListener {
            val intent2 = Intent(this, SubAccountTopActivity::class.java)
            intent2.putExtra("action", 1)
            startActivity(intent2)
        }
        binding.txtSubIncomeRecord.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SubAccountListForAchievementActivity::class.java
                )
            )
        }
        binding.txtFinancialSubAccountList.setOnClickListener {
            val financeIntent = Intent(this, SubAccountListActivity::class.java)
            financeIntent.putExtra("sub_account_type", 2)
            startActivity(financeIntent)
        }
    }

    private fun showSelectAccountTypePop() {
        val pop = SelectSubAccountTypePop(this)
        // The selected type is passed on unchanged as sub_account_type, so it decides the edit
        // screen's title and its preselected radio button.
        pop.selectAccountTypeCallback = { type ->
            val intent = Intent(this, SubAccountEditActivity::class.java)
            intent.putExtra("sub_account_type", type)
            startActivity(intent)
        }
        pop.showPopupWindow()
    }
}
