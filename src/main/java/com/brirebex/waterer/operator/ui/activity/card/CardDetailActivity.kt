/*
 * Shows one card passed in through the intent, lets the operator edit its customer, group, VIP,
 * fitness and expiry fields, and runs card operations such as recharge, revoking a recharge,
 * reporting lost, restoring, deleting, blacklisting and resetting the balance or fitness count.
 * Each operation goes through a confirm or input dialog, then an HTTP call. On success the call
 * changes the local `card` copy, redraws the matching section (balance, unsynced amounts or state)
 * and posts an EventBus event so other screens can refresh. The `card` field is the state all
 * sections share, so `render` and every listener need `initData` to have assigned it. Picks for
 * group, VIP and sex stay in fields until Save sends them.
 */
package com.brirebex.waterer.operator.ui.activity.card

import android.annotation.SuppressLint
import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.GroupManager
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.VipComboManager
import com.brirebex.waterer.operator.biz.WaterProtocol
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime
import com.brirebex.waterer.operator.biz.event.card.CardEditSuccessEvent
import com.brirebex.waterer.operator.biz.event.card.CardEvent
import com.brirebex.waterer.operator.biz.event.card.CardLostEvent
import com.brirebex.waterer.operator.biz.event.card.CardSetBlackEvent
import com.brirebex.waterer.operator.biz.event.group.GroupCardChangedEvent
import com.brirebex.waterer.operator.databinding.ActivityCardDetailBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.card.Card
import com.brirebex.waterer.operator.model.card.CardPeInfo
import com.brirebex.waterer.operator.ui.activity.adv.bindCard.BindCardMgtActivity
import com.brirebex.waterer.operator.ui.activity.card.reset.CardResetRecordActivity
import com.brirebex.waterer.operator.ui.activity.record.TradeRecordActivity
import com.brirebex.waterer.operator.ui.activity.record.WaterRecordActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.ui.dialog.TimePickerDialog
import com.brirebex.waterer.operator.ui.dialog.card.CardRechargeDialog
import com.brirebex.waterer.operator.ui.dialog.device.DeviceSettingDialog
import com.brirebex.waterer.operator.ui.pop.ItemPop
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr
import com.brirebex.waterer.operator.util.millis2LocalFormatWithUTC8
import com.brirebex.waterer.operator.util.millis2YMD
import com.brirebex.waterer.operator.util.utc8
import com.brirebex.waterer.operator.util.yuan2fen
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/**
 * @description: 实体卡详情
 */
class CardDetailActivity : BaseViewBindingActivity<ActivityCardDetailBinding>() {
    /**
     * Copy read from the "card" intent extra. Successful operations change it in place, it is the
     * baseline that Save compares edits against, and it is the object carried by
     * `CardEditSuccessEvent`.
     */
    private lateinit var card: Card
    /**
     * Pending VIP and group picks. Both start from the card and are written back to it only after
     * a successful submit. On submit, `zoneId` is compared with `card.zoneId` to tell whether the
     * group changed.
     */
    private var vipId = 0
    private var zoneId = 0
    /**
     * Becomes true only when the operator's advanced services include the entry "7" and the user
     * has `card__set_expire` (see `renderExpireDate`). It gates the expiry checkbox and the toast
     * on the expiry row.
     */
    private var isOpenExpireDate = false
    /**
     * Set from the sex pop (list position 0 gives 1, position 1 gives 2) and from the loaded
     * fitness info, then sent as is in `submit`.
     */
    private var sex = 2 //1 男， 2：女

    override fun getTitleResId(): Int {
        return R.string.card_detail
    }

    override fun getViewBinding(): ActivityCardDetailBinding {
        return ActivityCardDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // Must run before `render`, because every render method reads the lateinit `card`.
        card = intent.getSerializableExtra("card") as Card
        zoneId = card.zoneId
        vipId = card.vipId
        // Called here, before any tap on the VIP field can open `VipComboManager`'s picker.
        VipComboManager.getInstance().refresh()

        // Loads asynchronously, so the sex, height, age, weight and fitness count views fill in
        // after the first render.
        loadCardPeInfo()
    }

    override fun initView() {
        // The same flag also decides whether the unsynced present-amount row is shown in
        // `renderUnSync`.
        binding.linPresentDetail.visibility = if (UserManager.getInstance().isPresentVisible) View.VISIBLE else View.GONE

        render()
        setListener()
    }

    @SuppressLint("SetTextI18n")
    private fun render() {
        // Calls the section renderers in turn. Each one can also be called alone later, after an
        // operation changes only its part of `card`.
        renderReissue()
        binding.txtCardNo.text = card.cardNo
        if (card.ecardId > 0) {
            binding.linBoundEcard.visibility = View.VISIBLE
            binding.txtECardNo.text = card.ecardNo
        }
        renderBalance()

        //默认分组
        if (card.zoneId == 0) {
            binding.txtGroup.text = getString(R.string.default_group)
        } else {
            binding.txtGroup.text = card.zoneTitle
        }

        if (card.vipId == 0) {
            binding.txtVip.setText(R.string.nothing)
        } else {
            binding.txtVip.text = card.vipName
        }

        // Without `vip__set` the VIP row is hidden, so `vipId` keeps the card's value and `submit`
        // sends it back unchanged.
        val hasPermission = UserManager.getInstance().hasPermission("vip__set")
        if (!hasPermission) {
            binding.linVip.visibility = View.GONE
        }

        renderUnSync()

        renderState()

        binding.txtCreateTime.text = millis2DateStr(card.createTime)
        binding.etCustomerName.setText(card.userName)
        binding.etCustomerContact.setText(card.userPhone)
        // Only the value 1 checks the box. `submit` sends "1" or "0" back.
        binding.cboxVerifyMobile.isChecked = card.isVerifyMobile == 1
        binding.etRemark.setText(card.remark)
        binding.txtDeviceNo.text = card.deviceNo
        // The device row appears only when the card has a non-empty device number.
        binding.linDevice.visibility = if (!TextUtils.isEmpty(card.deviceNo)) View.VISIBLE else View.GONE

        // Any non-zero `isExpireOn` counts as on. The date text is filled only when it is on, so
        // when it is off the text stays empty and `showTimerPicker` would start from tomorrow.
        binding.cbSetExpire.isChecked = card.isExpireOn != 0
        if (binding.cbSetExpire.isChecked) {
            binding.txtExpireDate.text = millis2LocalFormatWithUTC8(card.expireDate, "yyyy/MM/dd")
        }

        renderExpireDate()
    }

    private fun renderReissue() {
        // A new card number takes precedence over an old one. For a new number the reissue time is
        // shown; for an old number the card's own creation time is shown. With neither number, the
        // whole reissue block is hidden.
        if (TextUtils.isEmpty(card.newCardNo) && TextUtils.isEmpty(card.oldCardNo)) {
            binding.clReissue.visibility = View.GONE
            return
        }

        if (!TextUtils.isEmpty(card.newCardNo)) {
            binding.txtReissueCardNoType.setText(R.string.new_card_no)
            binding.txtReissueCardNo.text = card.newCardNo
            binding.txtReissueTime.text = millis2DateStr(card.reissueTime)
            return
        }

        if (!TextUtils.isEmpty(card.oldCardNo)) {
            binding.txtReissueCardNoType.setText(R.string.old_card_no)
            binding.txtReissueCardNo.text = card.oldCardNo
            binding.txtReissueTime.text = millis2DateStr(card.createTime)
        }
    }

    /**
     * The total balance includes the present amount, so the received figure is the difference. For
     * example, balance 1500 and presentBalance 300 show 1500, 1200 and 300 through `fen2yuan`.
     */
    @SuppressLint("SetTextI18n")
    private fun renderBalance() {
        //实体卡总余额（包含赠送金额）
        binding.txtBalance.text = fen2yuan(card.balance) + getString(R.string.unit_of_money)
        // 实收 （余额-赠送金额）
        binding.txtBalanceReceived.text = getString(R.string.money_format, fen2yuan(card.balance - card.presentBalance))
        //赠送金额
        binding.txtBalancePresent.text = getString(R.string.money_format, fen2yuan(card.presentBalance))
    }

    @SuppressLint("SetTextI18n")
    private fun renderUnSync() {
        // A pending reset (`resetStatus` 1) wins over unsynced recharge cash: it shows the reset
        // amount and hides the present row. Otherwise the row shows only when `unsyncCash > 0`,
        // with received = `unsyncCash - unsyncPresentCash` (800 and 200 give 600). The revoke
        // button is made visible only in the unsynced-cash branch and only with `revoke_charge`.
        if (card.resetStatus == 1) {
            binding.linUnsyncCash.visibility = View.VISIBLE
            binding.txtUnSyncCashName.setText(R.string.reset_status_waiting)
            binding.txtUnsyncCash.text = getString(R.string.money_format, fen2yuan(card.resetBalance))
            binding.linUnSyncCashPresent.visibility = View.GONE
        } else if (card.unsyncCash > 0) {
            binding.linUnsyncCash.visibility = View.VISIBLE

            if (UserManager.getInstance().hasPermission("revoke_charge")) {
                binding.txtRevokeRecharge.visibility = View.VISIBLE
            }
            binding.txtUnSyncCashName.setText(R.string.unsync_cash)
            binding.txtUnsyncCash.text = getString(R.string.money_format, fen2yuan(card.unsyncCash))
            binding.linUnSyncCashPresent.visibility = if (UserManager.getInstance().isPresentVisible) View.VISIBLE else View.GONE
            binding.txtUnSyncReceived.text = getString(R.string.money_format, fen2yuan(card.unsyncCash - card.unsyncPresentCash))
            binding.txtUnSyncPresent.text = getString(R.string.money_format, fen2yuan(card.unsyncPresentCash))
        } else {
            binding.linUnsyncCash.visibility = View.GONE
        }
    }

    /**
     * Blacklisting overrides `valid` for the label. A `valid` value other than 1, 2, 3 or 5 leaves
     * the label's text and colour as they were. This method is called again after lost, restore
     * and delete succeed.
     */
    private fun renderState() {
        // 卡状态，1：正常 2：已挂失 3：已删除 5：已过期
        if (card.isBlack == 1) {
            binding.txtCardState.setText(R.string.blac_card)
            binding.txtCardState.setTextColor(ContextCompat.getColor(this, R.color.gray_6))
        } else {
            when (card.valid) {
                1 -> {
                    binding.txtCardState.setText(R.string.normal_card)
                    binding.txtCardState.setTextColor(ContextCompat.getColor(this, R.color.black))
                }
                2 -> {
                    binding.txtCardState.setText(R.string.lost_card)
                    binding.txtCardState.setTextColor(ContextCompat.getColor(this, R.color.device_offline))
                }
                3 -> {
                    binding.txtCardState.setText(R.string.deleted)
                    binding.txtCardState.setTextColor(ContextCompat.getColor(this, R.color.device_offline))
                }
                5 -> {
                    binding.txtCardState.setText(R.string.card_detail_expired_card)
                    binding.txtCardState.setTextColor(ContextCompat.getColor(this, R.color.gray_6))
                }
            }
        }

        // 拉黑或挂失不能重置卡，拉黑后不能再设置黑名单
        if (card.valid == 2 || card.isBlack == 1) {
            // A lost card that is not blacklisted hides reset but leaves the set-black button's
            // visibility unchanged. A blacklisted card hides both.
            binding.txtReset.visibility = View.GONE
            if (card.isBlack == 1) {
                binding.txtSetBlack.visibility = View.GONE
            }
        } else {
            binding.txtReset.visibility = View.VISIBLE
            binding.txtSetBlack.visibility = View.VISIBLE
        }

        // Switches the lost/restore button's text and icon to match the updated `valid`.
        resetLostStatus()
    }

    private fun renderExpireDate() {
        // `advancedServes` is split on commas and each piece must equal "7" exactly, so a piece
        // like "17" does not match.
        val operator = UserManager.getInstance().personInfo.operator
        val split = operator.advancedServes.split(",".toRegex()).toTypedArray()
        for (s in split) {
            if (s == "7") {
                isOpenExpireDate = true
                break
            }
        }

        val hasPermission = UserManager.getInstance().hasPermission("card__set_expire")
        // The row is hidden when either condition fails, and the flag is then narrowed to the
        // combination of both.
        if (!isOpenExpireDate || !hasPermission) {
            binding.linExpireDate.visibility = View.GONE
        }

        // 运营商没有开放这个功能或没有这个权限都不能设置有效期
        isOpenExpireDate = isOpenExpireDate && hasPermission

        // With the feature off, the checkbox ignores taps and the row's click listener shows a
        // toast instead.
        binding.cbSetExpire.isClickable = isOpenExpireDate
    }

    private fun setListener() {
        binding.txtSex.setOnClickListener {
            val sexList = listOf(getString(R.string.male), getString(R.string.female))
            val pop = ItemPop(this, sexList)
            // List position is turned into the sex code by adding 1, matching the codes noted on
            // the `sex` field.
            pop.itemClickListener = { position: Int ->
                binding.txtSex.text = sexList[position]
                sex = position + 1
            }
            pop.showPopupWindow()
        }

        binding.txtRevokeRecharge.setOnClickListener { showRevokeRechargeDialog() }

        binding.linExpireDate.setOnClickListener {
            if (!isOpenExpireDate) {
                showToast(R.string.function_permission_hint)
            }
        }
        // The date text and its icon open the picker only while the expiry checkbox is checked.
        binding.txtExpireDate.setOnClickListener {
            if (binding.cbSetExpire.isChecked) {
                showTimerPicker()
            }
        }

        binding.txtExpireDateIcon.setOnClickListener {
            if (binding.cbSetExpire.isChecked) {
                showTimerPicker()
            }
        }

        //选择VIP套餐
        binding.txtVip.setOnClickListener {

            // The picker callback only updates the label and `vipId`. Nothing reaches the server
            // or `card` until Save succeeds.
            VipComboManager.getInstance().showVipCompoPicker(this) { combo ->
                binding.txtVip.text = combo.name
                vipId = combo.id
            }
        }

        binding.txtGroup.setOnClickListener {
            // The current pending `zoneId` is passed in. The chosen group changes only the label
            // and `zoneId`.
            GroupManager.getInstance().showGroupPicker(this, zoneId) { group ->
                binding.txtGroup.text = group.title
                zoneId = group.id
            }
        }

        //充值
        binding.txtRecharge.setOnClickListener { recharge() }

        //充值记录
        binding.txtRechargeRecord.setOnClickListener {
            TradeRecordActivity.startActivity(
                    this,
                    1,
                    null,
                    card.cardNo,
                    true
            )
        }

        binding.txtWaterRecord.setOnClickListener {
            WaterRecordActivity.startActivity(
                    this,
                    1,
                    null,
                    card.cardNo,
                    null,
                    null,
                    null
            )
        }

        binding.txtDismiss.setOnClickListener {
            // Only a normal card (`valid` 1) offers reporting it lost. Every other `valid` value,
            // including deleted or expired, takes the restore path, which sets `valid` back to 1.
            if (card.valid == 1) {//正常卡，挂失
                showConfirmDialog(DISMISS)
            } else {
                showConfirmDialog(RESET)
            }
        }

        //设置黑卡
        binding.txtSetBlack.setOnClickListener { showConfirmDialog(SET_BLACK) }

        //重置健身数
        binding.txtResetPeNum.setOnClickListener {
            showResetPeDialog()
        }
        //重置余额
        binding.txtReset.setOnClickListener { showResetBalanceDialog() }
        //重置余额记录
        binding.txtResetRecord.setOnClickListener {
            // The record screen gets the card through the "cardNo" extra.
            val intent = Intent(this, CardResetRecordActivity::class.java)
            intent.putExtra("cardNo", card.cardNo)
            startActivity(intent)
        }
        //删除
        binding.txtDel.setOnClickListener { showDelConfirmDialog() }

        //保存
        binding.btnSubmit.setOnClickListener {
            // Validation failure stops both the profile update and the expiry update.
            if (!checkInput()) {
                return@setOnClickListener
            }
            // `submit` and `updateExpireDate` are separate requests and may both be sent on one
            // tap. `submit` can return early on its permission check while the expiry update still
            // runs.
            submit()

            // 如果有设置有效期的权限
            if (binding.cbSetExpire.isShown) {
                // `isShown` is false when `linExpireDate` was hidden in `renderExpireDate`. The
                // update is sent when the on/off state differs from the card, or when the shown
                // date text differs from the card's formatted date. For example, expiry off on the
                // card but the box now checked makes the xor true.
                if ((card.isExpireOn != 0) xor binding.cbSetExpire.isChecked ||
                        millis2LocalFormatWithUTC8(card.expireDate, "yyyy/MM/dd")
                        != binding.txtExpireDate.text.toString()) {
                    updateExpireDate()
                }
            }
        }
    }

    /**
     * 加载实体卡健身信息
     */
    private fun loadCardPeInfo() {
        val map = mutableMapOf("cardNo" to card.cardNo)
        // The bracket syntax calls `HttpManager`'s `get` operator with path, parameters and
        // callback.
        HttpManager.getInstance()["/operator/card/get_pe", map, object : RequestCallback<CardPeInfo>() {
            override fun onSuccess(result: CardPeInfo?) {
                // A null result falls back to sex 2 and empty fields, with a fitness count of "0".
                // Any sex other than 1 is labelled female, but the raw value is kept in `sex` and
                // resent on submit.
                sex = result?.sex ?: 2
                val sexStr = if (result?.sex == 1) {
                    R.string.male
                } else {
                    R.string.female
                }
                binding.txtSex.text = getString(sexStr)
                binding.etHeight.setText(result?.height?.toString() ?: "")
                binding.etAge.setText(result?.age?.toString() ?: "")
                binding.etWeight.setText(result?.weight?.toString() ?: "")
                binding.txtPeNum.text = result?.peNum?.toString() ?: "0"
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                // Failures that arrive without a result body are ignored here.
                if (result != null) {
                    handleHttpFail(httpCode, result)
                }
            }
        }]
    }

    private fun showRevokeRechargeDialog() {
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.show()
        confirmDialog.setTitle(R.string.confirm_revoke_recharge)
        confirmDialog.addContent(getString(R.string.card_no_colon_format, card.cardNo))
        // The revoke request is sent only from this confirm button; closing the dialog another way
        // sends nothing.
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            revokeRecharge()
        }
    }

    private fun revokeRecharge() {
        showLoading()
        val map = mutableMapOf("cardNo" to card.cardNo)
        HttpManager.getInstance().post("/operator/card/revoke_charge", map, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToastSuccess()
                // Both unsynced amounts are cleared here. With them at 0 and no pending reset, renderUnSync
                // hides the whole unsynced row.
                card.unsyncCash = 0
                card.unsyncPresentCash = 0
                renderUnSync()

                // The event carries the card number.
                EventBus.getDefault().post(CardEvent.RevokeRecharge(card.cardNo))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {

                handleHttpFail(httpCode, result)
            }
        })
    }

    private fun showTimerPicker() {
        val instance = Calendar.getInstance()
        // With no date shown, the picker starts at tomorrow; otherwise it starts at the shown
        // date. Confirming only rewrites the date text, and the expiry reaches the server only
        // when Save runs `updateExpireDate`.
        if (TextUtils.isEmpty(binding.txtExpireDate.text)) {
            instance.add(Calendar.DAY_OF_YEAR, 1)
        } else {
            instance.time = UIUtil.localStr2Date(binding.txtExpireDate.text.toString(), "yyyy/MM/dd")
        }

        val timePickerDialog = TimePickerDialog(this)
        timePickerDialog.showDatePickerDialog()
        timePickerDialog.setCurrentTime(instance)
        timePickerDialog.setTimePickerDialogInterface(object : TimePickerDialog.TimePickerDialogInterface {
            override fun positiveListener() { //确定
                binding.txtExpireDate.text = millis2YMD(timePickerDialog.selectedDateTime, "yyyy/MM/dd")
            }

            override fun negativeListener() {
            }
        })
    }

    //提交
    private fun submit() {
        // When the permission check returns false, no request is sent and no loading is shown.
        if (!UserPermissionRuntime.check(arrayOf("card_update"), true)) {
            return
        }
        showLoading()

        val map = HashMap<String, String>()
        // 优先用realCardNo，没有时用cardNo
        map["cardNo"] = card.realCardNo ?: card.cardNo
        map["userName"] = binding.etCustomerName.text.toString()
        map["userPhone"] = binding.etCustomerContact.text.toString()
        map["isVerifyMobile"] = if (binding.cboxVerifyMobile.isChecked) "1" else "0"
        map["remark"] = binding.etRemark.text.toString()
        // 卡组变了才更新
        if (zoneId != card.zoneId) {
            map["zoneId"] = zoneId.toString()
        }
        map["vipId"] = vipId.toString()

        // Fitness fields are sent as the raw text that `checkInput` has already checked.
        map["age"] = binding.etAge.text.toString()
        map["height"] = binding.etHeight.text.toString()
        map["weight"] = binding.etWeight.text.toString()
        map["sex"] = sex.toString()

        HttpManager.getInstance().post("/operator/card/update_with_pe", map, object : RequestCallback<Boolean>() {
            override fun onSuccess(empty: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                // The same comparison is repeated here so that `card.zoneId` is brought up to date
                // and `GroupCardChangedEvent` fires only when the group actually changed.
                if (zoneId != card.zoneId) {
                    card.zoneId = zoneId
                    //通知分组变化
                    EventBus.getDefault().post(GroupCardChangedEvent())
                }

                // Fitness fields and the verify-mobile flag are not copied into `card`; only these
                // fields are.
                card.vipId = vipId
                card.userName = map["userName"]
                card.userPhone = map["userPhone"]
                card.remark = map["remark"]

                EventBus.getDefault().post(CardEditSuccessEvent(card))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                handleHttpFail(httpCode, result)
            }
        })
    }

    //检查输入
    private fun checkInput(): Boolean {
        // Checks run in this order and only the first failure is toasted. Age must be between 1
        // and 120 inclusive. An expiry date is required only when the checkbox is visible and
        // checked.
        if (binding.cboxVerifyMobile.isChecked && TextUtils.isEmpty(binding.etCustomerContact.text)) {
            showToast(R.string.please_input_mobile)
        } else if (TextUtils.isEmpty(binding.etAge.text)) {
            showToast(R.string.input_age_hint)
        } else if (binding.etAge.text.toString().toInt() > 120 || binding.etAge.text.toString().toInt() <= 0) {
            showToast(R.string.input_age_hint)
        } else if (TextUtils.isEmpty(binding.etHeight.text)) {
            showToast(R.string.input_body_height_hint)
        } else if (TextUtils.isEmpty(binding.etWeight.text)) {
            showToast(R.string.input_body_weight_hint)
        } else if (binding.cbSetExpire.isShown && binding.cbSetExpire.isChecked && TextUtils.isEmpty(binding.txtExpireDate.text)) {
            showToast(R.string.please_set_expire_date)
        } else {
            return true
        }
        return false
    }

    /**
     * 绑定了电子卡的跳转到绑卡管理页面去充值，否则弹出充值对话框
     */
    private fun recharge() {
        // A card with `ecardId > 0` cannot be recharged here. Confirming sends the user to
        // `BindCardMgtActivity` with "index" 1 instead.
        if (card.ecardId > 0) {
            val confirmDialog = ConfirmDialog(this)
            confirmDialog.show()
            confirmDialog.setTitle(R.string.card_recharge_with_ecard_hint)
            confirmDialog.setOnClickListener {
                val intent = Intent(this, BindCardMgtActivity::class.java)
                intent.putExtra("index", 1)
                startActivity(intent)
                confirmDialog.dismiss()
            }
        } else {
            showChargeDialog()
        }
    }

    /**
     * 充值
     */
    private fun showChargeDialog() {
        val cardNo = card.cardNo
        val realCardNo = card.realCardNo
        val userName = card.userName
        val zoneId = card.zoneId
        val cardRechargeDialog = CardRechargeDialog(this, false, cardNo, realCardNo, userName, zoneId)
        cardRechargeDialog.show()
        // A synced recharge is added to the balance; an unsynced one is added to the pending
        // amounts. For example, `unsyncCash` 500 plus money 200 gives 700 in the unsynced row.
        cardRechargeDialog.rechargeSuccessCallback = { money: Int, presetCash: Int, isSync: Boolean ->
            if (isSync) {
                card.balance = card.balance + money
                card.presentBalance = card.presentBalance + presetCash
                renderBalance()
            } else {
                card.unsyncCash = card.unsyncCash + money
                card.unsyncPresentCash = card.unsyncPresentCash + presetCash
                renderUnSync()
            }

            EventBus.getDefault().post(CardEditSuccessEvent(card))
        }
    }

    /**
     * 更新有效期
     */
    private fun updateExpireDate() {

        if (!UserPermissionRuntime.check(arrayOf("card__set_expire"), true)) {
            return
        }

        showLoading()
        val map: MutableMap<String, String> = HashMap()
        // When the box is unchecked, only `isExpireOn` "0" is sent and the stored `expireDate` on
        // `card` is left as it was.
        map["isExpireOn"] = if (binding.cbSetExpire.isChecked) "1" else "0"
        if (binding.cbSetExpire.isChecked) {
            map["expireDate"] = utc8(binding.txtExpireDate.text.toString(), "yyyy/MM/dd")
        }
        map["cardNo"] = card.realCardNo
        HttpManager.getInstance().post("/operator/card/set_expire", map, object : RequestCallback<Long>() {
            override fun onSuccess(result: Long?) {
                dismissLoading()

                // Updating `card` makes a second Save compare against the new values, so an
                // unchanged expiry is not sent again.
                card.isExpireOn = if (binding.cbSetExpire.isChecked) 1 else 0
                if (binding.cbSetExpire.isChecked) {
                    card.expireDate = UIUtil.localStr2Date(binding.txtExpireDate.text.toString(), "yyyy/MM/dd").time
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 挂失、解除挂失或者设置黑名单
     *
     * @param mode 1：挂失 2：解除挂失 3：设置黑名单
     */
    private fun showConfirmDialog(mode: Int) {
        val cardNo = card.cardNo
        val userName = card.userName
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.show()
        confirmDialog.addContent(getString(R.string.card_no_colon_format, cardNo))
        // The name line is added only when the card has a user name.
        if (!TextUtils.isEmpty(userName)) {
            confirmDialog.addContent(getString(R.string.name_colon_format, userName))
        }
        // Mode `RESET` uses the else title.
        when (mode) {
            DISMISS -> confirmDialog.setTitle(R.string.dismiss_this_card)
            SET_BLACK -> confirmDialog.setTitle(R.string.set_black)
            else -> confirmDialog.setTitle(R.string.card_lost_restore)
        }
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            when (mode) {
                // The mode constants differ from the status codes: `DISMISS` sends status 2 and
                // `RESET` sends status 1.
                DISMISS -> setCardDismissStatus(2)
                RESET -> setCardDismissStatus(1)
                SET_BLACK -> setCardBlack()
            }
        }
    }

    private fun showDelConfirmDialog() {
        val cardNo = card.cardNo
        val userName = card.userName
        val confirmDialog = ConfirmDialog(this)
        confirmDialog.show()
        confirmDialog.addContent(
                getString(R.string.delete_card_confirm_tips),
                R.color.device_offline
        )
        confirmDialog.addContent(getString(R.string.card_no_colon_format, cardNo))
        if (!TextUtils.isEmpty(userName)) {
            confirmDialog.addContent(getString(R.string.name_colon_format, userName))
        }
        confirmDialog.setTitle(R.string.delete_this_card)
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            // Status 3 is delete. On success it becomes `card.valid`, and `renderState` labels it
            // as deleted.
            setCardDismissStatus(3)
        }
    }

    private fun setCardDismissStatus(status: Int) {
        showLoading()
        WaterProtocol.dismissCard(card.realCardNo, status, object : RequestCallback<Boolean>() {
            override fun onSuccess(empty: Boolean?) {
                dismissLoading()
                // The sent status becomes the new `valid` before the state section is redrawn.
                card.valid = status
                EventBus.getDefault().post(CardLostEvent())
                renderState()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    private fun resetLostStatus() {
        if (card.valid == 1) {
            binding.txtDismiss.setText(R.string.dismiss)
            binding.txtDismiss.setDrawTop(R.string.icon_font_dismiss)
        } else {
            binding.txtDismiss.setText(R.string.card_lost_restore)
            binding.txtDismiss.setDrawTop(R.string.icon_font_restore)
        }
    }

    private fun setCardBlack() {
        showLoading()
        val map = HashMap<String, String>()
        map["cardNo"] = card.realCardNo
        HttpManager.getInstance().post("/operator/card/set_black", map, object : RequestCallback<Boolean>() {
            override fun onSuccess(empty: Boolean?) {
                dismissLoading()
                EventBus.getDefault().post(CardSetBlackEvent())
                // The screen closes after blacklisting, so the local `card` is not updated.
                finish()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 显示重置健身数
     */
    private fun showResetPeDialog() {
        val dialog = DeviceSettingDialog(this)
        // The listener is set before `show`. The typed value is read when confirmed, and text that
        // is not an integer closes the dialog without a request.
        dialog.setOnClickListener {
            dialog.dismiss()
            val peNum = dialog.exceptValue
            resetPeNum(peNum.toIntOrNull() ?: return@setOnClickListener)
        }
        dialog.show()
        dialog.setTitle(R.string.reset_pe_num)
        dialog.setInputHint(R.string.input_pe_num_hint)
        dialog.setTip(R.string.pe_count)
        // Text that does not parse as an Int is ignored on confirm, and a signed value is allowed.
        dialog.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED)
    }

    /**
     * 执行重置健身数
     */
    private fun resetPeNum(peNum: Int) {
        showLoading()
        val map = HashMap<String, String>()
        map["cardNo"] = card.cardNo
        map["peNum"] = peNum.toString()
        HttpManager.getInstance().post("/operator/card/reset_pe_num", map, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()
                showToast(R.string.operate_success)
                // The shown count comes from the value that was sent, not from the response.
                binding.txtPeNum.text = peNum.toString()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * 显示重置余额
     */
    private fun showResetBalanceDialog() {
        // The permission check runs before the dialog opens, so a user without `card_reset` never
        // sees it.
        if (!UserPermissionRuntime.check(arrayOf("card_reset"), true)) {
            return
        }

        val cardNo = card.cardNo

        val dialog = DeviceSettingDialog(this)
        dialog.setOnClickListener {
            dialog.dismiss()
            val resetBalance = dialog.exceptValue
            // The typed text is parsed as a Double and converted with `yuan2fen` before being
            // sent.
            resetBalance(yuan2fen(resetBalance.toDouble()))
        }
        dialog.show()
        dialog.setTitle(R.string.reset_balance)
        dialog.addContent(getString(R.string.card_no_colon_format, cardNo))
        dialog.setInputHint(R.string.reset_balance_dialog_hint)
        dialog.setUnit(R.string.unit_of_money)
        dialog.setMinOpenInterval(false)
        dialog.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL)
        // An extra description is shown only when the card has a positive `timeBalance`.
        if (card.timeBalance > 0) {
            dialog.addDesc(getString(R.string.reset_card_desc))
        }
    }

    /**
     * 执行重置余额
     */
    private fun resetBalance(resetBalance: Int) {
        showLoading()
        val map = HashMap<String, String>()
        map["cardNo"] = card.realCardNo ?: card.cardNo
        map["balance"] = resetBalance.toString()
        HttpManager.getInstance().post("/operator/card/reset", map, object : RequestCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                dismissLoading()

                showToast(R.string.operate_success)
                // N开头的卡直接更新本地余额，其它卡等待同步
                if (card.cardNo.startsWith("N")) {
                    val reset = card.balance - resetBalance
                    card.timeBalance -= reset
                    if (card.timeBalance < 0) {
                        card.timeBalance = 0
                    }
                    val presentCash = card.balance - card.presentBalance
                    if (presentCash < reset) {
                        card.presentBalance -= reset - presentCash
                    }

                    card.balance = resetBalance
                    card.resetStatus = 0
                    renderBalance()
                } else {
                    // Other cards keep their balance and show the reset as pending in the unsynced
                    // row until it is synced.
                    card.resetStatus = 1
                    card.resetBalance = resetBalance
                    renderUnSync()
                }

                EventBus.getDefault().post(CardEditSuccessEvent(card))
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                dismissLoading()
                showToast(result.errorMsg)
            }
        })
    }

    /**
     * Confirm-dialog mode codes used by `showConfirmDialog`. They are separate from the status
     * values sent to `setCardDismissStatus`.
     */
    private companion object {
        private const val DISMISS = 1
        private const val RESET = 2
        private const val SET_BLACK = 3
    }
}
