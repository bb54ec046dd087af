/*
 * Shows the cashback record of one water card record, identified by the cardRecordId and cardNo
 * intent extras. initView does nothing because the screen is filled only after the request in
 * initData returns. render then sets the root visible and formats the amount, card number, times,
 * sync status and device into string templates. If the result is null the root's visibility is
 * left unchanged, and failures go to handleHttpFail.
 */
package com.brirebex.waterer.operator.ui.activity.record

import android.text.TextUtils
import android.view.View

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityCashbackRecordBinding
import com.brirebex.waterer.operator.http.HttpManager
import com.brirebex.waterer.operator.http.RequestCallback
import com.brirebex.waterer.operator.http.ResponseResult
import com.brirebex.waterer.operator.model.record.CashbackRecord
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.util.fen2yuan
import com.brirebex.waterer.operator.util.millis2DateStr

class CashbackRecordActivity: BaseViewBindingActivity<ActivityCashbackRecordBinding> () {
    override fun getViewBinding(): ActivityCashbackRecordBinding = ActivityCashbackRecordBinding.inflate(layoutInflater)
    override fun initView() {
    }

    override fun getTitleResId(): Int {
        return R.string.charge_back_record
    }
    override fun initData() {
        showLoading()
        val params: MutableMap<String, String> = mutableMapOf()
        // A missing cardRecordId is sent as "0", and a missing cardNo as an empty string.
        params["cardRecordId"] = this.intent.getIntExtra("cardRecordId", 0).toString()
        params["cardNo"] = this.intent.getStringExtra("cardNo") ?: ""
        HttpManager.getInstance()
            .get("/operator/card_record/cash_back_record",
                params,
                object : RequestCallback<CashbackRecord>() {
                    override fun onSuccess(result: CashbackRecord?) {
                        dismissLoading()
                        render(result)
                    }

                    // Unlike onSuccess, this path does not call dismissLoading itself.
                    override fun onFail(httpCode: Int, result: ResponseResult<*>?) {
                        handleHttpFail(httpCode, result)
                    }

                })
    }

    private fun render(record: CashbackRecord?) {
        // The root is made visible only once a record has arrived.
        if (record != null) {
            binding.linRoot.visibility = View.VISIBLE
            binding.txtChargeBackAmount.text = getString(R.string.charge_back_amount_cf, record.cash.fen2yuan())
            binding.txtCardNo.text = getString(R.string.water_card_no_colon_format, record.cardNo)
            binding.txtCreateTime.text = getString(R.string.create_time_colon_format, record.createTime.millis2DateStr())
            // An unsynced record has no syncTime, so "--" is shown instead.
            binding.txtSyncTime.text = getString(R.string.sync_time_cf, record.syncTime?.millis2DateStr() ?: "--")
            // Sync status codes map as 0 unsynced, 1 success, 2 failure, and any other value shows
            // the "other" text.
            binding.txtSyncStatus.text = getString(R.string.sync_status_cf, getString(when (record.syncStatus) {
                0 -> R.string.un_sync
                1 -> R.string.sync_success
                2 -> R.string.sync_fail
                else -> R.string.other
            }))
            // An empty or null device number shows "--".
            binding.txtSyncDevice.text = getString(R.string.sync_device_colon_format, if (!TextUtils.isEmpty(record.deviceNo)) record.deviceNo else "--")
        }
    }
}
