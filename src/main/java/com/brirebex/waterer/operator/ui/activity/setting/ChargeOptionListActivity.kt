/*
 * Hosts ChargeOptionListFragment in a frame, either for a zone's default charge options or for a
 * VIP's options. The two companion launchers write different extras. initView reads them back
 * through lazy properties to build the fragment.
 */
package com.brirebex.waterer.operator.ui.activity.setting

import android.content.Context
import android.content.Intent

import com.brirebex.waterer.operator.R
import com.brirebex.waterer.operator.databinding.ActivityFrameBinding
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity
import com.brirebex.waterer.operator.ui.fragment.setting.ChargeOptionListFragment

class ChargeOptionListActivity : BaseViewBindingActivity<ActivityFrameBinding>() {

    private val isECard by lazy { intent.getBooleanExtra("isECard", false) }
    private val zoneId by lazy { intent.getIntExtra("zoneId", 0) }
    private val groupTitle by lazy { intent.getStringExtra("title") }
    /**
     * Stays null unless startVipOptionActivity set the extra, so zone launches pass null to the
     * fragment.
     */
    private val vipId by lazy { if (intent.hasExtra("vipId")) intent.getIntExtra("vipId", 0) else null }

    companion object {

        /**
         * 启动默认充值设置
         *
         * @param isECard 是否e卡充值设置
         */
        fun startActivity(context: Context, zoneId: Int, title: String, isECard: Boolean = false) {
            context.startActivity(Intent(context, ChargeOptionListActivity::class.java).apply {
                putExtra("isECard", isECard)
                putExtra("zoneId", zoneId)
                putExtra("title", title)
            })
        }

        /**
         * 启动VIP充值设置
         */
        fun startVipOptionActivity(context: Context, vipId: Int, title: String) {
            // No zoneId or isECard extra is written here, so those values fall back to 0 and
            // false.
            context.startActivity(Intent(context, ChargeOptionListActivity::class.java).apply {
                putExtra("vipId", vipId)
                putExtra("title", title)
            })
        }
    }

    override fun getViewBinding(): ActivityFrameBinding {
        return ActivityFrameBinding.inflate(layoutInflater)
    }

    override fun getTitleResId(): Int {
        return R.string.recharge_option
    }

    override fun initView() {
        supportFragmentManager.beginTransaction().apply {
            // Both launchers set "title". The !! throws if the activity is started without it.
            replace(R.id.frameLayout, ChargeOptionListFragment.newInstance(zoneId, groupTitle!!, isECard, false, vipId))
        }.commit()
    }

    /**
     * Empty; the activity only passes its intent values on to the fragment.
     */
    override fun initData() {

    }
}
