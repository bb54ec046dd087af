/*
 * Shows the partner wallet's withdrawable balance, today's income and the amount already withdrawn
 * above the inherited withdrawal form, and sends a withdrawal request for the partner account. The
 * walletAccount override returns MerchantManager's partner wallet, and initView reads it to fill
 * the three labels. withdraw converts the typed yuan amount to fen before the request. On success
 * it posts RefreshPartnerMerchantEvent so listeners reload partner data, then closes the screen.
 */
package com.brirebex.waterer.operator.ui.activity.partner

import android.widget.TextView

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.biz.MerchantManager
import com.brirebex.waterer.operator.biz.event.wallet.RefreshPartnerMerchantEvent
import com.brirebex.waterer.operator.http2.HttpManager
import com.brirebex.waterer.operator.http2.RequestCallback
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.wallet.WalletAccount
import com.brirebex.waterer.operator.ui.activity.wallet.WithdrawActivity
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.yuan2fenLong

import org.greenrobot.eventbus.EventBus

/**
 * 申请提现-拓展方
 */
class PartnerWithdrawalActivity : WithdrawActivity() {


    val txtUnWithdrawAmount by lazy { findViewById<TextView>(R.id.txtUnWithdrawAmount) }
    val txtTodayIncome by lazy { findViewById<TextView>(R.id.txtTodayIncome) }
    val txtWithdrewAmount by lazy { findViewById<TextView>(R.id.txtWithdrewAmount) }

    override fun attachLayoutId(): Int {
        return R.layout.activity_partner_withdraw
    }

    override fun initView() {
        super.initView()

        header.setBackground(R.mipmap.wallet_header_bg)

        // The getter is read once into a local, so all three labels use the same account snapshot.
        // Amounts are held in fen and shown in yuan.
        val walletAccount = walletAccount
        // A missing balance leaves the label text null, so the label shows nothing rather than
        // zero.
        txtUnWithdrawAmount.text = walletAccount?.account?.balance?.let { it.fen2yuan() }
        txtTodayIncome.text = getString(R.string.today_income_colon_format, (walletAccount?.account?.todayCash ?: 0).fen2yuan())
        // Withdrawn amount is total cash minus the current balance, with any missing value counted
        // as 0: totalCash 5000 fen and balance 1200 fen give 3800 fen.
        val withdrewAmount = (walletAccount?.account?.totalCash ?: 0) - (walletAccount?.account?.balance ?: 0)
        txtWithdrewAmount.text = getString(R.string.withdrew_amount_colon_format, withdrewAmount.fen2yuan())
    }


    override val walletAccount: WalletAccount?
        get() = MerchantManager.getInstance().partnerWalletAccount

    override fun withdraw() {
        showLoading()
        // The amount field holds yuan and is sent as a fen long.
        HttpManager.getInstance().createApi(WalletApi::class.java)
                .applyPartnerWithdraw(etAmount?.text.toString().yuan2fenLong())
                .enqueue(object : RequestCallback<Empty>(this) {
                    override fun onSucceed(result: Empty) {
                        dismissLoading()
                        showToastSuccess()
                        // The refresh event is posted before finish so the previous screens can
                        // reload partner data.
                        EventBus.getDefault().post(RefreshPartnerMerchantEvent())
                        this@PartnerWithdrawalActivity.finish()
                    }

                    // On failure the screen stays open with the server message, and loading is
                    // dismissed in both paths.
                    override fun onFailed(errorCode: String, message: String) {
                        showToast(message)
                        dismissLoading()
                    }
                })

    }



}
