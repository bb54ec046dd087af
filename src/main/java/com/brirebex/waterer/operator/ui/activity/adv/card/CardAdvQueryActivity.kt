/*
 * Collects card search filters from a form and opens CardAdvListActivity with them as intent
 * extras. It also shows four statistic tiles that open the same list with preset filters. initView
 * does all the wiring: it fills the tiles from the AdvancedServiceVM card statistics LiveData,
 * registers the view model with the lifecycle, and attaches the picker and query handlers. The
 * pickers store their results in selectGroupId, selectedOrderPosition and the two time fields'
 * text, and query() reads them back from there. query() checks the "card__search" permission again
 * at runtime before it builds the intent.
 */
package com.brirebex.waterer.operator.ui.activity.adv.card

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.GroupManager
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.databinding.ActivityAdvCardQueryBinding
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.NumberUtil
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.vm.AdvancedServiceVM
import java.util.Calendar

@UserPermission("card__search")
class CardAdvQueryActivity : BaseViewBindingActivity<ActivityAdvCardQueryBinding>() {

    /**
     * Pairs the value sent as the "order" extra with its display label. toString returns only the
     * label, so the options picker shows the label text.
     */
    data class CardOrder(val key: String?, val name: String) {
        override fun toString(): String {
            return name
        }
    }

    /**
     * Position matters because selectedOrderPosition indexes this list. Entry 0 has a null key, so
     * choosing it sends no "order" extra at all. The list is lazy because getString needs the
     * activity's resources.
     */
    private val carOrderList by lazy {
        arrayListOf(
            CardOrder(null, getString(R.string.sort_by_create_time_desc)),
            CardOrder("createTime_ASC", getString(R.string.sort_by_create_time_asc)),
            CardOrder("chargeBalance_DESC", getString(R.string.sort_by_recharge_amount_desc)),
            CardOrder("chargeBalance_ASC", getString(R.string.sort_by_recharge_amount_asc)),
            CardOrder("balance_DESC", getString(R.string.sort_by_balance_desc)),
            CardOrder("balance_ASC", getString(R.string.sort_by_balance_asc))
        )
    }
    /**
     * Starts at 0, the null-key entry, so no order is sent until the user picks another row.
     */
    private var selectedOrderPosition = 0

    /**
     * -1 means no group is chosen; query() adds "groupId" only when this is 0 or more.
     */
    private var selectGroupId = -1
    override fun getViewBinding(): ActivityAdvCardQueryBinding = ActivityAdvCardQueryBinding.inflate(layoutInflater)

    override fun getTitleResId() = R.string.card_advanced_query
    override fun initView() {
        setRadioChanged()
        val vm = ViewModelProvider(this).get(AdvancedServiceVM::class.java)
        // A null statistic is ignored, so the tiles keep whatever counts they showed before.
        vm.mutCardStatistic.observe(this) {
            if (it == null) return@observe
            binding.cmvCardTotal.setTxtCount(it.totalNum.toString())
            binding.cmvCardBalance.setTxtCount(it.insuffNum.toString())
            binding.cmvLostCount.setTxtCount(it.lossNum.toString())
            binding.cmvBlackCount.setTxtCount(it.blackNum.toString())
        }
        // Ties the view model's lifecycle callbacks to this activity.
        lifecycle.addObserver(vm)
        binding.cmvCardTotal.setRootOnClick {
            startActivity(Intent(this, CardAdvListActivity::class.java))
        }
        // The low-balance tile passes the operator's cardThreshold unchanged as "maxBalance",
        // together with normal state 1, not black, and ecardId 0.
        binding.cmvCardBalance.setRootOnClick {
            val cardThreshold = UserManager.getInstance().personInfo.operator.cardThreshold
            val intent = Intent(this, CardAdvListActivity::class.java)
            intent.putExtra("maxBalance", cardThreshold)
            intent.putExtra("isBlack", false)
            intent.putExtra("cardState", 1)
            intent.putExtra("ecardId", 0)
            startActivity(intent)
        }
        binding.cmvLostCount.setRootOnClick {
            val intent = Intent(this, CardAdvListActivity::class.java)
            intent.putExtra("cardState", 2)
            startActivity(intent)
        }
        binding.cmvBlackCount.setRootOnClick {
            val intent = Intent(this, CardAdvListActivity::class.java)
            intent.putExtra("isBlack", true)
            startActivity(intent)
        }
        binding.txtGroupName.setOnClickListener {
            // The current selectGroupId is passed in so the picker can reflect the existing
            // choice. The callback stores both the id and the shown title.
            GroupManager.getInstance().showGroupPicker(this, selectGroupId, true) { group: Group ->
                selectGroupId = group.id
                binding.txtGroupName.setText(group.title)
            }
        }
        binding.txtSortCriteria.setOnClickListener {
            showOrderPicker()
        }
        binding.etMinBalance.addTextChangedListener(EditMoneyTextWatcher(binding.etMinBalance))
        binding.etMaxBalance.addTextChangedListener(EditMoneyTextWatcher(binding.etMaxBalance))
        binding.txtStartTime.setOnClickListener {
            showTimePickDlg(true)
        }
        binding.txtEndTime.setOnClickListener {
            showTimePickDlg(false)
        }

        binding.txtQuery.setOnClickListener {
            query()
        }
    }

    /**
     * Makes the five buttons mutually exclusive by hand. Checking one unchecks the rest, and those
     * listeners then fire with isChecked false and do nothing, so the calls do not loop.
     */
    private fun setRadioChanged() {
        val list = arrayListOf(binding.rbtnAll, binding.rbtnNormal, binding.rbtnExpired, binding.rbtnLost, binding.rbtnBlackCard)
        list.forEach {
            it.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    (list - it).forEach { rb ->
                        rb.isChecked = false
                    }
                }
            }
        }
    }

    private fun query() {
        // If the check returns false, nothing is started and the form stays as it is.
        if (!UserPermissionRuntime.check(arrayOf("card__search"), true)) {
            return
        }
        val intent = Intent(this, CardAdvListActivity::class.java)
        // Every text filter is trimmed, and a blank field adds no extra, so the list gets only the
        // filters the user filled in.
        if (!TextUtils.isEmpty(binding.etCardNo.text.toString().trim())) {
            intent.putExtra("cardNo", binding.etCardNo.text.toString().trim())
        }
        if (!TextUtils.isEmpty(binding.etUserName.text.toString().trim())) {
            intent.putExtra("userName", binding.etUserName.text.toString().trim())
        }
        if (!TextUtils.isEmpty(binding.etMobile.text.toString().trim())) {
            intent.putExtra("userPhone", binding.etMobile.text.toString().trim())
        }
        if (!TextUtils.isEmpty(binding.etRemark.text.toString().trim())) {
            intent.putExtra("remark", binding.etRemark.text.toString().trim())
        }
        // With the -1 default, an unchosen group sends nothing.
        if (selectGroupId >= 0) {
            intent.putExtra("groupId", selectGroupId)
        }
        if (!TextUtils.isEmpty(binding.etActivateDevice.text.toString().trim())) {
            intent.putExtra("deviceNo", binding.etActivateDevice.text.toString().trim())
        }
        if (!TextUtils.isEmpty(binding.etMinBalance.text.toString().trim())) {
            // yuan2fen converts the balance text to fen as an Int, which is sent as it is.
            val integer = NumberUtil.yuan2fen(binding.etMinBalance.text.toString())
            intent.putExtra("minBalance", integer)
        }
        if (!TextUtils.isEmpty(binding.etMaxBalance.text.toString().trim())) {
            val integer = NumberUtil.yuan2fen(binding.etMaxBalance.text.toString())
            intent.putExtra("maxBalance", integer)
        }

        // The time fields hold either a chosen date or a placeholder label. Only a chosen date is
        // sent here, so a placeholder is skipped.
        if (!TextUtils.isEmpty(binding.txtStartTime.text)
            && !TextUtils.equals(binding.txtStartTime.text, getString(R.string.start_time))
        ) {
            intent.putExtra("startTime", binding.txtStartTime.text.toString())
        }
        if (!TextUtils.isEmpty(binding.txtEndTime.text)
            && !TextUtils.equals(binding.txtEndTime.text, getString(R.string.end_time))
        ) {
            intent.putExtra("endTime", binding.txtEndTime.text.toString())
        }
        // The null key of entry 0 is skipped here, as with the other unset filters.
        if (carOrderList[selectedOrderPosition].key != null) {
            intent.putExtra("order", carOrderList[selectedOrderPosition].key)
        }
        // Unchecked boxes add no extra instead of adding false.
        if (binding.ckbUnsync.isChecked) {
            intent.putExtra("isUnsync", binding.ckbUnsync.isChecked)
        }
        if (binding.ckbReissueCard.isChecked) {
            intent.putExtra("isReissue", binding.ckbReissueCard.isChecked)
        }
        // Only the first checked button in this chain counts. When rbtnAll is checked, or none is,
        // no state or black extras are sent.
        if (binding.rbtnNormal.isChecked) {
            // 正常卡
            intent.putExtra("cardState", 1)
            intent.putExtra("isBlack", false)
        } else if (binding.rbtnExpired.isChecked) {
            // 过期卡
            intent.putExtra("cardState", 5)
        } else if (binding.rbtnLost.isChecked) {
            // 挂失卡
            intent.putExtra("cardState", 2)
        } else if (binding.rbtnBlackCard.isChecked) {
            // 黑名单
            intent.putExtra("isBlack", true)
        }
        startActivity(intent)
    }

    /**
     * Opens the date-time picker at the value the field already shows. The text is parsed with the
     * "yyyy-MM-dd HH:mm" pattern, and the picker falls back to now when the field is empty or
     * shows a placeholder.
     */
    private fun showTimePickDlg(isStartDate: Boolean) {
        val instance = Calendar.getInstance()
        val s = if (isStartDate) {
            binding.txtStartTime.text.toString()
        } else {
            binding.txtEndTime.text.toString()
        }
        // Both placeholder labels are rejected for either field, so a placeholder is never parsed
        // as a date.
        if (!TextUtils.isEmpty(s) && s != getString(R.string.start_time) && s != getString(R.string.end_time)) {
            instance.time = UIUtil.localStr2Date(s, "yyyy-MM-dd HH:mm")
        }

        val dialog = TimePickerDialog(this)
        dialog.showDateAndTimePickerDialog()
        dialog.setCurrentTime(instance)
        dialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                val selectedDate = dialog.selectedDate
                //此处判断时间跟结束时间比较
                if (isStartDate) {
                    // The range is checked by comparing strings, which orders them correctly for
                    // zero-padded "yyyy-MM-dd HH:mm" text. For example, "… 09:30" sorts before "…
                    // 10:00". A start equal to the end is accepted, and only a start after the end
                    // is refused.
                    if (!TextUtils.isEmpty(binding.txtEndTime.text)
                        && !TextUtils.equals(binding.txtEndTime.text, getString(R.string.end_time))
                        && binding.txtEndTime.text.toString().compareTo(selectedDate) < 0
                    ) {
                        showToast(R.string.start_time_will_before_end_time)
                    } else {
                        binding.txtStartTime.setText(selectedDate)
                    }
                } else {
                    // Mirrors the start-time check: an end earlier than the chosen start is
                    // refused, and the field keeps its old text.
                    if (!TextUtils.isEmpty(binding.txtStartTime.text)
                        && !TextUtils.equals(binding.txtStartTime.text, getString(R.string.start_time))
                        && binding.txtStartTime.text.toString().compareTo(selectedDate) > 0
                    ) {
                        showToast(R.string.end_time_will_after_before_time)
                    } else {
                        binding.txtEndTime.setText(selectedDate)
                    }
                }
            }

            // Cancelling leaves the field unchanged.
            override fun negativeListener() {
            }
        })
    }

    private fun showOrderPicker() {
        // Only options1 is used, because setNPicker below supplies just one column, and option2
        // and options3 are ignored.
        val view = OptionsPickerBuilder(this) { options1: Int, option2: Int, options3: Int, v: View? ->
            selectedOrderPosition = options1
            binding.txtSortCriteria.setText(carOrderList[selectedOrderPosition].name)
        }
            .setTitleText(getString(R.string.sort_criteria))
            .build<CardOrder>()
        view.setNPicker(carOrderList, null, null)
        // Reopens the picker on the row chosen last time.
        view.setSelectOptions(selectedOrderPosition)
        view.show()
    }

    /**
     * Left empty because all setup happens in initView.
     */
    override fun initData() {
    }
}
