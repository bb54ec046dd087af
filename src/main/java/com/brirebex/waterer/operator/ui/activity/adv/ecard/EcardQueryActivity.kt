/*
 * Collects card search criteria (card number, user name, group, balance range and time range) and
 * opens ECardListActivity with them as intent extras. initView wires the group picker, the
 * money-format watchers and the two time buttons. showTimePickDlg keeps the start time no later
 * than the end time by comparing the displayed strings. query() then reads the views and
 * selectGroupId, and adds the optional criteria only when they were filled in.
 */
package com.brirebex.waterer.operator.ui.activity.adv.ecard

import android.content.Intent
import android.text.TextUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.GroupManager
import com.brirebex.waterer.operator.databinding.ActivityAdvEcardQueryBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.NumberUtil
import com.brirebex.waterer.operator.util.UIUtil
import java.util.Calendar

/**
 * 描述：电卡高级查询
 */
class EcardQueryActivity : BaseViewBindingActivity<ActivityAdvEcardQueryBinding>() {

    /**
     * Holds -1 while no group is chosen, and query() leaves out zoneId while it stays negative;
     * the picker callback replaces it with the chosen group's id.
     */
    private var selectGroupId = -1

    override fun getViewBinding(): ActivityAdvEcardQueryBinding {
        return ActivityAdvEcardQueryBinding.inflate(layoutInflater)
    }

    override fun getTitleResId() = R.string.ele_card_advanced_query

    override fun initView() {
        binding.run {
            txtGroupName.setOnClickListener {
                // The current selectGroupId is passed in, and the callback stores the picked
                // group's id and shows its title in the same view that opens the picker.
                GroupManager.getInstance().showGroupPicker(this@EcardQueryActivity, selectGroupId, true, {
                    //回调
                    selectGroupId = it.id
                    binding.txtGroupName.text = it.title
                })
            }

            // 设置输入的最小余额和最大余额格式化
            etMinBalance.addTextChangedListener(EditMoneyTextWatcher(etMinBalance))
            etMaxBalance.addTextChangedListener(EditMoneyTextWatcher(etMaxBalance))

            txtStartTime.setOnClickListener {
                showTimePickDlg(true)
            }

            txtEndTime.setOnClickListener {
                showTimePickDlg(false)
            }

            // 查询
            txtQuery.setOnClickListener {
                query()
            }
        }

    }

    private fun showTimePickDlg(isStartDate: Boolean) {
        val calendar = Calendar.getInstance()
        var curDate: String
        if (isStartDate) {
            curDate = binding.txtStartTime.text.toString()
        } else {
            curDate = binding.txtEndTime.text.toString()
        }
        // The start_time and end_time strings are placeholders meaning nothing has been picked, so
        // the calendar stays at the current time; otherwise the shown "yyyy-MM-dd HH:mm" text is
        // parsed back so the dialog opens at the earlier choice.
        if (!TextUtils.isEmpty(curDate) && curDate != getString(R.string.start_time) && curDate != getString(R.string.end_time)) {
            calendar.time = UIUtil.localStr2Date(curDate, "yyyy-MM-dd HH:mm")
        }

        val dialog = TimePickerDialog(this)
        dialog.showDateAndTimePickerDialog()
        dialog.setCurrentTime(calendar)
        dialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                val selectedTime = dialog.selectedDate
                if (isStartDate) {
                    // Plain string comparison works because fixed-width "yyyy-MM-dd HH:mm" text
                    // sorts in time order. For example, if the end is "… 08:00" and the new start
                    // is "… 09:30" on the same day, the end compares smaller, so a toast is shown
                    // and the old start is kept. Equal values pass.
                    if (!TextUtils.isEmpty(binding.txtEndTime.text) && !TextUtils.equals(binding.txtEndTime.text, getString(R.string.end_time))
                            && binding.txtEndTime.text.toString().compareTo(selectedTime) < 0) {
                        showToast(R.string.start_time_will_before_end_time)
                        return
                    }
                    binding.txtStartTime.text = selectedTime
                } else {
                    // This mirrors the start check: an end earlier than a chosen start is rejected
                    // and the previous end text stays.
                    if (!TextUtils.isEmpty(binding.txtStartTime.text) && !TextUtils.equals(binding.txtStartTime.text, getString(R.string.start_time))
                            && binding.txtStartTime.text.toString().compareTo(selectedTime) > 0) {
                        showToast(R.string.end_time_will_after_before_time)
                        return
                    }
                    binding.txtEndTime.text = selectedTime
                }
            }

            // Cancelling leaves both time texts unchanged.
            override fun negativeListener() {
            }
        })
    }

    private fun query() {
        val intent = Intent(this, ECardListActivity::class.java)
        // trim { it <= ' ' } strips leading and trailing spaces and control characters. Card
        // number and user name are always sent, even when empty.
        intent.putExtra("cardNo", binding.etCardNo.text.toString().trim { it <= ' ' })
        intent.putExtra("userName", binding.etUserName.text.toString().trim { it <= ' ' })
        if (selectGroupId >= 0) {
            intent.putExtra("zoneId", selectGroupId)
        }
        if (!TextUtils.isEmpty(binding.etMinBalance.text.toString().trim { it <= ' ' })) {
            // The balance text is in yuan and is converted to fen by NumberUtil.yuan2fen; a blank
            // field sends no extra.
            intent.putExtra("minBalance", NumberUtil.yuan2fen(binding.etMinBalance.text.toString().trim { it <= ' ' }))
        }
        if (!TextUtils.isEmpty(binding.etMaxBalance.text.toString().trim { it <= ' ' })) {
            intent.putExtra("maxBalance", NumberUtil.yuan2fen(binding.etMaxBalance.text.toString().trim { it <= ' ' }))
        }
        if (!TextUtils.isEmpty(binding.txtStartTime.text) && !TextUtils.equals(binding.txtStartTime.text, getString(R.string.start_time))) {
            // Seconds are appended so the range covers whole minutes: start gets ":00" and end
            // gets ":59", so "… 10:30" as the end becomes "… 10:30:59".
            intent.putExtra("startTime", binding.txtStartTime.text.toString() + ":00")
        }
        if (!TextUtils.isEmpty(binding.txtEndTime.text) && !TextUtils.equals(binding.txtEndTime.text, getString(R.string.end_time))) {
            intent.putExtra("endTime", binding.txtEndTime.text.toString() + ":59")
        }
        startActivity(intent)
    }

    override fun initData() {

    }
}
