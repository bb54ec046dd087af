/*
 * Creates a new member card or, when the intent carries an "origin_card" Card, reissues that card
 * under a new number. initView fills the form and prefills customer, zone and balance details from
 * the original card. It also hides sections based on operator settings and permissions, then wires
 * the listeners. initData registers for EventBus and loads charge options for the current groupId.
 * Typing in the amount fields runs matchChargeOption to highlight the matching option, and tapping
 * an option writes its amounts back into those fields. On submit, checkInput runs first and submit
 * then posts every field; on success the screen either posts ReissueCardEvent and closes, or
 * offers to reset the form for another card.
 */
package com.brirebex.waterer.operator.ui.activity.card

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.GroupManager
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.VipComboManager
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.ScanCodeEvent
import com.brirebex.waterer.operator.biz.event.card.ReissueCardEvent
import com.brirebex.waterer.operator.databinding.ActivityCardCreateBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.model.setting.ChargeOption
import com.brirebex.waterer.operator.ui.activity.CodeScannerActivity
import com.brirebex.waterer.operator.ui.activity.device.DeviceListActivity
import com.brirebex.waterer.operator.ui.adapter.card.SelectChargeOptionAdapter
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ApplySysPermissionDialog
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog
import com.brirebex.waterer.operator.ui.pop.ItemPop
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.NumberUtil
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2YMD
import com.brirebex.waterer.operator.util.reFormatDateStr
import com.brirebex.waterer.operator.util.yuan2fen
import com.brirebex.waterer.operator.vm.SettingViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import java.util.HashMap

/**
 * 创建会员卡
 */
class CardCreateActivity : BaseViewBindingActivity<ActivityCardCreateBinding>() {

    /**
     * Supplies chargeOptionMld, which initView observes and initData reloads.
     */
    private val viewModel: SettingViewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }
    private val chargeOptionAdapter: SelectChargeOptionAdapter by lazy { SelectChargeOptionAdapter() }
    /**
     * Assigned in initView; matchChargeOption uses it to check whether the matched option is on
     * screen.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    //补卡
    private val originCard: Card? by lazy { intent?.getSerializableExtra("origin_card") as? Card }

    /**
     * Zone used both to filter charge options and as zoneId in the request. 0 means no zone
     * chosen. On reissue it starts as the original card's zoneId.
     */
    private var groupId: Int = 0
    /**
     * Sent as vipId and stays 0 until a combo is picked.
     */
    private var vipComboId: Int = 0

    /**
     * ItemPop lists male first, so index 0 maps to 1 and index 1 maps to 2, matching the coding in
     * the comment. Stays 2 if nothing is picked.
     */
    private var sex: Int = 2 //2女士，1先生

    override fun getViewBinding(): ActivityCardCreateBinding {
        return ActivityCardCreateBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        // Reissue mode is decided only by whether a card was passed in; the same check also
        // switches the submit button text in initView.
        return if (originCard == null) R.string.card_create else R.string.reissue_card_complete
    }

    /**
     * Also called again from showGroupPicker and clearView after groupId changes, so the
     * isRegistered check keeps the subscriber from being registered twice.
     */
    override fun initData() {
        // 注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Loads options for the current groupId; the observer in initView then replaces the
        // adapter contents and clears the selection.
        viewModel.loadChargeOptionList(false, groupId, 1)
        VipComboManager.getInstance().refresh()
    }

    override fun initView() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()

        // With member credit disabled the checkbox is hidden, so the user cannot tick it.
        if (UserManager.getInstance().personInfo.creditConfig.enableMemberCredit == 0) {
            binding.cboxOpenCreditAccount.visibility = View.GONE
        }

        originCard?.let {
            binding.linReissue.visibility = View.VISIBLE
            binding.txtOriginalCardNo.text = it.cardNo
            // Card amounts are held in fen and fen2yuan turns them into yuan for display, e.g. a
            // balance of 12345 is shown as 123.45 followed by the money unit.
            binding.txtOriginalBalance.text = "${fen2yuan(it.balance)}${getString(R.string.unit_of_money)}"

            binding.linPresentDetail.visibility = if (UserManager.getInstance().isPresentVisible()) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The received part is the total balance minus the present balance, e.g. balance 5000
            // and presentBalance 1000 show 40.00 received and 10.00 present.
            binding.txtBalanceReceived.text = getString(R.string.money_format, fen2yuan(it.balance - it.presentBalance))
            binding.txtBalancePresent.text = getString(R.string.money_format, fen2yuan(it.presentBalance))
            // When resetStatus is 1, the row shows the pending reset amount instead of unsynced
            // cash and hides the received/present breakdown.
            if (it.resetStatus == 1) {
                binding.txtOriginalUnSyncName.setText(R.string.waiting_reset_cash)
                binding.txtOriginalUnSync.text = "${fen2yuan(it.resetBalance)}${getString(R.string.unit_of_money)}"
                binding.linUnSyncCashDetail.visibility = View.GONE
            } else {
                binding.txtOriginalUnSyncName.setText(R.string.unsync_cash)
                binding.txtOriginalUnSync.text = "${fen2yuan(it.unsyncCash)}${getString(R.string.unit_of_money)}"
                binding.linUnSyncCashDetail.visibility = if (UserManager.getInstance().isPresentVisible()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.txtUnSyncReceived.text = getString(R.string.money_format, fen2yuan(it.unsyncCash - it.unsyncPresentCash))
                binding.txtUnSyncPresent.text = getString(R.string.money_format, fen2yuan(it.unsyncPresentCash))

                // With no unsynced cash, the whole unsynced row and its divider are hidden.
                if (it.unsyncCash == 0) {
                    binding.viewUnSyncDivider.visibility = View.GONE
                    binding.clUnSync.visibility = View.GONE
                }
            }

            binding.txtCardNoName.setText(R.string.new_card_no)
            binding.etCustomerName.setText(it.userName)
            binding.etCustomerContact.setText(it.userPhone)
            this.groupId = it.zoneId
            // The group label is replaced only for a non-zero zone; otherwise it keeps the
            // layout's default text.
            if (it.zoneId != 0) {
                binding.txtGroup.text = it.zoneTitle
            }
            binding.btnSubmit.setText(R.string.confirm_reissue)
        }

        binding.txtPresentAmount.text = getString(R.string.present_amount_colon_format_brackets, "0.00")
        //充值选项
        binding.rvChargeOption.adapter = chargeOptionAdapter
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvChargeOption.layoutManager = linearLayoutManager

        // Every new list resets the selection to -1, so the highlight never points into a stale
        // list. A null or empty list hides the row along with its scroll arrows.
        viewModel.chargeOptionMld.observe(this) { list ->
            chargeOptionAdapter.selectedPosition = -1
            chargeOptionAdapter.setNewInstance(list as MutableList<ChargeOption>?)

            if (list.isNullOrEmpty()) {
                binding.rvChargeOption.visibility = View.GONE
                binding.imgOptionArrowLeft.visibility = View.GONE
                binding.imgOptionArrowRight.visibility = View.GONE
            } else {
                binding.rvChargeOption.visibility = View.VISIBLE
                binding.imgOptionArrowLeft.visibility = View.VISIBLE
                binding.imgOptionArrowRight.visibility = View.VISIBLE
            }
        }

        if (UserManager.getInstance().operator.enableRechargeMachine == 0) {
            binding.linRechargeMeter.visibility = View.GONE
        }

        // Without custom recharge both amount fields are fixed at 0 and disabled, so the user
        // cannot type amounts. Tapping an option still fills them through setText.
        if (!UserManager.getInstance().personInfo.member.customRechargeEnable()) {
            binding.etRechargeAmount.setText("0")
            binding.etRechargeAmount.isEnabled = false
            binding.etReceivedAmount.setText("0")
            binding.etReceivedAmount.isEnabled = false
        }

        // The VIP combo row is shown only with the vip__set permission; when hidden, vipComboId
        // stays 0.
        if (!UserManager.getInstance().hasPermission("vip__set")) {
            binding.linVip.visibility = View.GONE
        }

        renderExpireDate()
        setListener()
    }

    private var isOpenExpireDate: Boolean = false //高级服务是否开通了绝对时间
    /**
     * advancedServes is read as a comma-separated list. isOpenExpireDate is set only when an entry
     * equals "7", and the loop stops at the first match.
     */
    private fun renderExpireDate() {
        val advancedServes: String = UserManager.getInstance().personInfo.operator.advancedServes
        for (serve in advancedServes.split(",")) {
            if (serve == "7") {
                isOpenExpireDate = true
                break
            }
        }

        val authHasExpireDate = UserManager.getInstance().hasPermission("card__set_expire")

        // The expiry row is hidden if either the advanced service or the card__set_expire
        // permission is missing.
        if (!isOpenExpireDate || !authHasExpireDate) {
            //高级服务未开通绝对时间或没权限隐藏绝对时间
            binding.linExpireDate.visibility = View.GONE
        }

        // From here on the flag holds the combined result, which the row click listener uses to
        // decide whether to show the hint.
        isOpenExpireDate = isOpenExpireDate && authHasExpireDate

        // The expiry checkbox can be toggled only when both conditions hold.
        binding.cbSetExpire.isClickable = isOpenExpireDate
    }

    /**
     * 设置事件
     */
    private fun setListener() {
        // Shows a popup with the two sex labels; the pick updates both the label and the sex code.
        binding.txtSex.setOnClickListener {
            val sexList = listOf(
                getString(R.string.male),
                getString(R.string.female)
            )
            val sexPop = ItemPop(this, sexList)
            sexPop.itemClickListener = { index ->
                binding.txtSex.text = sexList[index]
                sex = index + 1
            }
            sexPop.showPopupWindow()
        }

        //充值列表
        binding.etRechargeAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etRechargeAmount) {
            // All three watchers rerun matchChargeOption, so the highlighted option follows what
            // is typed. The setText calls made by an option click trigger these watchers too.
            matchChargeOption()
        })
        binding.etReceivedAmount.addTextChangedListener(EditMoneyTextWatcher(binding.etReceivedAmount) {
            matchChargeOption()
        })
        binding.etPeNum.addTextChangedListener(EditMoneyTextWatcher(binding.etPeNum) {
            matchChargeOption()
        })
        // An option fills the recharge field with charge plus present and the received field with
        // charge only. E.g. chargeCash 10000 and presentCash 2000 fill 120.00 and 100.00. The
        // resulting watcher calls then find the same option again.
        chargeOptionAdapter.setOnItemClickListener { _, _, position ->
            chargeOptionAdapter.selectedPosition = position
            chargeOptionAdapter.notifyDataSetChanged()
            chargeOptionAdapter.data[position].let {
                binding.etRechargeAmount.setText(fen2yuan(it.chargeCash + it.presentCash))
                binding.etReceivedAmount.setText(fen2yuan(it.chargeCash))
                binding.txtPresentAmount.text = getString(R.string.present_amount_colon_format_brackets, fen2yuan(it.presentCash))
                binding.etPeNum.setText(it.chargeOptionExt.peNum.toString())
            }
        }

        binding.txtScan.setOnClickListener {
            // The camera permission is requested before the scanner opens. The scan result comes
            // back as a ScanCodeEvent, which onScanResult handles.
            ApplySysPermissionDialog.Builder(this)
                .setPermission(Manifest.permission.CAMERA)
                .setGrantCallback {
                    startActivity(Intent(this@CardCreateActivity, CodeScannerActivity::class.java))
                }
                .build()
        }
        binding.txtVip.setOnClickListener {
            showVipComboPicker()
        }

        binding.txtGroup.setOnClickListener {
            showGroupPicker()
        }

        //绝对时间
        binding.linExpireDate.setOnClickListener {
            // A click on the row itself does nothing beyond showing a hint when the expiry feature
            // is unavailable.
            if (!isOpenExpireDate) {
                showToast(R.string.function_permission_hint) //提示开通绝对时间
            }
        }
        // The icon and the date text open the picker only while the expiry checkbox is checked.
        binding.txtExpireDateIcon.setOnClickListener {
            if (binding.cbSetExpire.isChecked) {
                showTimerPicker()
            }
        }
        binding.txtExpireDate.setOnClickListener {
            if (binding.cbSetExpire.isChecked) {
                showTimerPicker()
            }
        }

        //设备选择
        val selectDeviceForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // Only an OK result with data replaces the shown device number; a cancelled pick
                // keeps the previous one.
                binding.txtSelectDevice.text = result.data?.getStringExtra("deviceNo")
            }
        }

        binding.txtSelectDevice.setOnClickListener {
            val intent = Intent(this, DeviceListActivity::class.java)
            intent.putExtra("action", DeviceListActivity.ACTION_SELECT_DEVICE)
            selectDeviceForResult.launch(intent)
        }

        //提交
        binding.btnSubmit.setOnClickListener {
            // Nothing is sent unless every check in checkInput passes.
            if (checkInput()) {
                submit()
            }
        }
    }

    /**
     * Picking a group stores its id and reruns initData, so the charge options reload for the new
     * zone.
     */
    private fun showGroupPicker() {
        GroupManager.getInstance().showGroupPicker(this, groupId) { group ->
            binding.txtGroup.text = group.title
            groupId = group.id
            initData()
        }
    }

    /**
     * The chosen combo's name is shown and its id kept for the vipId parameter.
     */
    private fun showVipComboPicker() {
        VipComboManager.getInstance().showVipCompoPicker(this) { combo ->
            binding.txtVip.text = combo.name
            vipComboId = combo.id
        }
    }

    @Subscribe
    fun onScanResult(event: ScanCodeEvent) {
        // Only results containing a slash are used, and the last segment becomes the card number,
        // e.g. "a/b/X123" gives "X123". Other results are ignored.
        if (event.result.contains("/")) {
            val sn = event.result.split("/")
            val cardNO = sn[sn.size - 1]
            binding.etCardNo.setText(cardNO)
        }
    }

    /**
     * The picker starts from tomorrow when no date is shown; otherwise it starts from the shown
     * text, parsed with the pattern yyyy/MM/dd. Dates before now cannot be picked.
     */
    private fun showTimerPicker() {
        val calendar: Calendar = Calendar.getInstance()
        if (TextUtils.isEmpty(binding.txtExpireDate.text)) {
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        } else {
            calendar.timeInMillis = UIUtil.localStr2Date(binding.txtExpireDate.text.toString(), "yyyy/MM/dd").time
        }

        val timePickerDialog: TimePickerDialog = TimePickerDialog(this)
        timePickerDialog.showDatePickerDialog()
        timePickerDialog.setCurrentTime(calendar)
        timePickerDialog.setMinDate(System.currentTimeMillis())
        timePickerDialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() {
                // The picked date is written back with the pattern yyyyMMdd through millis2YMD.
                binding.txtExpireDate.text = timePickerDialog.selectedDateTime.millis2YMD("yyyyMMdd")
            }

            override fun negativeListener() {}
        })
    }

    /**
     * Matches the typed amounts to an option. The amount received comes from the received field,
     * or from the recharge field when received is empty. An option matches only when chargeCash,
     * presentCash and peNum are all equal, and the first match wins. E.g. recharge 120 and
     * received 100 give 10000 received and 2000 present. With no match the position stays -1,
     * which clears the highlight. A matched option that is off screen is scrolled into view.
     */
    private fun matchChargeOption() {
        // Moves the cursor to the end of each amount field after every change.
        binding.etRechargeAmount.setSelection(binding.etRechargeAmount.length())
        binding.etReceivedAmount.setSelection(binding.etReceivedAmount.length())
        val un2Receive: Int = yuan2fen(if (TextUtils.isEmpty(binding.etReceivedAmount.text)) binding.etRechargeAmount.text.toString() else binding.etReceivedAmount.text.toString())
        val present = getPresent()
        binding.txtPresentAmount.text = getString(R.string.present_amount_colon_format_brackets, fen2yuan(present))
        val peNum = getPeNum()
        var position = -1

        for (i in 0 until chargeOptionAdapter.data.size) {
            if (chargeOptionAdapter.data[i].chargeCash == un2Receive &&
                chargeOptionAdapter.data[i].presentCash == present &&
                chargeOptionAdapter.data[i].chargeOptionExt.peNum == peNum
            ) {
                position = i
                break
            }
        }
        chargeOptionAdapter.selectedPosition = position
        chargeOptionAdapter.notifyDataSetChanged()
        if (position >= 0) {
            if (position < linearLayoutManager.findFirstVisibleItemPosition()
                || position > linearLayoutManager.findLastVisibleItemPosition()
            ) {
                linearLayoutManager.scrollToPosition(position)
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own toast and returns
     * false.
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(binding.etCardNo.text)) {
            showToast(R.string.input_card)
            return false
        }

        //如果开通了储值卡贷或核验手机号，则用户手机号必填
        if ((binding.cboxVerifyMobile.isChecked || binding.cboxOpenCreditAccount.isChecked)
            && TextUtils.isEmpty(binding.etCustomerContact.text)) {
            // A mobile number is required once either mobile verification or member credit is
            // ticked.
            showToast(R.string.please_input_mobile)
            return false
        }

        if (TextUtils.isEmpty(binding.etAge.text)) {
            showToast(R.string.input_age_hint)
            return false
        }

        if (TextUtils.isEmpty(binding.etAge.text)) {
            showToast(R.string.input_age_hint)
            return false
        }

        // Age must be an integer from 1 to 120.
        val age = binding.etAge.text.toString().toInt()
        if (age > 120 || age <= 0) {
            showToast(R.string.input_age_hint)
            return false
        }

        if (TextUtils.isEmpty(binding.etHeight.text)) {
            showToast(R.string.input_body_height_hint)
            return false
        }

        if (TextUtils.isEmpty(binding.etWeight.text)) {
            showToast(R.string.input_body_weight_hint)
            return false
        }

        if (TextUtils.isEmpty(binding.etRechargeAmount.text)) {
            showToast(R.string.input_recharge_amount)
            return false
        }

        //有无充值权限
        if (!UserManager.getInstance().hasPermission("card_charge")) {
            //无充值权限，判断是否有输入金额大于0，有的话提示不能提交
            if (binding.etRechargeAmount.text.toString().toDouble() > 0) {
                // Without the card_charge permission, any recharge amount above 0 is rejected, so
                // only zero-amount cards can be created.
                showToast(R.string.amouont_only_0_without_recharge_permission)
                return false
            }
        }

        //判断实收金额是否大于充值金额
        if (getPresent() < 0) {
            // A negative present means received exceeds recharge, e.g. recharge 50 and received 60
            // give -1000.
            showToast(R.string.recharge_amount_cant_less_paid_in)
            return false
        }

        //充值项目peNum>0,但充值金额等于0
        if (getPeNum() > 0 && yuan2fen(binding.etRechargeAmount.text.toString()) == 0) {
            // A positive peNum needs a recharge amount greater than 0 fen.
            showToast(R.string.recharge_amount_must_more_then_0)
            return false
        }

        //设置了过期时间
        if (binding.cbSetExpire.isChecked && TextUtils.isEmpty(binding.txtExpireDate.text)) {
            // Ticking expiry without choosing a date blocks submission.
            showToast(R.string.please_set_expire_date)
            return false
        }

        return true
    }

    /**
     * Returns the present amount in fen as recharge minus received. It returns 0 when received is
     * empty, which treats the whole recharge as paid.
     */
    private fun getPresent(): Int {
        return if (!TextUtils.isEmpty(binding.etReceivedAmount.text)) {
            yuan2fen(binding.etRechargeAmount.text.toString()) - yuan2fen(binding.etReceivedAmount.text.toString())
        } else {
            0
        }
    }

    /**
     * An empty peNum field counts as 0.
     */
    private fun getPeNum(): Int{
        return if (!TextUtils.isEmpty(binding.etPeNum.text)) {
            binding.etPeNum.text.toString().toInt()
        } else {
            0
        }
    }

    private fun submit() {
        //是否有创建会员卡权限
        if (!UserPermissionRuntime.check(arrayOf("card_new"), true))
            return

        val params = HashMap<String, String>()
        // The card number is sent in upper case.
        params["cardNo"] = binding.etCardNo.text.toString().uppercase()

        // With received entered, initCash is the received amount and presentCash is the
        // difference. Otherwise the whole recharge goes as initCash and presentCash is left out.
        if (!TextUtils.isEmpty(binding.etReceivedAmount.text)) {
            params["initCash"] = NumberUtil.yuan2fen(binding.etReceivedAmount.text.toString()).toString()
            params["presentCash"] = getPresent().toString()
        } else {
            params["initCash"] = NumberUtil.yuan2fen(binding.etRechargeAmount.text.toString()).toString()
        }
        params["isSync"] = if (binding.cbRechargeMeter.isChecked) {//本次充值会员卡是否充值到计量器
            "1"
        } else {
            "0"
        }

        if (!TextUtils.isEmpty(binding.etCustomerName.text)) {
            params["userName"] = binding.etCustomerName.text.toString()
        }
        if (!TextUtils.isEmpty(binding.etCustomerContact.text)) {
            params["userPhone"] = binding.etCustomerContact.text.toString()
            // The verification flag is sent only together with a phone number.
            params["isVerifyMobile"] = if (binding.cboxVerifyMobile.isChecked) "1" else "0"
        }
        //年龄
        params["age"] = binding.etAge.text.toString()
        //身高
        params["height"] = binding.etHeight.text.toString()
        //体重
        params["weight"] = binding.etWeight.text.toString()
        //性别
        params["sex"] = sex.toString()
        //是否启用储值卡贷
        params["isMemberCredit"] = if (binding.cboxOpenCreditAccount.isChecked) "1" else "0"

        if (!TextUtils.isEmpty(binding.etRemark.text)) {
            params["remark"] = binding.etRemark.text.toString()
        }
        params["isExpireOn"] = if (binding.cbSetExpire.isChecked) "1" else "0"
        if (binding.cbSetExpire.isChecked) {
            // The shown expiry text is passed through reFormatDateStr with the yyyy/MM/dd pattern.
            params["expireDate"] = reFormatDateStr(binding.txtExpireDate.text.toString(), "yyyy/MM/dd")
        }

        // vip套餐
        params["vipId"] = vipComboId.toString()
        //分组ID
        params["zoneId"] = groupId.toString()

        // 补卡需要填 旧卡号
        originCard?.let {
            // oldCardNo is present only in reissue mode.
            params["oldCardNo"] = it.cardNo
        }

        //写入设备
        if (!TextUtils.isEmpty(binding.txtSelectDevice.text.toString())) {
            params["deviceNo"] = binding.txtSelectDevice.text.toString()
        }

        params["peNum"] = getPeNum().toString()
        showLoading()
        // The loading indicator is dismissed on both success and failure. On failure the server's
        // error message is shown.
        HttpManager.getInstance().post("/operator/card/new_with_pe", params, object :
            RequestCallback<String>() {
            override fun onSuccess(result: String) {
                dismissLoading()
                // A reissue notifies listeners through ReissueCardEvent and closes; a new card
                // shows the follow-up dialog.
                if (originCard != null) {
                    EventBus.getDefault().post(ReissueCardEvent())
                    finish()
                } else {
                    createCardSuccess()
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * The positive button clears the form so another card can be created, and cancel closes the
     * screen.
     */
    private fun createCardSuccess() {
        val dialog = ConfirmDialog(this)
        dialog.show()
        dialog.setTitle(R.string.operate_success)
        dialog.setNegativeTxt(R.string.back_homepage)
        dialog.setPositiveTxt(R.string.continue_create_card)
        dialog.setOnClickListener {
            dialog.dismiss()
            clearView()
        }
        dialog.cancelClickBlock = {
            finish()
        }
    }

    /**
     * Age, height, weight, sex, VIP combo, device and peNum are left as they are and carry over to
     * the next card.
     */
    private fun clearView() {
        binding.etCardNo.setText("")
        binding.etRechargeAmount.setText("")
        binding.etReceivedAmount.setText("")
        binding.etCustomerName.setText("")
        binding.etCustomerContact.setText("")
        binding.cboxVerifyMobile.isChecked = false
        binding.etRemark.setText("")
        binding.cbRechargeMeter.isChecked = false
        binding.cbSetExpire.isChecked = false
        binding.txtExpireDate.text = ""
        binding.scrollView.scrollTo(0, 0)
        // If a zone was chosen, resetting it to 0 reloads the options, and the observer clears the
        // selection. Otherwise the selection is cleared directly.
        if (groupId != 0) {
            binding.txtGroup.setText(R.string.default_group)
            groupId = 0
            // 重新加载充值选项列表
            initData()
        } else {
            chargeOptionAdapter.selectedPosition = -1
            chargeOptionAdapter.notifyDataSetChanged()
        }
    }

    override fun onBackPressed() {
        // Hides the soft keyboard before the default back handling runs.
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(binding.etCardNo.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        super.onBackPressed()
    }
}
