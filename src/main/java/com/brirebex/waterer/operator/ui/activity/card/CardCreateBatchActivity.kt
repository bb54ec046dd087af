/*
 * Builds a batch of cards from a start number, a count of 1 to 100, a card-type prefix, recharge
 * and received amounts, an optional expiry date and a group, then posts them to
 * /operator/card/batch_add. SettingViewModel loads the charge options for the chosen group into a
 * horizontal list. Tapping an option fills the amount fields, and typing amounts searches the list
 * for an option that matches them. The expiry controls work only when the operator's advanced
 * serves include "7" and the user holds card__set_expire. On success the screen posts
 * CardBatchEvent.Create and closes; a CARD_EXITED failure opens a result screen listing the card
 * numbers that already exist.
 */
package com.brirebex.waterer.operator.ui.activity.card

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.GroupManager
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.aop.annotation.UserPermission
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.card.CardBatchEvent
import com.brirebex.waterer.operator.databinding.ActivityCardCreateBatchBinding
import com.brirebex.waterer.operator.http.ErrorCode
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.group.Group
import com.brirebex.waterer.operator.model.setting.ChargeOption
import com.brirebex.waterer.operator.ui.adapter.card.SelectChargeOptionAdapter
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.NumberUtil
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2YMD
import com.brirebex.waterer.operator.util.utc8
import com.brirebex.waterer.operator.util.yuan2fen
import com.brirebex.waterer.operator.vm.SettingViewModel
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

@UserPermission("batch_card_new")
class CardCreateBatchActivity : BaseViewBindingActivity<ActivityCardCreateBatchBinding>() {

    /**
     * The same view model is observed in initView and asked for options in initData, so reloads
     * for a new group go through the one observer.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }
    private val chargeOptionAdapter by lazy { SelectChargeOptionAdapter() }
    /**
     * Assigned in initView before setListener runs, and matchChargeOption reads it, so amount
     * watchers must not fire before initView.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * After renderExpireDate this is true only when both the service flag and the set-expire
     * permission are present.
     */
    private var isOpenExpireDate = false
    /**
     * Stays 0 until a group is picked; it is both the filter for loading charge options and the
     * zoneId sent on submit.
     */
    private var groupId = 0

    override fun getTitleResId() = R.string.batch_create_card

    override fun getViewBinding() = ActivityCardCreateBatchBinding.inflate(layoutInflater)

    override fun initView() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()

        // Starts the present amount at zero until amounts are entered or an option is picked.
        binding.txtPresentAmount.text = getString(R.string.present_amount_colon_format_brackets, "0.00")

        binding.rvChargeOption.adapter = chargeOptionAdapter
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvChargeOption.layoutManager = linearLayoutManager
        viewModel.chargeOptionMld.observe(this) {
            // Clears the highlight before swapping lists, since an index from the previous group's
            // options would not point at the same option in the new list.
            chargeOptionAdapter.selectedPosition = -1
            chargeOptionAdapter.setNewInstance(it as MutableList<ChargeOption>?)
            // An empty or null list hides the option row together with its scroll arrows.
            if (it.isNullOrEmpty()) {
                binding.rvChargeOption.visibility = View.GONE
                binding.imgOptionArrowLeft.visibility = View.GONE
                binding.imgOptionArrowRight.visibility = View.GONE
            } else {
                binding.rvChargeOption.visibility = View.VISIBLE
                binding.imgOptionArrowLeft.visibility = View.VISIBLE
                binding.imgOptionArrowRight.visibility = View.VISIBLE
            }
        }

        // renderExpireDate also calls setListener, so every listener on this screen is installed
        // through this call.
        renderExpireDate()
    }

    private fun renderExpireDate() {
        val person = UserManager.getInstance().personInfo
        val serves: String = person.operator.advancedServes
        // 判断服务等级
        for (index in serves.split(",".toRegex()).toTypedArray()) {
            if (index == "7") {
                isOpenExpireDate = true
                break
            }
        }
        val hasSetExpirePermission = UserManager.getInstance().hasPermission("card__set_expire")
        // The whole expiry row is hidden if either the service or the permission is missing.
        if (!isOpenExpireDate || !hasSetExpirePermission) {
            binding.linExpireDate.visibility = View.GONE
        }
        // Folding the permission into the flag means the click handlers below need to test only
        // one value.
        isOpenExpireDate = isOpenExpireDate and hasSetExpirePermission
        binding.cbSetExpire.isClickable = isOpenExpireDate
        setListener()
    }

    override fun initData() {
        viewModel.loadChargeOptionList(false, groupId, 1)
    }

    private fun setListener() {
        // The card type supplies the preview prefix, so changing it rebuilds the preview.
        binding.rdGroupCardType.setOnCheckedChangeListener { _, _ ->
            refreshPreviewText()
        }

        binding.etCardNoFrom.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                refreshPreviewText()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Both amount fields route every edit to matchChargeOption so the highlighted option and
        // the present amount follow the typed values.
        binding.etRechargeAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etRechargeAmount) { matchChargeOption() })
        binding.etReceivedAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etReceivedAmount) { matchChargeOption() })
        // Picking option i highlights it and writes charge plus present into recharge and charge
        // alone into received. For chargeCash 10000 and presentCash 2000 (fen), recharge shows 120
        // yuan and received shows 100 yuan. The resulting text changes run matchChargeOption,
        // which finds this same option again.
        chargeOptionAdapter.setOnItemClickListener { _, _, position ->
            chargeOptionAdapter.selectedPosition = position
            chargeOptionAdapter.notifyDataSetChanged()
            val chargeOption = chargeOptionAdapter.data[position]
            binding.etRechargeAmount.setText((chargeOption.chargeCash + chargeOption.presentCash).fen2yuan())
            binding.etReceivedAmount.setText((chargeOption.chargeCash).fen2yuan())
            binding.txtPresentAmount.text = getString(R.string.present_amount_colon_format_brackets, chargeOption.presentCash.fen2yuan())
        }

        binding.txtGroup.setOnClickListener {
            showGroupPicker()
        }
        // Tapping the row reports the missing permission or service when expiry is not available.
        binding.linExpireDate.setOnClickListener {
            if (!isOpenExpireDate) {
                showToast(R.string.function_permission_hint)
            }
        }

        binding.txtExpireDateIcon.setOnClickListener {
            if (binding.cbSetExpire.isChecked)
                showTimerPicker()
        }
        binding.txtExpireDate.setOnClickListener {
            if (binding.cbSetExpire.isChecked)
                showTimerPicker()
        }
        // Minus reads the count and treats empty as 0; at 1 or below it only locks itself.
        // Otherwise it decrements, and the text change re-runs the count watcher, which resets
        // both buttons from the new value. For example, 2 becomes 1 and the watcher disables
        // minus.
        binding.txtMinus.setOnClickListener {
            val numStr = binding.etGenerateCount.text.toString()
            var num = if (numStr.isEmpty()) 0 else numStr.toInt()
            if (num <= 1) {
                binding.txtMinus.isEnabled = false
                binding.txtPlus.isEnabled = true
                return@setOnClickListener
            }
            if (num >= 100) {
                binding.txtMinus.isEnabled = true
                binding.txtPlus.isEnabled = false
            } else {
                binding.txtMinus.isEnabled = true
                binding.txtPlus.isEnabled = true
            }
            num--
            binding.etGenerateCount.setText(num.toString())
        }

        // Plus stops at 100. Otherwise it increments: empty becomes 1, and 99 becomes 100, after
        // which the watcher disables plus.
        binding.txtPlus.setOnClickListener {
            val numStr = binding.etGenerateCount.text.toString()
            var num = if (numStr.isEmpty()) 0 else numStr.toInt()
            if (num >= 100) {
                binding.txtPlus.isEnabled = false
                binding.txtMinus.isEnabled = true
                return@setOnClickListener
            }
            if (num <= 1) {
                binding.txtPlus.isEnabled = true
                binding.txtMinus.isEnabled = false
            } else {
                binding.txtMinus.isEnabled = true
                binding.txtPlus.isEnabled = true
            }
            num++
            binding.etGenerateCount.setText(num.toString())
        }

        binding.etGenerateCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}

            // Button states and the preview are derived here from any change to the count, whether
            // typed or caused by plus or minus.
            override fun afterTextChanged(editable: Editable?) {
                val numStr = binding.etGenerateCount.text.toString()
                val num = if (numStr.isEmpty()) 0 else numStr.toInt()
                if (num <= 1) {
                    binding.txtMinus.isEnabled = false
                    binding.txtPlus.isEnabled = true
                } else if (num >= 100) {
                    binding.txtMinus.isEnabled = true
                    binding.txtPlus.isEnabled = false
                } else {
                    binding.txtMinus.isEnabled = true
                    binding.txtPlus.isEnabled = true
                }
                refreshPreviewText()
            }
        })


        // submit runs only when every field check in checkInput passes.
        binding.btnSubmit.setOnClickListener {
            if (checkInput())
                submit()
        }
    }

    /**
     * 预览批量生成的卡编码
     */
    private fun refreshPreviewText() {
        // Without a start number the preview is left as it was.
        if (binding.etCardNoFrom.length() == 0) {
            return
        }
        val numStr = binding.etGenerateCount.text.toString()
        val num = if (numStr.isEmpty()) 0 else numStr.toInt()
        // The start number is zero-padded to eight digits after the prefix. Type A, start "12" and
        // count 5 give "A00000012 - A00000016"; a count of 0 or 1 shows only the start number.
        val fromNo = (getCardType() + String.format("%08d", binding.etCardNoFrom.text.toString().toInt()))
        val toNo = getCardType() + String.format("%08d", binding.etCardNoFrom.text.toString().toInt() + (num - 1))
        if (num <= 1) {
            binding.txtPreview.text = fromNo
        } else {
            binding.txtPreview.text = "$fromNo - $toNo"
        }
    }

    private fun matchChargeOption() {
        binding.etRechargeAmount.setSelection(binding.etRechargeAmount.length())
        binding.etReceivedAmount.setSelection(binding.etReceivedAmount.length())
        // Cash in fen comes from the received amount, or from the recharge amount when received is
        // empty, the same choice submit makes.
        val cash = (if (TextUtils.isEmpty(binding.etReceivedAmount.text)) binding.etRechargeAmount.text.toString() else binding.etReceivedAmount.text.toString()).yuan2fen()
        val present = getPresent()
        binding.txtPresentAmount.text = getString(R.string.present_amount_colon_format_brackets, present.fen2yuan())
        // Linear search where the first option whose charge and present both equal the entered
        // values wins; -1 means none matched.
        var position = -1
        for (i in 0 until chargeOptionAdapter.data.size) {
            if (chargeOptionAdapter.data[i].chargeCash == cash
                && chargeOptionAdapter.data[i].presentCash == present
            ) {
                position = i
                break
            }
        }
        chargeOptionAdapter.selectedPosition = position
        // A position of -1 clears any highlight; no scrolling is done in that case.
        chargeOptionAdapter.notifyDataSetChanged()
        if (position < 0) {
            // 不做处理
            return
        }
        // Scrolls only when the matched option lies outside the visible range, so an option
        // already on screen stays where it is.
        if (position < linearLayoutManager.findFirstVisibleItemPosition() || position > linearLayoutManager.findLastVisibleItemPosition()) {
            linearLayoutManager.scrollToPosition(position)
        }
    }

    private fun showGroupPicker() {
        // Choosing a group updates the label and groupId, then reloads options; the observer then
        // resets the highlight for the new list.
        GroupManager.getInstance().showGroupPicker(this, groupId) { group: Group ->
            binding.txtGroup.text = group.title
            groupId = group.id
            initData()
        }
    }

    /**
     * 选择有效期
     */
    private fun showTimerPicker() {
        // With no date chosen, the picker opens one day ahead; otherwise it opens on the shown
        // date, read back with the yyyy/MM/dd pattern.
        val calendar = Calendar.getInstance()
        if (TextUtils.isEmpty(binding.txtExpireDate.text)) {
            //默认给一天后
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        } else {
            calendar.timeInMillis = UIUtil.localStr2Date(binding.txtExpireDate.text.toString(), "yyyy/MM/dd").time
        }
        val dateTimeDialog = TimePickerDialog(this)
        dateTimeDialog.showDatePickerDialog()
        dateTimeDialog.setCurrentTime(calendar)
        // Dates before the present moment cannot be chosen.
        dateTimeDialog.setMinDate(System.currentTimeMillis())
        dateTimeDialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                val dateString = dateTimeDialog.selectedDateTime.millis2YMD("yyyyMMdd")
                binding.txtExpireDate.text = dateString
            }

            override fun negativeListener() {
            }
        })
    }

    private fun getCardType(): String {
        // Maps the checked radio button to the card prefix, with rdBtnC giving "N". If no button
        // is checked it throws, and both the preview and submit call it.
        return when (binding.rdGroupCardType.checkedRadioButtonId) {
            R.id.rdBtnA -> "A"
            R.id.rdBtnB -> "B"
            R.id.rdBtnC -> "N"
            else -> throw RuntimeException("unKnow card type")
        }
    }

    private fun getPresent(): Int {
        // Present in fen is recharge minus received. For example, 120.00 and 100.00 give 2000, and
        // an empty received field gives 0, so the whole recharge counts as cash.
        return if (!TextUtils.isEmpty(binding.etReceivedAmount.text))
            (binding.etRechargeAmount.text.toString().yuan2fen() - binding.etReceivedAmount.text.toString().yuan2fen())
        else
            0
    }

    private fun checkInput(): Boolean {
        // Checks run in order; the first failure shows its toast and the method returns false.
        if (TextUtils.isEmpty(binding.etCardNoFrom.text)) {
            showToast(R.string.input_card_no_from_tip)
        } else if (TextUtils.isEmpty(binding.etGenerateCount.text)) {
            showToast(R.string.input_generate_count_tip)
        } else if (binding.etGenerateCount.text.toString().toInt() <= 0) {
            showToast(R.string.generate_count_must_more_than_0)
        } else if (TextUtils.isEmpty(binding.etRechargeAmount.text)) {
            showToast(R.string.input_recharge_amount)
        } else if (!UserManager.getInstance().hasPermission("card_charge")
            && binding.etRechargeAmount.text.toString().toDouble() > 0
        ) {
            showToast(R.string.amouont_only_0_without_recharge_permission)
        } else if (getPresent() < 0) {
            showToast(R.string.recharge_amount_cant_less_paid_in)
        } else if (binding.cbSetExpire.isChecked
            && TextUtils.isEmpty(binding.txtExpireDate.text)
        ) {
            showToast(R.string.please_set_expire_date)
        } else {
            return true
        }
        return false
    }

    private fun submit() {
        // A second permission check for card_new runs before any request data is built.
        if (!UserPermissionRuntime.check(arrayOf("card_new"), true)) {
            return
        }
        val postVo = HashMap<String, String>()
        postVo["cardNo"] = binding.etCardNoFrom.text.toString()
        postVo["cardType"] = getCardType()
        postVo["num"] = binding.etGenerateCount.text.toString()
        if (!TextUtils.isEmpty(binding.etReceivedAmount.text)) {
            // Cash uses received when given, otherwise recharge, matching the choice made in
            // matchChargeOption and getPresent.
            postVo["cash"] = NumberUtil.yuan2fen(binding.etReceivedAmount.text.toString()).toString()
        } else {
            val cash: Int = NumberUtil.yuan2fen(binding.etRechargeAmount.text.toString())
            postVo["cash"] = cash.toString()
        }
        postVo["presentCash"] = getPresent().toString()
        if (!TextUtils.isEmpty(binding.etRemark.text)) {
            postVo["remark"] = binding.etRemark.text.toString()
        }
        // The expiry flag is always sent, but expireDate is added only when expiry is switched on.
        postVo["isExpireOn"] = if (binding.cbSetExpire.isChecked) "1" else "0"
        if (binding.cbSetExpire.isChecked) {
            postVo["expireDate"] = binding.txtExpireDate.text.toString().utc8("yyyy/MM/dd")
        }
        // Sends 0 when no group was picked.
        postVo["zoneId"] = groupId.toString()

        // Both callbacks dismiss this loading indicator before doing anything else.
        showLoading()

        HttpManager.getInstance()
            .post("/operator/card/batch_add", postVo, object : RequestCallback<Any?>() {
                override fun onSuccess(result: Any?) {
                    dismissLoading()
                    showToastSuccess()
                    // Tells other screens that cards were created before this one closes.
                    EventBus.getDefault().post(CardBatchEvent.Create())
                    finish()
                }

                override fun onFail(httpCode: Int, err: ResponseResult<*>) {
                    dismissLoading()

                    // For CARD_EXITED the error result is read as a map whose existedCardNoList is
                    // handed to the result screen under "existedCardList". This screen stays open
                    // so the input can be changed.
                    if (httpCode == ErrorCode.CARD_EXITED) {
                        val existedCardList = (err.result as Map<*, *>)["existedCardNoList"] as ArrayList<String>
                        val intent = Intent(this@CardCreateBatchActivity, CardCreateBatchResultActivity::class.java)
                        intent.putStringArrayListExtra("existedCardList", existedCardList)
                        startActivity(intent)
                    } else {
                        showToast(err.errorMsg)
                    }
                }
            })
    }
}
