/*
 * Lets a merchant request a withdrawal from the wallet. Amounts are held in fen and shown in yuan.
 * initData sets the cap from the merchant type. initView then derives the fee and the withdrawable
 * balance from walletAccount, and wires the amount field, the withdraw-all shortcut and the submit
 * button. Each keystroke recomputes realReceive. A tap on withdraw runs checkInput and only then
 * withdraw, which sends the amount and, on success, posts RefreshMerchantEvent and closes the
 * screen. maxWithdrawCount, balanceWithdrawCount and fee are filled in initData and initView and
 * read later by the listeners and checkInput.
 */
package com.brirebex.waterer.operator.ui.activity.wallet

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.biz.MerchantManager
import com.brirebex.waterer.operator.http2.HttpManager
import com.brirebex.waterer.operator.http2.RequestCallback
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.wallet.WalletAccount
import com.brirebex.waterer.operator.biz.event.wallet.RefreshMerchantEvent
import com.brirebex.waterer.operator.ui.base.BaseActivity
import com.brirebex.waterer.operator.util.EditMoneyTextWatcher
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fenLong
import com.brirebex.waterer.operator.util.Tools
import org.greenrobot.eventbus.EventBus

open class WithdrawActivity : BaseActivity() {

    /**
     * Upper limit per request in fen, set by initData: 10000000 for merchant type 1, and 20000000
     * for any other type or a missing merchant.
     */
    private var maxWithdrawCount: Int = 0
    /**
     * Withdrawable amount in fen, set in initView to balance minus todayCash and checked in
     * checkInput.
     */
    private var balanceWithdrawCount: Long = 0
    private var fee: Int = 0 //手续费, 分
    private var realReceive: Long = 0 // 实际到账, 分

    val txtFreeCount by lazy { findViewById<TextView>(R.id.txtFreeCount) }
    val txtCommissionFee by lazy { findViewById<TextView>(R.id.txtCommissionFee) }
    val txtBankCard by lazy { findViewById<TextView>(R.id.txtBankCard) }
    val txtMaxWithdrawAmount by lazy { findViewById<TextView>(R.id.txtMaxWithdrawAmount) }
    val etAmount by lazy { findViewById<EditText>(R.id.etAmount) }
    val txtWithdrawAll by lazy { findViewById<TextView>(R.id.txtWithdrawAll) }
    val txtWithdraw by lazy { findViewById<TextView>(R.id.txtWithdraw) }

    override fun attachLayoutId() = R.layout.activity_wallet_withdraw

    override fun getTitleResId(): Int {
        return R.string.withdraw
    }

    override fun initData() {
        val walletAccount = walletAccount
        val type = walletAccount?.merchant?.type
        if (type == 1) {//提现总额10万元
            maxWithdrawCount = 10000000
        } else {//提现总额20万元
            maxWithdrawCount = 20000000
        }
    }

    override fun initView() {
        txtFreeCount?.text = getString(R.string.free_withdraw_count_desc, walletAccount?.merchant?.freeWithdraw
                ?: 0)
        // A merchant with any free withdrawals left pays no fee; otherwise the fee is 100 fen,
        // which is subtracted from what arrives.
        fee = if ((walletAccount?.merchant?.freeWithdraw ?: 0) > 0) 0 else 100
        txtCommissionFee?.text = getString(R.string.fee_and_received_amount, fen2yuan(fee), fen2yuan(realReceive))
        txtBankCard?.text = Tools.hideData(walletAccount?.merchant?.bankNo, 4, 4)

        //计算最大提现
        val  balance = walletAccount?.account?.balance?:0
        val  todayCash = walletAccount?.account?.todayCash?:0
        // For example, a balance of 50000 and todayCash of 20000 leave 30000 fen withdrawable;
        // missing account data counts as 0.
        val maxAvailble = balance - todayCash
        txtMaxWithdrawAmount?.text = fen2yuan(maxAvailble)
        balanceWithdrawCount = maxAvailble

        //输入框监听
        etAmount?.let {
            val watcher = EditMoneyTextWatcher(it) {
                // The entered yuan are converted to fen and the fee is removed, so 5 yuan gives
                // 500 - 100 = 400 fen; amounts below the fee clamp to 0 rather than going
                // negative.
                realReceive = yuan2fenLong(etAmount?.text.toString()) - fee
                if (realReceive < 0)
                    realReceive = 0
                txtCommissionFee?.text = getString(R.string.fee_and_received_amount, fen2yuan(fee), fen2yuan(realReceive))
            }
            it.addTextChangedListener(watcher)
        }

        //点击全部提现
        txtWithdrawAll?.setOnClickListener {
            // Copies the displayed maximum text, already in yuan, into the field, which fires the
            // watcher to refresh the fee line; the cursor is then moved to the end.
            etAmount?.setText(txtMaxWithdrawAmount?.text)
            etAmount?.setSelection(etAmount?.length() ?: 0)
        }

        //提现操作
        txtWithdraw?.setOnClickListener {
            if (checkInput()) {
                withdraw()
            }
        }
    }

    /**
     * 检查输入
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(etAmount?.text)) {
            showToast(R.string.pls_input_withdraw_amount)
            return false
        }
        // Amounts of 100 fen or less are rejected, so a request must exceed one yuan; the balance
        // check runs before the per-merchant cap.
        if (yuan2fenLong(etAmount?.text.toString()) <= 100) {
            showToast(R.string.withdraw_amount_must_more_than_one)
            return false
        }
        if (yuan2fenLong(etAmount?.text.toString()) > balanceWithdrawCount) {
            showToast(getString(R.string.current_can_withdraw_amount_format, fen2yuan(balanceWithdrawCount)))
            return false
        }

        if (yuan2fenLong(etAmount?.text.toString()) > maxWithdrawCount) {
            // Chinese text gets the cap divided by 1000000, so 10000000 becomes 10, while other
            // locales show the full amount through fen2yuan.
            if (Tools.isChinese()) {
                showToast(getString(R.string.max_withdraw_amount_hint, (maxWithdrawCount / 1000000).toString()))
            } else {
                showToast(getString(R.string.max_withdraw_amount_hint, fen2yuan(maxWithdrawCount)))
            }
            return false
        }

        return true
    }

    /**
     * 提现操作
     */
    open fun withdraw() {

        showLoading()
        val walletApi = HttpManager.getInstance().createApi(WalletApi::class.java)
        // The amount is read again from the field at submit time and sent in fen.
        walletApi.applyWithdraw(yuan2fenLong(etAmount?.text.toString()))
                .enqueue(object : RequestCallback<Empty>(this@WithdrawActivity) {
                    override fun onSucceed(t: Empty) {

                        dismissLoading()
                        showToastSuccess()
                        // Notifies EventBus subscribers with a RefreshMerchantEvent before the
                        // screen closes.
                        EventBus.getDefault().post(RefreshMerchantEvent())
                        finish()
                    }

                    override fun onFailed(errorCode: String, message: String) {

                        showToast(message)
                        dismissLoading()
                    }
                })

    }

    /**
     * Read from MerchantManager on every access; being open, a subclass can supply another
     * account, which changes the fee, limits and card shown.
     */
    open val walletAccount: WalletAccount?
        get() = MerchantManager.getInstance().walletAccount

}
