/*
 * Builds the "Mine" tab, which shows the operator's profile, credit score, exclusive customer
 * service contact, theme choice and, for partner accounts, partner balances and wallet income.
 * initView wires the views, registers the fragment on the EventBus and renders from the cached
 * UserManager and MerchantManager state. Network loads later write fresh data back into those
 * managers and the bindings. Pull-to-refresh, the two EventBus subscribers and the logout and
 * account-deletion flows are the other ways data gets reloaded or cleared.
 */
package com.brirebex.waterer.operator.ui.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.WaterApplication
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.biz.LoginManager
import com.brirebex.waterer.operator.biz.MerchantManager
import com.brirebex.waterer.operator.biz.UserManager
import com.brirebex.waterer.operator.biz.event.CommonEvent
import com.brirebex.waterer.operator.biz.event.ReceiveWarnCountEvent
import com.brirebex.waterer.operator.biz.event.SwitchMainFragmentEvent
import com.brirebex.waterer.operator.biz.event.adv.partner.RefreshPartnerEvent
import com.brirebex.waterer.operator.biz.event.wallet.RefreshPartnerMerchantEvent
import com.brirebex.waterer.operator.databinding.FragmentMineBinding
import com.brirebex.waterer.operator.db.WatererDataBase
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.account.LoginAccount
import com.brirebex.waterer.operator.model.account.PersonInfo
import com.brirebex.waterer.operator.model.advanced.partner.Partner
import com.brirebex.waterer.operator.model.wallet.MerchantRegisterInfo
import com.brirebex.waterer.operator.model.wallet.WalletAccount
import com.brirebex.waterer.operator.ui.activity.main.MainActivity
import com.brirebex.waterer.operator.ui.activity.mine.AboutUsActivity
import com.brirebex.waterer.operator.ui.activity.mine.CreditRecordListActivity
import com.brirebex.waterer.operator.ui.activity.mine.ModifyPwdActivity
import com.brirebex.waterer.operator.ui.activity.mine.SwitchAccountActivity
import com.brirebex.waterer.operator.ui.activity.partner.PartnerDetailActivity
import com.brirebex.waterer.operator.ui.activity.partner.PartnerSettlementApplyActivity
import com.brirebex.waterer.operator.ui.activity.partner.PartnerWithdrawalActivity
import com.brirebex.waterer.operator.ui.base.BaseViewBindingFragment
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog
import com.brirebex.waterer.operator.util.PreferencesUtils
import com.brirebex.waterer.operator.util.UserUtil
import com.brirebex.waterer.operator.util.fen2yuan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MineFragment : BaseViewBindingFragment<FragmentMineBinding>() {

    /**
     * Theme ids. They are stored under the "style_no" preference and sent in
     * CommonEvent.ChangeTheme.
     */
    companion object {
        const val STYLE_CLASSIC = 1
        const val STYLE_QINGXIN = 2
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        initHeader(R.string.mine)
        header.setTxtLeftVisible(false)
        // The fragment must be registered before the @Subscribe handlers at the end of the class
        // can receive refresh events.
        EventBus.getDefault().register(this)

        render()
        setListener()
    }

    override fun initData() {
        // Partner balances come from a separate endpoint, so non-partner accounts never make this
        // request.
        if (isSupportPartner()) {
            loadPartnerInfo()
        }
    }

    /**
     * Fills every section from cached state without a network call. loadPersonInfo calls it again
     * after storing a new PersonInfo, so it must stay idempotent.
     */
    private fun render() {
        val operatorInfo = UserManager.getInstance().personInfo.operator
        binding.txtOperatorName.text = operatorInfo.operatorName //运营商名称

        // Member name and mobile come from preferences rather than PersonInfo. They fall back to
        // an empty string when nothing is stored.
        val memberName = PreferencesUtils.getString(context, "member_name", "")
        val memberAccount = PreferencesUtils.getString(context, "member_mobile", "")
        binding.txtMemberName.text = memberName
        binding.txtMemberAccount.text = memberAccount

        binding.hvVersion.setValue("1.1.0") //版本
        // With no saved style, the classic theme is selected.
        renderStyleSetting(PreferencesUtils.getInt(mContext, "style_no", STYLE_CLASSIC))

        binding.txtCredit.text = operatorInfo.credit.toString()  //信用分
        // 专属客服
        binding.linExclusiveCustomerService.visibility = if (operatorInfo.kefuId <= 0) View.GONE else View.VISIBLE
        binding.txtExclusiveName.text = operatorInfo.kefuNickname
        binding.txtExclusiveTel.text = operatorInfo.kefuMobile

        // Partner-only rows stay hidden unless isSupportPartner passes. A cached wallet account is
        // shown straight away; otherwise the token and then wallet lookup chain is started, and it
        // fills the income text when it finishes.
        if (isSupportPartner()) {
            binding.linPartner.visibility = View.VISIBLE
            if (MerchantManager.getInstance().partnerWalletAccount != null) {
                binding.txtOnlinePayIncome.text =
                    MerchantManager.getInstance().partnerWalletAccount?.account?.balance?.fen2yuan()
            } else {
                loadAirePay()
            }
        } else {
            binding.linPartner.visibility = View.GONE
        }
    }

    private fun setListener() {
        // Only loadPersonInfo calls finishRefresh, so the refresh spinner stops when that request
        // succeeds or fails, whatever the partner requests are doing.
        binding.smartRefreshLayout.setOnRefreshListener {
            if (isSupportPartner()) {
                loadPartnerInfo()
                loadAirePay()
            }
            loadPersonInfo()
        }
        binding.linStyleClassic.setOnClickListener { switchStyle(STYLE_CLASSIC) }
        binding.linStyleQingXin.setOnClickListener { switchStyle(STYLE_QINGXIN) }
        binding.txtSwitchAccount.setOnClickListener {
            startActivity(
                Intent(
                    context,
                    SwitchAccountActivity::class.java
                )
            )
        }
        binding.txtWithdraw.setOnClickListener {
            //提现
            if (MerchantManager.getInstance().partnerMerchantId > 0) {
                if (!TextUtils.isEmpty(
                        MerchantManager.getInstance().partnerWalletAccount?.merchant?.getPlatforms()
                    ) && MerchantManager.getInstance().partnerWalletAccount.merchant.getPlatforms()
                        .contains("APP")
                ) {
                    startActivity(Intent(context, PartnerWithdrawalActivity::class.java))
                } else {
                    showToast(R.string.function_permission_hint)
                }
            } else {
                showToast(R.string.not_open_airelay_pay)
            }
        }
        binding.txtExclusiveTel.setOnClickListener {
            showCallDialog(binding.txtExclusiveTel.text.toString())
        }
        binding.txtServiceTel.setOnClickListener {
            showCallDialog(binding.txtServiceTel.text.toString())
        }
        binding.txtWechat.setOnClickListener {
            // The text is copied and the toast shown only if the clipboard service could be
            // obtained. If the context is already detached, the tap does nothing.
            val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clipData = ClipData.newPlainText("code", getString(R.string.wechat_account))
            if (cmb != null) {
                cmb.setPrimaryClip(clipData)
                showToast(R.string.content_was_copied)
            }
        }
        binding.txtDouyin.setOnClickListener {
            val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            val clipData = ClipData.newPlainText("code", getString(R.string.airelay_douyin_value))
            if (cmb != null) {
                cmb.setPrimaryClip(clipData)
                showToast(R.string.content_was_copied)
            }
        }
        binding.txtCreditRecord.setOnClickListener {
            startActivity(Intent(context, CreditRecordListActivity::class.java))
        }
        binding.txtModifyPwd.setOnClickListener {
            startActivity(Intent(context, ModifyPwdActivity::class.java))
        }
        binding.txtPartner.setOnClickListener {
            startActivity(Intent(context, PartnerDetailActivity::class.java))
        }
        // Both settlement entries open the same activity. They differ only in the "title" extra
        // and the "type" extra, which is "offline" or "slot".
        binding.txtOfflineSettlement.setOnClickListener {
            startActivity(
                Intent(context, PartnerSettlementApplyActivity::class.java)
                    .putExtra("title", getString(R.string.offline_charge_proration_settlement))
                    .putExtra("type", "offline")
            )
        }
        binding.txtSlotSettlement.setOnClickListener {
            startActivity(
                Intent(context, PartnerSettlementApplyActivity::class.java)
                    .putExtra("title", getString(R.string.slot_proration_settlement))
                    .putExtra("type", "slot")
            )
        }

        binding.txtAboutUs.setOnClickListener { startActivity(Intent(context, AboutUsActivity::class.java)) }
        binding.txtLogout.setOnClickListener { showLogoutConfirm() }
        binding.txtLogoff.setOnClickListener { showLogoffConfirm() }
    }

    /**
     * Each style gets the primary background and a checked radio button only when it matches
     * styleIndex. For example, styleIndex 2 selects the QingXin style and resets the classic one
     * to the dotted background. A value other than 1 or 2 leaves both unselected.
     */
    private fun renderStyleSetting(styleIndex: Int) {
        binding.imgClassic.setBackgroundResource(if (styleIndex == STYLE_CLASSIC) R.drawable.shape_primary_white_5 else R.drawable.shape_dotted_eee_white_5)
        binding.imgQingXin.setBackgroundResource(if (styleIndex == STYLE_QINGXIN) R.drawable.shape_primary_white_5 else R.drawable.shape_dotted_eee_white_5)

        binding.radioBtnClassic.isChecked = styleIndex == STYLE_CLASSIC
        binding.radioBtnQingXin.isChecked = styleIndex == STYLE_QINGXIN
    }

    /**
     * The choice is saved first, then broadcast, then redrawn locally, so the next render reads
     * the same value from preferences.
     */
    private fun switchStyle(styleIndex: Int) {
        PreferencesUtils.putInt(mContext, "style_no", styleIndex)
        EventBus.getDefault().post(CommonEvent.ChangeTheme(styleIndex))
        renderStyleSetting(styleIndex)
    }

    /**
     * ConfirmDialog is shown before its title and button are set. On confirm, it opens the dialer
     * with a "tel:" URI built from the tapped text, so nothing is called without the user acting
     * in the dialer.
     */
    private fun showCallDialog(mobile: String) {
        val confirmDialog = ConfirmDialog(requireContext())
        confirmDialog.show()
        confirmDialog.setTitle(mobile)
        confirmDialog.setPositiveTxt(R.string.call)
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * Logout starts only after the user confirms in the dialog.
     */
    private fun showLogoutConfirm() {
        val confirmDialog = ConfirmDialog(requireActivity())
        confirmDialog.show()
        confirmDialog.setTitle(R.string.confirm_logout)
        confirmDialog.setOnClickListener { v ->
            confirmDialog.dismiss()
            logout()
        }
    }

    /**
     * Fetches the current PersonInfo, replaces the cached copy, re-renders the page and posts the
     * unread count in a ReceiveWarnCountEvent for other listeners.
     */
    private fun loadPersonInfo() {
        val map = HashMap<String, String>()
        HttpManager.getInstance().get("/operator/user/get", map, object : RequestCallback<PersonInfo>() {
                override fun onSuccess(result: PersonInfo) {
                    binding.smartRefreshLayout.finishRefresh()
                    UserManager.getInstance().personInfo = result
                    render()
                    EventBus.getDefault().post(ReceiveWarnCountEvent(result.unreadCount))
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    binding.smartRefreshLayout.finishRefresh()
                }
            })
    }

    /**
     * The "uid" parameter is always sent as "0". On success, offlineBalance and slotBalance are
     * shown through fen2yuan. A failure shows the server's errorMsg, or a null message when there
     * is no result.
     */
    private fun loadPartnerInfo() {
        val map = HashMap<String, String>()
        map["uid"] = "0"
        HttpManager.getInstance().get("/operator/partner/get", map, object : RequestCallback<Partner>() {
                override fun onSuccess(result: Partner) {
                    binding.txtOfflineChargeIncome.text =
                        result.offlineBalance.fen2yuan()
                    binding.txtSlotIncome.text = result.slotBalance.fen2yuan()
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                    showToast(result?.errorMsg)
                }
            })
    }

    private fun loadAirePay() {
        getAirelayPayToken()
    }

    /**
     * Does nothing when the user is not logged in. After the token is stored in MerchantManager,
     * the wallet lookup runs only when partnerMerchantId is above zero. Failures are ignored, so
     * the income text keeps its old value.
     */
    private fun getAirelayPayToken() {
        if (!UserUtil.isLogin(mContext)) {
            return
        }

        val map = HashMap<String, String>()
        HttpManager.getInstance().get("/operator/airelay_pay/get_ap_token", map, object :
            RequestCallback<MerchantRegisterInfo>() {
            override fun onSuccess(result: MerchantRegisterInfo?) {
                MerchantManager.getInstance().setToken(result)
                if (MerchantManager.getInstance().partnerMerchantId > 0) {
                    getPartnerMerchantInfo()
                }
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
            }
        })
    }

    /**
     * 获取合作商的钱包信息
     */
    private fun getPartnerMerchantInfo() {
        // This request goes through the http2 HttpManager and its WalletApi rather than the
        // HttpManager used elsewhere in this class.
        com.brirebex.waterer.operator.http2.HttpManager.getInstance().createApi(WalletApi::class.java)
            .getPartnerAccount(MerchantManager.getInstance().partnerMerchantId).enqueue(object :
                com.brirebex.waterer.operator.http2.RequestCallback<WalletAccount>(context) {
                override fun onSucceed(t: WalletAccount) {
                    // The wallet account is cached in MerchantManager, so a later render shows the
                    // income without fetching it again.
                    MerchantManager.getInstance().setPartnerWalletAccount(t)
                    binding.txtOnlinePayIncome.text =
                        MerchantManager.getInstance().partnerWalletAccount?.account?.balance?.fen2yuan()
                }

                override fun onFailed(errorCode: String?, message: String?) {
                }
            })
    }

    /**
     * The server logout must succeed before any local state is cleared. On failure, the loading
     * indicator is dismissed and the server's errorMsg is shown.
     */
    private fun logout() {
        showLoading()
        val map = HashMap<String, String>()
        HttpManager.getInstance().get("/operator/user/logout", map, object : RequestCallback<PersonInfo>() {
                override fun onSuccess(result: PersonInfo?) {
                    // The saved LoginAccount row is deleted on a background thread, keyed only by
                    // the member's mobile. It runs alongside the rest of this callback, which does
                    // not wait for it.
                    Thread {
                        // 删除本地保存的账号
                        val account = LoginAccount()
                        account.mobile = UserManager.getInstance().personInfo.member.mobile
                        WatererDataBase.getInstance(WaterApplication.instance).accountDao
                            .deleteAccount(account)
                    }.start()
                    dismissLoading()
                    // The main activity is first switched back to the home tab, then LoginManager
                    // performs the local logout.
                    EventBus.getDefault().post(SwitchMainFragmentEvent(MainActivity.FRAGMENT_INDEX_HOME))
                    LoginManager().logout(context)
                    showToast(R.string.logout_success)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    /**
     * 当前角色是否为合作商
     */
    private fun isSupportPartner(): Boolean {
        // Elvis binds tighter than &&, so this reads as (isPartner, or false when any link is
        // null) && isOpenAdvService(10). Both conditions must hold.
        return UserManager.getInstance().personInfo?.member?.isPartner
                ?: false && UserManager.getInstance().isOpenAdvService(10)
    }

    /**
     * 注销账户
     */
    private fun showLogoffConfirm() {
        // activity!! throws if the fragment is no longer attached when the button is tapped.
        val confirmDialog = ConfirmDialog(activity!!)
        confirmDialog.show()
        confirmDialog.setTitle(R.string.confirm_logoff)
        confirmDialog.setOnClickListener {
            confirmDialog.dismiss()
            logoff()
        }
    }

    /**
     * Mirrors logout against the write_off endpoint. The only difference is that the success toast
     * shows the string the server returned instead of a fixed message.
     */
    private fun logoff() {
        showLoading()
        val map = HashMap<String, String>()
        HttpManager.getInstance().get("/operator/user/write_off", map, object : RequestCallback<String?>() {
                override fun onSuccess(result: String?) {
                    Thread {
                        // 删除本地保存的账号
                        val account = LoginAccount()
                        account.mobile = UserManager.getInstance().personInfo.member.mobile
                        WatererDataBase.getInstance(WaterApplication.instance).accountDao
                            .deleteAccount(account)
                    }.start()
                    dismissLoading()
                    EventBus.getDefault().post(SwitchMainFragmentEvent(MainActivity.FRAGMENT_INDEX_HOME))
                    LoginManager().logout(context)
                    showToast(result)
                }

                override fun onFail(httpCode: Int, result: ResponseResult<*>) {
                    dismissLoading()
                    showToast(result.errorMsg)
                }
            })
    }

    /**
     * Triggered by RefreshPartnerMerchantEvent. It re-fetches only the wallet account and does not
     * refresh the token first.
     */
    @Subscribe
    fun refreshPartnerMerchant(event: RefreshPartnerMerchantEvent) {
        getPartnerMerchantInfo()
    }

    @Subscribe
    fun refreshPartnerBalance(event: RefreshPartnerEvent) {
        loadPartnerInfo()
    }
}
