/*
 * Builds the e-card version of the search form, which sends its filters to
 * SmsSelectCardListActivity as Intent extras. Unlike the card form, it has no phone filter and no
 * status buttons. The group chosen in the picker is stored in selectGroupId and read back when the
 * query button is pressed. Each search launched here carries sendCardType 2.
 */
package com.brirebex.waterer.operator.ui.fragment.sms

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brirebex.waterer.operator.biz.GroupManager
import com.brirebex.waterer.operator.databinding.FragmentSmsEcardSearchBinding
import com.brirebex.waterer.operator.ui.activity.sms.SmsSelectCardListActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingFragment
import com.brirebex.waterer.operator.util.NumberUtil

class SmsECardSearchFragment : BaseViewBindingFragment<FragmentSmsEcardSearchBinding>() {

    /**
     * -1 means no group has been picked yet. Only values >= 0 add zoneId and groupName to the
     * query.
     */
    private var selectGroupId = -1

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSmsEcardSearchBinding {
        return FragmentSmsEcardSearchBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        binding.apply {
            txtGroupName.setOnClickListener {
                // The callback saves the chosen group's id and shows its title. That title is sent
                // later as groupName.
                GroupManager.getInstance().showGroupPicker(context, selectGroupId, true) { group ->
                    selectGroupId  = group.id
                    txtGroupName.text = group.title
                }
            }
            // Each filter is added only when its trimmed text is non-empty, so fields left blank
            // put no constraint on the search.
            txtQuery.setOnClickListener {
                val intent = Intent(context, SmsSelectCardListActivity::class.java)
                if (!TextUtils.isEmpty(etCardNo.text.toString().trim())) {
                    intent.putExtra("cardNo", etCardNo.text.toString().trim())
                }
                if (!TextUtils.isEmpty(etUserName.text.toString().trim())) {
                    intent.putExtra("userName", etUserName.text.toString().trim())
                }
                if (!TextUtils.isEmpty(etRemark.text.toString().trim())) {
                    intent.putExtra("remark", etRemark.text.toString().trim())
                }
                if (selectGroupId >= 0) {
                    intent.putExtra("zoneId", selectGroupId)
                    intent.putExtra("groupName", txtGroupName.text)
                }
                if (!TextUtils.isEmpty(etActivateDevice.text.toString().trim())) {
                    intent.putExtra("deviceNo", etActivateDevice.text.toString());
                }
                // Both balance bounds are passed through NumberUtil.yuan2fen before they are sent,
                // rather than the raw typed text.
                if (!TextUtils.isEmpty(etMinBalance.text.toString().trim())) {
                    val minBalanceStr = NumberUtil.yuan2fen(etMinBalance.text.toString())
                    intent.putExtra("minBalance", minBalanceStr)
                }
                if (!TextUtils.isEmpty(etMaxBalance.text.toString().trim())) {
                    val maxBalanceStr = NumberUtil.yuan2fen(etMaxBalance.text.toString())
                    intent.putExtra("maxBalance", maxBalanceStr)
                }
                if (!TextUtils.isEmpty(etRemainMaturity.text.toString().trim())) {
                    // Text that does not parse is skipped without a message. For example, "15"
                    // sends remainDays 15, while "abc" sends nothing.
                    val remainDays = etRemainMaturity.text.toString().trim().toIntOrNull()
                    if (remainDays != null) {
                        intent.putExtra("remainDays", remainDays)
                    }
                }
                // The value 2 sets this e-card search apart from the card search, which sends 1.
                intent.putExtra("sendCardType", 2)
                startActivity(intent)
            }
        }
    }

    override fun initData() {

    }
}
