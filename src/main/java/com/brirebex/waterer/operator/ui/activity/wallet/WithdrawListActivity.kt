/*
 * Shows a paged list of withdrawal records plus the withdrawn total, reusing the water-record
 * layout. The boolean intent extra is_partner picks either the partner or the ordinary WalletApi
 * endpoints, for both the list and the total. loadData runs per page and hands each result to
 * renderData with the refresh flag. loadStatistics runs once from initData to fill the total.
 */
package com.brirebex.waterer.operator.ui.activity.wallet

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.api.WalletApi
import com.brirebex.waterer.operator.databinding.ActivityWaterRecordBinding
import com.brirebex.waterer.operator.http2.HttpManager
import com.brirebex.waterer.operator.http2.RequestCallback
import com.brirebex.waterer.operator.model.Page
import com.brirebex.waterer.operator.model.record.WaterAndCashSum
import com.brirebex.waterer.operator.model.wallet.WithdrawRecord
import com.brirebex.waterer.operator.ui.adapter.wallet.WithdrawRecordAdapter
import com.brirebex.waterer.operator.ui.base.BaseListViewBindingActivity
import com.brirebex.waterer.operator.util.fen2yuan

class WithdrawListActivity : BaseListViewBindingActivity<ActivityWaterRecordBinding, WithdrawRecord>() {

    override fun getViewBinding(): ActivityWaterRecordBinding {
        return ActivityWaterRecordBinding.inflate(layoutInflater)
    }


    override fun getTitleResId(): Int {
        return R.string.withdraw_record
    }

    override fun initView() {
        super.initView()

        // The shared layout's water total row is hidden and the total label is relabelled, because
        // only the withdrawn amount applies here.
        binding.linTotalWater.visibility = View.GONE
        binding.txtTotalName.setText(R.string.withdraw_amount_colon)
    }

    override fun initData() {
        super.initData()

        loadStatistics()
    }

    override fun getAdapter(): BaseQuickAdapter<WithdrawRecord, BaseViewHolder> {
        return WithdrawRecordAdapter()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * 查询记录列表
     */
    override fun loadData(isRefresh: Boolean) {
        // A missing extra defaults to false, so the ordinary merchant list is requested.
        val isPartner = intent.getBooleanExtra("is_partner", false)
        val withdrawList = if (isPartner) {
            //请求合伙人提现
            val walletApi = HttpManager.getInstance().createApi(WalletApi::class.java)
            walletApi.getPartnerWithdrawList(pageNo)
        }else{
            val walletApi = HttpManager.getInstance().createApi(WalletApi::class.java)
            walletApi.getWithdrawList(pageNo)
        }

        withdrawList.enqueue(object : RequestCallback<Page<WithdrawRecord>>(this) {
            override fun onSucceed(t: Page<WithdrawRecord>) {
                // Only t.list is used from the page, and the refresh flag is passed through
                // unchanged to renderData.
                renderData(t.list, isRefresh)
            }

            override fun onFailed(errorCode: String, message: String) {
                // A failed page clears the loading indicator and shows the server message.
                dismissLoading()
                showToast(message)
            }
        })
    }

    /**
     * 查询统计信息
     */
    private fun loadStatistics() {
        val isPartner = intent.getBooleanExtra("is_partner", false)
        val withdrawTotal = if (isPartner) {
            //请求合伙人统计
            val walletApi = HttpManager.getInstance().createApi(WalletApi::class.java)
            // Passes the current pageNo and a fixed 1 to the total query.
            walletApi.getPartnerWithdrawTotal(pageNo, 1)
        }else{
            val walletApi = HttpManager.getInstance().createApi(WalletApi::class.java)
            walletApi.getWithdrawTotal(pageNo, 1)
        }

        withdrawTotal.enqueue(object : RequestCallback<WaterAndCashSum>(this) {
            override fun onSucceed(t: WaterAndCashSum) {

                // totalCash arrives in fen and is shown in yuan through the money_format string.
                binding.txtTotalMoney.text = getString(R.string.money_format, fen2yuan(t.totalCash))
            }

            // A failed total leaves txtTotalMoney as the layout set it, with no message shown.
            override fun onFailed(errorCode: String, message: String) {

            }
        })
    }

}
