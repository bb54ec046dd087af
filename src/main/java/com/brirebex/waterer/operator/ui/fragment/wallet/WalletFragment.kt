/*
 * Shows a merchant wallet screen with the balance, today's income, the withdrawable amount,
 * certification progress and the unhandled complaint count, and sends taps on to the wallet,
 * certification and complaint screens. Data flows through loadData. If MerchantManager has a
 * positive merchant id, the account is fetched with the http2 client and rendered. Otherwise a pay
 * token is fetched first with the older client, and its success then triggers the account and
 * complaint fetches. renderView keeps the account in walletAccount, which hideData, the
 * sign-contract click and startAuth read later. The stored "hide_wallet_data" flag is shared by
 * initView, the eye-icon click and renderView, and EventBus events for login, merchant refresh and
 * complaint count update the view.
 */
package com.brirebex.waterer.operator.ui.fragment.wallet

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.biz.MerchantManager
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.event.LoginOrOutEvent
import com.brirebex.waterer.operator.biz.event.wallet.RefreshComplaintCount
import com.brirebex.waterer.operator.biz.event.wallet.RefreshMerchantEvent
import com.brirebex.waterer.operator.databinding.FragmentWalletBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.http2.HttpManager as NewHttpManager
import com.brirebex.waterer.operator.http2.RequestCallback as NewRequestCallback
import com.brirebex.waterer.operator.model.wallet.MerchantRegisterInfo
import com.brirebex.waterer.operator.model.wallet.WalletAccount
import com.brirebex.waterer.operator.ui.activity.main.WebActivity
import com.brirebex.waterer.operator.ui.activity.wallet.AutoSignContractWebActivity
import com.brirebex.waterer.operator.ui.activity.wallet.CollectionQrCodeActivity
import com.brirebex.waterer.operator.ui.activity.wallet.WalletOrderListActivity
import com.brirebex.waterer.operator.ui.activity.wallet.WithdrawActivity
import com.brirebex.waterer.operator.ui.activity.wallet.WithdrawListActivity
import com.brirebex.waterer.operator.ui.activity.wallet.auth.WalletAuthActivity
import com.brirebex.waterer.operator.ui.activity.wallet.auth.company.CompanyAuthInfoActivity
import com.brirebex.waterer.operator.ui.activity.wallet.auth.company.CompanyBindMobileActivity
import com.brirebex.waterer.operator.ui.activity.wallet.auth.company.CompanyUploadPicActivity
import com.brirebex.waterer.operator.ui.activity.wallet.auth.person.BindBankActivity
import com.brirebex.waterer.operator.ui.activity.wallet.auth.person.BindMobileActivity
import com.brirebex.waterer.operator.ui.activity.wallet.auth.person.PersonAuthInfoActivity
import com.brirebex.waterer.operator.ui.activity.wallet.complaint.ComplaintIndexActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingFragment
import com.brirebex.waterer.operator.util.PreferencesUtils
import com.brirebex.waterer.operator.util.UserUtil
import com.brirebex.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class WalletFragment : BaseViewBindingFragment<FragmentWalletBinding>() {

    /**
     * Last account passed to renderView, and null until the first render. When it is null,
     * hideData falls back to "0.00" and startAuth opens WalletAuthActivity.
     */
    var walletAccount: WalletAccount? = null

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentWalletBinding = FragmentWalletBinding.inflate(inflater, container, false)

    override fun initData() {
        // Placeholder amounts are set so the fields are not blank before any account has been
        // rendered.
        binding.txtTodayIncome.text =
            getString(R.string.wallet_today_income_format, "0.00")
        binding.txtMaxWithdrawAmount.text = getString(R.string.money_format, "0.00")
        // Registering here is what lets the three @Subscribe methods below receive their events.
        EventBus.getDefault().register(this)

        // If an account is already cached in MerchantManager, it is rendered without a request.
        // onResume and onHiddenChanged call loadData, which always requests again.
        if (MerchantManager.getInstance().merchantId > 0) {
            if (MerchantManager.getInstance().walletAccount == null) {
                getMerchantInfo()
                loadComplaintCount()
            } else {
                renderView(MerchantManager.getInstance().walletAccount)
            }
        } else {
            getAirelayPayToken()
        }
    }

    override fun initView(view: View?) {
        initHeader(R.string.airelay_wallet)
        header.setBackground(R.mipmap.wallet_header_bg)
        header.setTxtLeftVisible(false)
        // The eye icon starts from the persisted hide flag, so it matches the masking that
        // renderView applies through hideData.
        if (PreferencesUtils.getBoolean(context, "hide_wallet_data")) {
            binding.iconTxtHideData.text = getString(R.string.icon_font_eye_close)
        } else {
            binding.iconTxtHideData.text = getString(R.string.icon_font_eye_open)
        }
        setView()
        setListener()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginOrOutEvent) {
        // On login the permission-based layout is applied again. On logout only the complaint
        // badge is hidden, and the other fields keep their last values.
        if (event.isLogin) {
            setView()
        } else {
            binding.txtComplaintCount.visibility = View.GONE
        }
    }

    /**
     * 根据子账号的权限设置界面
     */
    private fun setView() {
        //钱包
        if (UserManager.getInstance().isSuper || UserManager.getInstance().isFinanceAccount) { //超级管理员或者财务账号有权限
            // Super and finance accounts see the full balance block. Other accounts see only a
            // today-income label, which hideData fills from todayPaycodeCash instead of the
            // balance.
            binding.linAuth.visibility = View.VISIBLE
            binding.txtBalance.text = getString(R.string.wallet_balance)
            binding.icnTxtWithdrawRecord.visibility = View.VISIBLE
            binding.linWithdraw.visibility = View.VISIBLE
        } else {
            binding.linAuth.visibility = View.GONE
            binding.txtBalance.text = getString(R.string.wallet_today_income)
            binding.txtTodayIncome.visibility = View.GONE
            binding.icnTxtWithdrawRecord.visibility = View.GONE
            binding.linWithdraw.visibility = View.GONE
        }
        //投诉单
        if (UserManager.getInstance().isFinanceAccount || UserManager.getInstance().hasPermission("complaint")) {
            // The complaint entry depends on the finance flag or the "complaint" permission, and
            // isSuper is not checked here.
            binding.icnComplaint.visibility = View.VISIBLE
        } else {
            binding.icnComplaint.visibility = View.GONE
        }
    }

    private fun setListener() {
        // Pull-to-refresh goes through loadData. Every request path in this class ends with
        // finishRefresh, on both success and failure.
        binding.smartRefreshLayout.setOnRefreshListener { loadData() }
        binding.iconTxtHideData.setOnClickListener {
            // The click reads the stored flag, applies its inverse, swaps the icon and saves the
            // inverse. For example, a stored false gives hideData(true), which shows "****", sets
            // the closed-eye icon and saves true.
            val hidden = PreferencesUtils.getBoolean(context, "hide_wallet_data")
            hideData(!hidden)
            if (hidden) {
                binding.iconTxtHideData.text = getString(R.string.icon_font_eye_open)
            } else {
                binding.iconTxtHideData.text = getString(R.string.icon_font_eye_close)
            }
            PreferencesUtils.putBoolean(context, "hide_wallet_data", !hidden)
        }
        binding.linRealNameAuth.setOnClickListener { startAuth() }
        binding.linBindMobile.setOnClickListener {
            startActivity(
                Intent(
                    context, BindMobileActivity::class.java
                )
            )
        }
        binding.linBindBank.setOnClickListener {
            startActivity(
                Intent(
                    context, BindBankActivity::class.java
                )
            )
        }
        binding.linSignContract.setOnClickListener {
            val contractNo = walletAccount?.merchant?.contractNo
            // Opens the signing page only when contractNo is empty, so once a contract number
            // exists the tap does nothing.
            if (TextUtils.isEmpty(contractNo)) {
                startActivity(
                    Intent(
                        context, AutoSignContractWebActivity::class.java
                    )
                )
            }
        }
        binding.icnTxtWithdrawRecord.setOnClickListener {
            turnToActivity(Intent(context, WithdrawListActivity::class.java))
        }
        binding.icnTxtTradeRecord.setOnClickListener {
            turnToActivity(Intent(context, WalletOrderListActivity::class.java))
        }
        binding.icnComplaint.setOnClickListener {
            turnToActivity(Intent(context, ComplaintIndexActivity::class.java))
        }
        binding.icnTxtCollectionCode.setOnClickListener {
            turnToActivity(Intent(context, CollectionQrCodeActivity::class.java))
        }
        binding.txtWithdraw.setOnClickListener {
            if (MerchantManager.getInstance().merchantId > 0) {
                // Withdrawal needs a positive merchant id and a platforms string that contains
                // "APP". For example, "APP,H5" passes, while a null, empty or "H5" value shows the
                // permission hint instead.
                if (!TextUtils.isEmpty(MerchantManager.getInstance().walletAccount?.merchant?.platforms)
                    && MerchantManager.getInstance().walletAccount?.merchant?.platforms?.contains("APP") == true
                ) {
                    startActivity(Intent(context, WithdrawActivity::class.java))
                } else {
                    showToast(R.string.function_permission_hint)
                }
            } else {
                showToast(R.string.not_open_airelay_pay)
            }
        }
        binding.imgDescEntry.setOnClickListener {
            WebActivity.start(
                context,
                getString(R.string.airelay_pay),
                "https://www.wallet-vendor.example/tip/pay/index.html"
            )
        }
    }

    /**
     * Shared gate for entries that need an opened pay account, meaning a positive merchant id.
     * Without one it shows the not-opened toast instead of navigating.
     */
    private fun turnToActivity(intent: Intent) {
        if (MerchantManager.getInstance().merchantId > 0) {
            startActivity(intent)
        } else {
            showToast(R.string.not_open_airelay_pay)
        }
    }

    private fun hideData(isHidden: Boolean) {
        // When masking, all three amount fields get "****", whatever the account role is.
        if (isHidden) {
            binding.txtAmount.text = "****"
            binding.txtTodayIncome.text = getString(R.string.wallet_today_income_format, "****")
            binding.txtMaxWithdrawAmount.text = getString(R.string.money_format, "****")
        } else {
            if (UserManager.getInstance().isSuper || UserManager.getInstance().isFinanceAccount) { //超级管理员或者财务账号有权限
                // Account amounts are integer values converted for display by fen2yuan. A missing
                // account or field gives "0.00".
                binding.txtAmount.text =
                    walletAccount?.account?.balance?.toInt()?.fen2yuan() ?: "0.00"
                binding.txtTodayIncome.text =
                    getString(
                        R.string.wallet_today_income_format,
                        walletAccount?.account?.todayCash?.toInt()?.fen2yuan() ?: "0.00"
                    )
                binding.txtTodayIncome.visibility = View.VISIBLE
                // The withdrawable amount is the balance minus today's cash. For example, a
                // balance of 10000 and todayCash of 2500 gives 7500, which is passed to fen2yuan.
                // With no account both values are 0, so the result is 0.
                val balance = walletAccount?.account?.balance ?: 0
                val todayCash = walletAccount?.account?.todayCash ?: 0
                val maxWithdrawAmount = balance - todayCash
                binding.txtMaxWithdrawAmount.text =
                    getString(R.string.money_format, maxWithdrawAmount.fen2yuan())
            } else {
                // Non-privileged accounts see only today's pay-code cash in the main amount field.
                binding.txtAmount.text =
                    walletAccount?.account?.todayPaycodeCash?.toInt()?.fen2yuan() ?: "0.00"
            }
        }
    }

    private fun renderView(walletAccount: WalletAccount) {
        // The field is stored before hideData runs, because hideData reads the amounts from
        // walletAccount.
        this.walletAccount = walletAccount
        // Applying the stored hide flag on every render keeps a masked screen masked after each
        // refresh.
        hideData(PreferencesUtils.getBoolean(context, "hide_wallet_data"))
        binding.txtFreeCount.text = getString(
            R.string.free_withdraw_count_colon_format, walletAccount.merchant.freeWithdraw
        )
        // The free-withdraw line is shown only when the count is above zero.
        binding.txtFreeCount.visibility =
            if (walletAccount.merchant.freeWithdraw.toInt() > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // certState picks the status label, and only state 1 makes the sign-contract row visible.
        // Unknown values leave the views as they were.
        when (walletAccount.merchant.certState) {
            0 -> { //未认证
                binding.icnTxtAuthStatus.setText(R.string.not_auth)
                binding.txtAuthResult.visibility = View.GONE
            }
            1 -> { //认证通过
                binding.icnTxtAuthStatus.setText(R.string.authenticated)
                binding.linSignContract.visibility = View.VISIBLE
                if (TextUtils.isEmpty(walletAccount.merchant.contractNo)) {
                    binding.icnTxtSignContract.text = getString(R.string.sign_contract_not)
                } else {
                    binding.icnTxtSignContract.text = getString(R.string.signed_contract)
                    binding.icnTxtSignContract.setDrawEnd(-1, 0f)
                }
                if (TextUtils.isEmpty(walletAccount.merchant.bindPhone)) {
                    binding.txtAuthResult.visibility = View.VISIBLE
                    binding.txtAuthResult.setText(R.string.not_bind_mobile)
                } else {
                    if (TextUtils.isEmpty(walletAccount.merchant.bankNo)) {
                        binding.txtAuthResult.visibility = View.VISIBLE
                        binding.txtAuthResult.setText(R.string.not_bind_bank)
                    } else {
                        // Type 1 (called isPersonal in startAuth) is complete once the phone and
                        // bank are bound. Other types then check three picture states.
                        if (walletAccount.merchant.type == 1) {
                            binding.txtAuthResult.visibility = View.GONE
                            binding.icnTxtAuthArrow.setDrawEnd(-1, 0f)
                        } else {
                            val states = intArrayOf(
                                walletAccount.merchant.certNoState,
                                walletAccount.merchant.legalCertNoState1,
                                walletAccount.merchant.legalCertNoState2,
                            )
                            // Picture states are checked in priority order: 2 first, then 3, then
                            // 0. For example, the states [1, 3, 0] show the review tip, because no
                            // 2 is present. The hint is hidden only when none of 2, 3 or 0
                            // appears.
                            if (states.contains(2)) {//认证失败
                                binding.txtAuthResult.visibility = View.VISIBLE
                                binding.txtAuthResult.setText(R.string.wallet_auth_pic_failed_tip)
                            } else if (states.contains(3)) { //审核中
                                binding.txtAuthResult.visibility = View.VISIBLE
                                binding.txtAuthResult.setText(R.string.wallet_auth_pic_review_tip)
                            } else if (states.contains(0)) { //未上传
                                binding.txtAuthResult.visibility = View.VISIBLE
                                binding.txtAuthResult.setText(R.string.wallet_auth_pic_not_update_tip)
                            } else {
                                binding.txtAuthResult.visibility = View.GONE
                                binding.icnTxtAuthArrow.setDrawEnd(-1, 0f)
                            }
                        }
                    }
                }
            }
            2 -> { //认证失败
                binding.icnTxtAuthStatus.setText(R.string.auth_failed)
                binding.txtAuthResult.visibility = View.VISIBLE
                // The failure reason comes from the server as certFailReason and is shown as-is
                // under the failed label.
                binding.txtAuthResult.isSelected = true
                binding.txtAuthResult.text = walletAccount.merchant.certFailReason
            }
            3 -> { //审核中
                binding.icnTxtAuthStatus.setText(R.string.audit_status_auditing)
                // While under review, a non-type-1 merchant without a bound phone still gets the
                // bind-mobile hint.
                if (walletAccount.merchant.type == 1) {
                    binding.txtAuthResult.visibility = View.GONE
                } else {
                    if (TextUtils.isEmpty(walletAccount.merchant.bindPhone)) {
                        binding.txtAuthResult.visibility = View.VISIBLE
                        binding.txtAuthResult.setText(R.string.not_bind_mobile)
                    } else {
                        binding.txtAuthResult.visibility = View.GONE
                    }
                }
            }
            else -> {
                //未知类型
            }
        }
    }

    /**
     * Same branch as initData but without the cache shortcut, so each call makes a request.
     */
    private fun loadData() {
        if (MerchantManager.getInstance().merchantId > 0) {
            getMerchantInfo()
            loadComplaintCount()
        } else {
            getAirelayPayToken()
        }
    }

    private fun getMerchantInfo() {
        // Fetches the account for the current merchant id. On success it ends the refresh,
        // renders, and then caches the result in MerchantManager so initData can render it without
        // a request.
        NewHttpManager.getInstance().createApi(WalletApi::class.java)
            .getAccount(MerchantManager.getInstance().merchantId)
            .enqueue(object : NewRequestCallback<WalletAccount>(context) {
                override fun onSucceed(t: WalletAccount) {
                    binding.smartRefreshLayout.finishRefresh()
                    renderView(t)
                    MerchantManager.getInstance().walletAccount = t
                }

                // On failure only the refresh spinner stops, and the previously rendered data
                // stays.
                override fun onFailed(errorCode: String?, message: String?) {
                    binding.smartRefreshLayout.finishRefresh()
                }
            })
    }

    private fun getAirelayPayToken() {
        // If the user is not logged in, there is no token request and the spinner is stopped so
        // the refresh does not hang.
        if (!UserUtil.isLogin(mContext)) {
            binding.smartRefreshLayout.finishRefresh()
            return
        }
        val params = HashMap<String, Any>()
        HttpManager.getInstance()
            .get("/operator/airelay_pay/get_ap_token", params, object :
                RequestCallback<MerchantRegisterInfo>() {
                override fun onSuccess(result: MerchantRegisterInfo?) {
                    // The token result goes to MerchantManager before the follow-up calls, because
                    // getMerchantInfo reads merchantId from MerchantManager.
                    MerchantManager.getInstance().setToken(result)
                    getMerchantInfo()
                    loadComplaintCount()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    // An httpCode of 3006 changes only the status label to not-authenticated.
                    // Every failure ends the refresh.
                    if (httpCode == 3006) {
                        binding.icnTxtAuthStatus.setText(R.string.not_auth)
                    }
                    binding.smartRefreshLayout.finishRefresh()
                }
            })
    }

    /**
     * 刷新未处理投诉单数量
     */
    private fun loadComplaintCount() {
        MerchantManager.getInstance().refreshUnHandleComplaintCount(mContext)
    }

    /**
     * Routes the certification row by account state. A missing account, certState 0 or type 0
     * opens WalletAuthActivity with no type extra.
     */
    private fun startAuth() {
        if (walletAccount == null ||
            (walletAccount?.merchant?.certState ?: 0) == 0 ||
            (walletAccount?.merchant?.type ?: 0) == 0
        ) {
            startActivity(Intent(context, WalletAuthActivity::class.java))
            return
        }
        //status:(1:认证通过;2认证失败;3审核中)
        val status: Int = walletAccount?.merchant?.certState ?: 0
        // Failed certification reopens WalletAuthActivity with the merchant type as the "type"
        // extra.
        if (status == 2) {
            val intent = Intent(context, WalletAuthActivity::class.java)
            intent.putExtra("type", walletAccount?.merchant?.type ?: 0)
            startActivity(intent)
        } else if (status == 1) { //通过
            val isPersonal = walletAccount?.merchant?.type == 1
            // For type 1, a missing phone or a missing bank both open BindMobileActivity. When
            // both are present, the tap does nothing.
            if (isPersonal) {
                val bindPhone = walletAccount?.merchant?.bindPhone
                val bankNo = walletAccount?.merchant?.bankNo
                if (TextUtils.isEmpty(bindPhone) || TextUtils.isEmpty(bankNo)) {
                    startActivity(Intent(context, BindMobileActivity::class.java))
                }
            } else {
                val states = intArrayOf(
                    walletAccount!!.merchant!!.certNoState,
                    walletAccount!!.merchant!!.legalCertNoState1,
                    walletAccount!!.merchant!!.legalCertNoState2
                )
                // For other types the phone is checked first, then the pictures. Any failed (2) or
                // not-uploaded (0) picture opens the upload screen, and for example [1, 0, 1] goes
                // there. Otherwise any state 3 opens the info screen. If none of 2, 0 or 3
                // appears, nothing opens.
                if (TextUtils.isEmpty(walletAccount?.merchant?.bindPhone)) {
                    startActivity(Intent(context, CompanyBindMobileActivity::class.java))
                } else if (states.contains(2) || states.contains(0)) { //认证失败或者未上传
                    startActivity(Intent(context, CompanyUploadPicActivity::class.java))
                } else if (states.contains(3)) { //审核中
                    startActivity(Intent(context, CompanyAuthInfoActivity::class.java))
                }
            }
        } else if (status == 3) {
            //审核中
            val isPersonal = walletAccount?.merchant?.type == 1
            // While under review, the screen depends only on the type: type 1 opens the person
            // info screen and any other type opens the company info screen.
            if (isPersonal) {
                startActivity(Intent(context, PersonAuthInfoActivity::class.java))
            } else {
                startActivity(Intent(context, CompanyAuthInfoActivity::class.java))
            }
        }
    }

    @Subscribe
    fun refreshMerchant(event: RefreshMerchantEvent) {
        // Refetches the account when a RefreshMerchantEvent is posted. The event's contents are
        // not used.
        getMerchantInfo()
    }

    @Subscribe
    fun refreshComplaintCount(event: RefreshComplaintCount) {
        // The badge shows the exact count up to 99 and "99+" above that, so 150 shows "99+". Zero
        // or negative counts hide it.
        if (event.count > 0) {
            if (event.count > 99) {
                binding.txtComplaintCount.text = "99+"
            } else {
                binding.txtComplaintCount.text = event.count.toString()
            }
            binding.txtComplaintCount.visibility = View.VISIBLE
        } else {
            binding.txtComplaintCount.visibility = View.GONE
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // The collection-code entry is shown only when the operator's isShowPaycode is exactly
            // 1, and a null operator hides it.
            binding.linCollectionCode.visibility =
                if (UserManager.getInstance().operator?.isShowPaycode == 1) {
                    View.VISIBLE
                } else View.GONE
            // Reloads each time the fragment becomes visible again. Hiding it triggers nothing.
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Repeats the paycode visibility check and the reload on every resume, so returning from a
        // child screen such as withdrawal or certification refetches the data.
        binding.linCollectionCode.visibility =
            if (UserManager.getInstance().operator?.isShowPaycode == 1) {
                View.VISIBLE
            } else View.GONE
        loadData()
    }
}
