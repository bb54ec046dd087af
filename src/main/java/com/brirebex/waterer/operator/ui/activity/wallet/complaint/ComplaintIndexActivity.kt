/*
 * Shows the complaint hub, where two entries open ComplaintListActivity with a "state" extra: 0
 * for the pending list and 1 for the handled list. A counter shows the pending count. initData
 * asks MerchantManager to refresh that count, and the number comes back through a
 * RefreshComplaintCount event. For that reason the activity registers with the default EventBus in
 * initView, before initData runs.
 */
package com.brirebex.waterer.operator.ui.activity.wallet.complaint

import android.content.Intent
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.biz.MerchantManager
import com.brirebex.waterer.operator.biz.event.wallet.RefreshComplaintCount
import com.brirebex.waterer.operator.databinding.ActivityWalletComplaintIndexBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 投诉首页
 */
class ComplaintIndexActivity :
    BaseViewBindingActivity<ActivityWalletComplaintIndexBinding>() {



    override fun getTitleResId(): Int = R.string.complain_handle

    override fun getViewBinding(): ActivityWalletComplaintIndexBinding =
        ActivityWalletComplaintIndexBinding.inflate(layoutInflater)

    override fun initView() {

        EventBus.getDefault().register(this)

        binding.txtWillHandleComplain.setOnClickListener {
            val intent = Intent(this@ComplaintIndexActivity, ComplaintListActivity::class.java)
            intent.putExtra("state", 0)
            startActivity(intent)
        }

        binding.txtHandledComplain.setOnClickListener {
            val intent = Intent(this@ComplaintIndexActivity, ComplaintListActivity::class.java)
            intent.putExtra("state", 1)
            startActivity(intent)
        }

    }

    override fun initData() {
        MerchantManager.getInstance().refreshUnHandleComplaintCount(this)
    }

    /**
     * Writes the event's count as plain text. EventBus's default thread mode runs this on the
     * thread that posted the event.
     */
    @Subscribe
    fun observeHandleComplaint(event: RefreshComplaintCount) {
        binding.txtCount.text = "${event.count}"
    }
}
