/*
 * Builds a card search form whose query button opens SmsSelectCardListActivity with one Intent
 * extra per filled-in filter. A group picker stores the chosen group id in selectGroupId, and the
 * query reads it back later. Five status buttons are made to act as one exclusive choice by
 * listeners set up in setRadioChanged. The button that is checked decides the valid/isBlack
 * extras. Every search launched here is tagged with sendCardType 1.
 */
package com.brirebex.waterer.operator.ui.fragment.sms

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.brirebex.waterer.operator.biz.GroupManager
import com.brirebex.waterer.operator.databinding.FragmentSmsCardSearchBinding
import com.brirebex.waterer.operator.ui.activity.sms.SmsSelectCardListActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingFragment
import com.brirebex.waterer.operator.util.NumberUtil

class SmsCardSearchFragment : BaseViewBindingFragment<FragmentSmsCardSearchBinding>() {

    /**
     * -1 means no group has been picked yet. The query adds zoneId only when this value is >= 0,
     * so a group whose id is 0 still counts as chosen.
     */
    private var selectGroupId = -1

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSmsCardSearchBinding {
        return FragmentSmsCardSearchBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        // The listeners are wired before any click handler can run, so the status buttons are
        // already mutually exclusive when the user first taps one.
        setRadioChanged()
        binding.apply {
            txtGroupName.setOnClickListener {
                // The picker is given the current selectGroupId. Its callback saves the new id and
                // shows the group's title, which the query later sends as groupName.
                GroupManager.getInstance().showGroupPicker(context, selectGroupId, true) { group ->
                    selectGroupId  = group.id
                    txtGroupName.text = group.title
                }
            }
            txtQuery.setOnClickListener {
                val intent = Intent(context, SmsSelectCardListActivity::class.java)
                // Each text filter is trimmed and sent only when something is left, so a field
                // holding only spaces adds no extra at all.
                if (!TextUtils.isEmpty(etCardNo.text.toString().trim())) {
                    intent.putExtra("cardNo", etCardNo.text.toString().trim())
                }
                if (!TextUtils.isEmpty(etUserName.text.toString().trim())) {
                    intent.putExtra("userName", etUserName.text.toString().trim())
                }
                if (!TextUtils.isEmpty(etMobile.text.toString().trim())) {
                    intent.putExtra("userPhone", etMobile.text.toString().trim())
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
                if (!TextUtils.isEmpty(etMinBalance.text.toString().trim())) {
                    // Both balance bounds are passed through NumberUtil.yuan2fen before they are
                    // added, so the receiver gets the converted value rather than the typed text.
                    val minBalanceStr = NumberUtil.yuan2fen(etMinBalance.text.toString())
                    intent.putExtra("minBalance", minBalanceStr)
                }
                if (!TextUtils.isEmpty(etMaxBalance.text.toString().trim())) {
                    val maxBalanceStr = NumberUtil.yuan2fen(etMaxBalance.text.toString())
                    intent.putExtra("maxBalance", maxBalanceStr)
                }
                if (!TextUtils.isEmpty(etRemainMaturity.text.toString().trim())) {
                    // Text that does not parse is dropped without a message. For example, "30"
                    // sends remainDays 30, but "30d" gives null and sends nothing.
                    val remainDays = etRemainMaturity.text.toString().trim().toIntOrNull()
                    if (remainDays != null) intent.putExtra("remainDays", remainDays)
                }
                // Only the first checked button in this order counts. If rbtnAll is checked,
                // neither valid nor isBlack is sent. Normal sends valid 1 together with isBlack 0,
                // while black card sends only isBlack 1.
                if (rbtnNormal.isChecked) {
                    intent.putExtra("valid", 1)
                    intent.putExtra("isBlack", 0)
                }else if (rbtnExpired.isChecked) {
                    intent.putExtra("valid", 5)
                }else if (rbtnLost.isChecked) {
                    intent.putExtra("valid", 2)
                }else if (rbtnBlackCard.isChecked ) {
                    intent.putExtra("isBlack", 1)
                }
                // The value 1 sets this search apart from the one in SmsECardSearchFragment, which
                // sends 2.
                intent.putExtra("sendCardType", 1)
                startActivity(intent)
            }
        }
    }

    /**
     * Puts the five buttons in a list and gives each one a listener that unchecks all the others
     * when it becomes checked.
     */
    private fun setRadioChanged(){
        val radioGroup = arrayListOf(binding.rbtnAll, binding.rbtnNormal, binding.rbtnExpired, binding.rbtnLost, binding.rbtnBlackCard)
        radioGroup.forEach {
            it.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    val otherButtons = radioGroup.filter { radioButton -> radioButton != it }
                    otherButtons.forEach{button ->
                        button.isChecked = false
                    }
                }
            }
        }
    }

    override fun initData() {

    }
}
