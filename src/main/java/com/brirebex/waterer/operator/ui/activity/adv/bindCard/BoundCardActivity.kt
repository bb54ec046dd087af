/*
 * Hosts a BoundCardListFragment in the frame layout. When the intent carries an e-card number, it
 * is appended in parentheses to the "bound card" title. The fragment receives the e-card id from
 * the intent before the transaction is committed.
 */
package com.brirebex.waterer.operator.ui.activity.adv.bindCard

import android.text.TextUtils
import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityFrameBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.fragment.advanced.bind.BoundCardListFragment

class BoundCardActivity : BaseViewBindingActivity<ActivityFrameBinding>() {
    override fun getViewBinding(): ActivityFrameBinding {
        return ActivityFrameBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        val ecardNo = intent.getStringExtra("ecard_no")
        if (TextUtils.isEmpty(ecardNo)) {
            initHeader(getString(R.string.bound_card))
        } else {
            initHeader(getString(R.string.bound_card) + "(" + ecardNo + ")")
        }

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val boundCard = BoundCardListFragment()
        // If there is no "ecard_id" extra, the fragment receives -1.
        boundCard.setEcardId(intent.getIntExtra("ecard_id", -1))
        fragmentTransaction.replace(R.id.frameLayout, boundCard)
        // commit schedules the replacement to run later on the main thread, not immediately.
        fragmentTransaction.commit()
    }

    override fun getTitleResId(): Int {
        return 0
    }


}
