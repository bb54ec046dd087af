/*
 * Collects and submits a company's business and bank details for wallet authentication. When the
 * activity intent carries type 2, the form is prefilled from the cached merchant. initData loads
 * the bank list that the deposit-bank picker shows. The submit button runs checkInput and then
 * submit. If the cached merchantId is 0, the flow first creates a merchant through the older http
 * client, then fetches and caches the wallet account, and only then sends the authCompany request.
 * If merchantId is not 0, it goes straight to authCompany. A single loading indicator stays up
 * across the chained calls. On success, the fragment posts RefreshMerchantEvent, updates the
 * cached legal phone and finishes the activity.
 */
package com.brirebex.waterer.operator.ui.fragment.wallet

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.biz.MerchantManager
import com.brirebex.waterer.operator.biz.event.wallet.RefreshMerchantEvent
import com.brirebex.waterer.operator.databinding.FragmentWalletCompanyAuthBinding
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.http2.HttpManager
import com.brirebex.waterer.operator.http2.RequestCallback
import com.brirebex.waterer.operator.model.Empty
import com.brirebex.waterer.operator.model.wallet.Bank
import com.brirebex.waterer.operator.model.wallet.MerchantRegisterInfo
import com.brirebex.waterer.operator.model.wallet.WalletAccount
import com.brirebex.waterer.operator.ui.base.BaseViewBindingFragment
import org.greenrobot.eventbus.EventBus

class CompanyAuthFragment : BaseViewBindingFragment<FragmentWalletCompanyAuthBinding>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWalletCompanyAuthBinding {
        return FragmentWalletCompanyAuthBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View?) {
        activity?.intent?.let {
            // Type 2 prefills every field from the cached wallet account's merchant. Other values
            // leave the form empty.
            if (it.getIntExtra("type", 0) == 2) {
                MerchantManager.getInstance().walletAccount?.let {
                    it.merchant?.let {
                        binding.etCompanyName.setText(it.realName)
                        binding.etBizLicenseNo.setText(it.certNo)
                        binding.etJuridicalPerson.setText(it.legalName)
                        binding.etJuridicalPersonId.setText(it.legalCertNo)
                        binding.etMobile.setText(it.legalPhone)
                        binding.etPublicAccount.setText(it.bankNo)
                        binding.etSubBankName.setText(it.bankBranchName)
                        // Prefilling the bank name does not set bankSelectPosition. The picker
                        // must still be used before checkInput passes.
                        binding.txtDepositBank.setText(it.bankName)
                        binding.etUnionBankCode.setText(it.unionBank)
                    }
                }
            }
        }

        setListener()
    }

    override fun initData() {
        HttpManager.getInstance().createApi(WalletApi::class.java).getBankList()
                .enqueue(object :RequestCallback<List<Bank>>(context) {
                    // Replaces the list contents. Until this succeeds the picker shows no banks,
                    // and no selection can be made.
                    override fun onSucceed(t: List<Bank>) {
                        bankList.clear()
                        bankList.addAll(t)
                    }

                    override fun onFailed(errorCode: String?, message: String?) {
                        showToast(message)
                    }
                })
    }

    private val bankList = mutableListOf<Bank>()
    /**
     * Holds the picker index, with -1 meaning no bank has been chosen yet. checkInput rejects the
     * form while it is -1.
     */
    private var bankSelectPosition = -1

    private fun setListener() {
        binding.txtDepositBank.setOnClickListener {
            val pvOptions = OptionsPickerBuilder(context) { options1, _, _, _ ->
                bankList.getOrNull(options1)?.let {
                    bankSelectPosition = options1
                    binding.txtDepositBank.text = it.name
                }
            }
                    .setTitleText(getString(R.string.sort_criteria))
                    .build<Bank>()

            pvOptions.setNPicker(bankList, null, null)
            // Reopens the picker at the last chosen bank, or at the first entry if none was
            // chosen.
            pvOptions.setSelectOptions(if (bankSelectPosition == -1) 0 else bankSelectPosition)
            pvOptions.show()
        }

        binding.txtSubmit.setOnClickListener {
            if (checkInput()) submit()
        }
    }

    /**
     * Checks fields in screen order and stops at the first failure, showing only that field's
     * message. Text is trimmed, so a field holding only spaces counts as empty.
     */
    private fun checkInput(): Boolean {
        if (TextUtils.isEmpty(binding.etCompanyName.text.trim())) {
            showToast(R.string.pls_input_company_name)
            return false
        }
        if (TextUtils.isEmpty(binding.etBizLicenseNo.text.trim())) {
            showToast(R.string.pls_business_license_no)
            return false
        }
        if (TextUtils.isEmpty(binding.etJuridicalPerson.text.trim())) {
            showToast(R.string.pls_input_juridical_person)
            return false
        }
        if (TextUtils.isEmpty(binding.etJuridicalPersonId.text.trim())) {
            showToast(R.string.pls_juridical_person_id_no)
            return false
        }
        if (TextUtils.isEmpty(binding.etMobile.text.trim())) {
            showToast(R.string.please_input_mobile)
            return false
        }
        if (TextUtils.isEmpty(binding.etPublicAccount.text.trim())) {
            showToast(R.string.pls_bank_account)
            return false
        }
        if (TextUtils.isEmpty(binding.etSubBankName.text.trim())) {
            showToast(R.string.pls_input_subbranch_name)
            return false
        }
        if (bankSelectPosition == -1) {
            showToast(R.string.select_deposit_bank)
            return false
        }
        if (TextUtils.isEmpty(binding.etUnionBankCode.text.trim())) {
            showToast(R.string.pls_union_bank_code)
            return false
        }

        return true
    }

    private fun submit() {
        // A zero merchantId sends the flow through createMerchant first. createMerchant continues
        // on to submitInfo itself, so the return prevents a second submission.
        if (MerchantManager.getInstance().merchantId == 0) {
            createMerchant()
            return
        }

        submitInfo()
    }

    private fun createMerchant() {
        showLoading()

        val params = mutableMapOf<String, Any?>()
        // Posts an empty parameter map through the older http client, not the http2 API used
        // elsewhere.
        com.brirebex.waterer.operator.http.HttpManager.getInstance().post("/operator/airelay_pay/create_merchant", params, object : com.brirebex.waterer.operator.http.RequestCallback<MerchantRegisterInfo>() {
            override fun onSuccess(result: MerchantRegisterInfo?) {
                // Stores the registration result before getMerchantInfo reads merchantId for the
                // account request.
                MerchantManager.getInstance().setToken(result)
                getMerchantInfo()
            }

            override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                // Code 5101 continues the chain as on success, but setToken is skipped. Any other
                // failure ends the flow here and hides the loading indicator.
                if (httpCode == 5101) {
                    getMerchantInfo()
                } else {
                    dismissLoading()
                    showToast(result?.errorMsg)
                }
            }
        })
    }

    /**
     * Caches the fetched account in MerchantManager before submitting, so the account is available
     * to later code.
     */
    private fun getMerchantInfo() {
        HttpManager.getInstance().createApi(WalletApi::class.java).getAccount(MerchantManager.getInstance().merchantId)
                .enqueue(object : RequestCallback<WalletAccount>(context) {
                    override fun onSucceed(t: WalletAccount) {
                        MerchantManager.getInstance().walletAccount = t

                        submitInfo()
                    }

                    override fun onFailed(errorCode: String?, message: String?) {
                        dismissLoading()
                        showToast(message)
                    }
                })
    }

    fun submitInfo() {
        // When arriving from createMerchant, loading is already showing, so it is not shown a
        // second time.
        if (!isShowLoading) showLoading()

        // Sends the untrimmed text of each field. The bank is sent as the displayed name, not as
        // bankSelectPosition.
        HttpManager.getInstance().createApi(WalletApi::class.java)
                .authCompany(
                        binding.etCompanyName.text.toString(),
                        binding.etBizLicenseNo.text.toString(),
                        binding.etJuridicalPerson.text.toString(),
                        binding.etJuridicalPersonId.text.toString(),
                        binding.etMobile.text.toString(),
                        binding.etPublicAccount.text.toString(),
                        binding.txtDepositBank.text.toString(),
                        binding.etSubBankName.text.toString(),
                        binding.etUnionBankCode.text.toString()
                )
                .enqueue(object : RequestCallback<Empty>(context) {
                    override fun onSucceed(t: Empty?) {
                        dismissLoading()

                        EventBus.getDefault().post(RefreshMerchantEvent())
                        // Copies the submitted mobile into the cached merchant so it matches
                        // without a refetch. It is read before finish, while the binding is still
                        // in use.
                        MerchantManager.getInstance().merchant.legalPhone = binding.etMobile.text.toString()
                        activity?.finish()
                    }
                    
                    // Every failure path hides the loading indicator, so the form stays usable for
                    // another attempt.
                    override fun onFailed(errorCode: String?, message: String?) {
                        dismissLoading()
                        showToast(message)
                    }
                })
    }
}
