/*
 * Collects a card top-up and sends it as a charge request. The `etRecharge` field holds the total
 * credited and `etRealMoney` holds the amount actually paid; their difference is the present cash.
 * On create, the dialog loads charge options through `SettingViewModel` and shows them in a
 * horizontal list. Picking an option fills the fields, and editing any field re-highlights the
 * option that matches. OK validates the input, posts to one of two endpoints by card type and, on
 * success, dismisses and invokes `rechargeSuccessCallback`. `mContext` must be a `BaseActivity`
 * that is also a `LifecycleOwner` and a `ViewModelStoreOwner`, because the code casts it to each.
 */
package com.brirebex.waterer.operator.ui.dialog.card

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.event.device.DeviceEvent
import com.brirebex.waterer.operator.databinding.DialogCardRechargeBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.setting.ChargeOption
import com.brirebex.waterer.operator.ui.activity.device.DeviceListActivity
import com.brirebex.waterer.operator.ui.adapter.card.SelectChargeOptionAdapter
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fen
import com.brirebex.waterer.operator.util.UIUtil
import com.brirebex.waterer.operator.vm.SettingViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Description: 卡片充值
 * @param realCardNo 不为空时用它去充值，否则用 cardNo
 */
class CardRechargeDialog(
    private val mContext: Context,
    private val isECard: Boolean,
    private val cardNo: String,
    private var realCardNo: String?,
    private val userName: String?,
    private val groupId: Int,
    private val isTime: Boolean = false
) : Dialog(mContext, R.style.CustomDialogStyle) {

    // 充值成功回调
    var rechargeSuccessCallback: ((totalRechargeAmount: Int, presentCash: Int, isSync: Boolean) -> Unit)? = null

    /**
     * Returns the paid amount as yuan text: `etRealMoney` if it has text, otherwise `etRecharge`.
     * For example, recharge "120" with real "100" gives "100".
     */
    private fun getRechargeMoney() = if (binding.etRealMoney.length() != 0)
        binding.etRealMoney.text.toString()
    else
        binding.etRecharge.text.toString()

    // 赠送金额
    private fun getPresentCash(): Int {
        // Present cash in fen is the entered total minus the paid amount; for example, 120 and 100
        // give 12000 - 10000 = 2000. It is 0 when `etRealMoney` is empty, and negative when paid
        // exceeds total, which `checkInput` rejects.
        return if (binding.etRealMoney.length() == 0)
            0
        else
            yuan2fen(binding.etRecharge.text.toString()) - yuan2fen(binding.etRealMoney.text.toString())
    }

    // 总充值金额
    private fun getRechargeTotalAmount() = yuan2fen(getRechargeMoney()) + getPresentCash()

    /**
     * Inflated on first access, which happens in `onCreate`, so `setCbSyncVisible` called before
     * `onCreate` would inflate early and then have its visibility overwritten there.
     */
    private val binding by lazy { DialogCardRechargeBinding.inflate(layoutInflater) }
    /**
     * Assigned in `onCreate` before `setListener` installs the watchers, and `matchChargeOption`
     * uses it to read the visible item range.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Reads the checkbox state even when the checkbox is hidden.
     */
    private fun isSync() = binding.cbRechargeMeter.isChecked

    /**
     * Scoped to the host activity's `ViewModelStore`, so other code asking that activity for
     * `SettingViewModel` gets this same instance.
     */
    private val viewModel by lazy { ViewModelProvider(mContext as ViewModelStoreOwner).get(SettingViewModel::class.java) }
    private val chargeOptionAdapter by lazy {
        SelectChargeOptionAdapter(isTime)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back and outside taps cannot close the dialog, so it closes only through Cancel or a
        // successful recharge, both of which go through `dismiss` and unregister from EventBus.
        setCancelable(false)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Paired with the unregister in `dismiss` so that `onSelectedDevice` receives
        // `DeviceEvent.SelectDevice` only while the dialog is open.
        EventBus.getDefault().register(this)

        if (isTime) {
            binding.txtTitle.setText(R.string.time_limit_recharge)
        }

        setCardNo(cardNo)
        setUserName(userName)
        // Shows a zero present amount until the first edit triggers `matchChargeOption`.
        binding.txtPresentAmount.text = mContext.getString(R.string.present_amount_colon_format_brackets, "0.00")

        chargeOptionAdapter.rootNormalBg = R.drawable.shape_eee_white_5

        linearLayoutManager = LinearLayoutManager(
            mContext,
            RecyclerView.HORIZONTAL, false
        )

        binding.rvChargeOption.layoutManager = linearLayoutManager
        binding.rvChargeOption.adapter = chargeOptionAdapter

        // 同步充值电表数据按钮 只有在经营户后台允许充值电表后才会显示
        binding.cbRechargeMeter.setVisibility(
            if (!isECard && UserManager.getInstance().operator.enableRechargeMachine != 0) View.VISIBLE else View.GONE
        )

        // 时限制充值需要填写天数
        binding.linDays.setVisibility(if (isTime) View.VISIBLE else View.GONE)

        // 不允许自定义充值金额
        if (!UserManager.getInstance().personInfo.member.customRechargeEnable()) {
            // Without custom amounts, the user can only pick an option; OK stays disabled until
            // the observer below finds a non-empty list.
            binding.linRecharge.setVisibility(View.GONE)
            binding.linRealMoney.setVisibility(View.GONE)
            binding.txtPresentAmount.setVisibility(View.GONE)
            binding.txtOk.setEnabled(false)
        }

        // E-cards never send `deviceNo`, so the row stays hidden; `toggleMoreInfoViewVisible`
        // keeps it hidden as well.
        if (isECard) {
            binding.linSelectDevice.setVisibility(View.GONE)
        }

        viewModel.loadChargeOptionList(isECard, groupId, 1, isTime)

        // Bound to the host activity's lifecycle, not the dialog's, so updates are delivered while
        // that activity is started.
        viewModel.getChargeOptionMld().observe(mContext as LifecycleOwner) {
            @Suppress("UNCHECKED_CAST")
            chargeOptionAdapter.setNewInstance(it as MutableList<ChargeOption>?)
            // A null or empty list hides the options row; a non-empty one shows it and enables OK
            // even when custom amounts are off.
            if (it.isNullOrEmpty()) {
                renderNoRechargeOption()
            } else {
                binding.linChargeOptionList.setVisibility(View.VISIBLE)
                binding.txtOk.setEnabled(true)
            }
        }

        setListener()
    }

    /**
     * When custom amounts are also disabled, nothing can be recharged: the tip is shown, the
     * remark and sync controls are hidden, and OK stays disabled from `onCreate`.
     */
    private fun renderNoRechargeOption() {
        binding.linChargeOptionList.setVisibility(View.GONE)
        // 不允许自定义充值金额 且无可充值选项时 不能充值 不显示同步按钮
        if (!UserManager.getInstance().personInfo.member.customRechargeEnable()) {
            binding.txtNoRechargeOptionTip.setVisibility(View.VISIBLE)
            binding.relRemark.setVisibility(View.GONE)
            binding.cbRechargeMeter.setVisibility(View.GONE)
        }
    }

    /**
     * EventBus calls this on the posting thread by default, and the chosen device number becomes
     * the `deviceNo` sent by `recharge`.
     */
    @Subscribe
    fun onSelectedDevice(event: DeviceEvent.SelectDevice) {
        binding.txtSelectDevice.text = event.deviceNo
    }

    private fun setListener() {
        // All four watchers call `matchChargeOption` on every change, so programmatic `setText`
        // calls also re-run the matching.
        binding.etRecharge.addTextChangedListener(EditMoneyTextWatcher(binding.etRecharge) {
            matchChargeOption()
        })
        binding.etRealMoney.addTextChangedListener(EditMoneyTextWatcher(binding.etRealMoney) {
            matchChargeOption()
        })
        binding.etDay.addTextChangedListener(EditMoneyTextWatcher(binding.etDay) {
            matchChargeOption()
        })
        binding.etPeNum.addTextChangedListener(EditMoneyTextWatcher(binding.etPeNum) {
            matchChargeOption()
        })

        // 展开更多信息
        binding.linMoreInfo.setOnClickListener {
            toggleMoreInfoViewVisible()
        }

        // `DeviceListActivity` is launched in select mode, and its choice comes back through
        // `onSelectedDevice`, not through an activity result.
        binding.txtSelectDevice.setOnClickListener {
            val intent = Intent(mContext, DeviceListActivity::class.java)
            intent.putExtra("action", DeviceListActivity.ACTION_SELECT_DEVICE)
            mContext.startActivity(intent)
        }

        // 取消
        binding.txtCancel.setOnClickListener {
            // The keyboard is hidden first, while the field window tokens are still attached.
            closeSoftKeyboard()
            dismiss()
        }

        // 确定
        binding.txtOk.setOnClickListener {
            if (checkInput())
                recharge()
        }

        // Filling the fields fires the watchers, and `matchChargeOption` then recomputes
        // `selectedPosition` from the field contents. For example, `chargeCash` 10000 with
        // `presentCash` 2000 puts 120 yuan in recharge and 100 in real.
        chargeOptionAdapter.setOnItemClickListener { adapter, view, position ->
            chargeOptionAdapter.selectedPosition = position
            chargeOptionAdapter.notifyDataSetChanged()
            val item = adapter.data[position] as ChargeOption
            binding.etRecharge.setText(fen2yuan(item.chargeCash + item.presentCash))
            binding.etRealMoney.setText(fen2yuan(item.chargeCash))
            // Clears `etPeNum` for options without one, so a value from a previously picked option
            // is not carried over.
            if (item.chargeOptionExt.peNum > 0) {
                binding.etPeNum.setText(item.chargeOptionExt.peNum.toString())
            } else {
                binding.etPeNum.setText("")
            }
            if (isTime) {
                binding.etDay.setText(item.days.toString())
            }
        }
    }

    /**
     * 展开 备注(备注，选择设备)
     */
    private fun toggleMoreInfoViewVisible(){
        // `isShown` also requires every ancestor to be visible, so the remark field's visibility
        // acts as the expanded or collapsed state.
        if (binding.etRemark.isShown) {
            binding.relRemark.setVisibility(View.GONE)
            binding.etRemark.setVisibility(View.GONE)
            binding.linSelectDevice.setVisibility(View.GONE)
            binding.imgMoreInfoState.setImageResource(R.mipmap.icon_arrow_down)
        } else {
            binding.relRemark.setVisibility(View.VISIBLE)
            binding.etRemark.setVisibility(View.VISIBLE)
            if (!isECard) {
                binding.linSelectDevice.setVisibility(View.VISIBLE)
            }
            binding.imgMoreInfoState.setImageResource(R.mipmap.icon_arrow_up)
        }
    }

    // 展开/收起备注
    private fun toggleRemarkVisible(){
        if (binding.etRemark.isShown) {
            binding.etRemark.setVisibility(View.GONE)
            binding.txtRemarkToggleState.setText(R.string.expand)
            binding.imgRemarkState.setImageResource(R.mipmap.icon_arrow_down)
        } else {
            binding.etRemark.setVisibility(View.VISIBLE)
            binding.txtRemarkToggleState.setText(R.string.collapse)
            binding.imgRemarkState.setImageResource(R.mipmap.icon_arrow_up)
        }
    }

    /**
     * 将输入的 充值金额 匹配指定一个充值选项
     */
    private fun matchChargeOption() {
        // Moves each cursor to the end, keeping the caret after the text that the watchers may
        // have rewritten.
        binding.etRecharge.setSelection(binding.etRecharge.length())
        binding.etRealMoney.setSelection(binding.etRealMoney.length())
        binding.etDay.setSelection(binding.etDay.length())
        binding.etPeNum.setSelection(binding.etPeNum.length())

        val money = if (TextUtils.isEmpty(binding.etRealMoney.text)) {
            binding.etRecharge.text.toString()
        } else {
            binding.etRealMoney.text.toString()
        }

        val rechargeCash = yuan2fen(money)
        // Same present-cash rule as `getPresentCash`: it is zero when `etRealMoney` is empty.
        val presentCash = yuan2fen(binding.etRecharge.text.toString()) - rechargeCash
        // `toInt` throws `NumberFormatException` if the text is not a plain integer.
        val days = if (TextUtils.isEmpty(binding.etDay.text.toString())) {
            0
        } else
            binding.etDay.text.toString().toInt()
        val peNum = if (TextUtils.isEmpty(binding.etPeNum.text.toString())) {
            0
        } else
            binding.etPeNum.text.toString().toInt()

        binding.txtPresentAmount.text = context.getString(R.string.present_amount_colon_format_brackets, fen2yuan(presentCash))

        // Takes the first option whose paid amount, present cash, days and `peNum` all equal the
        // inputs; -1 clears the highlight.
        var selectedPosition = -1
        for (index in chargeOptionAdapter.data.indices) {
            if (chargeOptionAdapter.data[index].chargeCash == rechargeCash
                && chargeOptionAdapter.data[index].presentCash == presentCash
                && (chargeOptionAdapter.data[index].days == days)
                && (chargeOptionAdapter.data[index].chargeOptionExt.peNum == peNum)
            ) {
                selectedPosition = index
                break
            }
        }
        chargeOptionAdapter.selectedPosition = selectedPosition
        chargeOptionAdapter.notifyDataSetChanged()
        if (selectedPosition < 0) return
        // Scrolls only when the match lies outside the visible range.
        if (
            selectedPosition >= linearLayoutManager.findFirstVisibleItemPosition()
            && selectedPosition <= linearLayoutManager.findLastVisibleItemPosition()
        ) return
        linearLayoutManager.scrollToPosition(selectedPosition)
    }

    /**
     * The first condition is true only when both fields are empty, and the second rejects a filled
     * `etRealMoney` with an empty `etRecharge`.
     */
    private fun checkInput(): Boolean {
        // 检验充值金额
        if (
            TextUtils.isEmpty(getRechargeMoney())
            || TextUtils.isEmpty(binding.etRecharge.text.toString())
        ) {
            UIUtil.showToast(context, R.string.input_recharge_amount)
            return false
        }
        // Rejects a paid amount above the total; for example, total 100 with paid 120 gives -2000.
        if (getPresentCash() < 0) {
            UIUtil.showToast(context, R.string.recharge_amount_cant_less_paid_in)
            return false
        }

        // Time-limited top-ups need a day count above zero, parsed as a double, so "0" and "0.0"
        // both fail.
        if (isTime && (TextUtils.isEmpty(binding.etDay.text.toString()) || binding.etDay.text.toString().toDouble() <= 0.0)) {
            UIUtil.showToast(context, R.string.valid_day_must_more_than_0)
            return false
        }
        return true
    }

    private fun setCardNo(cardNo: String) {
        binding.txtCardNo.text = cardNo
    }

    private fun setUserName(userName: String?) {
        if (!TextUtils.isEmpty(userName)) {
            binding.linUserName.setVisibility(View.VISIBLE)
            binding.txtUserName.setText(userName)
        } else {
            binding.linUserName.setVisibility(View.GONE)
        }
    }

    /**
     * Takes effect only after `onCreate`, which otherwise sets this visibility from the card type
     * and the operator setting.
     */
    fun setCbSyncVisible(isVisible: Boolean){
        binding.cbRechargeMeter.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    private fun recharge() {
        (mContext as BaseActivity).showLoading()
        //deviceNo,cardNo,cash(充值本金,单位:分),presentCash(赠送金额,单位:分),remark(可选,充值备注),isSync(是否同步,传0或1)
        val param: MutableMap<String, String> = HashMap()
        // The server receives `realCardNo` when present, but the "N" prefix check on success still
        // looks at `cardNo`.
        param["cardNo"] = realCardNo ?: cardNo
        // `cash` is the paid principal in fen, not the total; the present cash is sent separately.
        param["cash"] = yuan2fen(getRechargeMoney()).toString()
        param["presentCash"] = getPresentCash().toString()
        // Blank remarks are omitted, but a non-blank remark is sent untrimmed.
        if (!TextUtils.isEmpty(binding.etRemark.text.toString().trim())) {
            param["remark"] = binding.etRemark.text.toString()
        }
        // Only physical cards send a device, and only after one has been chosen.
        if (!isECard && !TextUtils.isEmpty(binding.txtSelectDevice.text.toString())) {
            param["deviceNo"] = binding.txtSelectDevice.text.toString()
        }
        if (!TextUtils.isEmpty(binding.etPeNum.text.toString())) {
            param["peNum"] = binding.etPeNum.text.toString()
        }
        param["isSync"] = if (isSync()) "1" else "0"
        if (isTime) {
            param["days"] = binding.etDay.text.toString()
        }

        val url = if (isECard) {
            "/operator/ecard/charge_with_pe"
        } else {
            "/operator/card/charge_with_pe"
        }
        HttpManager.getInstance().post(url,
            param,
            object : RequestCallback<Empty?>() {
                // `dismiss` runs before the callback, but the amounts are still read from the
                // bound views, which keep their text.
                override fun onSuccess(`object`: Empty?) {
                    (mContext as BaseActivity).dismissLoading()
                    closeSoftKeyboard()
                    dismiss()
                    UIUtil.showToast(mContext, R.string.operate_success)
                    // For physical cards, a `cardNo` starting with "N" is reported as synced even
                    // when the checkbox is unchecked.
                    val isSyncInner = if (!isECard) {
                        isSync() || cardNo.startsWith("N") // 非电子卡且卡号以 N 开头时，视为同步充值
                    } else {
                        isSync()
                    }
                    // The total equals the `etRecharge` amount in fen; with paid 10000 and present
                    // 2000, it reports 12000.
                    rechargeSuccessCallback?.invoke(getRechargeTotalAmount(), getPresentCash(), isSyncInner)
                }

                // On failure, the dialog stays open with its input intact so the user can retry.
                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    (mContext as BaseActivity).dismissLoading()
                    UIUtil.showToast(result.errorMsg)
                }
            }
        )
    }

    private fun closeSoftKeyboard() {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            binding.etRecharge.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        // The second call covers the case where `etRealMoney` holds focus.
        imm.hideSoftInputFromWindow(
            binding.etRealMoney.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    override fun dismiss() {
        // Unregisters before the superclass dismisses, matching the register call in `onCreate`.
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

}
